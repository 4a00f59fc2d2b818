/*
 * Shows three tab pages in one container. Tapping a tab swaps in a new fragment and marks only
 * that tab as selected. cleanActions joins MessageCenter's shared listener list in onCreate and
 * leaves it in onDestroy, so a destroyed activity never receives a message.
 */
package com.solroto.magnifier;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.crystal.clear.R;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.magnifier.module.live.MagnifierLiveFragment;
import com.solroto.magnifier.module.main.MagnifierMainFragment;
import com.solroto.magnifier.module.pro.MagnifierProFragment;

import message.ActionParams;
import message.ActionPayload;
import message.MessageCenter;

/**
 * The app's start: Home, Live and Tools behind a row of three tabs. While it lives, the trash-clean
 * request of MessageCenter opens PhoneCleanActivity, the one clean action with a screen here.
 */
public final class MainActivity extends AppCompatActivity {
    private static final int[] TABS = {R.id.tab_home, R.id.tab_live, R.id.tab_tools};

    /**
     * The action and the key must both match before the clean screen opens. Returning false marks
     * the message as not handled under Handler.Callback's contract.
     */
    private final Handler.Callback cleanActions = message -> {
        ActionParams params = ((ActionPayload) message.obj).params;
        // Putting the constants first means a null action or key just fails the match.
        if ("clean_action".equals(params.action) && "trash_clean".equals(params.key)) {
            startActivity(new Intent(this, PhoneCleanActivity.class));
        }
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_main);
        MessageCenter.listeners.add(cleanActions);
        for (int i = 0; i < TABS.length; i++) {
            // Copies the loop index into an effectively final local, so each tab's lambda keeps
            // its own page number.
            int page = i;
            findViewById(TABS[i]).setOnClickListener(tab -> showPage(page));
        }
        // After recreation the fragment manager restores the page that was shown, so only a fresh
        // start shows Home.
        if (savedInstanceState == null) {
            showPage(0);
        }
    }

    @Override
    protected void onDestroy() {
        MessageCenter.listeners.remove(cleanActions);
        super.onDestroy();
    }

    private void showPage(int page) {
        // 0 means Home, 1 Live, and any other number Tools. Each call builds a new fragment
        // instead of reusing one.
        Fragment fragment = page == 0 ? new MagnifierMainFragment()
                : page == 1 ? new MagnifierLiveFragment() : new MagnifierProFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == page);
        }
    }
}
