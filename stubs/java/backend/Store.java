// Stand-in for the app's backend server: in-memory collections of JSON objects by collection name.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {
    private final Map<String, List<JsonObject>> data = new HashMap<>();
    private long counter = 1;

    /** A snapshot of the collection (empty if it doesn't exist); the objects themselves are live. */
    public synchronized List<JsonObject> list(String name) {
        return new ArrayList<>(coll(name));
    }

    /** Adds the object, giving it an "id" (a counter, as a string) if it has none; returns it. */
    public synchronized JsonObject add(String name, JsonObject o) {
        if (!o.has("id") || o.get("id").isJsonNull() || str(o.get("id")).isEmpty()) {
            String id;
            do {
                id = String.valueOf(counter++);
            } while (find(name, id) != null);
            o.addProperty("id", id);
        }
        coll(name).add(o);
        return o;
    }

    public synchronized JsonObject find(String name, String id) {
        for (JsonObject o : coll(name)) {
            if (o.has("id") && same(id, str(o.get("id")))) return o;
        }
        return null;
    }

    public synchronized boolean remove(String name, String id) {
        JsonObject o = find(name, id);
        return o != null && coll(name).remove(o);
    }

    /** Objects whose fields equal every given value (as strings, see {@link #same}); null or empty values are ignored. */
    public synchronized List<JsonObject> filter(String name, Map<String, String> equals) {
        List<JsonObject> out = new ArrayList<>();
        next:
        for (JsonObject o : coll(name)) {
            for (Map.Entry<String, String> e : equals.entrySet()) {
                if (e.getValue() == null || e.getValue().isEmpty()) continue;
                if (!o.has(e.getKey()) || !same(e.getValue(), str(o.get(e.getKey())))) continue next;
            }
            out.add(o);
        }
        return out;
    }

    /** Ids and codes compare as the server's database compares them: ignoring case (the app sends its own account in lower case). */
    public static boolean same(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    /** True if the list holds the id, compared as {@link #same} does. */
    public static boolean holds(List<String> ids, String id) {
        for (String i : ids) if (same(i, id)) return true;
        return false;
    }

    /** A field as a string: primitives by value, null as "", others as JSON text. */
    public static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private List<JsonObject> coll(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }
}
