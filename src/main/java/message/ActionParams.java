/*
 * An immutable pair of strings. The constructor checks neither value, so either may be null.
 */
package message;

/**
 * What a message asks for: the kind of action, and the key of the one wanted.
 */
public final class ActionParams {
    public final String action;
    public final String key;

    public ActionParams(String action, String key) {
        this.action = action;
        this.key = key;
    }
}
