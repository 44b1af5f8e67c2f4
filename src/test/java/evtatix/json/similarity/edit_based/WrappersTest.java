/*
 * Checks that each wrapper's eval returns exactly the value its plain string measure gives, and
 * null when either argument is null. One helper runs both checks for a wrapper and measure pair,
 * and the single test feeds it every distance and similarity pair in turn.
 */
package evtatix.json.similarity.edit_based;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.jaql.json.type.JsonDouble;
import com.ibm.jaql.json.type.JsonString;

import evtatix.similarity.edit_based.DamerauLevenshtein;
import evtatix.similarity.edit_based.Jaro;
import evtatix.similarity.edit_based.JaroWinkler;
import evtatix.similarity.edit_based.Levenshtein;
import evtatix.similarity.edit_based.LongestCommonSubsequence;
import evtatix.similarity.edit_based.OptimalStringAlignment;

import java.util.function.BiFunction;
import java.util.function.ToDoubleBiFunction;

import org.junit.Test;

public class WrappersTest {

	private static void check(final BiFunction<JsonString, JsonString, JsonDouble> eval,
			final ToDoubleBiFunction<String, String> measure) {
		// Comparing the printed texts rather than doubles within a tolerance makes the wrapper
		// match the measure to the last digit.
		assertEquals(Double.toString(measure.applyAsDouble("kitten", "sitting")),
				eval.apply(new JsonString("kitten"), new JsonString("sitting")).toString());
		// A null on either side must give a null result rather than an exception.
		assertNull(eval.apply(null, new JsonString("abc")));
		assertNull(eval.apply(new JsonString("abc"), null));
	}

	@Test
	public void evalGivesTheMeasuresValueAndNullForANullArgument() {
		check(new LevenshteinDistance()::eval, new Levenshtein()::distance);
		check(new LevenshteinSimilarity()::eval, new Levenshtein()::similarity);
		check(new DamerauLevenshteinDistance()::eval, new DamerauLevenshtein()::distance);
		check(new DamerauLevenshteinSimilarity()::eval, new DamerauLevenshtein()::similarity);
		check(new OptimalStringAlignmentDistance()::eval, new OptimalStringAlignment()::distance);
		check(new OptimalStringAlignmentSimilarity()::eval, new OptimalStringAlignment()::similarity);
		check(new LongestCommonSubsequenceDistance()::eval, new LongestCommonSubsequence()::distance);
		check(new LongestCommonSubsequenceSimilarity()::eval,
				new LongestCommonSubsequence()::similarity);
		check(new JaroSimilarity()::eval, new Jaro()::similarity);
		check(new JaroWinklerSimilarity()::eval, new JaroWinkler()::similarity);
	}
}
