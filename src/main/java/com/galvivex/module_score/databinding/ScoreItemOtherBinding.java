/*
 * Binds score_item_other, a layout that is a single TextView: the root itself serves as the tv
 * field, so root and tv are the same view.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import com.galvivex.module_score.R;

public final class ScoreItemOtherBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tv;

  private ScoreItemOtherBinding(TextView rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ScoreItemOtherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScoreItemOtherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScoreItemOtherBinding bind(View rootView) {
    // Only a null root is rejected here; a root of any other view type fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tv = (TextView) rootView;

    return new ScoreItemOtherBinding((TextView) rootView, tv);
  }
}
