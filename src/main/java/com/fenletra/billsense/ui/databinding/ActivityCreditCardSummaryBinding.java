/*
 * Collects the twenty-four views of the credit card summary layout into one object whose public
 * final fields give typed access to each of them. inflate builds the tree from the layout
 * resource, attaches it to a parent only on request, and hands the root to bind. bind looks up
 * every ID among the root's descendants in a fixed order, stops at the first one missing and
 * throws with its resource name, and otherwise passes the root and all found views to the private
 * constructor. getRoot then returns that same ScrollView, which the caller places on screen.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text32EmphasisLeft;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Built only by bind, so holding an instance means every view below was found in the tree it was
 * bound from.
 */
public final class ActivityCreditCardSummaryBinding implements ViewBinding {
  /**
   * The ScrollView passed to bind; getRoot hands back this exact object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * amountAlreadyPaid and amountPaid share a class but live under different IDs, so each field
   * points to its own view.
   */
  @NonNull
  public final Text14SecondaryLeft amountAlreadyPaid;

  @NonNull
  public final Text14SecondaryLeft amountPaid;

  @NonNull
  public final Text32EmphasisLeft cardName;

  /**
   * divider and dividerMiddle are two separate Divider views, each found under its own ID.
   */
  @NonNull
  public final Divider divider;

  @NonNull
  public final Divider dividerMiddle;

  @NonNull
  public final Text16Left dueDateInfo;

  @NonNull
  public final Guideline endGuideLine;

  /**
   * A FlexboxLayout from the Google flexbox library; the layout must give flexLayout that class or
   * a subclass of it.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  /**
   * Typed as the platform ImageView, so any subclass the layout uses under this ID still passes
   * the cast.
   */
  @NonNull
  public final ImageView imageOverdueAmount;

  @NonNull
  public final ConstraintLayout layoutTotalOwing;

  @NonNull
  public final Text14SecondaryLeft minPayment;

  @NonNull
  public final Text14EmphasisLeft overdueAmountDescription;

  /**
   * This CardView is the class imported from the honeycomb package, and that import decides which
   * class the cast in bind checks.
   */
  @NonNull
  public final CardView overdueAmountInfo;

  @NonNull
  public final Text14SecondaryLeft overduePaymentTakesTime;

  @NonNull
  public final ButtonActionDefaultCenter payCreditCardButton;

  @NonNull
  public final Text14SecondaryLeft paymentTakesTime;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final Text16Left statementDate;

  /**
   * statementProgressView and statementProgressViewWarning are both found and kept at once; bind
   * neither shows nor hides either of them.
   */
  @NonNull
  public final ProgressBar statementProgressView;

  @NonNull
  public final ProgressBar statementProgressViewWarning;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * totalOwingAmount and totalOwingLeft use different text classes, so swapping their IDs in the
   * layout would fail at the cast in bind.
   */
  @NonNull
  public final Text20Left totalOwingAmount;

  @NonNull
  public final Text20EmphasisLeft totalOwingLeft;

  /**
   * Called only from bind once all twenty-four lookups have returned views, so none of the
   * arguments is null.
   */
  private ActivityCreditCardSummaryBinding(@NonNull ScrollView rootView,
      @NonNull Text14SecondaryLeft amountAlreadyPaid, @NonNull Text14SecondaryLeft amountPaid,
      @NonNull Text32EmphasisLeft cardName, @NonNull Divider divider,
      @NonNull Divider dividerMiddle, @NonNull Text16Left dueDateInfo,
      @NonNull Guideline endGuideLine, @NonNull FlexboxLayout flexLayout,
      @NonNull ImageView imageOverdueAmount, @NonNull ConstraintLayout layoutTotalOwing,
      @NonNull Text14SecondaryLeft minPayment,
      @NonNull Text14EmphasisLeft overdueAmountDescription, @NonNull CardView overdueAmountInfo,
      @NonNull Text14SecondaryLeft overduePaymentTakesTime,
      @NonNull ButtonActionDefaultCenter payCreditCardButton,
      @NonNull Text14SecondaryLeft paymentTakesTime, @NonNull Guideline startGuideLine,
      @NonNull Text16Left statementDate, @NonNull ProgressBar statementProgressView,
      @NonNull ProgressBar statementProgressViewWarning, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topLayout, @NonNull Text20Left totalOwingAmount,
      @NonNull Text20EmphasisLeft totalOwingLeft) {
    this.rootView = rootView;
    this.amountAlreadyPaid = amountAlreadyPaid;
    this.amountPaid = amountPaid;
    this.cardName = cardName;
    this.divider = divider;
    this.dividerMiddle = dividerMiddle;
    this.dueDateInfo = dueDateInfo;
    this.endGuideLine = endGuideLine;
    this.flexLayout = flexLayout;
    this.imageOverdueAmount = imageOverdueAmount;
    this.layoutTotalOwing = layoutTotalOwing;
    this.minPayment = minPayment;
    this.overdueAmountDescription = overdueAmountDescription;
    this.overdueAmountInfo = overdueAmountInfo;
    this.overduePaymentTakesTime = overduePaymentTakesTime;
    this.payCreditCardButton = payCreditCardButton;
    this.paymentTakesTime = paymentTakesTime;
    this.startGuideLine = startGuideLine;
    this.statementDate = statementDate;
    this.statementProgressView = statementProgressView;
    this.statementProgressViewWarning = statementProgressViewWarning;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.totalOwingAmount = totalOwingAmount;
    this.totalOwingLeft = totalOwingLeft;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places getRoot itself.
   */
  @NonNull
  public static ActivityCreditCardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; either
   * way the parent is passed to the inflater only so that the root gets matching layout
   * parameters.
   */
  @NonNull
  public static ActivityCreditCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_credit_card_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView at the top of the layout, since the constructor call casts it;
   * its descendants, not the root, are searched.
   */
  @NonNull
  public static ActivityCreditCardSummaryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the ID that was searched
    // for.
    int id;
    // Any failed lookup breaks out here and reaches the throw below instead of the return.
    missingId: {
      id = ResourceIds.Ids.amountAlreadyPaid;
      // findChildViewById returns a generic type, so the cast to the declared class happens on
      // this assignment; a view of another class under this ID throws ClassCastException, not the
      // missing-view error.
      Text14SecondaryLeft amountAlreadyPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountAlreadyPaid == null) {
        break missingId;
      }

      id = ResourceIds.Ids.amountPaid;
      Text14SecondaryLeft amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = ResourceIds.Ids.cardName;
      Text32EmphasisLeft cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerMiddle;
      Divider dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dueDateInfo;
      Text16Left dueDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dueDateInfo == null) {
        break missingId;
      }

      id = ResourceIds.Ids.endGuideLine;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = ResourceIds.Ids.flexLayout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageOverdueAmount;
      ImageView imageOverdueAmount = ViewBindings.findChildViewById(rootView, id);
      if (imageOverdueAmount == null) {
        break missingId;
      }

      id = ResourceIds.Ids.layoutTotalOwing;
      ConstraintLayout layoutTotalOwing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalOwing == null) {
        break missingId;
      }

      id = ResourceIds.Ids.minPayment;
      Text14SecondaryLeft minPayment = ViewBindings.findChildViewById(rootView, id);
      if (minPayment == null) {
        break missingId;
      }

      id = ResourceIds.Ids.overdueAmountDescription;
      Text14EmphasisLeft overdueAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (overdueAmountDescription == null) {
        break missingId;
      }

      id = ResourceIds.Ids.overdueAmountInfo;
      CardView overdueAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (overdueAmountInfo == null) {
        break missingId;
      }

      id = ResourceIds.Ids.overduePaymentTakesTime;
      Text14SecondaryLeft overduePaymentTakesTime = ViewBindings.findChildViewById(rootView, id);
      if (overduePaymentTakesTime == null) {
        break missingId;
      }

      id = ResourceIds.Ids.payCreditCardButton;
      ButtonActionDefaultCenter payCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (payCreditCardButton == null) {
        break missingId;
      }

      id = ResourceIds.Ids.paymentTakesTime;
      Text14SecondaryLeft paymentTakesTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentTakesTime == null) {
        break missingId;
      }

      id = ResourceIds.Ids.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = ResourceIds.Ids.statementDate;
      Text16Left statementDate = ViewBindings.findChildViewById(rootView, id);
      if (statementDate == null) {
        break missingId;
      }

      id = ResourceIds.Ids.statementProgressView;
      ProgressBar statementProgressView = ViewBindings.findChildViewById(rootView, id);
      if (statementProgressView == null) {
        break missingId;
      }

      id = ResourceIds.Ids.statementProgressViewWarning;
      ProgressBar statementProgressViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (statementProgressViewWarning == null) {
        break missingId;
      }

      // The toolbar ID name is shared with other layouts, which is fine because each bind searches
      // only the tree under its own root.
      id = ResourceIds.Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.Ids.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ResourceIds.Ids.totalOwingAmount;
      Text20Left totalOwingAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalOwingAmount == null) {
        break missingId;
      }

      id = ResourceIds.Ids.totalOwingLeft;
      Text20EmphasisLeft totalOwingLeft = ViewBindings.findChildViewById(rootView, id);
      if (totalOwingLeft == null) {
        break missingId;
      }

      // The root is cast last, after all lookups, so missing views are reported before a wrong
      // root class could surface.
      return new ActivityCreditCardSummaryBinding((ScrollView) rootView, amountAlreadyPaid,
          amountPaid, cardName, divider, dividerMiddle, dueDateInfo, endGuideLine, flexLayout,
          imageOverdueAmount, layoutTotalOwing, minPayment, overdueAmountDescription,
          overdueAmountInfo, overduePaymentTakesTime, payCreditCardButton, paymentTakesTime,
          startGuideLine, statementDate, statementProgressView, statementProgressViewWarning,
          toolbar, topLayout, totalOwingAmount, totalOwingLeft);
    }
    // The ID left in id is turned into its package:type/entry name; with both divider and toolbar
    // absent, divider is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
