/*
 * Binds the choose-PIN screen's layout to typed view references. inflate builds the view tree from
 * fragment_choose_card_pin and hands its root to bind, which finds nine required children by id
 * and stores them in final public fields. Callers read cancelBtn, choosePIN, confirmPIN and the
 * other fields directly, and reach the whole tree through getRoot. The holder keeps no other
 * state. A layout lacking any of the nine ids fails when bind runs, not later when a field is
 * first used.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text12EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentChooseCardPinBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so the layout's root element must be a RelativeLayout; any other
   * root type throws ClassCastException before a holder exists.
   */
  private final RelativeLayout rootView;

  public final ButtonActionEmphasisCenter cancelBtn;

  public final Text12EmphasisCenter cardIdentifier;

  public final ImageView cardImage;

  public final EditText choosePIN;

  public final EditText confirmPIN;

  public final ButtonActionEmphasisCenter continueBtn;

  public final Text14EmphasisCenter textView;

  public final Text14Left textView2;

  public final Text14Left textViewChoosePinInstruction;

  private FragmentChooseCardPinBinding(RelativeLayout rootView,
      ButtonActionEmphasisCenter cancelBtn, Text12EmphasisCenter cardIdentifier,
      ImageView cardImage, EditText choosePIN, EditText confirmPIN,
      ButtonActionEmphasisCenter continueBtn, Text14EmphasisCenter textView,
      Text14Left textView2, Text14Left textViewChoosePinInstruction) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cardIdentifier = cardIdentifier;
    this.cardImage = cardImage;
    this.choosePIN = choosePIN;
    this.confirmPIN = confirmPIN;
    this.continueBtn = continueBtn;
    this.textView = textView;
    this.textView2 = textView2;
    this.textViewChoosePinInstruction = textViewChoosePinInstruction;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  public static FragmentChooseCardPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseCardPinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Here the parent only supplies layout params,
    // because with true the inflater would return the parent, not this layout's root, and bind
    // needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_choose_card_pin, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the same end result as attaching. On this path parent must be
      // non-null, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChooseCardPinBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the failing id,
    // and only a complete set of hits reaches the return. Checks run in field order, so if
    // choosePIN and confirmPIN are both absent the message names choosePIN.
    missingId: {
      id = R.id.cancelBtn;
      ButtonActionEmphasisCenter cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardIdentifier;
      Text12EmphasisCenter cardIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (cardIdentifier == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.choosePIN;
      EditText choosePIN = ViewBindings.findChildViewById(rootView, id);
      if (choosePIN == null) {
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

      id = R.id.textView;
      Text14EmphasisCenter textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      Text14Left textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewChoosePinInstruction;
      Text14Left textViewChoosePinInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoosePinInstruction == null) {
        break missingId;
      }

      return new FragmentChooseCardPinBinding((RelativeLayout) rootView, cancelBtn, cardIdentifier,
          cardImage, choosePIN, confirmPIN, continueBtn, textView, textView2,
          textViewChoosePinInstruction);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
