/*
 * Binds R.layout.driving_dialog_exam_tip, exposing two TextViews, tv_cancel and tv_ok, under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind returns an instance with
 * both fields non-null, or throws a NullPointerException naming whichever ID was not found first.
 */
package com.galvivex.module_driving_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvivex.module_driving_test.R;

public final class DrivingDialogExamTipBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvCancel;
  public final TextView tvOk;

  /**
   * Private, so the null checks in bind always come first.
   */
  private DrivingDialogExamTipBinding(LinearLayout rootView, TextView tvCancel, TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DrivingDialogExamTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrivingDialogExamTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root; attaching happens separately
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.driving_dialog_exam_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_cancel is checked before tv_ok, so when both are missing the exception names tv_cancel.
   */
  public static DrivingDialogExamTipBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) break missingId;
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) break missingId;
      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DrivingDialogExamTipBinding((LinearLayout) rootView, tvCancel, tvOk);
    }
    // id holds the ID that failed and is converted to its "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
