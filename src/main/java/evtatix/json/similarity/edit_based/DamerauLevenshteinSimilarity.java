/*
 * Exposes a Damerau-Levenshtein similarity score for two JSON strings as a JSON double. eval
 * returns null if either argument is null. Otherwise it asks the similarity object for a score,
 * stores it in a reused mutable double and returns that double. main prints scores for sample
 * pairs using one instance, so each value is printed before the next call overwrites it.
 */
package evtatix.json.similarity.edit_based;

import com.ibm.jaql.json.type.JsonDouble;
import com.ibm.jaql.json.type.JsonString;
import com.ibm.jaql.json.type.MutableJsonDouble;

import evtatix.similarity.StringSimilarity;
import evtatix.similarity.edit_based.DamerauLevenshtein;

public class DamerauLevenshteinSimilarity {

  private StringSimilarity func = new DamerauLevenshtein();
  /**
   * One holder is shared by every call. A returned reference changes value on the next eval, and
   * concurrent calls on one instance would write into the same object.
   */
  private MutableJsonDouble result = new MutableJsonDouble();

  public JsonDouble eval(JsonString lhs, JsonString rhs) {
    // A null side short-circuits to null, and neither the similarity object nor the holder is
    // touched.
    if (lhs == null || rhs == null) return null;

    result.set(func.similarity(lhs, rhs));
    return result;
  }

  public static void main(String[] args) {
    DamerauLevenshteinSimilarity func = new DamerauLevenshteinSimilarity();
    // These cases check both orders of empty against non-empty and of one-letter insertion, as
    // well as identity, an adjacent swap, a diacritic difference and a very uneven length pair.
    System.out.println( func.eval(new JsonString(""), new JsonString("")) );
    System.out.println( func.eval(new JsonString(""), new JsonString("string")) );
    System.out.println( func.eval(new JsonString("string"), new JsonString("")) );
    System.out.println( func.eval(new JsonString("hello"), new JsonString("hello")) );
    System.out.println( func.eval(new JsonString("helo"), new JsonString("hello")) );
    System.out.println( func.eval(new JsonString("hello"), new JsonString("helo")) );
    System.out.println( func.eval(new JsonString("hlelo"), new JsonString("hello")) );
    System.out.println( func.eval(new JsonString("Societe Generale"), new JsonString("Société Generale")) );
    System.out.println( func.eval(new JsonString("Rich Heir Estate Services"), new JsonString("Rich Hier State Services")) );
    System.out.println( func.eval(new JsonString("sh"), new JsonString("sdfhsjkdfh asuhfuhuh u gsudgf sdu iuhjoupojas dasgd")) );

    // These pairs need letters moved across one another, which is where swap handling changes the
    // score.
    System.out.println( func.eval(new JsonString("ca"), new JsonString("abc")) );
    System.out.println( func.eval(new JsonString("a cat"), new JsonString("a abct")) );
  }
}
