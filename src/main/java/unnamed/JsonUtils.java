/*
 * Reads and writes JSON through one shared Gson. Object reads unwrap the envelope's data only when
 * it is an object, and list reads take data from any object. org.json objects are built directly,
 * and the message is read straight from the envelope.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON helper (Gson) for server answers and socket frames. A server answer is the envelope
 * {"code":..,"msg":..,"data":..}: an object or list is read from "data" when the envelope has it,
 * else from the whole text.
 */
public class JsonUtils {

    /**
     * A JSONObject is written as its parsed JSON tree instead of its internal fields, and any File
     * or subclass as its path string.
     */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(JSONObject.class, (JsonSerializer<JSONObject>) (src, type, context) -> JsonParser.parseString(src.toString()))
            .registerTypeHierarchyAdapter(File.class, (JsonSerializer<File>) (src, type, context) -> new JsonPrimitive(src.getPath()))
            .create();

    public static <T> T fromJson(String json, Class<T> clazz) {
        JsonElement root = JsonParser.parseString(json);
        // Unwraps only an object-valued data: with {"code":0,"data":[1]} or a null data, the whole
        // envelope is mapped onto clazz.
        if (root.isJsonObject() && root.getAsJsonObject().has("data") && root.getAsJsonObject().get("data").isJsonObject()) {
            root = root.getAsJsonObject().get("data");
        }
        return GSON.fromJson(root, clazz);
    }

    /**
     * Also reads an org.json JSONObject, which Gson cannot build.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        if (clazz == JSONObject.class) {
            try {
                // Builds the org.json object from the whole text without unwrapping data; a parse
                // error becomes IllegalArgumentException.
                return clazz.cast(new JSONObject(json));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return fromJson(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        JsonElement root = JsonParser.parseString(json);
        if (root.isJsonObject()) {
            // Any top-level object is treated as the envelope; without data, get returns null and
            // the list stays empty.
            root = root.getAsJsonObject().get("data");
        }
        List<T> list = new ArrayList<>();
        // A bare top-level array is read directly; anything else yields an empty list, never null.
        if (root != null && root.isJsonArray()) {
            for (JsonElement element : root.getAsJsonArray()) {
                list.add(GSON.fromJson(element, clazz));
            }
        }
        return list;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * The envelope's "msg", or "" when it has none.
     */
    public static String getMessage(String json) {
        // getAsJsonObject throws IllegalStateException when the text is not an object, for example
        // a bare array.
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        // A null msg also gives ""; a numeric msg comes back as its text.
        return root.has("msg") && !root.get("msg").isJsonNull() ? root.get("msg").getAsString() : "";
    }
}
