/*
 * Wraps a fragment_lets_schedule_promise layout rooted in a LinearLayout and exposes its two
 * titles, two link buttons, a reminder button and a done button. inflate builds the view tree and
 * hands its root to bind. bind resolves the six children by id one after another and either
 * constructs the binding or throws, naming the first id it cannot find.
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

import com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.promisetopay.ui.R;

public final class FragmentLetsSchedulePromiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSmallDefaultCenter doneButton;

  /**
   * linkOneButton and linkTwoButton share a type, so only their ids tell them apart. Swapping
   * those ids in the layout would swap which field each view lands in, with no error raised.
   */
  @NonNull
  public final ButtonActionSubtleLeft linkOneButton;

  @NonNull
  public final ButtonActionSubtleLeft linkTwoButton;

  @NonNull
  public final Text16EmphasisLeft secondaryTitle;

  @NonNull
  public final ButtonActionSmallEmphasisCenter setReminderButton;

  @NonNull
  public final Text20EmphasisLeft titleText;

  /**
   * Called only from bind once all six views are found, so each stored reference is non-null.
   */
  private FragmentLetsSchedulePromiseBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSmallDefaultCenter doneButton,
      @NonNull ButtonActionSubtleLeft linkOneButton,
      @NonNull ButtonActionSubtleLeft linkTwoButton, @NonNull Text16EmphasisLeft secondaryTitle,
      @NonNull ButtonActionSmallEmphasisCenter setReminderButton,
      @NonNull Text20EmphasisLeft titleText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.linkOneButton = linkOneButton;
    this.linkTwoButton = linkTwoButton;
    this.secondaryTitle = secondaryTitle;
    this.setReminderButton = setReminderButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetsSchedulePromiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLetsSchedulePromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root, the view bind searches,
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_lets_schedule_promise, parent, false);
    // The flag decides attachment after inflation. When it is true, parent must be non-null for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetsSchedulePromiseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Leaving this block by break skips the constructor call and falls through to the exception
    // below.
    missingId: {
      id = R.id.doneButton;
      ButtonActionSmallDefaultCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.linkOneButton;
      ButtonActionSubtleLeft linkOneButton = ViewBindings.findChildViewById(rootView, id);
      if (linkOneButton == null) {
        break missingId;
      }

      id = R.id.linkTwoButton;
      ButtonActionSubtleLeft linkTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (linkTwoButton == null) {
        break missingId;
      }

      id = R.id.secondaryTitle;
      Text16EmphasisLeft secondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitle == null) {
        break missingId;
      }

      id = R.id.setReminderButton;
      ButtonActionSmallEmphasisCenter setReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (setReminderButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text20EmphasisLeft titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A root of another type throws
      // ClassCastException here.
      return new FragmentLetsSchedulePromiseBinding((LinearLayout) rootView, doneButton,
          linkOneButton, linkTwoButton, secondaryTitle, setReminderButton, titleText);
    }
    // Example: with doneButton and linkOneButton present and linkTwoButton absent, id holds
    // R.id.linkTwoButton, and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
