/*
 * Gives typed access to the module_bullet_fragment_main layout's LinearLayout root, its
 * RecyclerView and the two TextViews ivStart and tvMore. inflate creates the tree without
 * attaching, optionally adds it to the parent, and passes it to bind for lookup by id.
 */
package com.module.bullet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.module.bullet.R;

public final class ModuleBulletFragmentMainBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView ivStart;
  public final RecyclerView rv;
  public final TextView tvMore;

  private ModuleBulletFragmentMainBinding(LinearLayout rootView, TextView ivStart, RecyclerView rv, TextView tvMore) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.rv = rv;
    this.tvMore = tvMore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ModuleBulletFragmentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleBulletFragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_bullet_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleBulletFragmentMainBinding bind(View rootView) {
    int id;
    // Views are checked in the order ivStart, rv, tvMore. The first null ends the search, so only
    // that id is reported even when several are missing.
    missingId: {
      TextView ivStart = ViewBindings.findChildViewById(rootView, id = R.id.iv_start);
      if (ivStart == null) break missingId;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id = R.id.rv);
      if (rv == null) break missingId;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id = R.id.tv_more);
      if (tvMore == null) break missingId;
      // The cast assumes the layout's root is a LinearLayout; with any other root, bind throws
      // ClassCastException after all three ids were found.
      return new ModuleBulletFragmentMainBinding((LinearLayout) rootView, ivStart, rv, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
