/*
 * Wraps the clock preview layout, whose root is the time TextView itself, so rootView and tvTime
 * are one view and bind only casts. inflate loads tools_activity_clock_preview unattached and adds
 * it to parent only when asked.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_tools.R;

public final class ToolsActivityClockPreviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTime;

  private ToolsActivityClockPreviewBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityClockPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityClockPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's TextView rather than the parent.
    View root = inflater.inflate(R.layout.tools_activity_clock_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityClockPreviewBinding bind(@NonNull View rootView) {
    // The explicit check guards callers that ignore the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    TextView tvTime = (TextView) rootView;

    return new ToolsActivityClockPreviewBinding((TextView) rootView, tvTime);
  }
}
