/*
 * Gives typed access to the memo group item: its root LinearLayout, the llMemos container that the
 * group adapter fills with memo rows, and the tvDay header. bind finds both children by id and
 * throws, naming the first one absent.
 */
package com.lansadex.module_beiwanglu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module_beiwanglu.R;

public final class ItemBeiwangluGroupBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout llMemos;
  public final TextView tvDay;

  private ItemBeiwangluGroupBinding(LinearLayout rootView, LinearLayout llMemos, TextView tvDay) {
    this.rootView = rootView;
    this.llMemos = llMemos;
    this.tvDay = tvDay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBeiwangluGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBeiwangluGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the item's own root; adding it to
    // parent, if requested, comes after.
    View root = inflater.inflate(R.layout.item_beiwanglu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBeiwangluGroupBinding bind(View rootView) {
    int id;
    // A null lookup breaks out with id left on that view, which the code after the block reports.
    missingId: {
      id = R.id.ll_memos;
      LinearLayout llMemos = ViewBindings.findChildViewById(rootView, id);
      if (llMemos == null) {
        break missingId;
      }
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new ItemBeiwangluGroupBinding((LinearLayout) rootView, llMemos, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
