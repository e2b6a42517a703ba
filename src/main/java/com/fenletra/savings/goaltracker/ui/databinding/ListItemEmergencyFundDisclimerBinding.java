/*
 * Binds a list-item layout holding one disclaimer view of type Text16SecondaryCenter inside a
 * ConstraintLayout root. inflate reads the layout and calls bind, which either returns the binding
 * or throws when the disclaimer is not found.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.savings.goaltracker.ui.R;

public final class ListItemEmergencyFundDisclimerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryCenter textDisclaimer;

  @NonNull
  public static ListItemEmergencyFundDisclimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmergencyFundDisclimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentView, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // With attachToParent true, the parent must be non-null before addView.
    View view = inflater.inflate(R.layout.list_item_emergency_fund_disclimer, parentView, false);
    if (attachToParent) {
      parentView.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemEmergencyFundDisclimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryCenter textDisclaimer) {
    this.rootView = rootView;
    this.textDisclaimer = textDisclaimer;
  }

  @NonNull
  public static ListItemEmergencyFundDisclimerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out with its id.
    int id;
    // With a single lookup the labelled block has one exit: a null result jumps past the return to
    // the error path.
    missingId: {
      id = R.id.textDisclaimer;
      Text16SecondaryCenter textDisclaimer = (Text16SecondaryCenter)ViewBindings.findChildViewById(rootView, id);
      if (textDisclaimer == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once the disclaimer is found, so a wrong root type
      // surfaces after the child check.
      return new ListItemEmergencyFundDisclimerBinding((ConstraintLayout) rootView, textDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
