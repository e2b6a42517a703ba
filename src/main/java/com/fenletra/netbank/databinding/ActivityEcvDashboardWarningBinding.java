/*
 * Holds typed references to the three required descendants of one inflated layout with a
 * LinearLayout root. bind looks up the button, the title text and the toolbar in that order and
 * returns a binding only if all three exist. inflate only produces the root and calls bind.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityEcvDashboardWarningBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionEmphasisCenter buttonNext;

  public final Text24Center textViewTitle;

  public final Toolbar toolbar;

  /**
   * Called only from bind, with each argument already checked non-null.
   */
  private ActivityEcvDashboardWarningBinding(LinearLayout rootView,
      ButtonActionEmphasisCenter buttonNext, Text24Center textViewTitle,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEcvDashboardWarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEcvDashboardWarningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToRoot stays false so bind
    // receives the layout root. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_ecv_dashboard_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEcvDashboardWarningBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.buttonNext;
      ButtonActionEmphasisCenter buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textViewTitle;
      Text24Center textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.toolbar;
      // Toolbar here is the androidx.appcompat class, so a platform android.widget.Toolbar under
      // this id would fail the cast at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEcvDashboardWarningBinding((LinearLayout) rootView, buttonNext,
          textViewTitle, toolbar);
    }
    // For example, with buttonNext and textViewTitle present but no toolbar, id holds the toolbar
    // id here and the message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
