/*
 * Computes the unrestricted Damerau-Levenshtein distance, where insertion, deletion, substitution
 * and transposition of adjacent characters each cost 1, and characters between a transposed pair
 * may still be edited. similarity scales it to 1 - distance / longer length and returns 1.0 for
 * two empty inputs; "hlelo" vs "hello" has distance 1 and similarity 0.8.
 */
package evtatix.similarity.edit_based;

import com.google.common.base.Preconditions;

import evtatix.similarity.Helper;
import evtatix.similarity.StringDistance;
import evtatix.similarity.StringSimilarity;
import evtatix.similarity.Tester;

import java.util.HashMap;
import java.util.Map;

public class DamerauLevenshtein implements StringSimilarity, StringDistance {

	@Override
	public double distance(final CharSequence lhs, final CharSequence rhs) {
		Preconditions.checkNotNull(lhs);
		Preconditions.checkNotNull(rhs);

		final int maxDistance = lhs.length() + rhs.length();

		// Maps each character to the last lhs row where it occurred; every character of both
		// inputs is seeded with 0 so the get below never returns null, which would fail on
		// unboxing.
		final Map<Character, Integer> lastRow = new HashMap<Character, Integer>();
		for (int d = 0; d < lhs.length(); ++d) {
			lastRow.put(lhs.charAt(d), 0);
		}

		for (int d = 0; d < rhs.length(); ++d) {
			lastRow.put(rhs.charAt(d), 0);
		}

		final double[][] distances = new double[lhs.length() + 2][rhs
				.length() + 2];

		// The matrix is shifted by one: row and column 0 hold maxDistance, more than any real path
		// costs, so a transposition falling back to index 0 never wins.
		distances[0][0] = maxDistance;
		for (int rowIndex = 0; rowIndex <= lhs.length(); ++rowIndex) {
			distances[rowIndex + 1][0] = maxDistance;
			distances[rowIndex + 1][1] = rowIndex;
		}

		for (int colIndex = 0; colIndex <= rhs.length(); ++colIndex) {
			distances[0][colIndex + 1] = maxDistance;
			distances[1][colIndex + 1] = colIndex;
		}

		for (int rowIndex = 1; rowIndex <= lhs.length(); ++rowIndex) {
			// Last column in this row whose rhs character equalled the current lhs character.
			int lastColIndex = 0;
			for (int colIndex = 1; colIndex <= rhs.length(); ++colIndex) {
				final int lastMatchRowIndex = lastRow.get(rhs
						.charAt(colIndex - 1));
				int lastMatchColIndex = lastColIndex;

				int cost = 1;
				if (lhs.charAt(rowIndex - 1) == rhs.charAt(colIndex - 1)) {
					cost = 0;
					lastColIndex = colIndex;
				}
				// The fourth term jumps back to the last earlier match of this character pair and
				// charges one transposition plus every character skipped in between; "CA" vs "ABC"
				// thereby reaches 2.
				distances[rowIndex + 1][colIndex + 1] = Helper
						.min(distances[rowIndex][colIndex] + cost,
								// substitution
								distances[rowIndex + 1][colIndex] + 1,
								// insertion
								distances[rowIndex][colIndex + 1] + 1,
								// deletion
								distances[lastMatchRowIndex][lastMatchColIndex]
										+ (rowIndex - lastMatchRowIndex - 1)
										+ 1 // transposition
										+ (colIndex - lastMatchColIndex - 1));
			}
			lastRow.put(lhs.charAt(rowIndex - 1), rowIndex);
		}
		return distances[lhs.length() + 1][rhs.length() + 1];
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
		Tester.Test(new DamerauLevenshtein());
	}
}
