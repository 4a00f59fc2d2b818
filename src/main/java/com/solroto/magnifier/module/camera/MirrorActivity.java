/*
 * Passes the mirror string to TitledActivity as its title and adds no behaviour of its own.
 */
package com.solroto.magnifier.module.camera;

import com.crystal.clear.R;
import com.solroto.base.TitledActivity;

/**
 * The mirror's screen. The front camera is the device's and is not rebuilt here.
 */
public final class MirrorActivity extends TitledActivity {

    public MirrorActivity() {
        super(R.string.mf_mirror);
    }
}
