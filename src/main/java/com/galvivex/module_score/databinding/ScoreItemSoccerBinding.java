/*
 * Binds score_item_soccer, a LinearLayout row holding an image and a text view, to the ivIcon and
 * tvScore fields. inflate creates the row without attaching it through the inflater and adds it to
 * parent only on request. bind looks up iv_icon, then tv_score, and throws naming the first one
 * absent.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import static androidx.viewbinding.ViewBindings.findChildViewById;
import com.galvivex.module_score.R;

public final class ScoreItemSoccerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;
  public final TextView tvScore;

  private ScoreItemSoccerBinding(LinearLayout rootView, ImageView ivIcon, TextView tvScore) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvScore = tvScore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScoreItemSoccerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScoreItemSoccerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_item_soccer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScoreItemSoccerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = findChildViewById(rootView, id);
      if (ivIcon == null) break missingId;
      id = R.id.tv_score;
      TextView tvScore = findChildViewById(rootView, id);
      if (tvScore == null) break missingId;
      // Both views were found by now; a root that is not a LinearLayout still fails at this cast.
      return new ScoreItemSoccerBinding((LinearLayout) rootView, ivIcon, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
