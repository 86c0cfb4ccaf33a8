/*
 * Loading view that is also handed the list of security questions.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.SecurityQuestion;

import java.util.ArrayList;

public interface ProfileIntroView extends LoadingView {

    void setSecurityQuestions(ArrayList<SecurityQuestion> securityQuestions);
}
