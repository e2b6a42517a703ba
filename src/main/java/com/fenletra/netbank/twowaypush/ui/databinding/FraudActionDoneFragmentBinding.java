/*
 * Binds the fraud-action-done layout, whose root is a ConstraintLayout, to typed references for
 * its title, message, confirm pictogram, contact-us and OK buttons, and two guidelines. Callers
 * get an instance either by inflating the layout or by passing an existing root to bind. bind
 * resolves seven child ids in sequence and constructs the binding only after none of them came
 * back null. Each lookup also checks the view's type through the typed local, so a view of the
 * wrong class fails with a ClassCastException rather than the missing-view error.
 */
package com.fenletra.netbank.twowaypush.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources.IdResources;

public final class FraudActionDoneFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root View given to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSubtleLeft contactUsButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Text16Left fraudActionDoneMessage;

  @NonNull
  public final Text24EmphasisLeft fraudActionDoneTitle;

  /**
   * In this layout the OK button is a ButtonActionDefaultCenter. The field's type must match the
   * view declared under that id.
   */
  @NonNull
  public final ButtonActionDefaultCenter okButton;

  @NonNull
  public final ImageView pictogramConfirm;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so every instance comes from bind with all seven views found.
   */
  private FraudActionDoneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleLeft contactUsButton, @NonNull Guideline endGuideline,
      @NonNull Text16Left fraudActionDoneMessage,
      @NonNull Text24EmphasisLeft fraudActionDoneTitle,
      @NonNull ButtonActionDefaultCenter okButton, @NonNull ImageView pictogramConfirm,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.contactUsButton = contactUsButton;
    this.endGuideline = endGuideline;
    this.fraudActionDoneMessage = fraudActionDoneMessage;
    this.fraudActionDoneTitle = fraudActionDoneTitle;
    this.okButton = okButton;
    this.pictogramConfirm = pictogramConfirm;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraudActionDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned binding's root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraudActionDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the inflated root itself. When a parent is
    // given, it is used only to create layout params.
    View root = inflater.inflate(TwoWayPushUiResources.layout.fraud_action_done_fragment, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException when attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraudActionDoneFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path can name it.
    int id;
    // A null lookup breaks out of this block. The code after it then builds the error from id.
    missingId: {
      id = IdResources.contactUsButton;
      ButtonActionSubtleLeft contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = IdResources.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = IdResources.fraudActionDoneMessage;
      Text16Left fraudActionDoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (fraudActionDoneMessage == null) {
        break missingId;
      }

      id = IdResources.fraudActionDoneTitle;
      Text24EmphasisLeft fraudActionDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (fraudActionDoneTitle == null) {
        break missingId;
      }

      id = IdResources.okButton;
      // The generic lookup casts to ButtonActionDefaultCenter on assignment. If the view with this
      // id has another class, a ClassCastException is thrown instead of the missing-view error.
      ButtonActionDefaultCenter okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = IdResources.pictogramConfirm;
      ImageView pictogramConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pictogramConfirm == null) {
        break missingId;
      }

      id = IdResources.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root has changed to
      // another type.
      return new FraudActionDoneFragmentBinding((ConstraintLayout) rootView, contactUsButton,
          endGuideline, fraudActionDoneMessage, fraudActionDoneTitle, okButton, pictogramConfirm,
          startGuideline);
    }
    // Converts the numeric id into its package:type/entry resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
