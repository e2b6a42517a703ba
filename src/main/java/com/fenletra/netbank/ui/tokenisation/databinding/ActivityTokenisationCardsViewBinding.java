/*
 * Binds the cards screen layout, whose root is a ConstraintLayout, to nine public fields: the root
 * itself and eight children found by ID. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind validates the children and constructs the object only if all eight
 * are present. Otherwise it throws a NullPointerException naming the first absent ID in lookup
 * order.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationCardsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView under a public name. bind assigns the root directly here
   * instead of searching for it, so this field never triggers the missing-ID path.
   */
  @NonNull
  public final ConstraintLayout activityTokenisationCardsView;

  @NonNull
  public final LinearLayout additionalCards;

  @NonNull
  public final ConstraintLayout instructionLayout;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final ImageView nfcIcon;

  @NonNull
  public final RelativeLayout noCardPlaceholder;

  @NonNull
  public final TextView noCardText;

  @NonNull
  public final LinearLayout paymentCardLayout;

  /**
   * This is the AndroidX Toolbar from appcompat. A layout using the platform
   * android.widget.Toolbar would fail with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityTokenisationCardsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityTokenisationCardsView,
      @NonNull LinearLayout additionalCards, @NonNull ConstraintLayout instructionLayout,
      @NonNull TextView instructionText, @NonNull ImageView nfcIcon,
      @NonNull RelativeLayout noCardPlaceholder, @NonNull TextView noCardText,
      @NonNull LinearLayout paymentCardLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityTokenisationCardsView = activityTokenisationCardsView;
    this.additionalCards = additionalCards;
    this.instructionLayout = instructionLayout;
    this.instructionText = instructionText;
    this.nfcIcon = nfcIcon;
    this.noCardPlaceholder = noCardPlaceholder;
    this.noCardText = noCardText;
    this.paymentCardLayout = paymentCardLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as ConstraintLayout, which is the same object as
   * activityTokenisationCardsView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationCardsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true, addView attaches the root
   * afterwards. A null parent with attachToParent true throws a NullPointerException there.
   */
  @NonNull
  public static ActivityTokenisationCardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tokenisation_cards_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationCardsViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws a
      // ClassCastException even when every child exists. It needs no null check because the
      // parameter is non-null.
      ConstraintLayout activityTokenisationCardsView = (ConstraintLayout) rootView;

      // The children are checked in alphabetical ID order. For example, if both no_card_text and
      // payment_card_layout were missing, no_card_text is reported.
      id = R.id.additional_cards;
      LinearLayout additionalCards = ViewBindings.findChildViewById(rootView, id);
      if (additionalCards == null) {
        break missingId;
      }

      id = R.id.instruction_layout;
      ConstraintLayout instructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionLayout == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.nfc_icon;
      ImageView nfcIcon = ViewBindings.findChildViewById(rootView, id);
      if (nfcIcon == null) {
        break missingId;
      }

      id = R.id.no_card_placeholder;
      RelativeLayout noCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noCardPlaceholder == null) {
        break missingId;
      }

      id = R.id.no_card_text;
      TextView noCardText = ViewBindings.findChildViewById(rootView, id);
      if (noCardText == null) {
        break missingId;
      }

      id = R.id.payment_card_layout;
      LinearLayout paymentCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root a second time, so the private rootView and the public
      // activityTokenisationCardsView both reference one object.
      return new ActivityTokenisationCardsViewBinding((ConstraintLayout) rootView,
          activityTokenisationCardsView, additionalCards, instructionLayout, instructionText,
          nfcIcon, noCardPlaceholder, noCardText, paymentCardLayout, toolbar);
    }
    // id still holds the ID whose lookup just failed. Its resource name becomes the suffix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
