/*
 * Wraps a fragment_promise_thanks_for_agreeing layout rooted in a LinearLayout and exposes its
 * title, message, and manual and schedule buttons. Both inflate overloads go through bind. bind
 * looks up the four children by id and builds the binding, or throws with the name of the first id
 * it cannot find.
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
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.promisetopay.ui.R;

public final class FragmentPromiseThanksForAgreeingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSmallDefaultCenter thanksManuallyButton;

  @NonNull
  public final Text14Left thanksMessage;

  @NonNull
  public final ButtonActionSmallEmphasisCenter thanksScheduleButton;

  @NonNull
  public final Text20EmphasisLeft thanksTitle;

  /**
   * Stores views that bind has already found, so every field holds a non-null reference.
   */
  private FragmentPromiseThanksForAgreeingBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSmallDefaultCenter thanksManuallyButton,
      @NonNull Text14Left thanksMessage,
      @NonNull ButtonActionSmallEmphasisCenter thanksScheduleButton,
      @NonNull Text20EmphasisLeft thanksTitle) {
    this.rootView = rootView;
    this.thanksManuallyButton = thanksManuallyButton;
    this.thanksMessage = thanksMessage;
    this.thanksScheduleButton = thanksScheduleButton;
    this.thanksTitle = thanksTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromiseThanksForAgreeingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromiseThanksForAgreeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the inflated root rather than parent, so bind
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_promise_thanks_for_agreeing, parent, false);
    // Adding the view here matches inflating with attach set. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromiseThanksForAgreeingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.thanksManuallyButton;
      ButtonActionSmallDefaultCenter thanksManuallyButton = ViewBindings.findChildViewById(rootView, id);
      if (thanksManuallyButton == null) {
        break missingId;
      }

      id = R.id.thanksMessage;
      Text14Left thanksMessage = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessage == null) {
        break missingId;
      }

      id = R.id.thanksScheduleButton;
      ButtonActionSmallEmphasisCenter thanksScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (thanksScheduleButton == null) {
        break missingId;
      }

      id = R.id.thanksTitle;
      Text20EmphasisLeft thanksTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new FragmentPromiseThanksForAgreeingBinding((LinearLayout) rootView,
          thanksManuallyButton, thanksMessage, thanksScheduleButton, thanksTitle);
    }
    // Example: if thanksManuallyButton is found but thanksMessage is not, id holds
    // R.id.thanksMessage, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
