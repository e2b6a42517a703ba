/*
 * Gives typed, non-null access to the views of the non-merchant customer layout, whose root is a
 * NestedScrollView. Both inflate overloads lead into bind, which finds each of eleven child views
 * directly by id, with no nested bindings, and stores them through the private constructor. The
 * first absent id, in field order, produces a NullPointerException naming it, and no binding is
 * returned.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class FragmentNonMerchantCustomerBinding implements ViewBinding {
  /**
   * The layout root as a NestedScrollView. bind casts the view to this type only after all eleven
   * lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout insightItemsContainer;

  /**
   * Three fields are Text20EmphasisLeft, two are Text14SecondaryLeft and two are ImageView. Only
   * the id used in bind, not the type, tells them apart.
   */
  @NonNull
  public final Text20EmphasisLeft insightTitle;

  @NonNull
  public final ButtonActionSmallEmphasisCenter nonMerchantCustomerAction;

  @NonNull
  public final ImageView nonMerchantPictogram;

  @NonNull
  public final Text14SecondaryLeft spendingDescription;

  @NonNull
  public final Divider spendingDivider;

  @NonNull
  public final Text20EmphasisLeft spendingTitle;

  @NonNull
  public final ImageView terminal;

  @NonNull
  public final FrameLayout terminalContainer;

  @NonNull
  public final Text14SecondaryLeft terminalDescription;

  @NonNull
  public final Text20EmphasisLeft terminalTitle;

  /**
   * Because several parameters share a type, swapping two of them in the call from bind would
   * still compile. bind's argument order must stay aligned with these parameters and assignments.
   */
  private FragmentNonMerchantCustomerBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout insightItemsContainer, @NonNull Text20EmphasisLeft insightTitle,
      @NonNull ButtonActionSmallEmphasisCenter nonMerchantCustomerAction,
      @NonNull ImageView nonMerchantPictogram, @NonNull Text14SecondaryLeft spendingDescription,
      @NonNull Divider spendingDivider, @NonNull Text20EmphasisLeft spendingTitle,
      @NonNull ImageView terminal, @NonNull FrameLayout terminalContainer,
      @NonNull Text14SecondaryLeft terminalDescription, @NonNull Text20EmphasisLeft terminalTitle) {
    this.rootView = rootView;
    this.insightItemsContainer = insightItemsContainer;
    this.insightTitle = insightTitle;
    this.nonMerchantCustomerAction = nonMerchantCustomerAction;
    this.nonMerchantPictogram = nonMerchantPictogram;
    this.spendingDescription = spendingDescription;
    this.spendingDivider = spendingDivider;
    this.spendingTitle = spendingTitle;
    this.terminal = terminal;
    this.terminalContainer = terminalContainer;
    this.terminalDescription = terminalDescription;
    this.terminalTitle = terminalTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without parent layout params and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentNonMerchantCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, and the parent only shapes the root's layout params. If
   * attachToParent is true, a null parent throws at addView, and a non-null parent has the root
   * appended as its last child.
   */
  @NonNull
  public static FragmentNonMerchantCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_non_merchant_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView with all eleven ids beneath it. With several ids absent,
   * the message names the earliest in field order, e.g. insightItemsContainer before
   * terminalTitle.
   */
  @NonNull
  public static FragmentNonMerchantCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup leaves this block through break with id still set. Only when all eleven
    // lookups succeed is the return inside reached.
    missingId: {
      id = AppResources.ViewIds.insightItemsContainer;
      LinearLayout insightItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (insightItemsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.insightTitle;
      Text20EmphasisLeft insightTitle = ViewBindings.findChildViewById(rootView, id);
      if (insightTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nonMerchantCustomerAction;
      ButtonActionSmallEmphasisCenter nonMerchantCustomerAction = ViewBindings.findChildViewById(rootView, id);
      if (nonMerchantCustomerAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nonMerchantPictogram;
      ImageView nonMerchantPictogram = ViewBindings.findChildViewById(rootView, id);
      if (nonMerchantPictogram == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spendingDescription;
      Text14SecondaryLeft spendingDescription = ViewBindings.findChildViewById(rootView, id);
      if (spendingDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spendingDivider;
      Divider spendingDivider = ViewBindings.findChildViewById(rootView, id);
      if (spendingDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spendingTitle;
      Text20EmphasisLeft spendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (spendingTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.terminal;
      ImageView terminal = ViewBindings.findChildViewById(rootView, id);
      if (terminal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.terminalContainer;
      FrameLayout terminalContainer = ViewBindings.findChildViewById(rootView, id);
      if (terminalContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.terminalDescription;
      Text14SecondaryLeft terminalDescription = ViewBindings.findChildViewById(rootView, id);
      if (terminalDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.terminalTitle;
      Text20EmphasisLeft terminalTitle = ViewBindings.findChildViewById(rootView, id);
      if (terminalTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup. A root of another type that holds all ids fails here
      // with ClassCastException, not with the missing-id message.
      return new FragmentNonMerchantCustomerBinding((NestedScrollView) rootView,
          insightItemsContainer, insightTitle, nonMerchantCustomerAction, nonMerchantPictogram,
          spendingDescription, spendingDivider, spendingTitle, terminal, terminalContainer,
          terminalDescription, terminalTitle);
    }
    // id holds the value assigned just before the failed lookup. getResourceName expands it to its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
