/*
 * Binds the fraud contact-us layout, whose root is a ScrollView, to typed references for nine
 * child views. These are the title, a message and a secondary card-locked text, a pictogram,
 * call-now, overseas and OK buttons, and two guidelines. inflate creates the view tree and passes
 * its root to bind. bind resolves the nine ids in a fixed order and constructs the binding only
 * after each one was found. A missing view ends binding with a NullPointerException naming the
 * first absent id. A view whose class differs from the expected type fails with a
 * ClassCastException at its lookup.
 */
package com.fenletra.netbank.twowaypush.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources.IdResources;

public final class FraudContactUsFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the root given to bind, narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionEmphasisCenter callNowButton;

  @NonNull
  public final Text14SecondaryLeft cardLockedMessageLegacy;

  @NonNull
  public final Text16Left contactUsMessage;

  @NonNull
  public final Text24EmphasisLeft contactUsTitle;

  @NonNull
  public final Guideline endGuideline;

  /**
   * The OK button here is typed ButtonActionDefaultCenter, while the call-now button uses
   * ButtonActionEmphasisCenter. Each type has to match the view declared under its id.
   */
  @NonNull
  public final ButtonActionDefaultCenter okButton;

  @NonNull
  public final ButtonActionSubtleLeft overseasButton;

  @NonNull
  public final ImageView pictogramContactUs;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private and called only from bind once all nine lookups have succeeded, so every public field
   * is non-null.
   */
  private FraudContactUsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionEmphasisCenter callNowButton,
      @NonNull Text14SecondaryLeft cardLockedMessageLegacy,
      @NonNull Text16Left contactUsMessage, @NonNull Text24EmphasisLeft contactUsTitle,
      @NonNull Guideline endGuideline, @NonNull ButtonActionDefaultCenter okButton,
      @NonNull ButtonActionSubtleLeft overseasButton, @NonNull ImageView pictogramContactUs,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.callNowButton = callNowButton;
    this.cardLockedMessageLegacy = cardLockedMessageLegacy;
    this.contactUsMessage = contactUsMessage;
    this.contactUsTitle = contactUsTitle;
    this.endGuideline = endGuideline;
    this.okButton = okButton;
    this.overseasButton = overseasButton;
    this.pictogramContactUs = pictogramContactUs;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraudContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then has no container from which to
    // build layout params, and the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraudContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root rather than the parent. A
    // non-null parent only supplies layout params.
    View root = inflater.inflate(TwoWayPushUiResources.layout.fraud_contact_us_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // any binding takes place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraudContactUsFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup. After a break it holds the id that was not found, which the message
    // below reports.
    int id;
    // Each of the nine checks can break out of this block. Only when all pass is the return at its
    // end reached.
    missingId: {
      // Lookups search the views under rootView, not rootView itself. When several views are
      // missing, the first in this sequence is the one reported.
      id = IdResources.callNowButton;
      ButtonActionEmphasisCenter callNowButton = ViewBindings.findChildViewById(rootView, id);
      if (callNowButton == null) {
        break missingId;
      }

      id = IdResources.cardLockedMessageLegacy;
      Text14SecondaryLeft cardLockedMessageLegacy = ViewBindings.findChildViewById(rootView, id);
      if (cardLockedMessageLegacy == null) {
        break missingId;
      }

      id = IdResources.contactUsMessage;
      Text16Left contactUsMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMessage == null) {
        break missingId;
      }

      id = IdResources.contactUsTitle;
      Text24EmphasisLeft contactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitle == null) {
        break missingId;
      }

      id = IdResources.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = IdResources.okButton;
      ButtonActionDefaultCenter okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = IdResources.overseasButton;
      // The generic lookup casts to ButtonActionSubtleLeft on assignment, so a view of another
      // class under this id throws ClassCastException here.
      ButtonActionSubtleLeft overseasButton = ViewBindings.findChildViewById(rootView, id);
      if (overseasButton == null) {
        break missingId;
      }

      id = IdResources.pictogramContactUs;
      ImageView pictogramContactUs = ViewBindings.findChildViewById(rootView, id);
      if (pictogramContactUs == null) {
        break missingId;
      }

      id = IdResources.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Assumes the layout root is a ScrollView. Any other root type makes this cast throw
      // ClassCastException.
      return new FraudContactUsFragmentBinding((ScrollView) rootView, callNowButton,
          cardLockedMessageLegacy, contactUsMessage, contactUsTitle, endGuideline, okButton,
          overseasButton, pictogramContactUs, startGuideline);
    }
    // getResourceName turns the missing id into its package:type/entry name. For an id with no
    // resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
