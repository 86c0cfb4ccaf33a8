/*
 * Sets the StrengthsContext's apiSession field directly to the given session, overwriting any
 * earlier one.
 */
package unnamed;

import com.melvavik.strengthsfinder.context.StrengthsContext;

public final class ContextInjector {
    public static void injectApiSession(StrengthsContext target, ApiSession injected) {
        target.apiSession = injected;
    }
}
