/*
 * Binds the bills summary layout. inflate turns the activity_bills_summary resource into a view
 * tree whose root is a ScrollView, then passes that root to bind. bind finds each required child
 * by id beneath the root and hands the views to the private constructor, which keeps them in
 * public final fields, so callers reach views through fields instead of repeated id lookups. A
 * binding is built only when every lookup finds its view. The first missing view stops bind with a
 * NullPointerException naming that id, so no half-filled binding can exist.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text32EmphasisLeft;
import com.fenletra.honeycomb.tile.TileExternalLink;

/**
 * Every public field is set once by the constructor from a lookup that returned a view, so code
 * holding an instance may use any field without a null check. The fields refer to the live views
 * in the tree that getRoot returns, so changes made through them act on that tree.
 */
public final class ActivityBillsSummaryBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and exposed through getRoot, as ViewBinding
   * requires. It is the argument bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView accountPictogram;

  @NonNull
  public final ButtonActionDefaultCenter actionButton;

  @NonNull
  public final Text20Left billDescription;

  @NonNull
  public final Text16EmphasisLeft billType;

  @NonNull
  public final Text32EmphasisLeft billerAccountName;

  @NonNull
  public final Text16Left billerAccountNumber;

  @NonNull
  public final ConstraintLayout deferralInfoContent;

  @NonNull
  public final Text16SecondaryLeft deferralLine1;

  @NonNull
  public final Text16SecondaryLeft deferralLine2;

  @NonNull
  public final Text16SecondaryLeft deferralLine3;

  @NonNull
  public final Text16EmphasisLeft deferralTitle;

  @NonNull
  public final ButtonActionDefaultCenter deletePredictedBillButton;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that visibility
   * to every view it references, so it shows or hides a set of views at once.
   */
  @NonNull
  public final Group directDebitRepaymentGroup;

  /**
   * This is the androidx CardView that the simple name CardView refers to in this file, which is
   * why overdueAmountInfo below spells out its own CardView type in full.
   */
  @NonNull
  public final CardView disclaimerCard;

  @NonNull
  public final Divider dividerBottom;

  @NonNull
  public final Divider dividerDeferralBottom;

  @NonNull
  public final Divider dividerDeferralTop;

  @NonNull
  public final Divider dividerMain;

  @NonNull
  public final Divider dividerMiddle;

  @NonNull
  public final Divider dividerTop;

  @NonNull
  public final Text20Left dueDateDescription;

  @NonNull
  public final Text20Left dueDateOverdueDescription;

  @NonNull
  public final Text16EmphasisLeft dueDateTitle;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views are constrained to. They
   * are still bound like any other child and must exist for bind to succeed.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final TileExternalLink externalLink;

  @NonNull
  public final ImageView imageManualBillInfo;

  @NonNull
  public final ImageView imageOverdue;

  @NonNull
  public final ImageView imageOverdueAmount;

  @NonNull
  public final Text16Left manualBillDisclaimer;

  @NonNull
  public final Divider manualBillDivider;

  @NonNull
  public final Text16Left manualBillLabel;

  @NonNull
  public final Text14EmphasisLeft overdueAmountDescription;

  /**
   * This is a different CardView from the honeycomb library, written with its full name so that it
   * does not clash with the imported androidx CardView used for disclaimerCard.
   */
  @NonNull
  public final com.fenletra.honeycomb.common.view.CardView overdueAmountInfo;

  @NonNull
  public final RelativeLayout overdueInformation;

  @NonNull
  public final Text14SecondaryLeft overduePaymentTakesTime;

  @NonNull
  public final Text16Left payAccountName;

  @NonNull
  public final Text16Left payAccountNumber;

  @NonNull
  public final ButtonActionDefaultCenter payBillActionButton;

  @NonNull
  public final Text16EmphasisLeft paymentTypeTitle;

  @NonNull
  public final ButtonActionSubtleLeft showHelpScreenButton;

  @NonNull
  public final ButtonActionSubtleLeft showMoreButton;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has returned a view. It stores the references as given, so the binding and the view
   * tree share the same objects.
   */
  private ActivityBillsSummaryBinding(@NonNull ScrollView rootView,
      @NonNull ImageView accountPictogram, @NonNull ButtonActionDefaultCenter actionButton,
      @NonNull Text20Left billDescription, @NonNull Text16EmphasisLeft billType,
      @NonNull Text32EmphasisLeft billerAccountName, @NonNull Text16Left billerAccountNumber,
      @NonNull ConstraintLayout deferralInfoContent, @NonNull Text16SecondaryLeft deferralLine1,
      @NonNull Text16SecondaryLeft deferralLine2, @NonNull Text16SecondaryLeft deferralLine3,
      @NonNull Text16EmphasisLeft deferralTitle,
      @NonNull ButtonActionDefaultCenter deletePredictedBillButton,
      @NonNull Group directDebitRepaymentGroup, @NonNull CardView disclaimerCard,
      @NonNull Divider dividerBottom, @NonNull Divider dividerDeferralBottom,
      @NonNull Divider dividerDeferralTop, @NonNull Divider dividerMain,
      @NonNull Divider dividerMiddle, @NonNull Divider dividerTop,
      @NonNull Text20Left dueDateDescription, @NonNull Text20Left dueDateOverdueDescription,
      @NonNull Text16EmphasisLeft dueDateTitle, @NonNull Guideline endGuideLine,
      @NonNull TileExternalLink externalLink, @NonNull ImageView imageManualBillInfo,
      @NonNull ImageView imageOverdue, @NonNull ImageView imageOverdueAmount,
      @NonNull Text16Left manualBillDisclaimer, @NonNull Divider manualBillDivider,
      @NonNull Text16Left manualBillLabel, @NonNull Text14EmphasisLeft overdueAmountDescription,
      @NonNull com.fenletra.honeycomb.common.view.CardView overdueAmountInfo,
      @NonNull RelativeLayout overdueInformation,
      @NonNull Text14SecondaryLeft overduePaymentTakesTime, @NonNull Text16Left payAccountName,
      @NonNull Text16Left payAccountNumber,
      @NonNull ButtonActionDefaultCenter payBillActionButton,
      @NonNull Text16EmphasisLeft paymentTypeTitle,
      @NonNull ButtonActionSubtleLeft showHelpScreenButton,
      @NonNull ButtonActionSubtleLeft showMoreButton, @NonNull Guideline startGuideLine,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountPictogram = accountPictogram;
    this.actionButton = actionButton;
    this.billDescription = billDescription;
    this.billType = billType;
    this.billerAccountName = billerAccountName;
    this.billerAccountNumber = billerAccountNumber;
    this.deferralInfoContent = deferralInfoContent;
    this.deferralLine1 = deferralLine1;
    this.deferralLine2 = deferralLine2;
    this.deferralLine3 = deferralLine3;
    this.deferralTitle = deferralTitle;
    this.deletePredictedBillButton = deletePredictedBillButton;
    this.directDebitRepaymentGroup = directDebitRepaymentGroup;
    this.disclaimerCard = disclaimerCard;
    this.dividerBottom = dividerBottom;
    this.dividerDeferralBottom = dividerDeferralBottom;
    this.dividerDeferralTop = dividerDeferralTop;
    this.dividerMain = dividerMain;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.dueDateDescription = dueDateDescription;
    this.dueDateOverdueDescription = dueDateOverdueDescription;
    this.dueDateTitle = dueDateTitle;
    this.endGuideLine = endGuideLine;
    this.externalLink = externalLink;
    this.imageManualBillInfo = imageManualBillInfo;
    this.imageOverdue = imageOverdue;
    this.imageOverdueAmount = imageOverdueAmount;
    this.manualBillDisclaimer = manualBillDisclaimer;
    this.manualBillDivider = manualBillDivider;
    this.manualBillLabel = manualBillLabel;
    this.overdueAmountDescription = overdueAmountDescription;
    this.overdueAmountInfo = overdueAmountInfo;
    this.overdueInformation = overdueInformation;
    this.overduePaymentTakesTime = overduePaymentTakesTime;
    this.payAccountName = payAccountName;
    this.payAccountNumber = payAccountNumber;
    this.payBillActionButton = payBillActionButton;
    this.paymentTypeTitle = paymentTypeTitle;
    this.showHelpScreenButton = showHelpScreenButton;
    this.showMoreButton = showMoreButton;
    this.startGuideLine = startGuideLine;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ScrollView on every call. This is the view to install as content or add to a
   * parent, and every view held in the fields lies below it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching. The root's layout_ attributes from the XML
   * are therefore not turned into layout params, and the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityBillsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. In either mode the returned
   * binding's getRoot is the inflated layout root, never parent.
   */
  @NonNull
  public static ActivityBillsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit the parent's
    // type. Passing false makes the call return the inflated root itself rather than parent, and
    // that root is the view bind needs.
    View root = inflater.inflate(ResourceIds.layout.activity_bills_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. With a null parent this call
      // throws before any view is bound.
      parent.addView(root);
    }
    // bind runs after any attach. A missing child id therefore surfaces as bind's exception even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as on one from inflate. rootView must be the root
   * of this layout, because after all lookups it is cast to ScrollView, and a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityBillsSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // A labeled block replaces nested ifs. Each failed lookup breaks out with id still holding the
    // id just tried, and control falls to the throw after the block; the only normal exit is the
    // return inside it. Lookups run in the written order, so when several views are absent the
    // exception names the first. For example, with both billType and toolbar absent, the message
    // names billType.
    missingId: {
      // id is assigned before each lookup, never after, so that at any break it names the view
      // that was not found.
      id = ResourceIds.Ids.accountPictogram;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its generic result is cast to the local's declared type, so a
      // view of another class carrying this id throws ClassCastException here rather than giving
      // null.
      ImageView accountPictogram = ViewBindings.findChildViewById(rootView, id);
      if (accountPictogram == null) {
        break missingId;
      }

      id = ResourceIds.Ids.actionButton;
      ButtonActionDefaultCenter actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.Ids.billDescription;
      Text20Left billDescription = ViewBindings.findChildViewById(rootView, id);
      if (billDescription == null) {
        break missingId;
      }

      id = ResourceIds.Ids.billType;
      Text16EmphasisLeft billType = ViewBindings.findChildViewById(rootView, id);
      if (billType == null) {
        break missingId;
      }

      id = ResourceIds.Ids.billerAccountName;
      Text32EmphasisLeft billerAccountName = ViewBindings.findChildViewById(rootView, id);
      if (billerAccountName == null) {
        break missingId;
      }

      id = ResourceIds.Ids.billerAccountNumber;
      Text16Left billerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (billerAccountNumber == null) {
        break missingId;
      }

      id = ResourceIds.Ids.deferralInfoContent;
      ConstraintLayout deferralInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (deferralInfoContent == null) {
        break missingId;
      }

      id = ResourceIds.Ids.deferralLine1;
      Text16SecondaryLeft deferralLine1 = ViewBindings.findChildViewById(rootView, id);
      if (deferralLine1 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.deferralLine2;
      Text16SecondaryLeft deferralLine2 = ViewBindings.findChildViewById(rootView, id);
      if (deferralLine2 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.deferralLine3;
      Text16SecondaryLeft deferralLine3 = ViewBindings.findChildViewById(rootView, id);
      if (deferralLine3 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.deferralTitle;
      Text16EmphasisLeft deferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (deferralTitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.deletePredictedBillButton;
      ButtonActionDefaultCenter deletePredictedBillButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePredictedBillButton == null) {
        break missingId;
      }

      id = ResourceIds.Ids.directDebitRepaymentGroup;
      Group directDebitRepaymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (directDebitRepaymentGroup == null) {
        break missingId;
      }

      id = ResourceIds.Ids.disclaimerCard;
      CardView disclaimerCard = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerCard == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerBottom;
      Divider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerDeferralBottom;
      Divider dividerDeferralBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeferralBottom == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerDeferralTop;
      Divider dividerDeferralTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeferralTop == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerMain;
      Divider dividerMain = ViewBindings.findChildViewById(rootView, id);
      if (dividerMain == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerMiddle;
      Divider dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerTop;
      Divider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dueDateDescription;
      Text20Left dueDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (dueDateDescription == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dueDateOverdueDescription;
      Text20Left dueDateOverdueDescription = ViewBindings.findChildViewById(rootView, id);
      if (dueDateOverdueDescription == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dueDateTitle;
      Text16EmphasisLeft dueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.endGuideLine;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = ResourceIds.Ids.externalLink;
      TileExternalLink externalLink = ViewBindings.findChildViewById(rootView, id);
      if (externalLink == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageManualBillInfo;
      ImageView imageManualBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageManualBillInfo == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageOverdue;
      ImageView imageOverdue = ViewBindings.findChildViewById(rootView, id);
      if (imageOverdue == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageOverdueAmount;
      ImageView imageOverdueAmount = ViewBindings.findChildViewById(rootView, id);
      if (imageOverdueAmount == null) {
        break missingId;
      }

      id = ResourceIds.Ids.manualBillDisclaimer;
      Text16Left manualBillDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (manualBillDisclaimer == null) {
        break missingId;
      }

      id = ResourceIds.Ids.manualBillDivider;
      Divider manualBillDivider = ViewBindings.findChildViewById(rootView, id);
      if (manualBillDivider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.manualBillLabel;
      Text16Left manualBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (manualBillLabel == null) {
        break missingId;
      }

      id = ResourceIds.Ids.overdueAmountDescription;
      Text14EmphasisLeft overdueAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (overdueAmountDescription == null) {
        break missingId;
      }

      id = ResourceIds.Ids.overdueAmountInfo;
      com.fenletra.honeycomb.common.view.CardView overdueAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (overdueAmountInfo == null) {
        break missingId;
      }

      id = ResourceIds.Ids.overdueInformation;
      RelativeLayout overdueInformation = ViewBindings.findChildViewById(rootView, id);
      if (overdueInformation == null) {
        break missingId;
      }

      id = ResourceIds.Ids.overduePaymentTakesTime;
      Text14SecondaryLeft overduePaymentTakesTime = ViewBindings.findChildViewById(rootView, id);
      if (overduePaymentTakesTime == null) {
        break missingId;
      }

      id = ResourceIds.Ids.payAccountName;
      Text16Left payAccountName = ViewBindings.findChildViewById(rootView, id);
      if (payAccountName == null) {
        break missingId;
      }

      id = ResourceIds.Ids.payAccountNumber;
      Text16Left payAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (payAccountNumber == null) {
        break missingId;
      }

      id = ResourceIds.Ids.payBillActionButton;
      ButtonActionDefaultCenter payBillActionButton = ViewBindings.findChildViewById(rootView, id);
      if (payBillActionButton == null) {
        break missingId;
      }

      id = ResourceIds.Ids.paymentTypeTitle;
      Text16EmphasisLeft paymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.showHelpScreenButton;
      ButtonActionSubtleLeft showHelpScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (showHelpScreenButton == null) {
        break missingId;
      }

      id = ResourceIds.Ids.showMoreButton;
      ButtonActionSubtleLeft showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = ResourceIds.Ids.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required view was found.
      id = ResourceIds.Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ScrollView is the only check of the root's type. It happens after every child
      // was found, so a missing child is reported before a wrong root type.
      return new ActivityBillsSummaryBinding((ScrollView) rootView, accountPictogram, actionButton,
          billDescription, billType, billerAccountName, billerAccountNumber, deferralInfoContent,
          deferralLine1, deferralLine2, deferralLine3, deferralTitle, deletePredictedBillButton,
          directDebitRepaymentGroup, disclaimerCard, dividerBottom, dividerDeferralBottom,
          dividerDeferralTop, dividerMain, dividerMiddle, dividerTop, dueDateDescription,
          dueDateOverdueDescription, dueDateTitle, endGuideLine, externalLink, imageManualBillInfo,
          imageOverdue, imageOverdueAmount, manualBillDisclaimer, manualBillDivider,
          manualBillLabel, overdueAmountDescription, overdueAmountInfo, overdueInformation,
          overduePaymentTakesTime, payAccountName, payAccountNumber, payBillActionButton,
          paymentTypeTitle, showHelpScreenButton, showMoreButton, startGuideLine, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // If the id is not a resource known to these Resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that the layout lacks a view this binding requires. The
    // local String shares its name with the block label, which Java allows because labels have
    // their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
