/*
 * Each subclass passes a string resource to the constructor. onCreate sets the shared layout,
 * finds the title bar and shows that string, so subclasses can use titleBar only after calling
 * super.onCreate.
 */
package com.solroto.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.crystal.clear.R;

/**
 * A plain screen: a title bar holding the title its subclass names.
 */
public abstract class TitledActivity extends AppCompatActivity {
    private final int titleId;
    protected TextView titleBar;

    protected TitledActivity(int titleId) {
        this.titleId = titleId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_titled);
        titleBar = findViewById(R.id.tv_title);
        titleBar.setText(titleId);
    }
}
