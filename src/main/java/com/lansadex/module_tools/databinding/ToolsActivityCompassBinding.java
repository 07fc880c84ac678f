/*
 * Ties the tools_activity_compass layout to typed references: a LinearLayout root, a title bar, a
 * compass image and a heading text that CompassActivity reads and writes. Both inflate overloads
 * end in bind, which finds every required child and is the only caller of the private constructor,
 * so any instance holds all three views.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_tools.R;

public final class ToolsActivityCompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvHeading;

  private ToolsActivityCompassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompass,
      @NonNull TitleBar tb, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.ivCompass = ivCompass;
    this.tb = tb;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // and the parent only supplies layout parameters; attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.tools_activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityCompassBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves it naming the
    // first missing view; iv_compass, tb and tv_heading are all required.
    missingId: {
      id = R.id.iv_compass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ToolsActivityCompassBinding((LinearLayout) rootView, ivCompass, tb, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
