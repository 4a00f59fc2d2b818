/*
 * Passes the title string R.string.mf_privacy up to TitledActivity through the constructor.
 */
package com.xiaofan.privacy.ui;

import com.crystal.clear.R;
import com.solroto.base.TitledActivity;

/**
 * The privacy settings' screen.
 */
public final class PrivacySettingsActivity extends TitledActivity {

    public PrivacySettingsActivity() {
        super(R.string.mf_privacy);
    }
}
