/*
 * Tests splitting a JSON string into overlapping grams of a given size, with optional padding, and
 * the rejection of size zero.
 */
package evtatix.json.similarity.token_based.tokens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ibm.jaql.json.type.JsonBool;
import com.ibm.jaql.json.type.JsonLong;
import com.ibm.jaql.json.type.JsonString;

import org.junit.Test;

public class NGramSplitTest {

	private final NGramSplit split = new NGramSplit();

	@Test
	public void splitsIntoGramsOfTheGivenSize() {
		// With both flags true, \2 goes before and \3 after the seven letters, so nine characters
		// give eight grams of two.
		assertEquals("[\2c, co, oh, ha, ag, ge, en, n\3]", split.eval(new JsonString("cohagen"),
				new JsonLong(2), JsonBool.TRUE, JsonBool.TRUE).toString());
		// Unpadded input shorter than the size is the only entry.
		assertEquals("[ab]", split.eval(new JsonString("ab"), new JsonLong(3), JsonBool.FALSE,
				JsonBool.FALSE).toString());
	}

	@Test
	public void rejectsSizeZero() {
		assertThrows(IllegalArgumentException.class, () -> split.eval(new JsonString("ab"),
				new JsonLong(0), JsonBool.FALSE, JsonBool.FALSE));
	}
}
