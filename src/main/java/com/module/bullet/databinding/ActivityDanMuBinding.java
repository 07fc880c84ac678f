/*
 * Binds the activity_dan_mu layout to typed fields, finding four required children by id and
 * throwing when any of them is absent.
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
import com.lansadex.lib_base.widget.TitleBar;
import com.module.bullet.R;

public final class ActivityDanMuBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView ivEmptyAdd;
  public final LinearLayout lEmpty;
  public final RecyclerView rv;
  public final TitleBar titleBar;

  private ActivityDanMuBinding(LinearLayout rootView, TextView ivEmptyAdd, LinearLayout lEmpty, RecyclerView rv, TitleBar titleBar) {
    this.rootView = rootView;
    this.ivEmptyAdd = ivEmptyAdd;
    this.lEmpty = lEmpty;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDanMuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDanMuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added below with addView; the parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_dan_mu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDanMuBinding bind(View rootView) {
    int id;
    // Lookups run in the order written and each call sets id, so a break leaves id naming the
    // first missing view.
    missingId: {
      // Each result is typed by its target variable, so a view of a different class under that id
      // fails with ClassCastException.
      TextView ivEmptyAdd = ViewBindings.findChildViewById(rootView, id = R.id.iv_empty_add);
      if (ivEmptyAdd == null) break missingId;
      LinearLayout lEmpty = ViewBindings.findChildViewById(rootView, id = R.id.l_empty);
      if (lEmpty == null) break missingId;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id = R.id.rv);
      if (rv == null) break missingId;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id = R.id.title_bar);
      if (titleBar == null) break missingId;
      // Casts the root to LinearLayout, so a root of another type throws ClassCastException.
      return new ActivityDanMuBinding((LinearLayout) rootView, ivEmptyAdd, lEmpty, rv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing rv, for example, gives a message ending in id/rv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
