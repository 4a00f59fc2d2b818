package com.solroto.magnifier;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.crystal.clear.R;
import com.solroto.magnifier.module.live.MagnifierLiveFragment;
import com.solroto.magnifier.module.main.MagnifierMainFragment;
import com.solroto.magnifier.module.pro.MagnifierProFragment;

/**
 * The app's start: Home, Live and Tools behind a row of three tabs.
 */
public final class MainActivity extends AppCompatActivity {
    private static final int[] TABS = {R.id.tab_home, R.id.tab_live, R.id.tab_tools};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_main);
        for (int i = 0; i < TABS.length; i++) {
            int page = i;
            findViewById(TABS[i]).setOnClickListener(tab -> showPage(page));
        }
        if (savedInstanceState == null) {
            showPage(0);
        }
    }

    private void showPage(int page) {
        Fragment fragment = page == 0 ? new MagnifierMainFragment()
                : page == 1 ? new MagnifierLiveFragment() : new MagnifierProFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == page);
        }
    }
}
