/*
 * getStringMap rebuilds the map from two resource arrays on each call by pairing entries at the
 * same index, and getKeyForValue searches that map the other way, from a code to its name.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.melvavik.strengthsfinder.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The languages the app offers: display name to language code, from the language_names and
 * language_codes arrays.
 */
public class StringArrayMap extends ContextWrapper {

    public StringArrayMap(Context base) {
        super(base);
    }

    public HashMap<String, String> getStringMap() {
        String[] names = getResources().getStringArray(R.array.language_names);
        String[] codes = getResources().getStringArray(R.array.language_codes);
        HashMap<String, String> map = new HashMap<>();
        // codes must be at least as long as names; a duplicate name keeps the last code.
        for (int i = 0; i < names.length; i++) {
            map.put(names[i], codes[i]);
        }
        return map;
    }

    /**
     * The display name of a language code, or null when the app does not offer it.
     */
    public String getKeyForValue(String value) {
        // Linear scan over a freshly built map; if two names share a code, HashMap order picks the
        // one returned.
        for (Map.Entry<String, String> entry : getStringMap().entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
