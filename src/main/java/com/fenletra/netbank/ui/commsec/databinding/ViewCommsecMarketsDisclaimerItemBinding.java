/*
 * Gives typed access to a disclaimer row: a constraint layout root that contains one
 * secondary-style text view. inflate and bind follow the same path as the other bindings in this
 * package, and bind is the single place that finds the child and checks that it exists.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;
import com.fenletra.netbank.ui.commsec.CommSecResources.ViewIds;

public final class ViewCommsecMarketsDisclaimerItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14SecondaryLeft txtDisclaimer;

  public static ViewCommsecMarketsDisclaimerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCommsecMarketsDisclaimerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent's layout params apply to the root;
    // the view is attached only through the explicit addView below.
    View root = inflater.inflate(CommSecResources.layout.view_commsec_markets_disclaimer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewCommsecMarketsDisclaimerItemBinding(ConstraintLayout rootView,
      Text14SecondaryLeft txtDisclaimer) {
    this.rootView = rootView;
    this.txtDisclaimer = txtDisclaimer;
  }

  public static ViewCommsecMarketsDisclaimerItemBinding bind(View rootView) {
    // The lookup is by ID among the root's descendants; if the ID is not found, its resource name
    // is read from the root's resources so the exception can name it.
    Text14SecondaryLeft txtDisclaimer = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, ViewIds.txtDisclaimer);
    if (txtDisclaimer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.txtDisclaimer)));
    }
    return new ViewCommsecMarketsDisclaimerItemBinding((ConstraintLayout) rootView, txtDisclaimer);
  }
}
