/*
 * Contract for measures that return a numeric distance between two character sequences.
 */
package evtatix.similarity;

public interface StringDistance {

	public double distance(CharSequence lhs, CharSequence rhs);
}
