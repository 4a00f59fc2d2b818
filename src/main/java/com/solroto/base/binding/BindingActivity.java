/*
 * In onCreate, BindingInflater inflates the binding named as VB with no parent, and its root
 * becomes the content view. getBinding returns null until super.onCreate has run.
 */
package com.solroto.base.binding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * An activity whose content is the binding VB that its subclass names.
 */
public abstract class BindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    private VB binding;

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(this, getLayoutInflater(), null);
        setContentView(binding.getRoot());
    }
}
