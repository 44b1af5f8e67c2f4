/*
 * Wraps a longest-common-subsequence distance object so it can be applied to two JSON strings and
 * return a JSON double. eval guards against null arguments, asks the distance object for the
 * value, and puts it into one mutable double reused across calls, which it returns. main prints
 * the distance for each of a fixed list of sample pairs on one instance.
 */
package evtatix.json.similarity.edit_based;

import com.ibm.jaql.json.type.JsonDouble;
import com.ibm.jaql.json.type.JsonString;
import com.ibm.jaql.json.type.MutableJsonDouble;

import evtatix.similarity.StringDistance;
import evtatix.similarity.edit_based.LongestCommonSubsequence;

public class LongestCommonSubsequenceDistance {

  private StringDistance func = new LongestCommonSubsequence();
  /**
   * Only one holder exists per instance. Each call overwrites and returns it, so an earlier
   * returned value does not stay fixed.
   */
  private MutableJsonDouble result = new MutableJsonDouble();

  public JsonDouble eval(JsonString lhs, JsonString rhs) {
    // eval returns null when either string is null, before any distance is computed.
    if (lhs == null || rhs == null)
      return null;

    result.set(func.distance(lhs, rhs));
    return result;
  }

  public static void main(String[] args) {
    LongestCommonSubsequenceDistance func = new LongestCommonSubsequenceDistance();
    // Empty inputs in both orders, identical words, one letter dropped in both orders, an adjacent
    // swap, an accented letter and a very uneven pair all check how the distance behaves on edge
    // and near-match cases.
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
  }
}
