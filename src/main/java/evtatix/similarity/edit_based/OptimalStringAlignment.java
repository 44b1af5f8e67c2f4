/*
 * Computes the optimal string alignment distance: Levenshtein edits plus swapping two adjacent
 * characters, each costing 1, with no further edits inside a swapped pair. It keeps three rows of
 * the table over the shorter input so a transposition can look two rows back, and similarity
 * scales the distance by the longer length, returning 1.0 for two empty inputs.
 */
package evtatix.similarity.edit_based;

import com.google.common.base.Preconditions;

import evtatix.similarity.Helper;
import evtatix.similarity.StringDistance;
import evtatix.similarity.StringSimilarity;
import evtatix.similarity.Tester;

public class OptimalStringAlignment implements StringSimilarity, StringDistance {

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

		if (minLength == 0) {
			return maxLength;
		}

		double[] previousCost = new double[minLength + 1];
		double[] currentCost = new double[minLength + 1];
		double[] nextCost = new double[minLength + 1];
		for (int i = 0; i <= minLength; ++i) {
			currentCost[i] = i;
		}
		for (int j = 0; j < maxLength; ++j) {
			nextCost[0] = j + 1;
			for (int i = 0; i < minLength; ++i) {
				// Double.MAX_VALUE marks the transposition as unavailable so the min ignores it.
				double transposition = Double.MAX_VALUE;
				// A swap applies when the last two characters of each prefix are the same pair in
				// reverse order, so "Paul" vs "Pual" costs 1 instead of 2 and scores 0.75.
				if (i > 0 && j > 0 && (maxString.charAt(j - 1) == minString.charAt(i))
						&& (maxString.charAt(j) == minString.charAt(i - 1))) {
					// previousCost is the row two steps back; it is read only once j > 0, when the
					// rotation below has already filled it with the starting row.
					transposition = previousCost[i - 1] + 1;
				}
				nextCost[i + 1] = Helper.min(nextCost[i] + 1, // deletion
						currentCost[i + 1] + 1, // insertion
						currentCost[i] + Helper.indicator(minString.charAt(i) != maxString.charAt(j)), // substitution
						transposition // transposition
				);
			}
			// Rotates every row back by one and recycles the oldest array as the next row to fill.
			final double[] temp = previousCost;
			previousCost = currentCost;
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
		return 1 - distance(lhs, rhs) / maxLength;
	}

	public static void main(final String[] args) {
		Tester.Test(new OptimalStringAlignment());
	}
}
