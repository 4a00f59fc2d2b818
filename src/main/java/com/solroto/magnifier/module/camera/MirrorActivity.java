package com.solroto.magnifier.module.camera;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.crystal.clear.R;

/**
 * The mirror's screen. The front camera is the device's and is not rebuilt here.
 */
public final class MirrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_titled);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mf_mirror);
    }
}
