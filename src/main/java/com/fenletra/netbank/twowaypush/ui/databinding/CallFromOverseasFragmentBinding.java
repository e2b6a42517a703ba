/*
 * Binds the call-from-overseas layout, whose root is a ScrollView, to typed references for its
 * title, three message texts, pictogram, OK button and two guidelines. Both inflate overloads lead
 * into bind, which looks up each child view by id in a fixed order and calls the private
 * constructor only after every lookup has returned a view. Because of this, an instance holds all
 * eight views as non-null. A missing view stops binding at the first absent id and raises a
 * NullPointerException that names that id's resource.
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

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources.IdResources;

public final class CallFromOverseasFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the View that was passed to bind,
   * narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text16Left callOverseasMessage;

  @NonNull
  public final Text14SecondaryLeft callOverseasMessage2Legacy;

  @NonNull
  public final Text14SecondaryLeft callOverseasMessage3Legacy;

  @NonNull
  public final Text24EmphasisLeft callOverseasTitle;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ButtonActionEmphasisCenter okButton;

  @NonNull
  public final ImageView pictogramCallOverseas;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all eight
   * lookups have succeeded.
   */
  private CallFromOverseasFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Text16Left callOverseasMessage,
      @NonNull Text14SecondaryLeft callOverseasMessage2Legacy,
      @NonNull Text14SecondaryLeft callOverseasMessage3Legacy,
      @NonNull Text24EmphasisLeft callOverseasTitle, @NonNull Guideline endGuideline,
      @NonNull ButtonActionEmphasisCenter okButton, @NonNull ImageView pictogramCallOverseas,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.callOverseasMessage = callOverseasMessage;
    this.callOverseasMessage2Legacy = callOverseasMessage2Legacy;
    this.callOverseasMessage3Legacy = callOverseasMessage3Legacy;
    this.callOverseasTitle = callOverseasTitle;
    this.endGuideline = endGuideline;
    this.okButton = okButton;
    this.pictogramCallOverseas = pictogramCallOverseas;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallFromOverseasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container from which to build layout params for
    // the root, and nothing is attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallFromOverseasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, the inflater would return
    // the parent instead of the inflated root, and bind needs the root. A given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(TwoWayPushUiResources.layout.call_from_overseas_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallFromOverseasFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still holds the id that was not found, and
    // the error message below depends on that.
    int id;
    // Any lookup that returns null breaks out of this labeled block and skips the constructor. The
    // only other exit is the return at its end.
    missingId: {
      id = com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources.IdResources.callOverseasMessage;
      // The lookup searches the views under rootView. If the id matches only rootView itself, the
      // view counts as missing.
      Text16Left callOverseasMessage = ViewBindings.findChildViewById(rootView, id);
      if (callOverseasMessage == null) {
        break missingId;
      }

      id = IdResources.callOverseasMessage2Legacy;
      Text14SecondaryLeft callOverseasMessage2Legacy = ViewBindings.findChildViewById(rootView, id);
      if (callOverseasMessage2Legacy == null) {
        break missingId;
      }

      id = IdResources.callOverseasMessage3Legacy;
      Text14SecondaryLeft callOverseasMessage3Legacy = ViewBindings.findChildViewById(rootView, id);
      if (callOverseasMessage3Legacy == null) {
        break missingId;
      }

      id = IdResources.callOverseasTitle;
      Text24EmphasisLeft callOverseasTitle = ViewBindings.findChildViewById(rootView, id);
      if (callOverseasTitle == null) {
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

      id = IdResources.pictogramCallOverseas;
      ImageView pictogramCallOverseas = ViewBindings.findChildViewById(rootView, id);
      if (pictogramCallOverseas == null) {
        break missingId;
      }

      id = IdResources.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. With any other root it throws
      // ClassCastException, even though every lookup succeeded.
      return new CallFromOverseasFragmentBinding((ScrollView) rootView, callOverseasMessage,
          callOverseasMessage2Legacy, callOverseasMessage3Legacy, callOverseasTitle, endGuideline,
          okButton, pictogramCallOverseas, startGuideline);
    }
    // getResourceName returns the full package:type/entry name of the first missing id. For an id
    // that has no resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
