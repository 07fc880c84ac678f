/*
 * Binds the activity_bullet_main layout: inflate creates the view tree, and bind finds the
 * title_bar child and throws when it is absent.
 */
package com.module.bullet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.lib_base.widget.TitleBar;
import com.module.bullet.R;

public final class ActivityBulletMainBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TitleBar titleBar;

  private ActivityBulletMainBinding(LinearLayout rootView, TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBulletMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBulletMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_bullet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBulletMainBinding bind(View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children, not the root itself, so an id set on the
      // root is not found here.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id = R.id.title_bar);
      if (titleBar == null) break missingId;
      return new ActivityBulletMainBinding((LinearLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name in the form package:type/entry, so here it ends in
    // id/title_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
