/*
 * Binds the call-later layout, whose root is a ConstraintLayout, to typed references for its
 * title, message, pictogram, OK button and two guidelines. inflate creates the view tree and hands
 * its root to bind. bind resolves the six child ids one by one and builds the binding only when
 * all of them are present. The first id that cannot be found is reported by resource name in a
 * NullPointerException.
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

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources.IdResources;

public final class CallLaterFragmentBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field. It holds the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Left callLaterMessage;

  @NonNull
  public final Text24EmphasisLeft callLaterTitle;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ButtonActionEmphasisCenter okButton;

  @NonNull
  public final ImageView pictogramCallLater;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Reachable only through bind, so each field is set from a lookup that was already checked for
   * null.
   */
  private CallLaterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Left callLaterMessage, @NonNull Text24EmphasisLeft callLaterTitle,
      @NonNull Guideline endGuideline, @NonNull ButtonActionEmphasisCenter okButton,
      @NonNull ImageView pictogramCallLater, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.callLaterMessage = callLaterMessage;
    this.callLaterTitle = callLaterTitle;
    this.endGuideline = endGuideline;
    this.okButton = okButton;
    this.pictogramCallLater = pictogramCallLater;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLaterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The root's layout_* attributes then
    // have no container to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLaterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the value returned here is
    // the layout root that bind expects, not the parent.
    View root = inflater.inflate(TwoWayPushUiResources.layout.call_later_fragment, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this branch dereferences it. Passing true with a null parent
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLaterFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it identifies the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in this order. If several views are missing, only the first one in this
      // sequence is named.
      id = IdResources.callLaterMessage;
      Text16Left callLaterMessage = ViewBindings.findChildViewById(rootView, id);
      if (callLaterMessage == null) {
        break missingId;
      }

      id = IdResources.callLaterTitle;
      Text24EmphasisLeft callLaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (callLaterTitle == null) {
        break missingId;
      }

      id = IdResources.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = IdResources.okButton;
      ButtonActionEmphasisCenter okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = IdResources.pictogramCallLater;
      ImageView pictogramCallLater = ViewBindings.findChildViewById(rootView, id);
      if (pictogramCallLater == null) {
        break missingId;
      }

      id = IdResources.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's root is of another
      // type.
      return new CallLaterFragmentBinding((ConstraintLayout) rootView, callLaterMessage,
          callLaterTitle, endGuideline, okButton, pictogramCallLater, startGuideline);
    }
    // Reached only by a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
