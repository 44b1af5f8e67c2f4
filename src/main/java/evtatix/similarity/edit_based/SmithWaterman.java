/*
 * Scores the best local alignment of two strings and divides it by the score of the shorter string
 * matching completely, giving 1 for identical inputs. Matches add matchValue, mismatches add
 * mismatchValue, and a gap of n characters costs startGapValue plus (n - 1) × extendGapValue, with
 * windowSize bounding how far back a gap may start. The shorter constructors fill in defaults and
 * chain to the five-argument one, which checks the signs and orderings of these values.
 */
package evtatix.similarity.edit_based;

import com.google.common.base.Preconditions;

import evtatix.similarity.Helper;
import evtatix.similarity.StringSimilarity;
import evtatix.similarity.Tester;

public class SmithWaterman implements StringSimilarity {

	private static final double DefaultMatchValue = 5;
	private static final double DefaultMismatchValue = -3;
	private static final double DefaultStartGapValue = -3;
	private static final double DefaultExtendGapValue = -1;
	/**
	 * With this window every earlier row or column can start a gap; i - Integer.MAX_VALUE does not
	 * overflow for positive i.
	 */
	private static final int DefaultWindowSize = Integer.MAX_VALUE;

	private double matchValue;
	private double mismatchValue;
	private double startGapValue;
	private double extendGapValue;

	private int windowSize;

	public SmithWaterman() {
		this(SmithWaterman.DefaultMatchValue,
				SmithWaterman.DefaultMismatchValue,
				SmithWaterman.DefaultStartGapValue,
				SmithWaterman.DefaultExtendGapValue);
	}

	public SmithWaterman(final double matchValue, final double mismatchValue,
			final double startGapValue, final double extendGapValue) {
		this(matchValue, mismatchValue, startGapValue, extendGapValue,
				SmithWaterman.DefaultWindowSize);
	}

	public SmithWaterman(final double matchValue, final double mismatchValue,
			final double startGapValue, final double extendGapValue,
			final int windowSize) {
		Preconditions.checkArgument(matchValue > 0);
		Preconditions.checkArgument(mismatchValue < 0);
		// The two ordering checks throw IllegalStateException, not IllegalArgumentException, when
		// violated.
		Preconditions.checkState(matchValue > mismatchValue);
		Preconditions.checkArgument(startGapValue < 0);
		Preconditions.checkArgument(extendGapValue < 0);
		Preconditions.checkState(startGapValue <= extendGapValue);
		// A window of 0 leaves both gap loops empty, so only diagonal steps count.
		Preconditions.checkArgument(windowSize >= 0);

		this.matchValue = matchValue;
		this.mismatchValue = mismatchValue;
		this.startGapValue = startGapValue;
		this.extendGapValue = extendGapValue;
		this.windowSize = windowSize;
	}

	@Override
	public double similarity(final CharSequence lhs, final CharSequence rhs) {
		Preconditions.checkNotNull(lhs);
		Preconditions.checkNotNull(rhs);

		if (Helper.min(lhs.length(), rhs.length()) == 0) {
			return Helper.indicator(Helper.max(lhs.length(), rhs.length()) == 0);
		}

		double max = 0;
		final int leftLength = lhs.length();
		final int rightLength = rhs.length();
		final double[][] scores = new double[leftLength + 1][rightLength + 1];
		for (int i = 1; i <= leftLength; ++i) {
			for (int j = 1; j <= rightLength; ++j) {
				double maxGapScore = 0;
				// Gaps ending here may start in any earlier row within the window; row 0 is
				// skipped because its scores are 0 and gaps are negative, so the 0 floor below
				// already covers it.
				for (int k = Helper.max(1, i - windowSize); k < i; ++k) {
					maxGapScore = Helper.max(maxGapScore, scores[k][j] + gap(k, i));
				}
				for (int k = Helper.max(1, j - windowSize); k < j; ++k) {
					maxGapScore = Helper.max(maxGapScore, scores[i][k] + gap(k, j));
				}
				// The 0 floor lets an alignment restart anywhere, which makes it local rather than
				// global.
				scores[i][j] = Helper.max(0, maxGapScore, scores[i - 1][j - 1]
						+ substitution(lhs.charAt(i - 1), rhs.charAt(j - 1)));
				max = Helper.max(max, scores[i][j]);
			}
		}
		// For "helo" vs "hello" the best path matches h, e, l, opens a one-character gap and
		// matches o: 15 - 3 + 5 = 17, divided by 4 × 5 gives 0.85.
		return max / (Helper.min(lhs.length(), rhs.length()) * matchValue);
	}

	private double substitution(final char lhs, final char rhs) {
		return (lhs == rhs) ? matchValue : mismatchValue;
	}

	private double gap(final int fromIndex, final int toIndex) {
		// A gap of toIndex - fromIndex characters: the first costs startGapValue and each further
		// one extendGapValue.
		return startGapValue + extendGapValue * (toIndex - fromIndex - 1);
	}

	public static void main(final String[] args) {
		Tester.Test(new SmithWaterman());
	}
}
