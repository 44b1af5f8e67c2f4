/*
 * Computes a Jaro-Winkler similarity between two JSON strings and returns it as a JSON double.
 * eval guards against null, passes both strings to the similarity object, and stores the score in
 * a reusable mutable double that it returns. main runs the same sample pairs used for the plain
 * Jaro wrapper through one instance, so its printed output can be compared with that one line by
 * line.
 */
package evtatix.json.similarity.edit_based;

import com.ibm.jaql.json.type.JsonDouble;
import com.ibm.jaql.json.type.JsonString;
import com.ibm.jaql.json.type.MutableJsonDouble;

import evtatix.similarity.StringSimilarity;
import evtatix.similarity.edit_based.JaroWinkler;

public class JaroWinklerSimilarity {

  private StringSimilarity func = new JaroWinkler();
  /**
   * Every eval writes into and returns this one object, so a score kept from an earlier call is
   * replaced by the next one on this instance.
   */
  private MutableJsonDouble result = new MutableJsonDouble();

  public JsonDouble eval(JsonString lhs, JsonString rhs) {
    // When either string is null, eval returns null straight away and the algorithm is not run.
    if (lhs == null || rhs == null) return null;

    result.set(func.similarity(lhs, rhs));
    return result;
  }

  public static void main(String[] args) {
    JaroWinklerSimilarity func = new JaroWinklerSimilarity();
    // Empty strings, identical words and single-letter edits come first. Several pairs appear in
    // both orders to show whether the score is symmetric.
    System.out.println( func.eval(new JsonString(""), new JsonString("")) );
    System.out.println( func.eval(new JsonString(""), new JsonString("string")) );
    System.out.println( func.eval(new JsonString("string"), new JsonString("")) );
    System.out.println( func.eval(new JsonString("hello"), new JsonString("hello")) );
    System.out.println( func.eval(new JsonString("helo"), new JsonString("hello")) );
    System.out.println( func.eval(new JsonString("hello"), new JsonString("helo")) );
    System.out.println( func.eval(new JsonString("hlelo"), new JsonString("hello")) );
    System.out.println( func.eval(new JsonString("Societe Generale"), new JsonString("Société Generale")) );
    // Two letters are substituted inside the first word, while the shared start "Soci" is kept.
    System.out.println( func.eval(new JsonString("Societe Generale"), new JsonString("Sociyty Generale")) );
    System.out.println( func.eval(new JsonString("Rich Heir Estate Services"), new JsonString("Rich Hier State Services")) );
    System.out.println( func.eval(new JsonString("sh"), new JsonString("sdfhsjkdfh asuhfuhuh u gsudgf sdu iuhjoupojas dasgd")) );

    System.out.println( func.eval(new JsonString("ca"), new JsonString("abc")) );
    System.out.println( func.eval(new JsonString("a cat"), new JsonString("a abct")) );

    // In each pair, letters that match appear in different positions, and in the second pair the
    // two words share their last letters but not their first.
    System.out.println( func.eval(new JsonString("DIXON"), new JsonString("DICKSONX")) );
    System.out.println( func.eval(new JsonString("CRATE"), new JsonString("TRACE")) );

    // These pairs are whole words reordered, two adjacent letters swapped, and two names that
    // share only their first two letters.
    System.out.println( func.eval(new JsonString("Harry Potter"), new JsonString("Potter Harry")) );
    System.out.println( func.eval(new JsonString("Paul"), new JsonString("Pual")) );
    System.out.println( func.eval(new JsonString("Jones"), new JsonString("Johnson")) );

  }
}
