/*
 * Binds the inflated fragment_card_replacement layout to typed, final references for its thirteen
 * child views and its ScrollView root, so callers read fields instead of looking views up. Both
 * inflate methods build the view tree and pass it to bind. bind looks up every required child in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. A caller that already holds an inflated root can call bind directly. The private
 * constructor is reached only from bind, after every lookup has succeeded, so a returned binding
 * holds no null view.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentCardReplacementBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it was given, so the layout's
   * root has to be a ScrollView.
   */
  private final ScrollView rootView;

  public final ButtonActionEmphasisCenter confirmAddressButton;

  public final CardView confirmAddressCard;

  public final TextView confirmAddressDisclaimerText;

  public final ImageView confirmAddressIcon;

  public final TextView confirmAddressInfoText;

  public final TextView confirmAddressSubTitle;

  public final TextView confirmAddressText;

  public final TextView confirmAddressTextSubtitle;

  public final TextView confirmAddressTitle;

  /**
   * The four guideline fields map to ids of the same names; the result layout also binds
   * guideline31, 32, 35 and 36, each resolved against its own view tree.
   */
  public final Guideline guideline31;

  public final Guideline guideline32;

  public final Guideline guideline35;

  public final Guideline guideline36;

  /**
   * Arguments follow the field declaration order, and bind passes them only after checking each
   * one for null.
   */
  private FragmentCardReplacementBinding(ScrollView rootView,
      ButtonActionEmphasisCenter confirmAddressButton,
      CardView confirmAddressCard, TextView confirmAddressDisclaimerText,
      ImageView confirmAddressIcon, TextView confirmAddressInfoText,
      TextView confirmAddressSubTitle, TextView confirmAddressText,
      TextView confirmAddressTextSubtitle, TextView confirmAddressTitle,
      Guideline guideline31, Guideline guideline32, Guideline guideline35,
      Guideline guideline36) {
    this.rootView = rootView;
    this.confirmAddressButton = confirmAddressButton;
    this.confirmAddressCard = confirmAddressCard;
    this.confirmAddressDisclaimerText = confirmAddressDisclaimerText;
    this.confirmAddressIcon = confirmAddressIcon;
    this.confirmAddressInfoText = confirmAddressInfoText;
    this.confirmAddressSubTitle = confirmAddressSubTitle;
    this.confirmAddressText = confirmAddressText;
    this.confirmAddressTextSubtitle = confirmAddressTextSubtitle;
    this.confirmAddressTitle = confirmAddressTitle;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the ScrollView type without a cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static FragmentCardReplacementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, and the root is added afterwards: with attach set
   * to true, inflate would return parent instead of the layout root, and bind would receive the
   * wrong view. parent still supplies layout parameters. If attachToParent is true, parent must
   * not be null, or addView throws NullPointerException.
   */
  public static FragmentCardReplacementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the children of rootView and their descendants,
   * so an id on rootView itself is never matched.
   */
  public static FragmentCardReplacementBinding bind(View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Any failed lookup leaves this labeled block with a single break and reaches the error code
    // below; the block cannot end normally because it finishes with a return.
    missingId: {
      id = R.id.confirmAddressButton;
      // findChildViewById is generic, so the cast to the local's type happens on this assignment;
      // a view of another class under this id throws ClassCastException before the null check.
      ButtonActionEmphasisCenter confirmAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressButton == null) {
        break missingId;
      }

      // The first missing view wins. If confirmAddressCard and confirmAddressIcon were both
      // absent, the break happens here with id equal to R.id.confirmAddressCard, so only that name
      // is reported.
      id = R.id.confirmAddressCard;
      CardView confirmAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressCard == null) {
        break missingId;
      }

      id = R.id.confirmAddressDisclaimerText;
      TextView confirmAddressDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressDisclaimerText == null) {
        break missingId;
      }

      id = R.id.confirmAddressIcon;
      ImageView confirmAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressIcon == null) {
        break missingId;
      }

      id = R.id.confirmAddressInfoText;
      TextView confirmAddressInfoText = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressInfoText == null) {
        break missingId;
      }

      id = R.id.confirmAddressSubTitle;
      TextView confirmAddressSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressSubTitle == null) {
        break missingId;
      }

      id = R.id.confirmAddressText;
      TextView confirmAddressText = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressText == null) {
        break missingId;
      }

      id = R.id.confirmAddressTextSubtitle;
      TextView confirmAddressTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressTextSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmAddressTitle;
      TextView confirmAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressTitle == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all thirteen lookups succeed, so a root of another
      // type throws ClassCastException here, not the missing-view message.
      return new FragmentCardReplacementBinding((ScrollView) rootView, confirmAddressButton,
          confirmAddressCard, confirmAddressDisclaimerText, confirmAddressIcon,
          confirmAddressInfoText, confirmAddressSubTitle, confirmAddressText,
          confirmAddressTextSubtitle, confirmAddressTitle, guideline31, guideline32, guideline35,
          guideline36);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; any later missing ones appear only once this one is
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
