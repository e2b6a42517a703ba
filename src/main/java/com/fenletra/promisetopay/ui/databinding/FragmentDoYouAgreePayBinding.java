/*
 * Wraps a fragment_do_you_agree_pay layout rooted in a ScrollView and exposes its date field,
 * title, message, reminder text and yes/no buttons as fields. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and builds the instance through the private
 * constructor, so a returned binding has all six fields set. A layout that lacks any of these ids
 * makes bind throw rather than return.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.datefield.DateField;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.promisetopay.ui.R;

public final class FragmentDoYouAgreePayBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to ScrollView
   * so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DateField agreeToPayDate;

  @NonNull
  public final Text16Left agreeToPayMessage;

  @NonNull
  public final ButtonActionSmallDefaultCenter agreeToPayNoButton;

  @NonNull
  public final Text20EmphasisLeft agreeToPayTitle;

  @NonNull
  public final ButtonActionSmallEmphasisCenter agreeToPayYesButton;

  @NonNull
  public final Text14SecondaryLeft dueDateReminderMessage;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private FragmentDoYouAgreePayBinding(@NonNull ScrollView rootView,
      @NonNull DateField agreeToPayDate, @NonNull Text16Left agreeToPayMessage,
      @NonNull ButtonActionSmallDefaultCenter agreeToPayNoButton,
      @NonNull Text20EmphasisLeft agreeToPayTitle,
      @NonNull ButtonActionSmallEmphasisCenter agreeToPayYesButton,
      @NonNull Text14SecondaryLeft dueDateReminderMessage) {
    this.rootView = rootView;
    this.agreeToPayDate = agreeToPayDate;
    this.agreeToPayMessage = agreeToPayMessage;
    this.agreeToPayNoButton = agreeToPayNoButton;
    this.agreeToPayTitle = agreeToPayTitle;
    this.agreeToPayYesButton = agreeToPayYesButton;
    this.dueDateReminderMessage = dueDateReminderMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoYouAgreePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout parameters for the root during inflation.
   */
  @NonNull
  public static FragmentDoYouAgreePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself. With true it would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_do_you_agree_pay, parent, false);
    // Attaching here gives the same tree as inflating with attach set. A true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoYouAgreePayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.agreeToPayDate;
      DateField agreeToPayDate = ViewBindings.findChildViewById(rootView, id);
      if (agreeToPayDate == null) {
        break missingId;
      }

      id = R.id.agreeToPayMessage;
      Text16Left agreeToPayMessage = ViewBindings.findChildViewById(rootView, id);
      if (agreeToPayMessage == null) {
        break missingId;
      }

      id = R.id.agreeToPayNoButton;
      ButtonActionSmallDefaultCenter agreeToPayNoButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeToPayNoButton == null) {
        break missingId;
      }

      id = R.id.agreeToPayTitle;
      Text20EmphasisLeft agreeToPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreeToPayTitle == null) {
        break missingId;
      }

      id = R.id.agreeToPayYesButton;
      ButtonActionSmallEmphasisCenter agreeToPayYesButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeToPayYesButton == null) {
        break missingId;
      }

      id = R.id.dueDateReminderMessage;
      Text14SecondaryLeft dueDateReminderMessage = ViewBindings.findChildViewById(rootView, id);
      if (dueDateReminderMessage == null) {
        break missingId;
      }

      // The cast expects the root to be a ScrollView. Any other root type fails here with
      // ClassCastException, even though all six children were found.
      return new FragmentDoYouAgreePayBinding((ScrollView) rootView, agreeToPayDate,
          agreeToPayMessage, agreeToPayNoButton, agreeToPayTitle, agreeToPayYesButton,
          dueDateReminderMessage);
    }
    // Example: if the date field and message are found but the no button is not, id still holds
    // R.id.agreeToPayNoButton. getResourceName then turns it into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
