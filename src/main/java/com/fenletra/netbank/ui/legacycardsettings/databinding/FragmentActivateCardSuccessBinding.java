/*
 * Builds typed references to the views of the fragment_activate_card_success layout, either by
 * inflating that layout or by wrapping an already inflated view. Both inflate overloads lead to
 * bind, which finds twenty-four required children by id under the root, one after another,
 * stopping at the first that is missing. When all are present, bind passes them, with the root
 * cast to ScrollView, to the private constructor. The instance keeps no state beyond those view
 * references. Callers use the public fields for the children and getRoot for the root.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentActivateCardSuccessBinding implements ViewBinding {
  /**
   * Stored as ScrollView, the type bind casts the root to, so getRoot returns it with no further
   * cast.
   */
  private final ScrollView rootView;

  public final TableRow activateCardReceiptLine1;

  public final TableRow activateCardReceiptLine2;

  public final TableRow activateCardReceiptLine3;

  public final Text14Left activateCardReceiptLine3Content;

  public final TableRow activateCardReceiptLine4;

  public final ButtonActionSubtleLeft activateCardReceiptLine4Button;

  public final Text14Left activateCardReceiptLine4Content;

  public final Text14Center anyAdditionalCardsHaveAlsoBeenActivated;

  /**
   * cardImage, cardImage1, cardImage2 and companionCards use the same id names as in
   * FragmentActivateCardBinding. Each binding only searches its own root, so the two do not clash.
   */
  public final ImageView cardImage;

  public final ImageView cardImage1;

  public final ImageView cardImage2;

  public final LinearLayout companionCards;

  public final ButtonActionEmphasisCenter doneBtn;

  public final Text14Center goodIdeaToUseDifferentPin;

  public final LinearLayout headerBlock;

  public final Text14Center newCardsActivatedAndPinSet;

  public final Text14Center newCardsHaveBeenActivated;

  public final TableLayout nextStepsLayout;

  public final Text14EmphasisLeft nextStepsTextView;

  public final TableLayout rememberLayout;

  public final Text14EmphasisLeft rememberTextView;

  public final Text14Center startUsingYourCardAndPinNow;

  public final Text14Center startUsingYourCardNow;

  public final Text20EmphasisCenter title;

  public final ImageView titleTick;

  /**
   * Only bind calls this, after each argument has passed its null check, so every public field is
   * non-null for the life of the instance.
   */
  private FragmentActivateCardSuccessBinding(ScrollView rootView,
      TableRow activateCardReceiptLine1,
      TableRow activateCardReceiptLine2,
      TableRow activateCardReceiptLine3,
      Text14Left activateCardReceiptLine3Content,
      TableRow activateCardReceiptLine4,
      ButtonActionSubtleLeft activateCardReceiptLine4Button,
      Text14Left activateCardReceiptLine4Content,
      Text14Center anyAdditionalCardsHaveAlsoBeenActivated,
      ImageView cardImage, ImageView cardImage1,
      ImageView cardImage2, LinearLayout companionCards,
      ButtonActionEmphasisCenter doneBtn,
      Text14Center goodIdeaToUseDifferentPin,
      LinearLayout headerBlock,
      Text14Center newCardsActivatedAndPinSet,
      Text14Center newCardsHaveBeenActivated,
      TableLayout nextStepsLayout,
      Text14EmphasisLeft nextStepsTextView,
      TableLayout rememberLayout,
      Text14EmphasisLeft rememberTextView,
      Text14Center startUsingYourCardAndPinNow,
      Text14Center startUsingYourCardNow,
      Text20EmphasisCenter title, ImageView titleTick) {
    this.rootView = rootView;
    this.activateCardReceiptLine1 = activateCardReceiptLine1;
    this.activateCardReceiptLine2 = activateCardReceiptLine2;
    this.activateCardReceiptLine3 = activateCardReceiptLine3;
    this.activateCardReceiptLine3Content = activateCardReceiptLine3Content;
    this.activateCardReceiptLine4 = activateCardReceiptLine4;
    this.activateCardReceiptLine4Button = activateCardReceiptLine4Button;
    this.activateCardReceiptLine4Content = activateCardReceiptLine4Content;
    this.anyAdditionalCardsHaveAlsoBeenActivated = anyAdditionalCardsHaveAlsoBeenActivated;
    this.cardImage = cardImage;
    this.cardImage1 = cardImage1;
    this.cardImage2 = cardImage2;
    this.companionCards = companionCards;
    this.doneBtn = doneBtn;
    this.goodIdeaToUseDifferentPin = goodIdeaToUseDifferentPin;
    this.headerBlock = headerBlock;
    this.newCardsActivatedAndPinSet = newCardsActivatedAndPinSet;
    this.newCardsHaveBeenActivated = newCardsHaveBeenActivated;
    this.nextStepsLayout = nextStepsLayout;
    this.nextStepsTextView = nextStepsTextView;
    this.rememberLayout = rememberLayout;
    this.rememberTextView = rememberTextView;
    this.startUsingYourCardAndPinNow = startUsingYourCardAndPinNow;
    this.startUsingYourCardNow = startUsingYourCardNow;
    this.title = title;
    this.titleTick = titleTick;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is not attached, and the caller adds getRoot
   * to a hierarchy.
   */
  public static FragmentActivateCardSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentActivateCardSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout's own root and never the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_activate_card_success, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind is called whether or not the root was attached, so a layout missing a view throws after
    // the root has already been added to parent.
    return bind(root);
  }

  public static FragmentActivateCardSuccessBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // The labelled block runs the lookups top to bottom. Any null breaks out at once, and the
      // lookups after it do not run.
      id = R.id.activate_card_receipt_line_1;
      TableRow activateCardReceiptLine1 = ViewBindings.findChildViewById(rootView, id);
      if (activateCardReceiptLine1 == null) {
        break missingId;
      }

      id = R.id.activate_card_receipt_line_2;
      TableRow activateCardReceiptLine2 = ViewBindings.findChildViewById(rootView, id);
      if (activateCardReceiptLine2 == null) {
        break missingId;
      }

      id = R.id.activate_card_receipt_line_3;
      TableRow activateCardReceiptLine3 = ViewBindings.findChildViewById(rootView, id);
      if (activateCardReceiptLine3 == null) {
        break missingId;
      }

      // Content views are looked up by their own ids under the root. Their placement inside the
      // matching row is not checked here.
      id = R.id.activate_card_receipt_line_3_content;
      Text14Left activateCardReceiptLine3Content = ViewBindings.findChildViewById(rootView, id);
      if (activateCardReceiptLine3Content == null) {
        break missingId;
      }

      id = R.id.activate_card_receipt_line_4;
      TableRow activateCardReceiptLine4 = ViewBindings.findChildViewById(rootView, id);
      if (activateCardReceiptLine4 == null) {
        break missingId;
      }

      id = R.id.activate_card_receipt_line_4_button;
      ButtonActionSubtleLeft activateCardReceiptLine4Button = ViewBindings.findChildViewById(rootView, id);
      if (activateCardReceiptLine4Button == null) {
        break missingId;
      }

      id = R.id.activate_card_receipt_line_4_content;
      Text14Left activateCardReceiptLine4Content = ViewBindings.findChildViewById(rootView, id);
      if (activateCardReceiptLine4Content == null) {
        break missingId;
      }

      id = R.id.anyAdditionalCardsHaveAlsoBeenActivated;
      Text14Center anyAdditionalCardsHaveAlsoBeenActivated = ViewBindings.findChildViewById(rootView, id);
      if (anyAdditionalCardsHaveAlsoBeenActivated == null) {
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

      id = R.id.companionCards;
      LinearLayout companionCards = ViewBindings.findChildViewById(rootView, id);
      if (companionCards == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ButtonActionEmphasisCenter doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.goodIdeaToUseDifferentPin;
      Text14Center goodIdeaToUseDifferentPin = ViewBindings.findChildViewById(rootView, id);
      if (goodIdeaToUseDifferentPin == null) {
        break missingId;
      }

      // The lookup order decides which missing view is reported. If headerBlock and title were
      // both absent, id would be R.id.headerBlock when the break occurs, so only headerBlock is
      // named.
      id = R.id.headerBlock;
      LinearLayout headerBlock = ViewBindings.findChildViewById(rootView, id);
      if (headerBlock == null) {
        break missingId;
      }

      id = R.id.newCardsActivatedAndPinSet;
      Text14Center newCardsActivatedAndPinSet = ViewBindings.findChildViewById(rootView, id);
      if (newCardsActivatedAndPinSet == null) {
        break missingId;
      }

      id = R.id.newCardsHaveBeenActivated;
      Text14Center newCardsHaveBeenActivated = ViewBindings.findChildViewById(rootView, id);
      if (newCardsHaveBeenActivated == null) {
        break missingId;
      }

      id = R.id.nextStepsLayout;
      TableLayout nextStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextStepsLayout == null) {
        break missingId;
      }

      id = R.id.nextStepsTextView;
      Text14EmphasisLeft nextStepsTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextStepsTextView == null) {
        break missingId;
      }

      id = R.id.rememberLayout;
      TableLayout rememberLayout = ViewBindings.findChildViewById(rootView, id);
      if (rememberLayout == null) {
        break missingId;
      }

      id = R.id.rememberTextView;
      Text14EmphasisLeft rememberTextView = ViewBindings.findChildViewById(rootView, id);
      if (rememberTextView == null) {
        break missingId;
      }

      id = R.id.startUsingYourCardAndPinNow;
      Text14Center startUsingYourCardAndPinNow = ViewBindings.findChildViewById(rootView, id);
      if (startUsingYourCardAndPinNow == null) {
        break missingId;
      }

      id = R.id.startUsingYourCardNow;
      Text14Center startUsingYourCardNow = ViewBindings.findChildViewById(rootView, id);
      if (startUsingYourCardNow == null) {
        break missingId;
      }

      // The last two checks, for title and then titleTick. Only if both pass does control reach
      // the constructor call.
      id = R.id.title;
      Text20EmphasisCenter title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTick;
      ImageView titleTick = ViewBindings.findChildViewById(rootView, id);
      if (titleTick == null) {
        break missingId;
      }

      // A root of any type other than ScrollView fails this cast with a ClassCastException, even
      // when every child was found.
      return new FragmentActivateCardSuccessBinding((ScrollView) rootView, activateCardReceiptLine1,
          activateCardReceiptLine2, activateCardReceiptLine3, activateCardReceiptLine3Content,
          activateCardReceiptLine4, activateCardReceiptLine4Button, activateCardReceiptLine4Content,
          anyAdditionalCardsHaveAlsoBeenActivated, cardImage, cardImage1, cardImage2, companionCards,
          doneBtn, goodIdeaToUseDifferentPin, headerBlock, newCardsActivatedAndPinSet,
          newCardsHaveBeenActivated, nextStepsLayout, nextStepsTextView, rememberLayout,
          rememberTextView, startUsingYourCardAndPinNow, startUsingYourCardNow, title, titleTick);
    }
    // id is the last value assigned before the break, which is the id that was not found.
    // getResourceName turns it into the resource's full name for the message, and the message then
    // gets the "Missing required view with ID: " prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
