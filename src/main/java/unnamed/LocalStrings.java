/*
 * Process-wide table of loaded string translations, reached through a lazily created,
 * unsynchronised singleton; load replaces every entry.
 */
package unnamed;

import java.util.HashMap;

public class LocalStrings {
    private final HashMap<String, String> strings = new HashMap<>();

    private static LocalStrings instance;

    public static LocalStrings getInstance() {
        if (instance == null) {
            instance = new LocalStrings();
        }
        return instance;
    }

    public void load(HashMap<String, String> strings) {
        clearStrings();
        this.strings.putAll(strings);
    }

    public HashMap<String, String> getStrings() {
        return strings;
    }

    /**
     * Unknown keys are returned unchanged, so before any load, translate("x") returns "x".
     */
    public String translate(String key) {
        if (strings.containsKey(key)) {
            return strings.get(key);
        } else {
            return key;
        }
    }

    public void clearStrings() {
        strings.clear();
    }


}
