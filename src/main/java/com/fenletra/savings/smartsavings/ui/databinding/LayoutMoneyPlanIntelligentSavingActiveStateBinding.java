/*
 * Binds the active-state money plan saving layout, exposing four text views, an icon and the root
 * itself as final fields. The inflate overloads build the view tree and pass it to bind. bind
 * checks the children in a fixed order, and only when all five searched views exist does it build
 * the binding; otherwise it throws with the first missing id. The root is held twice: once
 * privately for getRoot and once as the public root field.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class LayoutMoneyPlanIntelligentSavingActiveStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14Left approveTransfer;

  @NonNull
  public final Text14SecondaryLeft description;

  @NonNull
  public final ImageView iconSaving;

  /**
   * The same object as rootView, held publicly. getRoot and this field return one instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Text16EmphasisLeft savedAmt;

  @NonNull
  public final Text16EmphasisLeft title;

  private LayoutMoneyPlanIntelligentSavingActiveStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14Left approveTransfer, @NonNull Text14SecondaryLeft description,
      @NonNull ImageView iconSaving, @NonNull ConstraintLayout root,
      @NonNull Text16EmphasisLeft savedAmt, @NonNull Text16EmphasisLeft title) {
    this.rootView = rootView;
    this.approveTransfer = approveTransfer;
    this.description = description;
    this.iconSaving = iconSaving;
    this.root = root;
    this.savedAmt = savedAmt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no container layout
   * params.
   */
  @NonNull
  public static LayoutMoneyPlanIntelligentSavingActiveStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching is done through addView
   * on request. A null parent with attachToParent true fails there.
   */
  @NonNull
  public static LayoutMoneyPlanIntelligentSavingActiveStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_money_plan_intelligent_saving_active_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a null result breaks out with id naming that view. Example: if
   * approveTransfer and description are found but iconSaving is not, the third break leaves id at
   * the iconSaving id.
   */
  @NonNull
  public static LayoutMoneyPlanIntelligentSavingActiveStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.approveTransfer;
      Text14Left approveTransfer = ViewBindings.findChildViewById(rootView, id);
      if (approveTransfer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.description;
      Text14SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconSaving;
      ImageView iconSaving = ViewBindings.findChildViewById(rootView, id);
      if (iconSaving == null) {
        break missingId;
      }

      // Taken directly from rootView without a search, because findChildViewById looks only among
      // the root's children. The cast runs before savedAmt and title are looked up, so a root that
      // is not a ConstraintLayout throws ClassCastException even when those views are missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.savedAmt;
      Text16EmphasisLeft savedAmt = ViewBindings.findChildViewById(rootView, id);
      if (savedAmt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      Text16EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five searched views are non-null; root and rootView are passed as
      // the same instance.
      return new LayoutMoneyPlanIntelligentSavingActiveStateBinding((ConstraintLayout) rootView,
          approveTransfer, description, iconSaving, root, savedAmt, title);
    }
    // Resolves the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
