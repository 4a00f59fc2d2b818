package colorchange;

/**
 * Told of the clean result view's colour changes.
 */
public interface ColorChangeListener {
}
