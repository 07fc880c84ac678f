/*
 * Binds the comchangchhxcgcom_changch_hxcg_beqfnq16_activity_hvwghb1 layout, a LinearLayout root
 * with one required TextView, tv_text_aftaxn. Both inflate overloads produce the view tree and
 * pass it to bind. bind finds the TextView and builds the binding, or reports the missing id by
 * its resource name.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComchangchhxcgcomChangchHxcgBeqfnq16ActivityHvwghb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAftaxn;

  /**
   * Private constructor. bind calls it only after the lookup has found tvTextAftaxn, so the field
   * is never null.
   */
  private ComchangchhxcgcomChangchHxcgBeqfnq16ActivityHvwghb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAftaxn) {
    this.rootView = rootView;
    this.tvTextAftaxn = tvTextAftaxn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComchangchhxcgcomChangchHxcgBeqfnq16ActivityHvwghb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComchangchhxcgcomChangchHxcgBeqfnq16ActivityHvwghb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated root, not parent, comes back for bind. attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.comchangchhxcgcom_changch_hxcg_beqfnq16_activity_hvwghb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComchangchhxcgcomChangchHxcgBeqfnq16ActivityHvwghb1Binding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A single lookup, so when the block is left by break, id is always R.id.tv_text_aftaxn.
    missingId: {
      id = R.id.tv_text_aftaxn;
      TextView tvTextAftaxn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAftaxn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ComchangchhxcgcomChangchHxcgBeqfnq16ActivityHvwghb1Binding((LinearLayout) rootView,
          tvTextAftaxn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
