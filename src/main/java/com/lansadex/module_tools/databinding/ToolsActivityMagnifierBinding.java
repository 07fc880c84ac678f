/*
 * Holds typed references to the views of the magnifier screen layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the tree from tools_activity_magnifier
 * and pass its root to bind. bind finds the five required children by id in a fixed order and
 * wraps them, or throws NullPointerException naming the first absent id. The root must be a
 * NestedScrollView, since bind casts it.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_tools.R;

public final class ToolsActivityMagnifierBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; bind stores the very view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeTextView btnPermission;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TitleBar tb;

  private ToolsActivityMagnifierBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeTextView btnPermission, @NonNull LinearLayout layoutTip,
      @NonNull PreviewView preview, @NonNull SeekBar seekBar, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.layoutTip = layoutTip;
    this.preview = preview;
    this.seekBar = seekBar;
    this.tb = tb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params and the inflater
    // returns the new root rather than parent; the attach is done by hand below.
    View root = inflater.inflate(R.layout.tools_activity_magnifier, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityMagnifierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // one; with preview and seek_bar both absent, the message names preview.
    missingId: {
      id = R.id.btn_permission;
      ShapeTextView btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a NestedScrollView fails
      // here with ClassCastException.
      return new ToolsActivityMagnifierBinding((NestedScrollView) rootView, btnPermission,
          layoutTip, preview, seekBar, tb);
    }
    // getResourceName gives package:type/entry, for example com.lansadex.module_tools:id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
