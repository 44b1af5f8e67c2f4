/*
 * Prints a tab-aligned table that scores a fixed list of string pairs with one similarity measure,
 * adding a distance column when the same object also implements StringDistance. The static block
 * sizes the lhs column once from the longest left string, and each row then pads with tabs so the
 * rhs column lines up.
 */
package evtatix.similarity;

import java.text.DecimalFormat;

public class Tester {

	private static int MaxTab = 0;
	private static String[][] Strings = new String[][] {
			{ "", "" },
			{ "", "string" },
			{ "string", "" },
			{ "hello", "hello" },
			{ "helo", "hello" },
			{ "hello", "helo" },
			{ "hlelo", "hello" },
			{ "lhelo", "hello" },
			{ "Societe Generale", "Société Generale" },
			{ "Generale", "Gynerale" },
			{ "Rich Heir Estate Services", "Rich Hier State Services" },
			{ "a cat", "a abct" },
			{ "abcde", "fghij" },
			{ "DIXON", "DICKSONX" }, { "CRATE", "TRACE" },
			{ "Harry Potter", "Potter Harry" },
			{ "Paul", "Pual" }, {"Jones", "Johnson" },
			{ "William W. Cohen", "William W. ‘Dubya’ Cohen" },
			{ "Corp.", "Corporation" },
			{ "Inc.", "Incorporated" }, { "Iceland Ltd.", "Iceland Limited" },
			{ "hello world", "hello world hello" },
			{ "pdf create 4.0 retail", "nuance communications inc. - m009a-l00-4.0 - pdf create v4 english" } };

	static {
		for (final String[] pair : Tester.Strings) {
			MaxTab = Math.max(pair[0].length(), MaxTab);
		}
		// Converts the widest lhs plus its two quotes into tab stops of 8 columns; the longest lhs
		// has 25 characters, so (25 + 2) / 8 + 1 = 4.
		MaxTab = (MaxTab + 2) / 8 + 1;
	}

	public static void Test(final StringSimilarity s) {
		StringDistance d = null;
		if (s instanceof StringDistance) {
			d = (StringDistance) s;
		}
		System.out.print("sim\t");
		if (d != null) {
			System.out.print("dist\t");
		}
		System.out.print("lhs");
		for (int i = 0; i < MaxTab; ++i) {
			System.out.print('\t');
		}
		System.out.println("rhs");

		final DecimalFormat df = new DecimalFormat("0.###");
		for (final String[] pair : Strings) {
			final String lhs = pair[0];
			final String rhs = pair[1];
			System.out.print(df.format(s.similarity(lhs, rhs)) + "\t");
			if (d != null) {
				System.out.print(df.format(d.distance(lhs, rhs)) + "\t");
			}
			System.out.print("\"" + lhs + "\"");
			// Prints only the tabs not already spanned by the quoted lhs; "hello" spans (5 + 2) /
			// 8 = 0 of them and gets all 4.
			for (int i = 0; i < MaxTab - (lhs.length() + 2) / 8; ++i) {
				System.out.print('\t');
			}
			System.out.println("\"" + rhs + "\"");
		}
	}
}
