package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import org.junit.Test;

/** The translation table every localized view reads. */
public class LocalStringsTest {

    @Test
    public void loadReplacesTheTableAndUnknownKeysComeBackAsThemselves() {
        HashMap<String, String> first = new HashMap<>();
        first.put("LOGIN", "Sign in");
        first.put("HELP", "Help");
        LocalStrings.getInstance().load(first);
        HashMap<String, String> second = new HashMap<>();
        second.put("LOGIN", "Anmelden");
        LocalStrings.getInstance().load(second);

        assertEquals("Anmelden", LocalStrings.getInstance().translate("LOGIN"));
        assertEquals("HELP", LocalStrings.getInstance().translate("HELP"));
    }
}
