/*
 * Loading view that also receives the loaded References to display.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.References;

public interface ReferenceView extends LoadingView {
    void showReferences(References references);
}
