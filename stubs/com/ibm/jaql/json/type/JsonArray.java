// Stand-in for Jaql's JsonArray, which no registry serves: only the members this project calls.
package com.ibm.jaql.json.type;

public abstract class JsonArray {
}
