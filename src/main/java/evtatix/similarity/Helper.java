/*
 * Small numeric helpers for the similarity measures: a boolean-to-0/1 indicator and varargs min
 * and max for doubles and ints.
 */
package evtatix.similarity;

public class Helper {
	public static int indicator(final boolean expr) {
		return (expr) ? 1 : 0;
	}

	public static double min(final double... ds) {
		double result = Double.MAX_VALUE;
		for (final double d : ds) {
			result = Math.min(d, result);
		}
		return result;
	}

	public static double max(final double... ds) {
		// Double.MIN_VALUE is the smallest positive double, so the most negative one is used as
		// the seed; an empty call returns the seed unchanged, as in the other three methods.
		double result = -Double.MAX_VALUE;
		for (final double d : ds) {
			result = Math.max(d, result);
		}
		return result;
	}

	public static int min(final int... is) {
		int result = Integer.MAX_VALUE;
		for (final int i : is) {
			result = Math.min(i, result);
		}
		return result;
	}

	public static int max(final int... is) {
		int result = Integer.MIN_VALUE;
		for (final int i : is) {
			result = Math.max(i, result);
		}
		return result;
	}
}
