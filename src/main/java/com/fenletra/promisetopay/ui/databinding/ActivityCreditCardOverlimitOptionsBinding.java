/*
 * Gives typed access to the toolbar and two ViewStub placeholders of the overlimit options layout
 * under a ConstraintLayout root; inflate builds the layout and passes its root to bind, which
 * finds each view by id and throws, naming the first one missing.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.promisetopay.ui.R;

public final class ActivityCreditCardOverlimitOptionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the stub itself; once inflated, a ViewStub removes itself from the hierarchy, so this
   * field then no longer refers to a displayed view and the inflated content must be reached
   * through the inflate() result.
   */
  public final ViewStub errorView;

  public final ViewStub optionsView;

  public final Toolbar toolbar;

  private ActivityCreditCardOverlimitOptionsBinding(ConstraintLayout rootView,
      ViewStub errorView, ViewStub optionsView, Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.optionsView = optionsView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCreditCardOverlimitOptionsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreditCardOverlimitOptionsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives this layout's root rather than parent;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_credit_card_overlimit_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run errorView, optionsView, then toolbar; if the first two exist but toolbar does not,
   * id is R.id.toolbar at the break and the exception names it.
   */
  public static ActivityCreditCardOverlimitOptionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.errorView;
      ViewStub errorView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.optionsView;
      ViewStub optionsView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCreditCardOverlimitOptionsBinding((ConstraintLayout) rootView, errorView,
          optionsView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
