/*
 * Binds the view_holder_insurance_disclaimer layout, a ConstraintLayout root with one required
 * Text16SecondaryLeft, to final typed fields. Both inflate overloads finish in bind, which returns
 * the holder or throws naming disclaimerView.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderInsuranceDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryLeft disclaimerView;

  @NonNull
  public static ViewHolderInsuranceDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params built from its layout_ attributes until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderInsuranceDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.view_holder_insurance_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewHolderInsuranceDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryLeft disclaimerView) {
    this.rootView = rootView;
    this.disclaimerView = disclaimerView;
  }

  @NonNull
  public static ViewHolderInsuranceDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only below the root, so this check fails when the root is itself
      // the disclaimer view or is not a ViewGroup.
      id = NetbankResourceIds.ViewIdResources.disclaimerView;
      Text16SecondaryLeft disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ViewHolderInsuranceDisclaimerBinding((ConstraintLayout) rootView, disclaimerView);
    }
    // Reached only through the break, with id set to disclaimerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
