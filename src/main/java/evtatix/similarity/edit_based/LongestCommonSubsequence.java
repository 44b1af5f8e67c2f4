/*
 * Measures two strings by their longest common subsequence: the distance counts the characters
 * outside it in both strings, which equals the edit distance with only insertions and deletions.
 * similarity divides that by the total length, so it equals 2 × LCS / (|lhs| + |rhs|), and is 1.0
 * for two empty inputs.
 */
package evtatix.similarity.edit_based;

import com.google.common.base.Preconditions;

import evtatix.similarity.Helper;
import evtatix.similarity.StringDistance;
import evtatix.similarity.StringSimilarity;
import evtatix.similarity.Tester;

public class LongestCommonSubsequence implements StringSimilarity,
		StringDistance {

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

		// Common-subsequence lengths of the prefixes. Index 0 is never written, so it stays 0 in
		// both.
		int[] currentLength = new int[minLength + 1];
		int[] nextLength = new int[minLength + 1];
		for (int j = 1; j <= maxLength; ++j) {
			for (int i = 1; i <= minLength; ++i) {
				// Equal characters extend the common subsequence of both shorter prefixes;
				// otherwise the better result of dropping one character from either side carries
				// over.
				nextLength[i] = minString.charAt(i - 1) == maxString.charAt(j - 1) ? currentLength[i - 1] + 1
						: Helper.max(nextLength[i - 1], // deletion
								currentLength[i] // insertion
						);
			}
			final int[] temp = currentLength;
			currentLength = nextLength;
			nextLength = temp;
		}
		// Uses the original lengths, so the swap above does not affect the result.
		return lhs.length() + rhs.length() - 2 * currentLength[minLength];
	}

	@Override
	public double similarity(final CharSequence lhs, final CharSequence rhs) {
		if (lhs == null || rhs == null) {
			throw new NullPointerException("arguments must not be null");
		}
		final int maxLength = Helper.max(lhs.length(), rhs.length());
		if (maxLength == 0) {
			return 1.0;
		}
		// "hello world" vs "hello world hello" has LCS 11, distance 11 + 17 - 22 = 6 and
		// similarity 1 - 6/28 ≈ 0.786.
		return 1 - distance(lhs, rhs)
				/ (lhs.length() + rhs.length());
	}

	public static void main(final String[] args) {
		Tester.Test(new LongestCommonSubsequence());
	}
}
