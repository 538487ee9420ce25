// Stand-in for the JSON object type the ranking screens read: a json-simple object.
package a.a.a;

import org.json.simple.JSONObject;

public class c extends JSONObject
{
}
