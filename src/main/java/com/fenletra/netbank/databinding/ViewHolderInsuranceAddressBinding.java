/*
 * Binds the view_holder_insurance_address layout, whose views go straight into a caller-supplied
 * parent. inflate attaches them and then binds the parent itself as the root. bind searches that
 * root for six required views (two text views, a styled error text, two guidelines and a
 * ConstraintLayout) and throws naming the first absent id. There is no parent-less inflate, and
 * getRoot returns the parent view uncast.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderInsuranceAddressBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; for inflate that is the parent, so it is typed as plain
   * View and never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Text16SecondaryCenter errorView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout insuranceAddressLayout;

  @NonNull
  public final TextView insuranceDescription;

  @NonNull
  public final TextView insuranceType;

  private ViewHolderInsuranceAddressBinding(@NonNull View rootView,
      @NonNull Text16SecondaryCenter errorView, @NonNull Guideline guideline,
      @NonNull Guideline guidelineRight, @NonNull ConstraintLayout insuranceAddressLayout,
      @NonNull TextView insuranceDescription, @NonNull TextView insuranceType) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.guideline = guideline;
    this.guidelineRight = guidelineRight;
    this.insuranceAddressLayout = insuranceAddressLayout;
    this.insuranceDescription = insuranceDescription;
    this.insuranceType = insuranceType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderInsuranceAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order errorView, guideline, guidelineRight, insuranceAddressLayout,
      // insuranceDescription, insuranceType. Each sets id first, so a break reports the view that
      // failed.
      id = NetbankResourceIds.ViewIdResources.errorView;
      Text16SecondaryCenter errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.insuranceAddressLayout;
      ConstraintLayout insuranceAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAddressLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.insuranceDescription;
      TextView insuranceDescription = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.insuranceType;
      TextView insuranceType = ViewBindings.findChildViewById(rootView, id);
      if (insuranceType == null) {
        break missingId;
      }

      return new ViewHolderInsuranceAddressBinding(rootView, errorView, guideline, guidelineRight,
          insuranceAddressLayout, insuranceDescription, insuranceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderInsuranceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout's views are added to it and it becomes
    // the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag adds the layout's views to parent;
    // calling this twice on one parent adds them twice.
    inflater.inflate(NetbankResourceIds.layout.view_holder_insurance_address, parent);
    // Binds parent, not the inflated result, so findChildViewById searches all of parent's
    // children, including any it held before.
    return bind(parent);
  }
}
