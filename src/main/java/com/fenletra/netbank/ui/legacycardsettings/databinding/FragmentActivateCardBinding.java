/*
 * Builds typed references to the views of the fragment_activate_card layout, either by inflating
 * that layout or by wrapping an already inflated view. Both inflate overloads end in bind, which
 * looks up each required child by resource id in a fixed order and stores the results in public
 * final fields. The instance holds no state beyond those view references and the root. Callers
 * reach the views through the fields and the root through getRoot.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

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
import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentActivateCardBinding implements ViewBinding {
  /**
   * Kept as the concrete RelativeLayout so getRoot can return that type; bind casts the root to
   * it.
   */
  private final RelativeLayout rootView;

  public final Switch activateAdditionalCard;

  public final LinearLayout additionalCardholders;

  public final ButtonActionEmphasisCenter cancelBtn;

  public final ImageView cardImage;

  public final ImageView cardImage1;

  public final ImageView cardImage2;

  public final EditText choosePIN;

  public final LinearLayout companionCards;

  public final EditText confirmPIN;

  public final ButtonActionEmphasisCenter continueBtn;

  public final Text14EmphasisCenter introduction;

  public final EditText last4Digits;

  public final Text14Left textView2;

  /**
   * Private so that bind, after it has checked every view for null, is the only way to build an
   * instance; every field set here is therefore non-null.
   */
  private FragmentActivateCardBinding(RelativeLayout rootView,
      Switch activateAdditionalCard,
      LinearLayout additionalCardholders,
      ButtonActionEmphasisCenter cancelBtn, ImageView cardImage,
      ImageView cardImage1, ImageView cardImage2,
      EditText choosePIN, LinearLayout companionCards,
      EditText confirmPIN, ButtonActionEmphasisCenter continueBtn,
      Text14EmphasisCenter introduction, EditText last4Digits,
      Text14Left textView2) {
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
    this.textView2 = textView2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
   * itself.
   */
  public static FragmentActivateCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentActivateCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the root is added below instead, so that inflate always
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_activate_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since this calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentActivateCardBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in this order; id is updated before each one, so at a break it holds the
      // id that was not found.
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
      Text14EmphasisCenter introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.last4Digits;
      EditText last4Digits = ViewBindings.findChildViewById(rootView, id);
      if (last4Digits == null) {
        break missingId;
      }

      id = R.id.textView2;
      Text14Left textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; a layout with another root type would fail this
      // cast with a ClassCastException.
      return new FragmentActivateCardBinding((RelativeLayout) rootView, activateAdditionalCard,
          additionalCardholders, cancelBtn, cardImage, cardImage1, cardImage2, choosePIN,
          companionCards, confirmPIN, continueBtn, introduction, last4Digits, textView2);
    }
    // Reached only by a break. For example, if confirmPIN is absent, id still holds
    // R.id.confirmPIN, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
