// Stand-in for the RadiusTextView library's view, which no registry here serves: a plain
// TextView, without the library's rounded background attributes.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unlike the library class, there is no getDelegate() here.
 */
public class RadiusTextView extends AppCompatTextView {

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
