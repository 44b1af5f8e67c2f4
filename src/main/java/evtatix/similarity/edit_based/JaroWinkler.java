/*
 * Raises the Jaro score of pairs that share a leading prefix of up to 4 characters, but only when
 * that score is already at least 0.7.
 */
package evtatix.similarity.edit_based;

import com.google.common.base.Preconditions;

import evtatix.similarity.Helper;
import evtatix.similarity.Tester;

public class JaroWinkler extends Jaro {

	private static final double BoostThreshold = 0.7;
	private static final int MaxPrefixLength = 4;
	private static final double PrefixScale = 0.1;

	@Override
	public double similarity(final CharSequence lhs, final CharSequence rhs) {
		Preconditions.checkNotNull(lhs);
		Preconditions.checkNotNull(rhs);

		double weight = super.similarity(lhs, rhs);
		if (weight >= JaroWinkler.BoostThreshold) {
			final int maxPrefixLength = Helper.min(
					JaroWinkler.MaxPrefixLength,
					Helper.min(lhs.length(), rhs.length()));
			int prefixLength = 0;
			while (prefixLength < maxPrefixLength
					&& lhs.charAt(prefixLength) == rhs.charAt(prefixLength)) {
				++prefixLength;
			}
			// Closes 10% of the remaining gap to 1 per prefix character, 40% at most; "helo" vs
			// "hello" moves from about 0.933 to 0.953 with a prefix of 3.
			weight += prefixLength * JaroWinkler.PrefixScale * (1.0 - weight);
		}
		return weight;
	}

	public static void main(final String[] args) {
		Tester.Test(new JaroWinkler());
	}
}
