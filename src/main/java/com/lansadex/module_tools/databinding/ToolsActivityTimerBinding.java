/*
 * Binds the tools_activity_timer layout: a LinearLayout root holding start and reset buttons, a
 * title bar and the time text that TimerActivity writes. Both inflate overloads funnel into bind,
 * which resolves the four child ids in a fixed order and fails on the first absent one; the
 * private constructor only stores what bind found.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_tools.R;

public final class ToolsActivityTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvTime;

  private ToolsActivityTimerBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnStart, @NonNull TitleBar tb, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnStart = btnStart;
    this.tb = tb;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root, so its layout_
    // attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tools_activity_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityTimerBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried as btn_reset, btn_start, tb, tv_time; if both btn_start and tv_time are
    // absent, the exception reports btn_start because the block is left at the first null.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ToolsActivityTimerBinding((LinearLayout) rootView, btnReset, btnStart, tb, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
