/*
 * Binds a layout whose root view is a single TextView, giving callers typed access to it. The two
 * inflate methods inflate the layout and hand the result to bind, which wraps it.
 */
package com.fenletra.creditcardawards.awardshub.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.creditcardawards.awardshub.ui.R;

public final class AwardsHubViewHolderTravelInsuranceBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView travelInsuranceText;

  public static AwardsHubViewHolderTravelInsuranceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AwardsHubViewHolderTravelInsuranceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so when attachToParent is
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.awards_hub_view_holder_travel_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AwardsHubViewHolderTravelInsuranceBinding bind(View rootView) {
    // A null root is rejected at once with a NullPointerException rather than failing later on the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is the text view itself.
    TextView travelInsuranceText = (TextView) rootView;

    // The same view object fills both fields, so getRoot and travelInsuranceText return one
    // instance.
    return new AwardsHubViewHolderTravelInsuranceBinding((TextView) rootView, travelInsuranceText);
  }

  private AwardsHubViewHolderTravelInsuranceBinding(TextView rootView,
      TextView travelInsuranceText) {
    this.rootView = rootView;
    this.travelInsuranceText = travelInsuranceText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
