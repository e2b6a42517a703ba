/*
 * Binds the spend-limit summary screen, whose FrameLayout root holds two RecyclerViews, a divider,
 * a RelativeLayout and three included sub-layouts. bind finds each child by id. For the included
 * ones, it hands the found view to that sub-layout's own binding class, so the result nests
 * ChooseAccountBinding, FullPageErrorBinding and NoAccountBinding objects rather than plain views.
 * A missing top-level child stops bind with an exception naming its id.
 */
package com.fenletra.categorybudget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;

/**
 * Only bind can build an instance, so all public fields, nested bindings included, are non-null.
 */
public final class FragmentSpendLimitSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested binding, not a View; the views of the included layout are reached through its
   * own fields.
   */
  @NonNull
  public final ChooseAccountBinding chooseAccountView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final FullPageErrorBinding fullPageError;

  @NonNull
  public final NoAccountBinding noAccountView;

  @NonNull
  public final RecyclerView placeholderTransactionsList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RelativeLayout child found by id under the root; it is not the FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private FragmentSpendLimitSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull ChooseAccountBinding chooseAccountView, @NonNull Divider divider,
      @NonNull FullPageErrorBinding fullPageError, @NonNull NoAccountBinding noAccountView,
      @NonNull RecyclerView placeholderTransactionsList, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.chooseAccountView = chooseAccountView;
    this.divider = divider;
    this.fullPageError = fullPageError;
    this.noAccountView = noAccountView;
    this.placeholderTransactionsList = placeholderTransactionsList;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpendLimitSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters. When attachToParent is true, the root is added
   * with addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSpendLimitSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_spend_limit_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before the lookup, so after a break the id of the absent view is the
   * one reported. For included layouts, the outer id is checked here and the nested binding checks
   * its own children.
   */
  @NonNull
  public static FragmentSpendLimitSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = AppResources.Id.chooseAccountView;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View chooseAccountView = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the remaining ids
      // are checked, so a fault inside the included layout surfaces first.
      ChooseAccountBinding binding_chooseAccountView = ChooseAccountBinding.bind(chooseAccountView);

      id = AppResources.Id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.fullPageError;
      View fullPageError = ViewBindings.findChildViewById(rootView, id);
      if (fullPageError == null) {
        break missingId;
      }
      FullPageErrorBinding binding_fullPageError = FullPageErrorBinding.bind(fullPageError);

      id = AppResources.Id.noAccountView;
      View noAccountView = ViewBindings.findChildViewById(rootView, id);
      if (noAccountView == null) {
        break missingId;
      }
      NoAccountBinding binding_noAccountView = NoAccountBinding.bind(noAccountView);

      // The two RecyclerViews are separate children with separate ids, and bind requires both.
      id = AppResources.Id.placeholderTransactionsList;
      RecyclerView placeholderTransactionsList = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTransactionsList == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSpendLimitSummaryBinding((FrameLayout) rootView,
          binding_chooseAccountView, divider, binding_fullPageError, binding_noAccountView,
          placeholderTransactionsList, recyclerView, rootLayout);
    }
    // Builds the message from the resource name of the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
