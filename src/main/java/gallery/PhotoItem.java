/*
 * A mutable holder: path is fixed at construction, while selected can be changed in place.
 */
package gallery;

/**
 * One picture file; selected marks the one shown.
 */
public class PhotoItem {
    public final String path;
    public boolean selected;

    public PhotoItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
