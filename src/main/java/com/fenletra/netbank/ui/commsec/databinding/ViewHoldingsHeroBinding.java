/*
 * Binds view_holdings_hero, a ConstraintLayout showing a total value, a total change and today's
 * change, each with its own label, plus three Flow helpers and a divider. bind looks up all ten
 * children by id in declaration order. It returns a binding only if every one is present, and
 * otherwise throws with the name of the first missing id. Both inflate overloads build the layout
 * and then go through bind, so an inflated binding passes the same checks.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewHoldingsHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  /**
   * layoutAction, layoutTodaysChange and layoutTotalChange are Flow helpers, which arrange the
   * views they reference rather than drawing content of their own.
   */
  @NonNull
  public final Flow layoutAction;

  @NonNull
  public final Flow layoutTodaysChange;

  @NonNull
  public final Flow layoutTotalChange;

  /**
   * Both change texts use Text14Left and their labels Text14SecondaryLeft, while txtTotalValue is
   * Text20EmphasisLeft with a Text14Left label. A layout view of the wrong style fails the cast
   * when bind assigns it.
   */
  @NonNull
  public final Text14Left txtTodaysChange;

  @NonNull
  public final Text14SecondaryLeft txtTodaysChangeLabel;

  @NonNull
  public final Text14Left txtTotalChange;

  @NonNull
  public final Text14SecondaryLeft txtTotalChangeLabel;

  @NonNull
  public final Text20EmphasisLeft txtTotalValue;

  @NonNull
  public final Text14Left txtTotalValueLabel;

  /**
   * Private, so instances exist only after bind has checked all ten views.
   */
  private ViewHoldingsHeroBinding(@NonNull ConstraintLayout rootView, @NonNull Divider divider,
      @NonNull Flow layoutAction, @NonNull Flow layoutTodaysChange, @NonNull Flow layoutTotalChange,
      @NonNull Text14Left txtTodaysChange, @NonNull Text14SecondaryLeft txtTodaysChangeLabel,
      @NonNull Text14Left txtTotalChange, @NonNull Text14SecondaryLeft txtTotalChangeLabel,
      @NonNull Text20EmphasisLeft txtTotalValue, @NonNull Text14Left txtTotalValueLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutAction = layoutAction;
    this.layoutTodaysChange = layoutTodaysChange;
    this.layoutTotalChange = layoutTotalChange;
    this.txtTodaysChange = txtTodaysChange;
    this.txtTodaysChangeLabel = txtTodaysChangeLabel;
    this.txtTotalChange = txtTotalChange;
    this.txtTotalChangeLabel = txtTotalChangeLabel;
    this.txtTotalValue = txtTotalValue;
    this.txtTotalValueLabel = txtTotalValueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoldingsHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoldingsHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the hero root instead of parent; the manual
    // addView below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_holdings_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoldingsHeroBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Ten lookups follow. Any null result breaks out and skips the constructor, and id then holds
    // the view that failed.
    missingId: {
      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      Flow layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutTodaysChange;
      Flow layoutTodaysChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodaysChange == null) {
        break missingId;
      }

      id = R.id.layoutTotalChange;
      Flow layoutTotalChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalChange == null) {
        break missingId;
      }

      id = R.id.txtTodaysChange;
      Text14Left txtTodaysChange = ViewBindings.findChildViewById(rootView, id);
      if (txtTodaysChange == null) {
        break missingId;
      }

      id = R.id.txtTodaysChangeLabel;
      Text14SecondaryLeft txtTodaysChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTodaysChangeLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalChange;
      Text14Left txtTotalChange = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalChange == null) {
        break missingId;
      }

      id = R.id.txtTotalChangeLabel;
      Text14SecondaryLeft txtTotalChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalChangeLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalValue;
      Text20EmphasisLeft txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      id = R.id.txtTotalValueLabel;
      Text14Left txtTotalValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValueLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewHoldingsHeroBinding((ConstraintLayout) rootView, divider, layoutAction,
          layoutTodaysChange, layoutTotalChange, txtTodaysChange, txtTodaysChangeLabel,
          txtTotalChange, txtTotalChangeLabel, txtTotalValue, txtTotalValueLabel);
    }
    // If only the last view is missing, id still holds R.id.txtTotalValueLabel and the message
    // ends with id/txtTotalValueLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
