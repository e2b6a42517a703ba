/*
 * Gives typed access to the fragment_interest_rate_information layout, whose NestedScrollView root
 * holds a hero LinearLayout, balance title and value text views, a RecyclerView and an included
 * error layout. The error layout is exposed not as a view but as its own
 * LayoutInterestRateErrorBinding, built by calling that class's bind on the found child. Both
 * inflate overloads end in bind, the only caller of the private constructor, and a missing id
 * raises a NullPointerException naming it.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.accounts.details.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class FragmentInterestRateInformationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout accountHeroLayout;

  @NonNull
  public final Text14Left balanceTitleView;

  @NonNull
  public final Text20EmphasisLeft balanceValueView;

  /**
   * Holds a nested binding rather than a view; the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutInterestRateErrorBinding layoutError;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentInterestRateInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout accountHeroLayout, @NonNull Text14Left balanceTitleView,
      @NonNull Text20EmphasisLeft balanceValueView,
      @NonNull LayoutInterestRateErrorBinding layoutError, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.accountHeroLayout = accountHeroLayout;
    this.balanceTitleView = balanceTitleView;
    this.balanceValueView = balanceValueView;
    this.layoutError = layoutError;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestRateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added with addView only when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static FragmentInterestRateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_interest_rate_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestRateInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each null lookup breaks out with id set to that view's id, so the message names the first
    // absent child in lookup order.
    missingId: {
      id = AppResources.Id.accountHeroLayout;
      LinearLayout accountHeroLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHeroLayout == null) {
        break missingId;
      }

      id = AppResources.Id.balanceTitleView;
      Text14Left balanceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleView == null) {
        break missingId;
      }

      id = AppResources.Id.balanceValueView;
      Text20EmphasisLeft balanceValueView = ViewBindings.findChildViewById(rootView, id);
      if (balanceValueView == null) {
        break missingId;
      }

      // The error layout is found as a plain View and handed to
      // LayoutInterestRateErrorBinding.bind before recyclerView is looked up. Whatever that nested
      // bind raises therefore surfaces before a missing recyclerView could be reported.
      id = AppResources.Id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutInterestRateErrorBinding binding_layoutError = LayoutInterestRateErrorBinding.bind(layoutError);

      id = AppResources.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new FragmentInterestRateInformationBinding((NestedScrollView) rootView,
          accountHeroLayout, balanceTitleView, balanceValueView, binding_layoutError, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
