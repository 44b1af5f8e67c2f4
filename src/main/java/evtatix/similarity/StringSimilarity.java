/*
 * Contract for measures that return a numeric similarity score between two character sequences.
 */
package evtatix.similarity;

public interface StringSimilarity {

	public double similarity(CharSequence lhs, CharSequence rhs);
}
