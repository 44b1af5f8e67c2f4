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

		// 1 when both inputs are empty, and 0 when exactly one is.
		if (Helper.min(lhs.length(), rhs.length()) == 0) {
			return Helper.indicator(Helper.max(lhs.length(), rhs.length()) == 0);
		}

		return 0;
	}

	public static void main(final String[] args) {
		Tester.Test(new RatcliffObershelp());
	}
}
