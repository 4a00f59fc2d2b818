/*
 * Passes the zoom string to TitledActivity as its title and adds no behaviour of its own.
 */
package com.solroto.magnifier.module.camera;

import com.crystal.clear.R;
import com.solroto.base.TitledActivity;

/**
 * The camera magnifier's screen. The camera is the device's and is not rebuilt here.
 */
public final class CameraActivity extends TitledActivity {

    public CameraActivity() {
        super(R.string.mf_zoom);
    }
}
