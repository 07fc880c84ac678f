/*
 * Gives typed access to the text-memo layout: its root LinearLayout, the content EditText and the
 * date and save TextViews. inflate loads the layout and attaches it if asked, then bind finds each
 * view by id and fails with the resource name of the first one missing.
 */
package com.lansadex.module_beiwanglu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module_beiwanglu.R;

public final class ActivityBeiwangluTextBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText etContent;
  public final TextView tvDate;
  public final TextView tvSave;

  private ActivityBeiwangluTextBinding(LinearLayout rootView, EditText etContent, TextView tvDate, TextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBeiwangluTextBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityBeiwangluTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root pointing at the layout's own root, not
    // at parent.
    View root = inflater.inflate(R.layout.activity_beiwanglu_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBeiwangluTextBinding bind(View rootView) {
    int id;
    // Breaking out of the labeled block leaves id set to the view that was not found.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityBeiwangluTextBinding((LinearLayout) rootView, etContent, tvDate, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
