package com.solroto.magnifier.module.sos;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.crystal.clear.R;

/**
 * The SOS screen. Its title bar takes the "bgColor" extra as its colour, and black text when
 * "isBlack" is set, white otherwise.
 */
public final class SosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_titled);
        TextView title = findViewById(R.id.tv_title);
        title.setText(R.string.mf_sos);
        Intent intent = getIntent();
        title.setBackgroundColor(intent.getIntExtra("bgColor", ContextCompat.getColor(this, R.color.SOS_title_bar)));
        title.setTextColor(intent.getBooleanExtra("isBlack", false) ? Color.BLACK : Color.WHITE);
    }
}
