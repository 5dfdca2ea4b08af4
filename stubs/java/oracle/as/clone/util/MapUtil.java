/*
 * Replacement, written for this project, of the cloning library's MapUtil: working code doing the
 * real work, no canned answers.
 */
package oracle.as.clone.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapUtil {

    /**
     * The values of the keys that start with the prefix. Keys are taken shortest first, then in
     * alphabetical order, so numbered keys (X_1, X_2, ..., X_10) keep their numbering order.
     */
    public static List<String> getValuesWhosekeyStartsWith(Map<String, String> map, String prefix) {
        List<String> values = new ArrayList<String>();
        if (map == null || prefix == null) {
            return values;
        }
        List<String> keys = new ArrayList<String>();
        for (String key : map.keySet()) {
            if (key != null && key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        keys.sort(Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder()));
        for (String key : keys) {
            values.add(map.get(key));
        }
        return values;
    }

    /** The map as key, value, key, value... */
    public static String[] getStringArrFromMap(Map<String, String> map) {
        if (map == null) {
            return new String[0];
        }
        String[] arr = new String[map.size() * 2];
        int i = 0;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            arr[i++] = entry.getKey();
            arr[i++] = entry.getValue();
        }
        return arr;
    }

    /** The reverse of getStringArrFromMap; a last key without a value maps to null. */
    public static Map<String, String> getMapFromStringArray(String[] arr) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (arr == null) {
            return map;
        }
        for (int i = 0; i < arr.length; i += 2) {
            map.put(arr[i], i + 1 < arr.length ? arr[i + 1] : null);
        }
        return map;
    }
}
