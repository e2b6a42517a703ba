/*
 * Binds the views of the activity_payment_mandates_main layout to typed fields. inflate builds the
 * view tree unattached, adds it to the parent if asked, then hands it to bind. bind finds the
 * fragment container and the toolbar by id and throws, naming the missing id, if either is absent.
 * The root is cast to ConstraintLayout, so the layout's root must be one.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.paymentmandates.ui.R;

public final class ActivityPaymentMandatesMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView paymentMandatesFragment;

  public final Toolbar toolbar;

  public static ActivityPaymentMandatesMainBinding inflate(LayoutInflater inflater) {
    // attachToParent is false here, so the null parent is never used by addView.
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentMandatesMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and only then added. The returned root is therefore always
    // the layout's own root, never the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_payment_mandates_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityPaymentMandatesMainBinding(ConstraintLayout rootView,
      FragmentContainerView paymentMandatesFragment, Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentMandatesFragment = paymentMandatesFragment;
    this.toolbar = toolbar;
  }

  public static ActivityPaymentMandatesMainBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching. On any failure, the labelled break leaves id
    // holding the view that was not found, and the error message names it.
    missingId: {
      id = R.id.payment_mandates_fragment;
      FragmentContainerView paymentMandatesFragment = ViewBindings.findChildViewById(rootView, id);
      if (paymentMandatesFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPaymentMandatesMainBinding((ConstraintLayout) rootView,
          paymentMandatesFragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
