/*
 * Calls super.onCreate first so that titleBar exists, then colours it from the launching intent.
 * Without a bgColor extra, the title bar uses the SOS_title_bar colour resource.
 */
package com.solroto.magnifier.module.sos;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.crystal.clear.R;
import com.solroto.base.TitledActivity;

/**
 * The SOS screen. Its title bar takes the "bgColor" extra as its colour, and black text when
 * "isBlack" is set, white otherwise.
 */
public final class SosActivity extends TitledActivity {

    public SosActivity() {
        super(R.string.mf_sos);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        titleBar.setBackgroundColor(intent.getIntExtra("bgColor", ContextCompat.getColor(this, R.color.SOS_title_bar)));
        // A missing isBlack extra reads as false, which gives white text.
        titleBar.setTextColor(intent.getBooleanExtra("isBlack", false) ? Color.BLACK : Color.WHITE);
    }
}
