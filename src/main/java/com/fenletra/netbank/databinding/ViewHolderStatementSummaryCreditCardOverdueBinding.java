/*
 * Wraps the layout view_holder_statement_summary_credit_card_overdue in an object with nineteen
 * public final fields pointing at its child views, plus a private ConstraintLayout root returned
 * by getRoot. Both inflate overloads end in bind, and only bind reaches the private constructor.
 * bind resolves the ids one after another and returns the binding only when all nineteen lookups
 * succeed. The first absent id stops the search and is reported through a NullPointerException.
 * overdueValue is typed Text14CriticalLeft rather than TextView, so the view under that id must be
 * assignable to that type.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14CriticalLeft;
import com.fenletra.netbank.R;

public final class ViewHolderStatementSummaryCreditCardOverdueBinding implements ViewBinding {
  /**
   * Held privately; callers reach it through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dueDateLabel;

  @NonNull
  public final TextView dueDateValue;

  @NonNull
  public final TextView minPaymentLabel;

  @NonNull
  public final TextView minPaymentValue;

  @NonNull
  public final View overdueDivider;

  @NonNull
  public final TextView overdueLabel;

  @NonNull
  public final TextView overduePortion;

  @NonNull
  public final TextView overdueSubtitle;

  /**
   * ViewBindings.findChildViewById takes its result type from this declaration. If the view under
   * overdueValue is not a Text14CriticalLeft, the assignment in bind throws ClassCastException
   * instead of taking the missing-view path.
   */
  @NonNull
  public final Text14CriticalLeft overdueValue;

  @NonNull
  public final TextView owingLabel;

  @NonNull
  public final TextView owingOf;

  @NonNull
  public final TextView owingValue;

  @NonNull
  public final TextView payCreditCard;

  @NonNull
  public final LinearLayout statementActions;

  @NonNull
  public final TextView statementHeader;

  @NonNull
  public final ImageView statementIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView viewStatement;

  /**
   * Assigns the fields in parameter order. The argument list in bind must follow the same order,
   * because many parameters share the TextView type and a swap would still compile.
   */
  private ViewHolderStatementSummaryCreditCardOverdueBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView dueDateLabel, @NonNull TextView dueDateValue,
      @NonNull TextView minPaymentLabel, @NonNull TextView minPaymentValue,
      @NonNull View overdueDivider, @NonNull TextView overdueLabel, @NonNull TextView overduePortion,
      @NonNull TextView overdueSubtitle, @NonNull Text14CriticalLeft overdueValue,
      @NonNull TextView owingLabel, @NonNull TextView owingOf, @NonNull TextView owingValue,
      @NonNull TextView payCreditCard, @NonNull LinearLayout statementActions,
      @NonNull TextView statementHeader, @NonNull ImageView statementIcon,
      @NonNull TextView subtitle, @NonNull TextView viewStatement) {
    this.rootView = rootView;
    this.divider = divider;
    this.dueDateLabel = dueDateLabel;
    this.dueDateValue = dueDateValue;
    this.minPaymentLabel = minPaymentLabel;
    this.minPaymentValue = minPaymentValue;
    this.overdueDivider = overdueDivider;
    this.overdueLabel = overdueLabel;
    this.overduePortion = overduePortion;
    this.overdueSubtitle = overdueSubtitle;
    this.overdueValue = overdueValue;
    this.owingLabel = owingLabel;
    this.owingOf = owingOf;
    this.owingValue = owingValue;
    this.payCreditCard = payCreditCard;
    this.statementActions = statementActions;
    this.statementHeader = statementHeader;
    this.statementIcon = statementIcon;
    this.subtitle = subtitle;
    this.viewStatement = viewStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container. The root is inflated without a parent, so layout_ attributes on
   * it that need parent LayoutParams are dropped.
   */
  @NonNull
  public static ViewHolderStatementSummaryCreditCardOverdueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStatementSummaryCreditCardOverdueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build LayoutParams for the root,
    // while inflate still returns the root itself, which is what bind needs. The optional addView
    // then attaches it.
    View root = inflater.inflate(R.layout.view_holder_statement_summary_credit_card_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere, provided that root is a ConstraintLayout containing all
   * nineteen ids.
   */
  @NonNull
  public static ViewHolderStatementSummaryCreditCardOverdueBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Because lookups follow
    // field order, a layout missing both dueDateValue and owingOf reports dueDateValue.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dueDateLabel;
      TextView dueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLabel == null) {
        break missingId;
      }

      id = R.id.dueDateValue;
      TextView dueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (dueDateValue == null) {
        break missingId;
      }

      id = R.id.minPaymentLabel;
      TextView minPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (minPaymentLabel == null) {
        break missingId;
      }

      id = R.id.minPaymentValue;
      TextView minPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (minPaymentValue == null) {
        break missingId;
      }

      id = R.id.overdueDivider;
      View overdueDivider = ViewBindings.findChildViewById(rootView, id);
      if (overdueDivider == null) {
        break missingId;
      }

      id = R.id.overdueLabel;
      TextView overdueLabel = ViewBindings.findChildViewById(rootView, id);
      if (overdueLabel == null) {
        break missingId;
      }

      id = R.id.overduePortion;
      TextView overduePortion = ViewBindings.findChildViewById(rootView, id);
      if (overduePortion == null) {
        break missingId;
      }

      id = R.id.overdueSubtitle;
      TextView overdueSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (overdueSubtitle == null) {
        break missingId;
      }

      id = R.id.overdueValue;
      Text14CriticalLeft overdueValue = ViewBindings.findChildViewById(rootView, id);
      if (overdueValue == null) {
        break missingId;
      }

      id = R.id.owingLabel;
      TextView owingLabel = ViewBindings.findChildViewById(rootView, id);
      if (owingLabel == null) {
        break missingId;
      }

      id = R.id.owingOf;
      TextView owingOf = ViewBindings.findChildViewById(rootView, id);
      if (owingOf == null) {
        break missingId;
      }

      id = R.id.owingValue;
      TextView owingValue = ViewBindings.findChildViewById(rootView, id);
      if (owingValue == null) {
        break missingId;
      }

      id = R.id.pay_credit_card;
      TextView payCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (payCreditCard == null) {
        break missingId;
      }

      id = R.id.statement_actions;
      LinearLayout statementActions = ViewBindings.findChildViewById(rootView, id);
      if (statementActions == null) {
        break missingId;
      }

      id = R.id.statement_header;
      TextView statementHeader = ViewBindings.findChildViewById(rootView, id);
      if (statementHeader == null) {
        break missingId;
      }

      id = R.id.statement_icon;
      ImageView statementIcon = ViewBindings.findChildViewById(rootView, id);
      if (statementIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.view_statement;
      TextView viewStatement = ViewBindings.findChildViewById(rootView, id);
      if (viewStatement == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast throws
      // ClassCastException for a root of any type other than ConstraintLayout.
      return new ViewHolderStatementSummaryCreditCardOverdueBinding((ConstraintLayout) rootView,
          divider, dueDateLabel, dueDateValue, minPaymentLabel, minPaymentValue, overdueDivider,
          overdueLabel, overduePortion, overdueSubtitle, overdueValue, owingLabel, owingOf,
          owingValue, payCreditCard, statementActions, statementHeader, statementIcon, subtitle,
          viewStatement);
    }
    // Converts the int id left by the failed lookup into its package:id/name form, so the message
    // names the view, for instance one ending in id/overduePortion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
