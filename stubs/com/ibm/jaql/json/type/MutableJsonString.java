// Stand-in for Jaql's MutableJsonString, which no registry serves: only the members this project calls.
package com.ibm.jaql.json.type;

public class MutableJsonString extends JsonString {

	public MutableJsonString() {
		super("");
	}

	public void setCopy(final String value) {
		this.value = value;
	}
}
