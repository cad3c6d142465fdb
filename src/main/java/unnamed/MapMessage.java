/*
 * Holds a message code and its value in final fields for MessageDispatcher.
 */
package unnamed;

/**
 * A message for MessageDispatcher: its code and value.
 */
public class MapMessage {
    public final int what;
    public final Object value;

    public MapMessage(int what, Object value) {
        this.what = what;
        this.value = value;
    }
}
