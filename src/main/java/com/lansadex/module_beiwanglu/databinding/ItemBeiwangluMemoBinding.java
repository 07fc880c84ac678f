/*
 * Wraps the memo row layout, whose root is itself the TextView, so bind needs no id lookup:
 * rootView and tvContent are the same view. The group adapter inflates one per memo directly into
 * llMemos.
 */
package com.lansadex.module_beiwanglu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lansadex.module_beiwanglu.R;

public final class ItemBeiwangluMemoBinding implements ViewBinding {
  private final TextView rootView;
  public final TextView tvContent;

  private ItemBeiwangluMemoBinding(TextView rootView, TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemBeiwangluMemoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBeiwangluMemoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_beiwanglu_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBeiwangluMemoBinding bind(View rootView) {
    // A null root is rejected up front, since there is no child lookup to catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Fails with a ClassCastException if the layout's root is not a TextView.
    TextView tvContent = (TextView) rootView;
    return new ItemBeiwangluMemoBinding((TextView) rootView, tvContent);
  }
}
