/*
 * Wraps a fragment_how_much_afford layout rooted in a LinearLayout and exposes eleven of its
 * children as fields, among them a text field, a nested LinearLayout container and three buttons.
 * The inflate overloads create the view tree and pass its root to bind. bind looks up each child
 * by id in the order written and throws at the first one that is absent; otherwise it builds the
 * instance through the private constructor. The constructor is private and only bind calls it, so
 * each public field of a returned binding refers to a view that was found.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.promisetopay.ui.R;

public final class FragmentHowMuchAffordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text16SecondaryLeft amountToPayLaterHeading;

  /**
   * Bound as a LinearLayout. If the layout puts this id on a view of another class, the lookup
   * fails with a cast error instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout amountToPayLaterParent;

  @NonNull
  public final ButtonActionSmallDefaultCenter continueButton;

  @NonNull
  public final ButtonActionEmphasisCenter nextButton;

  @NonNull
  public final ButtonActionSubtleLeft payLaterButton;

  @NonNull
  public final Text24Left payLaterText;

  @NonNull
  public final TextField payNowText;

  @NonNull
  public final Text24EmphasisLeft promiseAmountToPayDescription;

  @NonNull
  public final Text14Left promiseAmountToPayMsg;

  @NonNull
  public final Text16Left promiseAmountToPayOverdueMsg;

  @NonNull
  public final Text24EmphasisLeft promiseAmountToPayTitle;

  /**
   * Receives views that bind has already checked, so it only stores them.
   */
  private FragmentHowMuchAffordBinding(@NonNull LinearLayout rootView,
      @NonNull Text16SecondaryLeft amountToPayLaterHeading,
      @NonNull LinearLayout amountToPayLaterParent,
      @NonNull ButtonActionSmallDefaultCenter continueButton,
      @NonNull ButtonActionEmphasisCenter nextButton,
      @NonNull ButtonActionSubtleLeft payLaterButton, @NonNull Text24Left payLaterText,
      @NonNull TextField payNowText, @NonNull Text24EmphasisLeft promiseAmountToPayDescription,
      @NonNull Text14Left promiseAmountToPayMsg, @NonNull Text16Left promiseAmountToPayOverdueMsg,
      @NonNull Text24EmphasisLeft promiseAmountToPayTitle) {
    this.rootView = rootView;
    this.amountToPayLaterHeading = amountToPayLaterHeading;
    this.amountToPayLaterParent = amountToPayLaterParent;
    this.continueButton = continueButton;
    this.nextButton = nextButton;
    this.payLaterButton = payLaterButton;
    this.payLaterText = payLaterText;
    this.payNowText = payNowText;
    this.promiseAmountToPayDescription = promiseAmountToPayDescription;
    this.promiseAmountToPayMsg = promiseAmountToPayMsg;
    this.promiseAmountToPayOverdueMsg = promiseAmountToPayOverdueMsg;
    this.promiseAmountToPayTitle = promiseAmountToPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowMuchAffordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowMuchAffordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the inflated root rather than parent, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.fragment_how_much_afford, parent, false);
    // Attaching after inflation matches inflating with attach set. A true flag needs a non-null
    // parent to call addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is cast to the local variable's type on assignment. An id that sits on a
   * view of another class therefore fails with ClassCastException, not with the exception thrown
   * at the end.
   */
  @NonNull
  public static FragmentHowMuchAffordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The resource entry here is amount_to_pay_later_heading. A failure message names that
      // entry, not the field name amountToPayLaterHeading.
      id = R.id.amount_to_pay_later_heading;
      Text16SecondaryLeft amountToPayLaterHeading = ViewBindings.findChildViewById(rootView, id);
      if (amountToPayLaterHeading == null) {
        break missingId;
      }

      id = R.id.amountToPayLaterParent;
      LinearLayout amountToPayLaterParent = ViewBindings.findChildViewById(rootView, id);
      if (amountToPayLaterParent == null) {
        break missingId;
      }

      id = R.id.continueButton;
      ButtonActionSmallDefaultCenter continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ButtonActionEmphasisCenter nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.payLaterButton;
      ButtonActionSubtleLeft payLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (payLaterButton == null) {
        break missingId;
      }

      id = R.id.payLaterText;
      Text24Left payLaterText = ViewBindings.findChildViewById(rootView, id);
      if (payLaterText == null) {
        break missingId;
      }

      id = R.id.payNowText;
      TextField payNowText = ViewBindings.findChildViewById(rootView, id);
      if (payNowText == null) {
        break missingId;
      }

      id = R.id.promiseAmountToPayDescription;
      Text24EmphasisLeft promiseAmountToPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (promiseAmountToPayDescription == null) {
        break missingId;
      }

      id = R.id.promiseAmountToPayMsg;
      Text14Left promiseAmountToPayMsg = ViewBindings.findChildViewById(rootView, id);
      if (promiseAmountToPayMsg == null) {
        break missingId;
      }

      id = R.id.promiseAmountToPayOverdueMsg;
      Text16Left promiseAmountToPayOverdueMsg = ViewBindings.findChildViewById(rootView, id);
      if (promiseAmountToPayOverdueMsg == null) {
        break missingId;
      }

      id = R.id.promiseAmountToPayTitle;
      Text24EmphasisLeft promiseAmountToPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (promiseAmountToPayTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The check happens only after all
      // eleven lookups have passed.
      return new FragmentHowMuchAffordBinding((LinearLayout) rootView, amountToPayLaterHeading,
          amountToPayLaterParent, continueButton, nextButton, payLaterButton, payLaterText,
          payNowText, promiseAmountToPayDescription, promiseAmountToPayMsg,
          promiseAmountToPayOverdueMsg, promiseAmountToPayTitle);
    }
    // Example: if the first eight views are found but promiseAmountToPayMsg is absent, id holds
    // R.id.promiseAmountToPayMsg. The overdue message and title are never looked up, so a second
    // absent id among them does not appear in the same exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
