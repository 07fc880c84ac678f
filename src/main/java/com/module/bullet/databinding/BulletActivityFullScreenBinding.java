/*
 * Binds the bullet_activity_full_screen layout, whose root is a FrameLayout, to its iv image and
 * its BulletTextView tv, throwing when either is absent.
 */
package com.module.bullet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.module.bullet.R;
import com.module.bullet.ui.BulletTextView;

public final class BulletActivityFullScreenBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final ImageView iv;
  public final BulletTextView tv;

  private BulletActivityFullScreenBinding(FrameLayout rootView, ImageView iv, BulletTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BulletActivityFullScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BulletActivityFullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params; the root is attached by addView
    // below only when asked.
    View root = inflater.inflate(R.layout.bullet_activity_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BulletActivityFullScreenBinding bind(View rootView) {
    int id;
    missingId: {
      // The assignment inside the call both records the id for the error message and passes it to
      // the lookup.
      ImageView iv = ViewBindings.findChildViewById(rootView, id = R.id.iv);
      if (iv == null) break missingId;
      BulletTextView tv = ViewBindings.findChildViewById(rootView, id = R.id.tv);
      if (tv == null) break missingId;
      // The cast requires a FrameLayout root, and tv must be a BulletTextView or the assignment
      // above throws ClassCastException.
      return new BulletActivityFullScreenBinding((FrameLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
