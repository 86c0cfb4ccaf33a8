/*
 * Response states, each mapped to a fixed integer code read through getValue; declaration order
 * does not follow the codes.
 */
package unnamed;

public enum  ResponseStatus {

    NULL(0),
    GENERATED(26),
    WEB_STARTED(10),
    WEB_SHORT_COMPLETE(15),
    COMPLETE(17),
    RESPONDENT_TRANSFER(28),
    INSUFFICIENT_DATA(29),
    WEB_RESET(25)
    ;

    private final int value;

    ResponseStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
