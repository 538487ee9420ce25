// Stand-in for the JSON array type the ranking screens iterate: a json-simple array.
package a.a.a;

import org.json.simple.JSONArray;

public class a_2 extends JSONArray
{
}
