/*
 * Inflates one layout whose root is a LinearLayout and exposes that root and its required TextView
 * as typed fields. Both inflate overloads end in bind, which looks the child up by id and either
 * builds the binding or throws, so every returned instance holds non-null views.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.clear.R;

public final class JunkComCrystalClearPlgZvgaek10ActivityGcnwsb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkComCrystalClearPlgZvgaek10ActivityGcnwsb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComCrystalClearPlgZvgaek10ActivityGcnwsb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComCrystalClearPlgZvgaek10ActivityGcnwsb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards means bind gets the layout root itself,
    // not the parent the inflater returns when attaching.
    View root = inflater.inflate(R.layout.junk_com_crystal_clear_plg_zvgaek10_activity_gcnwsb1, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComCrystalClearPlgZvgaek10ActivityGcnwsb1Binding bind(@NonNull View rootView) {
    // A missing required view fails with its resource name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new JunkComCrystalClearPlgZvgaek10ActivityGcnwsb1Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
