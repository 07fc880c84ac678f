/*
 * Holds the root LinearLayout and the single RecyclerView of the
 * module_bullet_activity_more_dan_mu layout. inflate builds the view tree unattached and hands it
 * to bind, which resolves the list by id and returns the binding.
 */
package com.module.bullet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.module.bullet.R;

public final class ModuleBulletActivityMoreDanMuBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rv;

  private ModuleBulletActivityMoreDanMuBinding(LinearLayout rootView, RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ModuleBulletActivityMoreDanMuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards keeps attaching optional. The
   * one-argument overload passes no parent and never attaches.
   */
  public static ModuleBulletActivityMoreDanMuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_bullet_activity_more_dan_mu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleBulletActivityMoreDanMuBinding bind(View rootView) {
    int id;
    // If no rv id is found under rootView, the labelled block is left with id still set, and the
    // exception message carries that id's resource name.
    missingId: {
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id = R.id.rv);
      if (rv == null) break missingId;
      return new ModuleBulletActivityMoreDanMuBinding((LinearLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
