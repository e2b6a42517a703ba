/*
 * Binds a scrolling screen to typed fields in one pass: text views, two images, two guidelines, a
 * list, a map and two buttons. The inflate overloads build the view tree from the layout resource
 * and hand its root to bind. bind looks up every required child by id, casts each to its declared
 * widget class and passes them all to the private constructor. If any child is absent, bind stops
 * at that child and throws with its resource name, so an instance exists only when every field is
 * filled. Instances hold no state other than these view references.
 */
package com.fenletra.netbank.twowaypush.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources;
import com.google.android.gms.maps.MapView;

public final class FraudTransactionDetailFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the same object later stored in
   * scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text14SecondaryLeft accountNumberTextLegacy;

  @NonNull
  public final Text24EmphasisLeft amountTextLegacy;

  @NonNull
  public final Text16SecondaryLeft cardEndingText;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView fraudDetailBox;

  /**
   * The Maps library expects the host of a MapView to forward lifecycle calls such as onCreate and
   * onResume to it, and this class does not do that.
   */
  @NonNull
  public final MapView fraudMapView;

  @NonNull
  public final ButtonActionDefaultCenter noButton;

  @NonNull
  public final ImageView pictogramNotification;

  /**
   * Not looked up among the children: bind fills it by casting the root, so it and rootView always
   * refer to one object.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Text16Left securityAlertBody;

  @NonNull
  public final Text16EmphasisLeft securityAlertButtonQuestion;

  @NonNull
  public final Text16Left securityAlertSecondaryBody;

  @NonNull
  public final Text24EmphasisLeft securityAlertTitle;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Text14SecondaryLeft transactionTimeTextLegacy;

  @NonNull
  public final ButtonActionDefaultCenter yesButton;

  /**
   * Private so that bind is the only way to build an instance; each argument has already been
   * checked for null there, and the final fields never change afterwards.
   */
  private FraudTransactionDetailFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Text14SecondaryLeft accountNumberTextLegacy,
      @NonNull Text24EmphasisLeft amountTextLegacy, @NonNull Text16SecondaryLeft cardEndingText,
      @NonNull ImageView cardTypeImage, @NonNull Guideline endGuideline,
      @NonNull RecyclerView fraudDetailBox, @NonNull MapView fraudMapView,
      @NonNull ButtonActionDefaultCenter noButton, @NonNull ImageView pictogramNotification,
      @NonNull ScrollView scrollView, @NonNull Text16Left securityAlertBody,
      @NonNull Text16EmphasisLeft securityAlertButtonQuestion,
      @NonNull Text16Left securityAlertSecondaryBody,
      @NonNull Text24EmphasisLeft securityAlertTitle, @NonNull Guideline startGuideline,
      @NonNull Text14SecondaryLeft transactionTimeTextLegacy,
      @NonNull ButtonActionDefaultCenter yesButton) {
    this.rootView = rootView;
    this.accountNumberTextLegacy = accountNumberTextLegacy;
    this.amountTextLegacy = amountTextLegacy;
    this.cardEndingText = cardEndingText;
    this.cardTypeImage = cardTypeImage;
    this.endGuideline = endGuideline;
    this.fraudDetailBox = fraudDetailBox;
    this.fraudMapView = fraudMapView;
    this.noButton = noButton;
    this.pictogramNotification = pictogramNotification;
    this.scrollView = scrollView;
    this.securityAlertBody = securityAlertBody;
    this.securityAlertButtonQuestion = securityAlertButtonQuestion;
    this.securityAlertSecondaryBody = securityAlertSecondaryBody;
    this.securityAlertTitle = securityAlertTitle;
    this.startGuideline = startGuideline;
    this.transactionTimeTextLegacy = transactionTimeTextLegacy;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FraudTransactionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static FraudTransactionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // while a given parent still supplies layout parameters; attaching is done by hand below,
    // keeping the returned view the ScrollView that bind expects.
    View root = inflater.inflate(TwoWayPushUiResources.layout.fraud_transaction_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and returns only after a full pass. For example, if the three
   * text views before cardTypeImage are found but cardTypeImage is not, id still holds
   * cardTypeImage's id when the block is left, so the exception names that view and no later
   * lookup runs.
   */
  @NonNull
  public static FraudTransactionDetailFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failing id survives the break and can be
    // turned into a readable name below.
    int id;
    // Each null lookup breaks out of this block to the throw below; reaching the return at its end
    // means every required view was found.
    missingId: {
      id = TwoWayPushUiResources.IdResources.accountNumberTextLegacy;
      // The cast relies on the layout: a view with this id but another type fails here with
      // ClassCastException rather than with the missing-view message.
      Text14SecondaryLeft accountNumberTextLegacy = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTextLegacy == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.amountTextLegacy;
      Text24EmphasisLeft amountTextLegacy = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (amountTextLegacy == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.cardEndingText;
      Text16SecondaryLeft cardEndingText = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (cardEndingText == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.cardTypeImage;
      ImageView cardTypeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImage == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.fraud_detail_box;
      RecyclerView fraudDetailBox = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fraudDetailBox == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.fraud_map_view;
      MapView fraudMapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (fraudMapView == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.noButton;
      ButtonActionDefaultCenter noButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.pictogramNotification;
      ImageView pictogramNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pictogramNotification == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so the ScrollView
      // root is taken by cast; if the layout's root were another type, this cast would throw.
      ScrollView scrollView = (ScrollView) rootView;

      id = TwoWayPushUiResources.IdResources.securityAlertBody;
      Text16Left securityAlertBody = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (securityAlertBody == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.securityAlertButtonQuestion;
      Text16EmphasisLeft securityAlertButtonQuestion = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (securityAlertButtonQuestion == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.securityAlertSecondaryBody;
      Text16Left securityAlertSecondaryBody = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (securityAlertSecondaryBody == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.securityAlertTitle;
      Text24EmphasisLeft securityAlertTitle = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (securityAlertTitle == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.transactionTimeTextLegacy;
      Text14SecondaryLeft transactionTimeTextLegacy = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (transactionTimeTextLegacy == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.yesButton;
      ButtonActionDefaultCenter yesButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // All sixteen lookups succeeded at this point; the root is cast again for the rootView
      // field.
      return new FraudTransactionDetailFragmentBinding((ScrollView) rootView,
          accountNumberTextLegacy, amountTextLegacy, cardEndingText, cardTypeImage, endGuideline,
          fraudDetailBox, fraudMapView, noButton, pictogramNotification, scrollView,
          securityAlertBody, securityAlertButtonQuestion, securityAlertSecondaryBody,
          securityAlertTitle, startGuideline, transactionTimeTextLegacy, yesButton);
    }
    // Reached only after a break; getResourceName turns the numeric id of the failed lookup into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches only other exception types will
    // not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
