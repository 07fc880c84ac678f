/*
 * Binds the score_dialog_delete layout, whose root is a LinearLayout, to its two text views,
 * tvCancel and tvDelete. inflate produces the tree, and bind fills the two fields or throws naming
 * the first view it could not find.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import static androidx.viewbinding.ViewBindings.findChildViewById;
import com.galvivex.module_score.R;

public final class ScoreDialogDeleteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCancel, tvDelete;

  private ScoreDialogDeleteBinding(LinearLayout rootView, TextView tvCancel, TextView tvDelete) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScoreDialogDeleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScoreDialogDeleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching, when asked, happens through parent.addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.score_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScoreDialogDeleteBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it names the absent view; tv_cancel is
    // checked before tv_delete.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = findChildViewById(rootView, id);
      if (tvCancel == null) break missingId;
      id = R.id.tv_delete;
      TextView tvDelete = findChildViewById(rootView, id);
      if (tvDelete == null) break missingId;
      return new ScoreDialogDeleteBinding((LinearLayout) rootView, tvCancel, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
