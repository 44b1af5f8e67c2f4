// Stand-in for Jaql's JsonString, which no registry serves: only the members this project calls.
package com.ibm.jaql.json.type;

public class JsonString implements CharSequence {

	protected String value;

	public JsonString(final String value) {
		this.value = value;
	}

	@Override
	public int length() {
		return value.length();
	}

	@Override
	public char charAt(final int index) {
		return value.charAt(index);
	}

	@Override
	public CharSequence subSequence(final int start, final int end) {
		return value.subSequence(start, end);
	}

	@Override
	public String toString() {
		return value;
	}
}
