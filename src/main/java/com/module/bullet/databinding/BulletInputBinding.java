/*
 * Binds the bullet_input layout to its btnAdd and et views; FragmentBulletScreenBinding uses it
 * for its child with id input.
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

public final class BulletInputBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView btnAdd;
  public final EditText et;

  private BulletInputBinding(LinearLayout rootView, TextView btnAdd, EditText et) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.et = et;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BulletInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BulletInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the root is attached by
    // addView below.
    View root = inflater.inflate(R.layout.bullet_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BulletInputBinding bind(View rootView) {
    int id;
    // When btn_add is missing, the block is left with id still on R.id.btn_add, and et is never
    // looked up.
    missingId: {
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id = R.id.btn_add);
      if (btnAdd == null) break missingId;
      EditText et = ViewBindings.findChildViewById(rootView, id = R.id.et);
      if (et == null) break missingId;
      return new BulletInputBinding((LinearLayout) rootView, btnAdd, et);
    }
    // getResourceName yields package:type/entry, so the message ends in id/btn_add or id/et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
