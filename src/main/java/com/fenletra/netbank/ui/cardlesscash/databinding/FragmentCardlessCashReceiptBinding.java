/*
 * Gives a fragment typed access to the views of the cardless cash receipt layout, so it does not
 * have to search for them by id. The inflate methods inflate the layout resource and pass its root
 * to bind. bind looks up each required child by id in a fixed order, then either builds the
 * binding or throws an exception naming the first id it could not find. A built binding only holds
 * references to views that already exist: callers read the public fields and getRoot, and nothing
 * here changes the views.
 */
package com.fenletra.netbank.ui.cardlesscash.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.honeycomb.textstyle.TextBulletPoints;
import com.fenletra.netbank.ui.cardlesscash.CardlessCashResources;

public final class FragmentCardlessCashReceiptBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind stores the same object here and in
   * cardlessCashTokenContainer.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text16SecondaryLeft accountNumberText;

  @NonNull
  public final Text16SecondaryLeft amountText;

  @NonNull
  public final Text16EmphasisLeft amountTitle;

  /**
   * Not found by id: bind assigns the root view itself, cast to ScrollView, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ScrollView cardlessCashTokenContainer;

  @NonNull
  public final TextBulletPoints cashCodeInstructions;

  @NonNull
  public final Text24Left cashCodeTitle;

  @NonNull
  public final ImageView cashcodePictogram;

  @NonNull
  public final Text16SecondaryLeft dateText;

  @NonNull
  public final Text16EmphasisLeft dateTitle;

  @NonNull
  public final Text16SecondaryLeft descriptionText;

  @NonNull
  public final Text16EmphasisLeft descriptionTitle;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Text16SecondaryLeft fromText;

  @NonNull
  public final Text16EmphasisLeft fromTitle;

  @NonNull
  public final Text16SecondaryLeft receiptText;

  @NonNull
  public final Text16EmphasisLeft receiptTitle;

  @NonNull
  public final ConstraintLayout receiptView;

  @NonNull
  public final ButtonActionEmphasisCenter seeCodesButton;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private FragmentCardlessCashReceiptBinding(@NonNull ScrollView rootView,
      @NonNull Text16SecondaryLeft accountNumberText, @NonNull Text16SecondaryLeft amountText,
      @NonNull Text16EmphasisLeft amountTitle, @NonNull ScrollView cardlessCashTokenContainer,
      @NonNull TextBulletPoints cashCodeInstructions, @NonNull Text24Left cashCodeTitle,
      @NonNull ImageView cashcodePictogram, @NonNull Text16SecondaryLeft dateText,
      @NonNull Text16EmphasisLeft dateTitle, @NonNull Text16SecondaryLeft descriptionText,
      @NonNull Text16EmphasisLeft descriptionTitle, @NonNull Divider divider,
      @NonNull Guideline endGuideline, @NonNull Text16SecondaryLeft fromText,
      @NonNull Text16EmphasisLeft fromTitle, @NonNull Text16SecondaryLeft receiptText,
      @NonNull Text16EmphasisLeft receiptTitle, @NonNull ConstraintLayout receiptView,
      @NonNull ButtonActionEmphasisCenter seeCodesButton, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.accountNumberText = accountNumberText;
    this.amountText = amountText;
    this.amountTitle = amountTitle;
    this.cardlessCashTokenContainer = cardlessCashTokenContainer;
    this.cashCodeInstructions = cashCodeInstructions;
    this.cashCodeTitle = cashCodeTitle;
    this.cashcodePictogram = cashcodePictogram;
    this.dateText = dateText;
    this.dateTitle = dateTitle;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.fromText = fromText;
    this.fromTitle = fromTitle;
    this.receiptText = receiptText;
    this.receiptTitle = receiptTitle;
    this.receiptView = receiptView;
    this.seeCodesButton = seeCodesButton;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardlessCashReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; use the
    // three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardlessCashReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout parameters.
    // attachToRoot is always false here, and attaching is done by hand below, so a null parent is
    // accepted when attachToParent is false.
    View root = inflater.inflate(CardlessCashResources.layout.fragment_cardless_cash_receipt, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardlessCashReceiptBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is named in the exception.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id for the message below. On success the block returns, and the code
    // after it never runs. The lookup order decides what is reported: if accountNumberText and
    // startGuideline are both missing, only accountNumberText is named.
    missingId: {
      id = CardlessCashResources.ViewIds.accountNumberText;
      // findChildViewById searches below rootView rather than rootView itself, and returns null
      // when no view in the tree has this id.
      Text16SecondaryLeft accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.amountText;
      Text16SecondaryLeft amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.amountTitle;
      Text16EmphasisLeft amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      // The token container is the layout's root, so it is taken by a cast rather than a lookup. A
      // root of another type throws ClassCastException here, but only after the three earlier
      // lookups have succeeded.
      ScrollView cardlessCashTokenContainer = (ScrollView) rootView;

      id = CardlessCashResources.ViewIds.cashCodeInstructions;
      TextBulletPoints cashCodeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cashCodeInstructions == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.cashCodeTitle;
      Text24Left cashCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashCodeTitle == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.cashcodePictogram;
      ImageView cashcodePictogram = ViewBindings.findChildViewById(rootView, id);
      if (cashcodePictogram == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.dateText;
      Text16SecondaryLeft dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.dateTitle;
      Text16EmphasisLeft dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.descriptionText;
      Text16SecondaryLeft descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.descriptionTitle;
      Text16EmphasisLeft descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.fromText;
      Text16SecondaryLeft fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.fromTitle;
      Text16EmphasisLeft fromTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromTitle == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.receiptText;
      Text16SecondaryLeft receiptText = ViewBindings.findChildViewById(rootView, id);
      if (receiptText == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.receiptTitle;
      Text16EmphasisLeft receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.receiptView;
      ConstraintLayout receiptView = ViewBindings.findChildViewById(rootView, id);
      if (receiptView == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.seeCodesButton;
      ButtonActionEmphasisCenter seeCodesButton = ViewBindings.findChildViewById(rootView, id);
      if (seeCodesButton == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded. The root is cast again for the
      // rootView field, so it is the same object as cardlessCashTokenContainer.
      return new FragmentCardlessCashReceiptBinding((ScrollView) rootView, accountNumberText,
          amountText, amountTitle, cardlessCashTokenContainer, cashCodeInstructions, cashCodeTitle,
          cashcodePictogram, dateText, dateTitle, descriptionText, descriptionTitle, divider,
          endGuideline, fromText, fromTitle, receiptText, receiptTitle, receiptView, seeCodesButton,
          startGuideline);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that handles this failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
