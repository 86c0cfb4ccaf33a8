/*
 * Accessor pair for an integer question id and a question text string.
 */
package unnamed;

public interface QuestionAnswerRealmInterface {
    public int realmGet$questionId();
    public void realmSet$questionId(int value);
    public String realmGet$questionText();
    public void realmSet$questionText(String value);
}
