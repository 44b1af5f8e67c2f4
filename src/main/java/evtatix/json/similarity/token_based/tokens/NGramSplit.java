/*
 * Splits a string into overlapping character n-grams, optionally applying NFD normalization first
 * and optionally adding boundary grams marked with control character 2 at the start and 3 at the
 * end. eval fills one array held in a field and returns that same array, clearing it at the start
 * of each call, so a caller that keeps a result must copy it before calling eval again on the same
 * instance.
 */
package evtatix.json.similarity.token_based.tokens;

import com.google.common.base.Preconditions;
import com.ibm.jaql.json.type.BufferedJsonArray;
import com.ibm.jaql.json.type.JsonArray;
import com.ibm.jaql.json.type.JsonBool;
import com.ibm.jaql.json.type.JsonLong;
import com.ibm.jaql.json.type.JsonString;
import com.ibm.jaql.json.type.MutableJsonString;

import java.text.Normalizer;

public class NGramSplit {

    private static final char StartPadChar = (char) 2;
    private static final char EndPadChar = (char) 3;
    private BufferedJsonArray result;
    /**
     * Reusable buffer that every gram passes through on its way into result.
     */
    private MutableJsonString subString;

    public NGramSplit() {
        result = new BufferedJsonArray();
        subString = new MutableJsonString();
    }

    public JsonArray eval(final JsonString string, final JsonLong size,
            final JsonBool pad, final JsonBool normalize) {
        final int gramSize = size.intValue();
        Preconditions.checkArgument(gramSize > 0, "size must be positive");

        this.result.clear();
        String str = string.toString();
        final boolean isPadded = pad.get();

        if (normalize.get()) {
            str = Normalizer.normalize(str, Normalizer.Form.NFD);
        }

        final int strLength = str.length();
        final int numPaddingEntities = isPadded ? gramSize - 1 : 0;

        // Padding never produces more prefix or suffix grams than the string has characters; "ab"
        // with size 4 and padding gets 2 start grams, 2 end grams and the whole-string gram below,
        // because 2 < 3.
        final int numActualPaddingEntities = Math.min(numPaddingEntities,
                strLength);
        for (int i = 0; i < numActualPaddingEntities; ++i) {
            addString(StartPadChar + str.substring(0, i + 1));
        }
        if (strLength < numPaddingEntities) {
            addString(StartPadChar + str + EndPadChar);
        }

        // Zero or negative when the string is shorter than gramSize, which skips the loop.
        final int numEntities = strLength - gramSize + 1;
        for (int i = 0; i < numEntities; i++) {
            addString(str.substring(i, i + gramSize));
        }

        for (int i = 0; i < numActualPaddingEntities; ++i) {
            addString(str.substring(strLength - numActualPaddingEntities + i)
                    + EndPadChar);
        }

        // Unpadded input shorter than gramSize yields the whole string as its only gram, so an
        // empty input gives one empty string.
        if (numEntities <= 0 && !isPadded) {
            addString(str);
        }
        return this.result;
    }

    private void addString(final String subStr) {
        this.subString.setCopy(subStr);
        this.result.addCopy(this.subString);

    }

    public static void main(final String[] args) {
        final NGramSplit split = new NGramSplit();
        System.out.println(split.eval(new JsonString("cohagen"), new JsonLong(
                2), JsonBool.TRUE, JsonBool.TRUE));
    }
}
