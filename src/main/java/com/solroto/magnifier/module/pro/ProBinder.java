/*
 * Turns one menu key string into a labelled icon tile. convert matches the key by exact equals
 * against a fixed series of keys, picks a label and a top drawable, and passes the raw key to
 * menu.ProItemClick for the tile's click.
 */
package com.solroto.magnifier.module.pro;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crystal.clear.R;
import com.xiaofan.magnifier.databinding.MfItemProBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProBinder extends QuickViewBindingItemBinder {
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        QuickViewBindingItemBinder.BinderVBHolder binderVBHolder = (QuickViewBindingItemBinder.BinderVBHolder) baseViewHolder;
        // The cast assumes the adapter only passes String items, which ProAdapterConfig arranges
        // by registering this binder for String.class.
        String data = (String) obj;
        Intrinsics.checkNotNullParameter(binderVBHolder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        TextView textView = ((MfItemProBinding) binderVBHolder.getViewBinding()).tvAction;
        // Each known key, such as "speed_up" or "power_save", has a fixed label. Any other key,
        // including one that differs only in letter case, gets an empty label.
        textView.setText(data.equals("speed_up") ? "超级加速" : data.equals("trash_clean") ? "垃圾清理" : data.equals("wifi_speed") ? "网络加速" : data.equals("cool_down") ? "极速降温" : data.equals("deep_clean") ? "深度清理" : data.equals("wechat_clean") ? "微信清理" : data.equals("kill_virus") ? "病毒查杀" : data.equals("power_save") ? "超强省电" : "");
        // The icon chain tests the keys in the same order as the label chain; an unknown key
        // yields 0.
        int icon = data.equals("speed_up") ? R.drawable.__mf_icon_pro_speed_up : data.equals("trash_clean") ? R.drawable.__mf_icon_pro_trash_clean : data.equals("wifi_speed") ? R.drawable.__mf_icon_pro_wifi_speed : data.equals("cool_down") ? R.drawable.__mf_icon_pro_cool_down : data.equals("deep_clean") ? R.drawable.__mf_icon_pro_deep_clean : data.equals("wechat_clean") ? R.drawable.__mf_icon_pro_wechat_clean : data.equals("kill_virus") ? R.drawable.__mf_icon_pro_kill_virus : data.equals("power_save") ? R.drawable.__mf_icon_pro_power_save : 0;
        // The icon goes in the second slot of (start, top, end, bottom), so it sits above the
        // text. Resource id 0 means no drawable, so an unknown key shows no icon and clears any
        // icon left on a recycled view.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0);
        // ProItemClick gets the raw key rather than the label, so it still receives the key when
        // the label is empty.
        common.DensityUtil.setOnClick(binderVBHolder.itemView, new menu.ProItemClick(data));
    }

    @Override
    public MfItemProBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return MfItemProBinding.inflate(inflater, parent, false);
    }
}
