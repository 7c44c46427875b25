// Stands in for the B4A JSON library (JSONParser, JSONGenerator) over Android's org.json.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    /** Parses the top-level object: nested objects become Map.MyMap, arrays java.util.List, numbers stay Integer/Long/Double. */
    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap((JSONObject) new JSONTokener(text).nextValue()));
        return m;
    }

    private static Map.MyMap toMap(JSONObject o) throws JSONException {
        Map.MyMap m = new Map.MyMap();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, convert(o.get(k)));
        }
        return m;
    }

    private static Object convert(Object v) throws JSONException {
        if (v instanceof JSONObject)
            return toMap((JSONObject) v);
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            java.util.List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++)
                l.add(convert(a.get(i)));
            return l;
        }
        return v == JSONObject.NULL ? null : v;
    }

    public static class JSONGenerator {
        private JSONObject json;

        public void Initialize(java.util.Map<?, ?> map) {
            json = new JSONObject(map);
        }

        public String ToString() {
            return json.toString();
        }
    }
}
