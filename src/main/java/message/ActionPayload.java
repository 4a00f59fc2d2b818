/*
 * An immutable pair. data is typed Object, so receivers cast it to whatever the action carries;
 * ProItemClick passes null.
 */
package message;

/**
 * A message's object: the action asked for, with its data if it has any.
 */
public final class ActionPayload {
    public final ActionParams params;
    public final Object data;

    public ActionPayload(ActionParams params, Object data) {
        this.params = params;
        this.data = data;
    }
}
