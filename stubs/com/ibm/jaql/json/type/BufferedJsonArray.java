// Stand-in for Jaql's BufferedJsonArray, which no registry serves: only the members this project calls.
package com.ibm.jaql.json.type;

import java.util.ArrayList;
import java.util.List;

public class BufferedJsonArray extends JsonArray {

	private final List<JsonString> items = new ArrayList<JsonString>();

	public void clear() {
		items.clear();
	}

	/**
	 * Stores a copy, so the caller may go on changing the value it passed.
	 */
	public void addCopy(final JsonString item) {
		items.add(new JsonString(item.toString()));
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
