package com.xiaofan.privacy.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.crystal.clear.R;

/**
 * The privacy settings' screen.
 */
public final class PrivacySettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_titled);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mf_privacy);
    }
}
