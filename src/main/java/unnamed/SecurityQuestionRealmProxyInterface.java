/*
 * Declares the getters and setters for a question's id and text.
 */
package unnamed;

public interface SecurityQuestionRealmProxyInterface {
    public int realmGet$questionId();
    public void realmSet$questionId(int value);
    public String realmGet$questionText();
    public void realmSet$questionText(String value);
}
