/*
 * Binds the view_eligible_accounts_footer layout, whose LinearLayout root holds an action button
 * and a title text, to typed final fields. Both inflate overloads funnel into bind, which looks up
 * the two children by id and throws if either is missing.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewEligibleAccountsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSmallSubtleLeft btnFooterAction;

  @NonNull
  public final Text16EmphasisLeft txtFooterTitle;

  private ViewEligibleAccountsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSmallSubtleLeft btnFooterAction,
      @NonNull Text16EmphasisLeft txtFooterTitle) {
    this.rootView = rootView;
    this.btnFooterAction = btnFooterAction;
    this.txtFooterTitle = txtFooterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEligibleAccountsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are dropped, and the caller must
    // supply LayoutParams when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEligibleAccountsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so the returned view is this layout's
    // root and not the parent; a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_eligible_accounts_footer, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEligibleAccountsFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnFooterAction;
      // This is checked first, so if both children are missing the exception names
      // btnFooterAction.
      ButtonActionSmallSubtleLeft btnFooterAction = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterAction == null) {
        break missingId;
      }

      id = R.id.txtFooterTitle;
      Text16EmphasisLeft txtFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFooterTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a LinearLayout.
      return new ViewEligibleAccountsFooterBinding((LinearLayout) rootView, btnFooterAction,
          txtFooterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
