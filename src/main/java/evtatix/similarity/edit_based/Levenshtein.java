/*
 * Computes the edit distance with insertions, deletions and substitutions each costing 1, and a
 * similarity of 1 - distance / longer length, or 1.0 when both are empty. Only two rows of the
 * table are kept, each as long as the shorter input, which may be chosen freely because swapping
 * the inputs does not change the distance.
 */
package evtatix.similarity.edit_based;

import com.google.common.base.Preconditions;

import evtatix.similarity.Helper;
import evtatix.similarity.StringDistance;
import evtatix.similarity.StringSimilarity;
import evtatix.similarity.Tester;

public class Levenshtein implements StringSimilarity, StringDistance {

	@Override
	public double distance(final CharSequence lhs, final CharSequence rhs) {
		Preconditions.checkNotNull(lhs);
		Preconditions.checkNotNull(rhs);

		CharSequence minString = lhs;
		CharSequence maxString = rhs;
		if (lhs.length() < rhs.length()) {
			minString = lhs;
			maxString = rhs;
		} else {
			minString = rhs;
			maxString = lhs;
		}
		final int minLength = minString.length();
		final int maxLength = maxString.length();

		// Against an empty string every character of the other one must be inserted.
		if (minLength == 0) {
			return maxLength;
		}

		double[] currentCost = new double[minLength + 1];
		double[] nextCost = new double[minLength + 1];
		for (int i = 0; i <= minLength; ++i) {
			currentCost[i] = i;
		}
		for (int j = 0; j < maxLength; ++j) {
			// Cost of turning the first j + 1 characters of maxString into an empty prefix.
			nextCost[0] = j + 1;
			for (int i = 0; i < minLength; ++i) {
				nextCost[i + 1] = Helper.min(nextCost[i] + 1, // deletion
						currentCost[i + 1] + 1, // insertion
						currentCost[i] + Helper.indicator(minString.charAt(i) != maxString.charAt(j)) // substitution
				);
			}
			// Swaps instead of reallocating; after the last pass currentCost holds the final row.
			final double[] temp = currentCost;
			currentCost = nextCost;
			nextCost = temp;
		}
		return currentCost[minLength];
	}

	@Override
	public double similarity(final CharSequence lhs, final CharSequence rhs) {
		if (lhs == null || rhs == null) {
			throw new NullPointerException("arguments must not be null");
		}
		final double maxLength = Helper.max(lhs.length(), rhs.length());
		if (maxLength == 0) {
			return 1.0;
		}
		// "helo" vs "hello" has distance 1, so 1 - 1/5 = 0.8.
		return 1 - distance(lhs, rhs) / maxLength;
	}

	public static void main(final String[] args) {
		Tester.Test(new Levenshtein());
	}
}
