/*
 * Binds the combination loan layout to typed fields. inflate builds the view tree and passes it to
 * bind, which finds each required child by id and throws when one is absent. The nested business
 * layout gets its own binding object, so its views are reached through the business field, while
 * the two extra inputs sit directly on this class.
 */
package com.lansadex.module_tools_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module_tools_calculator.R;

public final class TcPageLoanCombinationBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TcPageLoanBusinessBinding business;
  public final EditText et3Gongjijinjine;
  public final EditText et4Gongjijinlilv;

  private TcPageLoanCombinationBinding(LinearLayout rootView, TcPageLoanBusinessBinding business, EditText et3Gongjijinjine, EditText et4Gongjijinlilv) {
    this.rootView = rootView;
    this.business = business;
    this.et3Gongjijinjine = et3Gongjijinjine;
    this.et4Gongjijinlilv = et4Gongjijinlilv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TcPageLoanCombinationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TcPageLoanCombinationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the root is added by hand below; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.tc_page_loan_combination, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static TcPageLoanCombinationBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found,
      // and that name goes into the error message.
      id = R.id.business;
      View business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) break missingId;
      TcPageLoanBusinessBinding binding_business = TcPageLoanBusinessBinding.bind(business);
      id = R.id.et3_gongjijinjine;
      EditText et3Gongjijinjine = ViewBindings.findChildViewById(rootView, id);
      if (et3Gongjijinjine == null) break missingId;
      id = R.id.et4_gongjijinlilv;
      EditText et4Gongjijinlilv = ViewBindings.findChildViewById(rootView, id);
      if (et4Gongjijinlilv == null) break missingId;
      return new TcPageLoanCombinationBinding((LinearLayout) rootView, binding_business, et3Gongjijinjine, et4Gongjijinlilv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
