/*
 * Runs the main method of one distance and one similarity measure, captures what it prints and
 * checks the table layout.
 */
package evtatix.similarity;

import static org.junit.Assert.assertEquals;

import evtatix.similarity.edit_based.Jaro;
import evtatix.similarity.edit_based.Levenshtein;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class TesterTest {

	private static String[] printedLines(final Runnable main) {
		final PrintStream out = System.out;
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Auto-flush and a fixed charset keep the buffer complete and decoded the same way
		// everywhere, and the finally block restores the real stream even if main throws.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8).split(System.lineSeparator());
	}

	@Test
	public void printsAHeaderAndARowPerPairWithDistOnlyForADistance() {
		final String[] distance = printedLines(() -> Levenshtein.main(new String[0]));
		// Twenty-five lines are the header plus one row per pair, and the first pair is two empty
		// strings.
		assertEquals(25, distance.length);
		assertEquals("sim\tdist\tlhs\t\t\t\trhs", distance[0]);
		assertEquals("1\t0\t\"\"\t\t\t\t\"\"", distance[1]);
		final String[] similarity = printedLines(() -> Jaro.main(new String[0]));
		assertEquals(25, similarity.length);
		assertEquals("sim\tlhs\t\t\t\trhs", similarity[0]);
		assertEquals("1\t\"\"\t\t\t\t\"\"", similarity[1]);
	}
}
