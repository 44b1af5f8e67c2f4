// Stand-in for Jaql's JsonBool, which no registry serves: only the members this project calls.
package com.ibm.jaql.json.type;

public final class JsonBool {

	public static final JsonBool TRUE = new JsonBool(true);
	public static final JsonBool FALSE = new JsonBool(false);

	private final boolean value;

	private JsonBool(final boolean value) {
		this.value = value;
	}

	public boolean get() {
		return value;
	}
}
