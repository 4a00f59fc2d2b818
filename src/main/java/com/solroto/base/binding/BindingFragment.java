/*
 * Builds the fragment's view from the binding named as VB, which BindingInflater inflates in
 * onCreateView. Once the view exists, onViewCreated gives an ImmersionBar for this fragment to
 * initImmersionBar. appAdapter builds an AppAdapter and hands it to a configuration function
 * before returning it.
 */
package com.solroto.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.xiaofan.adapter.AppAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A fragment whose view is the binding VB that its subclass names.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;

    public VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The container serves only for layout parameters: BindingInflater passes attachToParent
        // false, so the fragment manager attaches the root itself.
        binding = BindingInflater.inflate(this, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A subclass that overrides onViewCreated must call super, or this hook never runs.
        initImmersionBar(ImmersionBar.with(this));
    }

    /**
     * Pages that style the status bar override this; the default leaves it as it is.
     */
    public void initImmersionBar(ImmersionBar immersionBar) {
    }

    /**
     * A new adapter, set up by config (which registers its item binders).
     */
    public AppAdapter appAdapter(Function1<AppAdapter, Unit> config) {
        AppAdapter adapter = new AppAdapter();
        config.invoke(adapter);
        return adapter;
    }
}
