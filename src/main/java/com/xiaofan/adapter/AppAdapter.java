package com.xiaofan.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;

/**
 * The app's list adapter: each item type is drawn by the binder registered for its class.
 */
public class AppAdapter extends BaseBinderAdapter {
}
