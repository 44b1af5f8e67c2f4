// Stand-in for Jaql's JsonLong, which no registry serves: only the members this project calls.
package com.ibm.jaql.json.type;

public class JsonLong {

	private final long value;

	public JsonLong(final long value) {
		this.value = value;
	}

	public int intValue() {
		return (int) value;
	}
}
