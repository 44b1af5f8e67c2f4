// Stand-in for Jaql's JsonDouble, which no registry serves: only the members this project calls.
package com.ibm.jaql.json.type;

public abstract class JsonDouble {

	protected double value;

	@Override
	public String toString() {
		return Double.toString(value);
	}
}
