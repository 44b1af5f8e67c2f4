/*
 * Computes the Jaro similarity: characters match when equal and no more than a window apart, and
 * the score averages the matched share of each string with the share of matches that appear in the
 * same order. Two empty inputs score 1, and one empty input scores 0.
 */
package evtatix.similarity.edit_based;

import com.google.common.base.Preconditions;

import evtatix.similarity.Helper;
import evtatix.similarity.StringSimilarity;
import evtatix.similarity.Tester;

import java.util.Arrays;

public class Jaro implements StringSimilarity {

	@Override
	public double similarity(final CharSequence lhs, final CharSequence rhs) {
		Preconditions.checkNotNull(lhs);
		Preconditions.checkNotNull(rhs);

		final int leftLength = lhs.length();
		final int rightLength = rhs.length();
		if (Helper.min(leftLength, rightLength) == 0) {
			return Helper.indicator(Helper.max(leftLength, rightLength) == 0);
		}

		// For "CRATE" vs "TRACE" the window is 5 / 2 - 1 = 1, so R, A and E match while C and T
		// are too far apart, giving (3/5 + 3/5 + 3/3) / 3 ≈ 0.733.
		final int searchRange = Helper.max(0, Helper.max(leftLength,
				rightLength) / 2 - 1);
		final boolean[] leftMatched = new boolean[leftLength];
		Arrays.fill(leftMatched, false);
		final boolean[] rightMatched = new boolean[rightLength];
		Arrays.fill(rightMatched, false);

		int numMatching = 0;
		for (int i = 0; i < leftLength; ++i) {
			final int start = Helper.max(0, i - searchRange);
			final int end = Helper.min(i + searchRange + 1, rightLength);

			for (int j = start; j < end; ++j) {
				// Each rhs character matches at most once, and the first free one in the window is
				// taken.
				if (!rightMatched[j] && lhs.charAt(i) == rhs.charAt(j)) {
					leftMatched[i] = true;
					rightMatched[j] = true;
					++numMatching;
					break;
				}
			}
		}

		if (numMatching == 0) {
			return 0;
		}

		int numHalfTranspositions = 0;
		int j = 0;
		for (int i = 0; i < leftLength; ++i) {
			if (leftMatched[i]) {
				// Both flag arrays hold the same number of true entries, so this scan always finds
				// the next rhs match within bounds.
				while (!rightMatched[j]) {
					++j;
				}
				if (lhs.charAt(i) != rhs.charAt(j)) {
					++numHalfTranspositions;
				}
				++j;
			}
		}

		// Integer division halves the out-of-order count, so 3 half-transpositions count as 1.
		return ((double) numMatching / leftLength + (double) numMatching
				/ rightLength + (double) (numMatching - numHalfTranspositions / 2)
				/ numMatching) / 3.0;
	}

	public static void main(final String[] args) {
		Tester.Test(new Jaro());
	}
}
