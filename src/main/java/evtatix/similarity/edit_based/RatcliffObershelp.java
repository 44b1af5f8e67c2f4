/*
 * Scores two strings by Ratcliff/Obershelp pattern matching: twice the number of matched
 * characters divided by the total length. Matches come from taking a longest common substring and
 * recursing into the unmatched parts to its left and to its right; two empty inputs score 1 and
 * one empty input 0.
 */
package evtatix.similarity.edit_based;

import com.google.common.base.Preconditions;

import evtatix.similarity.Helper;
import evtatix.similarity.StringSimilarity;
import evtatix.similarity.Tester;

public class RatcliffObershelp implements StringSimilarity {

	@Override
	public double similarity(final CharSequence lhs, final CharSequence rhs) {
		Preconditions.checkNotNull(lhs);
		Preconditions.checkNotNull(rhs);

		if (Helper.min(lhs.length(), rhs.length()) == 0) {
			return Helper.indicator(Helper.max(lhs.length(), rhs.length()) == 0);
		}

		return 2.0 * matches(lhs, rhs) / (lhs.length() + rhs.length());
	}

	/**
	 * Length of the longest common substring (the first in lhs where several are equally long),
	 * plus the matches found the same way left and right of it.
	 */
	private int matches(final CharSequence lhs, final CharSequence rhs) {
		int bestLength = 0;
		int leftStart = 0;
		int rightStart = 0;
		for (int i = 0; i < lhs.length(); ++i) {
			for (int j = 0; j < rhs.length(); ++j) {
				// Brute force: a run is extended from every pair of start positions, so work grows
				// with the product of the lengths times the run length.
				int length = 0;
				while (i + length < lhs.length() && j + length < rhs.length()
						&& lhs.charAt(i + length) == rhs.charAt(j + length)) {
					++length;
				}
				// Strict comparison keeps the earliest lhs start, then the earliest rhs start,
				// among equally long runs.
				if (length > bestLength) {
					bestLength = length;
					leftStart = i;
					rightStart = j;
				}
			}
		}
		// Also ends the recursion, since empty parts never produce a run.
		if (bestLength == 0) {
			return 0;
		}
		final int leftEnd = leftStart + bestLength;
		final int rightEnd = rightStart + bestLength;
		// "CRATE" vs "TRACE" takes "RA", finds nothing in "C"/"T" and "E" in "TE"/"CE", so 3
		// matches score 6 / 10 = 0.6.
		return bestLength
				+ matches(lhs.subSequence(0, leftStart), rhs.subSequence(0, rightStart))
				+ matches(lhs.subSequence(leftEnd, lhs.length()),
						rhs.subSequence(rightEnd, rhs.length()));
	}

	public static void main(final String[] args) {
		Tester.Test(new RatcliffObershelp());
	}
}
