/*
 * Binds the dialog_bullet_save layout to its etv input and its tvCancel and tvOk text views,
 * failing fast when any of them is absent.
 */
package com.module.bullet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.module.bullet.R;

public final class DialogBulletSaveBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText etv;
  public final TextView tvCancel;
  public final TextView tvOk;

  private DialogBulletSaveBinding(LinearLayout rootView, EditText etv, TextView tvCancel, TextView tvOk) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogBulletSaveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBulletSaveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the root is added by
    // addView below.
    View root = inflater.inflate(R.layout.dialog_bullet_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBulletSaveBinding bind(View rootView) {
    int id;
    // Checks run etv, then tv_cancel, then tv_ok; the first null ends the block and later views
    // are not searched.
    missingId: {
      EditText etv = ViewBindings.findChildViewById(rootView, id = R.id.etv);
      if (etv == null) break missingId;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id = R.id.tv_cancel);
      if (tvCancel == null) break missingId;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id = R.id.tv_ok);
      if (tvOk == null) break missingId;
      // The binding is built only when all three views were found, so none of its public fields is
      // null.
      return new DialogBulletSaveBinding((LinearLayout) rootView, etv, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; it names the id, for
    // example ending in id/tv_ok.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
