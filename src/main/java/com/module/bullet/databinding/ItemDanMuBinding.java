/*
 * Binds the three child views of the item_dan_mu layout, a LinearLayout root holding an ImageView
 * and two TextViews, into final fields so callers skip repeated lookups. Both inflate overloads
 * end in bind, which finds each view by id and throws as soon as one is absent.
 */
package com.module.bullet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.module.bullet.R;

public final class ItemDanMuBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView iv;
  public final TextView tvDate;
  public final TextView tvTitle;

  private ItemDanMuBinding(LinearLayout rootView, ImageView iv, TextView tvDate, TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDanMuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached, so the parent only supplies layout params. Attaching is a
   * separate addView, done only when attachToParent is true, and that case needs a non-null
   * parent.
   */
  public static ItemDanMuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dan_mu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDanMuBinding bind(View rootView) {
    int id;
    // Each lookup assigns id before the null test, so a break leaves id naming the first missing
    // view, and that view's resource name goes into the NullPointerException message.
    missingId: {
      ImageView iv = ViewBindings.findChildViewById(rootView, id = R.id.iv);
      if (iv == null) break missingId;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id = R.id.tv_date);
      if (tvDate == null) break missingId;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
      if (tvTitle == null) break missingId;
      return new ItemDanMuBinding((LinearLayout) rootView, iv, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
