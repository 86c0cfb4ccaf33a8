package unnamed;

import com.melvavik.strengthsfinder.models.ErrorResponse;

public interface ErrorView {
    void showError(ErrorResponse error);
    void onDataLoaded();
}
