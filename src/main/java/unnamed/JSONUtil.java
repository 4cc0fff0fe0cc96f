/*
 * Wraps a value for org.json: null as JSONObject.NULL, maps as objects, collections and arrays
 * as arrays, item by item; strings, numbers and booleans stay as they are.
 */
package unnamed;

import org.json.JSONObject;

public final class JSONUtil {
  public static Object wrap(Object value) {
    return JSONObject.wrap(value);
  }
}
