// Stand-in for the JSON parser the ranking screens use: it hands on to json-simple's parser,
// with a factory so that parsed objects are a.a.a.c and arrays a.a.a.a_2.
package a.a.a.a;

import java.util.List;
import java.util.Map;

import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import a.a.a.a_2;
import a.a.a.c;

public class b
{
	private static final ContainerFactory CONTAINERS = new ContainerFactory() {
		public Map createObjectContainer()
		{
			return new c();
		}

		public List creatArrayContainer()
		{
			return new a_2();
		}
	};

	/** Parses s. */
	public Object a(String s) throws ParseException
	{
		return new JSONParser().parse(s, CONTAINERS);
	}
}
