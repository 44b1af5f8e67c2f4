// Stand-in for Jaql's MutableJsonDouble, which no registry serves: only the members this project calls.
package com.ibm.jaql.json.type;

public class MutableJsonDouble extends JsonDouble {

	public void set(final double value) {
		this.value = value;
	}
}
