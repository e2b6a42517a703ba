/*
 * Wraps an inflated panel layout whose root is a ConstraintLayout and exposes twenty-one of its
 * descendant views as public final fields, so callers can use them without doing their own
 * lookups. Both inflate overloads pass control to bind. bind finds every view by its resource id
 * under the root and, only when all of them are present, hands them with the root to the private
 * constructor. The object keeps no state beyond these references. A missing view makes bind throw
 * a NullPointerException naming the first absent id, so no partly filled binding is ever returned.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

/**
 * Implements ViewBinding so generic callers can reach the layout through getRoot; the private
 * constructor means instances come only from bind.
 */
public final class ItemApplicationCalendaringPanelBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and handed out by getRoot; bind casts the given
   * view to ConstraintLayout, so a root of any other class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow amountFlow;

  @NonNull
  public final ButtonActionEmphasisCenter applicationPrimaryCta;

  @NonNull
  public final ButtonActionDefaultCenter applicationSecondaryCta;

  @NonNull
  public final Text14SecondaryLeft applicationStatusAmountTitle;

  @NonNull
  public final Text14EmphasisRight applicationStatusAmountValue;

  @NonNull
  public final Text14Left applicationStatusDetails;

  @NonNull
  public final Text16SecondaryLeft applicationStatusExpiredStatus;

  @NonNull
  public final ImageView applicationStatusExpiryImageView;

  @NonNull
  public final Text14SecondaryLeft applicationStatusExpiryTitle;

  @NonNull
  public final Text14SecondaryLeft applicationStatusExpiryValue;

  /**
   * A ConstraintLayout nested below the root and distinct from rootView; it is found through its
   * own id like every other field.
   */
  @NonNull
  public final ConstraintLayout applicationStatusLayout;

  @NonNull
  public final Text16SecondaryLeft applicationStatusLayoutPlaceholder;

  @NonNull
  public final Text16EmphasisLeft applicationStatusName;

  @NonNull
  public final Text14SecondaryLeft applicationStatusPlaceholder;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text14Left documentView;

  @NonNull
  public final Flow expiryFlow;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final ImageView imageDot;

  /**
   * Typed as plain View, so bind accepts any view class under this id; timelineTopLine below is
   * typed the same way.
   */
  @NonNull
  public final View timelineBottomLine;

  @NonNull
  public final View timelineTopLine;

  private ItemApplicationCalendaringPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow amountFlow, @NonNull ButtonActionEmphasisCenter applicationPrimaryCta,
      @NonNull ButtonActionDefaultCenter applicationSecondaryCta,
      @NonNull Text14SecondaryLeft applicationStatusAmountTitle,
      @NonNull Text14EmphasisRight applicationStatusAmountValue,
      @NonNull Text14Left applicationStatusDetails,
      @NonNull Text16SecondaryLeft applicationStatusExpiredStatus,
      @NonNull ImageView applicationStatusExpiryImageView,
      @NonNull Text14SecondaryLeft applicationStatusExpiryTitle,
      @NonNull Text14SecondaryLeft applicationStatusExpiryValue,
      @NonNull ConstraintLayout applicationStatusLayout,
      @NonNull Text16SecondaryLeft applicationStatusLayoutPlaceholder,
      @NonNull Text16EmphasisLeft applicationStatusName,
      @NonNull Text14SecondaryLeft applicationStatusPlaceholder, @NonNull Divider divider,
      @NonNull Text14Left documentView, @NonNull Flow expiryFlow,
      @NonNull Guideline guidelineVerticalStart, @NonNull ImageView imageDot,
      @NonNull View timelineBottomLine, @NonNull View timelineTopLine) {
    this.rootView = rootView;
    this.amountFlow = amountFlow;
    this.applicationPrimaryCta = applicationPrimaryCta;
    this.applicationSecondaryCta = applicationSecondaryCta;
    this.applicationStatusAmountTitle = applicationStatusAmountTitle;
    this.applicationStatusAmountValue = applicationStatusAmountValue;
    this.applicationStatusDetails = applicationStatusDetails;
    this.applicationStatusExpiredStatus = applicationStatusExpiredStatus;
    this.applicationStatusExpiryImageView = applicationStatusExpiryImageView;
    this.applicationStatusExpiryTitle = applicationStatusExpiryTitle;
    this.applicationStatusExpiryValue = applicationStatusExpiryValue;
    this.applicationStatusLayout = applicationStatusLayout;
    this.applicationStatusLayoutPlaceholder = applicationStatusLayoutPlaceholder;
    this.applicationStatusName = applicationStatusName;
    this.applicationStatusPlaceholder = applicationStatusPlaceholder;
    this.divider = divider;
    this.documentView = documentView;
    this.expiryFlow = expiryFlow;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.imageDot = imageDot;
    this.timelineBottomLine = timelineBottomLine;
    this.timelineTopLine = timelineTopLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received, that is, the layout's own top view,
   * never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
   * container; the caller must add it to a parent itself.
   */
  @NonNull
  public static ItemApplicationCalendaringPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationCalendaringPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent is passed only so
    // the inflater can build matching LayoutParams, and attaching is done by addView below, so
    // root is always the layout's top view rather than the parent.
    View root = inflater.inflate(R.layout.item_application_calendaring_panel, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing view throws only after its root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order with ViewBindings.findChildViewById, which searches below
   * the root. The result is cast to the local variable's type on assignment, so a view with the
   * right id but a different class throws ClassCastException instead of reaching the missing-id
   * path.
   */
  @NonNull
  public static ItemApplicationCalendaringPanelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping the remaining lookups and
    // the return, and falls through to the throw with id still set to the view that was absent.
    missingId: {
      id = R.id.amountFlow;
      Flow amountFlow = ViewBindings.findChildViewById(rootView, id);
      if (amountFlow == null) {
        break missingId;
      }

      id = R.id.applicationPrimaryCta;
      ButtonActionEmphasisCenter applicationPrimaryCta = ViewBindings.findChildViewById(rootView, id);
      if (applicationPrimaryCta == null) {
        break missingId;
      }

      id = R.id.applicationSecondaryCta;
      ButtonActionDefaultCenter applicationSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (applicationSecondaryCta == null) {
        break missingId;
      }

      id = R.id.applicationStatusAmountTitle;
      Text14SecondaryLeft applicationStatusAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusAmountTitle == null) {
        break missingId;
      }

      id = R.id.applicationStatusAmountValue;
      Text14EmphasisRight applicationStatusAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusAmountValue == null) {
        break missingId;
      }

      // Example: if the layout lacks applicationStatusDetails, id equals
      // R.id.applicationStatusDetails at the break, and the message names that entry even if later
      // views such as divider are also absent.
      id = R.id.applicationStatusDetails;
      Text14Left applicationStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusDetails == null) {
        break missingId;
      }

      id = R.id.applicationStatusExpiredStatus;
      Text16SecondaryLeft applicationStatusExpiredStatus = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusExpiredStatus == null) {
        break missingId;
      }

      id = R.id.applicationStatusExpiryImageView;
      ImageView applicationStatusExpiryImageView = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusExpiryImageView == null) {
        break missingId;
      }

      id = R.id.applicationStatusExpiryTitle;
      Text14SecondaryLeft applicationStatusExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusExpiryTitle == null) {
        break missingId;
      }

      id = R.id.applicationStatusExpiryValue;
      Text14SecondaryLeft applicationStatusExpiryValue = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusExpiryValue == null) {
        break missingId;
      }

      id = R.id.applicationStatusLayout;
      ConstraintLayout applicationStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusLayout == null) {
        break missingId;
      }

      id = R.id.applicationStatusLayoutPlaceholder;
      Text16SecondaryLeft applicationStatusLayoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusLayoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.applicationStatusName;
      Text16EmphasisLeft applicationStatusName = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusName == null) {
        break missingId;
      }

      id = R.id.applicationStatusPlaceholder;
      Text14SecondaryLeft applicationStatusPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusPlaceholder == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.documentView;
      Text14Left documentView = ViewBindings.findChildViewById(rootView, id);
      if (documentView == null) {
        break missingId;
      }

      id = R.id.expiryFlow;
      Flow expiryFlow = ViewBindings.findChildViewById(rootView, id);
      if (expiryFlow == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalStart;
      Guideline guidelineVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.imageDot;
      ImageView imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      // The two timeline lines are the last lookups, so they are reported only when all nineteen
      // views checked before them were found.
      id = R.id.timelineBottomLine;
      View timelineBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineBottomLine == null) {
        break missingId;
      }

      id = R.id.timelineTopLine;
      View timelineTopLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineTopLine == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast happens here, after
      // them, so a root of another class yields ClassCastException rather than the missing-view
      // message.
      return new ItemApplicationCalendaringPanelBinding((ConstraintLayout) rootView, amountFlow,
          applicationPrimaryCta, applicationSecondaryCta, applicationStatusAmountTitle,
          applicationStatusAmountValue, applicationStatusDetails, applicationStatusExpiredStatus,
          applicationStatusExpiryImageView, applicationStatusExpiryTitle,
          applicationStatusExpiryValue, applicationStatusLayout, applicationStatusLayoutPlaceholder,
          applicationStatusName, applicationStatusPlaceholder, divider, documentView, expiryFlow,
          guidelineVerticalStart, imageDot, timelineBottomLine, timelineTopLine);
    }
    // getResourceName turns the numeric id into its full package, type and entry name so the
    // message is readable; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so any caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
