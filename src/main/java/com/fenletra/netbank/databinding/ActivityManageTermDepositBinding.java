/*
 * Binds the fifteen required child views of the manage term deposit layout, a RelativeLayout root,
 * to public final fields. inflate inflates the layout detached, optionally adds it to a parent,
 * and passes the root to bind. bind finds each child by id in a fixed order and either returns a
 * fully populated binding or throws naming the first id not found. Labels and values come in pairs
 * for account balance, interest rate, maturity date and term, alongside spacer views, a constraint
 * Group and the maturity instruction row.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityManageTermDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Text16Left accountBalanceLabel;

  @NonNull
  public final Text16Left accountBalanceValue;

  @NonNull
  public final Text16Left interestRateLabel;

  @NonNull
  public final Text16Left interestRateValue;

  /**
   * Typed as plain View, so only View methods are available without a cast; itemSpace2 and
   * maturityInstructionBackground are the same.
   */
  @NonNull
  public final View itemSpace1;

  @NonNull
  public final View itemSpace2;

  @NonNull
  public final Text16Left maturityDateLabel;

  @NonNull
  public final Text16Left maturityDateValue;

  /**
   * Group is itself a View subclass, so bind finds it by id like any other child and fails if it
   * is absent.
   */
  @NonNull
  public final Group maturityInformationLinkGroup;

  @NonNull
  public final View maturityInstructionBackground;

  @NonNull
  public final Text16Left maturityInstructionLabel;

  @NonNull
  public final ImageView maturityInstructionLink;

  @NonNull
  public final Text14SecondaryLeft termEndInfo;

  @NonNull
  public final Text16Left termLabel;

  @NonNull
  public final Text16Left termValue;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, which is
   * what backs the NonNull annotations on the fields.
   */
  private ActivityManageTermDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull Text16Left accountBalanceLabel, @NonNull Text16Left accountBalanceValue,
      @NonNull Text16Left interestRateLabel, @NonNull Text16Left interestRateValue,
      @NonNull View itemSpace1, @NonNull View itemSpace2, @NonNull Text16Left maturityDateLabel,
      @NonNull Text16Left maturityDateValue, @NonNull Group maturityInformationLinkGroup,
      @NonNull View maturityInstructionBackground, @NonNull Text16Left maturityInstructionLabel,
      @NonNull ImageView maturityInstructionLink, @NonNull Text14SecondaryLeft termEndInfo,
      @NonNull Text16Left termLabel, @NonNull Text16Left termValue) {
    this.rootView = rootView;
    this.accountBalanceLabel = accountBalanceLabel;
    this.accountBalanceValue = accountBalanceValue;
    this.interestRateLabel = interestRateLabel;
    this.interestRateValue = interestRateValue;
    this.itemSpace1 = itemSpace1;
    this.itemSpace2 = itemSpace2;
    this.maturityDateLabel = maturityDateLabel;
    this.maturityDateValue = maturityDateValue;
    this.maturityInformationLinkGroup = maturityInformationLinkGroup;
    this.maturityInstructionBackground = maturityInstructionBackground;
    this.maturityInstructionLabel = maturityInstructionLabel;
    this.maturityInstructionLink = maturityInstructionLink;
    this.termEndInfo = termEndInfo;
    this.termLabel = termLabel;
    this.termValue = termValue;
  }

  /**
   * Returns the RelativeLayout that bind received as rootView, narrowing the ViewBinding return
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ActivityManageTermDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageTermDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with a non-null parent the inflater only uses it to generate
    // layout params for the root, and attaching is a separate addView below.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_manage_term_deposit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageTermDepositBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if accountBalanceLabel is found but
      // interestRateLabel is not, id still holds interestRateLabel's id when the break runs, so
      // the message names that resource and later views are never searched.
      id = NetbankResourceIds.ViewIdResources.accountBalanceLabel;
      // findChildViewById searches beneath rootView rather than matching rootView itself, and
      // assigning to the declared type casts the result, so a view with the right id but the wrong
      // class throws ClassCastException here.
      Text16Left accountBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.accountBalanceValue;
      Text16Left accountBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.interestRateLabel;
      Text16Left interestRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (interestRateLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.interestRateValue;
      Text16Left interestRateValue = ViewBindings.findChildViewById(rootView, id);
      if (interestRateValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.itemSpace1;
      View itemSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSpace1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.itemSpace2;
      View itemSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSpace2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.maturityDateLabel;
      Text16Left maturityDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (maturityDateLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.maturityDateValue;
      Text16Left maturityDateValue = ViewBindings.findChildViewById(rootView, id);
      if (maturityDateValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.maturityInformationLinkGroup;
      Group maturityInformationLinkGroup = ViewBindings.findChildViewById(rootView, id);
      if (maturityInformationLinkGroup == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.maturityInstructionBackground;
      View maturityInstructionBackground = ViewBindings.findChildViewById(rootView, id);
      if (maturityInstructionBackground == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.maturityInstructionLabel;
      Text16Left maturityInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (maturityInstructionLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.maturityInstructionLink;
      ImageView maturityInstructionLink = ViewBindings.findChildViewById(rootView, id);
      if (maturityInstructionLink == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.termEndInfo;
      Text14SecondaryLeft termEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (termEndInfo == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.termLabel;
      Text16Left termLabel = ViewBindings.findChildViewById(rootView, id);
      if (termLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.termValue;
      Text16Left termValue = ViewBindings.findChildViewById(rootView, id);
      if (termValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the RelativeLayout cast throws
      // ClassCastException if bind is given a root of another type.
      return new ActivityManageTermDepositBinding((RelativeLayout) rootView, accountBalanceLabel,
          accountBalanceValue, interestRateLabel, interestRateValue, itemSpace1, itemSpace2,
          maturityDateLabel, maturityDateValue, maturityInformationLinkGroup,
          maturityInstructionBackground, maturityInstructionLabel, maturityInstructionLink,
          termEndInfo, termLabel, termValue);
    }
    // getResourceName turns the int id into a package:type/entry name for the message and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
