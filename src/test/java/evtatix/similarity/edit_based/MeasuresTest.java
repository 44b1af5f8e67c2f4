/*
 * Pins the values of the edit and alignment measures on small examples and checks that every
 * measure gives 1 for two empty strings, 0 when only one is empty, and throws on null. It also
 * covers SmithWaterman's constructor checks and its window.
 */
package evtatix.similarity.edit_based;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import evtatix.similarity.StringSimilarity;

import org.junit.Test;

public class MeasuresTest {

	private static final double Delta = 1e-3;

	@Test
	public void editDistancesGiveTheValuesOfTheirComments() {
		assertEquals(3, new Levenshtein().distance("kitten", "sitting"), 0);
		// The expected 0.571 equals 1 - 3/7, with 7 the length of sitting.
		assertEquals(0.571, new Levenshtein().similarity("kitten", "sitting"), Delta);
		assertEquals(2, new DamerauLevenshtein().distance("ca", "abc"), 0);
		assertEquals(0.333, new DamerauLevenshtein().similarity("ca", "abc"), Delta);
		// Damerau-Levenshtein reaches abc from ca in 2 steps, a swap and an insert between, while
		// optimal string alignment cannot edit the swapped pair again and needs 3.
		assertEquals(3, new OptimalStringAlignment().distance("ca", "abc"), 0);
		// The longest common subsequence has length 4, so 7 + 6 - 2*4 = 5, and 2*4/13 is about
		// 0.615.
		assertEquals(5, new LongestCommonSubsequence().distance("ABCBDAB", "BDCABA"), 0);
		assertEquals(0.615, new LongestCommonSubsequence().similarity("ABCBDAB", "BDCABA"), Delta);
	}

	@Test
	public void alignmentScoresGiveTheValuesOfTheirComments() {
		// Six matches with one transposition give (1 + 1 + 5/6)/3 = 0.944, and the shared prefix
		// of three raises it to 0.961.
		assertEquals(0.944, new Jaro().similarity("MARTHA", "MARHTA"), Delta);
		assertEquals(0.961, new JaroWinkler().similarity("MARTHA", "MARHTA"), Delta);
		assertEquals(1, new SmithWaterman().similarity("abc", "abc"), 0);
	}

	@Test
	public void ratcliffObershelpAddsTheMatchesBesideTheLongestCommonSubstring() {
		// helo and hello match 4 of 9 characters, giving 2*4/9, and WIKIMEDIA and WIKIMANIA match
		// WIKIM and then IA, giving 2*7/18.
		assertEquals(8.0 / 9, new RatcliffObershelp().similarity("helo", "hello"), 1e-9);
		assertEquals(14.0 / 18, new RatcliffObershelp().similarity("WIKIMEDIA", "WIKIMANIA"), 1e-9);
	}

	@Test
	public void everyMeasureFollowsTheEmptyInputRuleAndRejectsNull() {
		for (final StringSimilarity s : new StringSimilarity[] { new Levenshtein(),
				new DamerauLevenshtein(), new OptimalStringAlignment(), new LongestCommonSubsequence(),
				new Jaro(), new JaroWinkler(), new SmithWaterman(), new RatcliffObershelp() }) {
			assertEquals(1, s.similarity("", ""), 0);
			assertEquals(0, s.similarity("", "abc"), 0);
			assertEquals(0, s.similarity("abc", ""), 0);
			assertThrows(NullPointerException.class, () -> s.similarity(null, "abc"));
			assertThrows(NullPointerException.class, () -> s.similarity("abc", null));
		}
	}

	@Test
	public void smithWatermanRejectsBadScores() {
		assertThrows(IllegalArgumentException.class, () -> new SmithWaterman(5, 0, -3, -1));
		assertThrows(IllegalStateException.class, () -> new SmithWaterman(5, -3, -1, -3));
	}

	@Test
	public void smithWatermanWindowReachesTheCellsJustBefore() {
		final SmithWaterman windowOne = new SmithWaterman(5, -3, -3, -1, 1);
		assertEquals(0.7, windowOne.similarity("xabc", "ac"), 1e-9);
		assertEquals(0.7, windowOne.similarity("ac", "xabc"), 1e-9);
	}
}
