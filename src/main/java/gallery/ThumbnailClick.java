/*
 * A Kotlin function object used as a thumbnail's click handler. It keeps the binder and item it
 * was built with and, on each tap, asks the hosting fragment to show that item.
 */
package gallery;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.solroto.magnifier.module.photo.PhotoThumbnailBinder;
import com.solroto.magnifier.module.photo.PicScaleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a thumbnail shows its picture, which selects that thumbnail alone.
 */
public final class ThumbnailClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final PhotoThumbnailBinder binder;
    public final PhotoItem item;

    public ThumbnailClick(PhotoThumbnailBinder binder, PhotoItem item) {
        super(1);
        this.binder = binder;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        // findFragment throws IllegalStateException when the view is not inside a fragment. The
        // assignment also requires that fragment to be a PicScaleFragment.
        PicScaleFragment fragment = FragmentManager.findFragment(view);
        // The position is looked up when the tap happens, not when the listener was made.
        fragment.showPhoto(binder.getAdapter().getItemPosition(item));
        return Unit.INSTANCE;
    }
}
