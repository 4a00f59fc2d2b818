// Stand-in: PhotoView 2's com.github.chrisbanes.photoview.PhotoView is not served. The served
// PhotoView 1.2.4 (com.github.chrisbanes.photoview:library) zooms under its old package, and this
// class hands on to it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    /**
     * Unlike PhotoView 2, there is no three-argument style constructor.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
