/*
 * Binds the fragment_tmc_activate_card layout, whose root is a RelativeLayout, to twelve typed
 * child references: a Switch, two LinearLayouts, two ButtonActionEmphasisCenter buttons, three
 * ImageViews, three EditTexts and a Text16Center. Callers either inflate the layout through an
 * inflate overload or hand an already inflated tree to bind. Both paths end in bind, the only
 * caller of the private constructor. bind checks the twelve ids one after another and stops at the
 * first without a matching view, throwing a NullPointerException that carries the resource name,
 * so a partly bound object is never returned.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentTmcActivateCardBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it is typed as RelativeLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch activateAdditionalCard;

  @NonNull
  public final LinearLayout additionalCardholders;

  @NonNull
  public final ButtonActionEmphasisCenter cancelBtn;

  /**
   * cardImage, cardImage1 and cardImage2 come from three distinct ids, and each must exist for
   * bind to succeed.
   */
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView cardImage1;

  @NonNull
  public final ImageView cardImage2;

  /**
   * choosePIN, confirmPIN and last4Digits are plain EditText references; the binding only holds
   * them and neither reads nor checks their content.
   */
  @NonNull
  public final EditText choosePIN;

  @NonNull
  public final LinearLayout companionCards;

  @NonNull
  public final EditText confirmPIN;

  @NonNull
  public final ButtonActionEmphasisCenter continueBtn;

  @NonNull
  public final Text16Center introduction;

  @NonNull
  public final EditText last4Digits;

  @NonNull
  public static FragmentTmcActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a container;
    // the three-argument form supplies a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTmcActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so root is the layout's
    // own RelativeLayout and not parent.
    View root = inflater.inflate(R.layout.fragment_tmc_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentTmcActivateCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch activateAdditionalCard, @NonNull LinearLayout additionalCardholders,
      @NonNull ButtonActionEmphasisCenter cancelBtn, @NonNull ImageView cardImage,
      @NonNull ImageView cardImage1, @NonNull ImageView cardImage2, @NonNull EditText choosePIN,
      @NonNull LinearLayout companionCards, @NonNull EditText confirmPIN,
      @NonNull ButtonActionEmphasisCenter continueBtn, @NonNull Text16Center introduction,
      @NonNull EditText last4Digits) {
    this.rootView = rootView;
    this.activateAdditionalCard = activateAdditionalCard;
    this.additionalCardholders = additionalCardholders;
    this.cancelBtn = cancelBtn;
    this.cardImage = cardImage;
    this.cardImage1 = cardImage1;
    this.cardImage2 = cardImage2;
    this.choosePIN = choosePIN;
    this.companionCards = companionCards;
    this.confirmPIN = confirmPIN;
    this.continueBtn = continueBtn;
    this.introduction = introduction;
    this.last4Digits = last4Digits;
  }

  @NonNull
  public static FragmentTmcActivateCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order the constructor takes them; the first failure decides which
      // name appears in the exception.
      id = R.id.activateAdditionalCard;
      Switch activateAdditionalCard = ViewBindings.findChildViewById(rootView, id);
      if (activateAdditionalCard == null) {
        break missingId;
      }

      id = R.id.additional_cardholders;
      LinearLayout additionalCardholders = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardholders == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ButtonActionEmphasisCenter cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardImage1;
      ImageView cardImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage1 == null) {
        break missingId;
      }

      id = R.id.cardImage2;
      ImageView cardImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage2 == null) {
        break missingId;
      }

      id = R.id.choosePIN;
      EditText choosePIN = ViewBindings.findChildViewById(rootView, id);
      if (choosePIN == null) {
        break missingId;
      }

      id = R.id.companionCards;
      LinearLayout companionCards = ViewBindings.findChildViewById(rootView, id);
      if (companionCards == null) {
        break missingId;
      }

      id = R.id.confirmPIN;
      EditText confirmPIN = ViewBindings.findChildViewById(rootView, id);
      if (confirmPIN == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      ButtonActionEmphasisCenter continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.introduction;
      Text16Center introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.last4Digits;
      EditText last4Digits = ViewBindings.findChildViewById(rootView, id);
      if (last4Digits == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by this point; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new FragmentTmcActivateCardBinding((RelativeLayout) rootView, activateAdditionalCard,
          additionalCardholders, cancelBtn, cardImage, cardImage1, cardImage2, choosePIN,
          companionCards, confirmPIN, continueBtn, introduction, last4Digits);
    }
    // Example: with choosePIN and last4Digits both missing, the seventh check breaks first and
    // leaves id at choosePIN's id. The message names choosePIN, and last4Digits is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
