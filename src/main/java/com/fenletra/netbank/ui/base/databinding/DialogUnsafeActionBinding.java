/*
 * Gives typed access to the dialog_unsafe_action layout, whose top view is a ScrollView holding
 * two ButtonActionEmphasisCenter buttons, an EditText named netcode and three TextViews. inflate
 * builds the layout and passes its top view to bind. bind checks six child ids in a fixed order
 * and returns an instance only when every one is found.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.base.BaseResources;

public final class DialogUnsafeActionBinding implements ViewBinding {
  @NonNull
  public final ButtonActionEmphasisCenter continueButton;

  @NonNull
  public final ButtonActionEmphasisCenter getNetcodeSms;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView mobileNumberConfirmation;

  /**
   * The only input field in this binding; the other bound views are buttons and text views.
   */
  @NonNull
  public final EditText netcode;

  @NonNull
  public final TextView resendNetCodeLink;

  /**
   * Held as a ScrollView, which is the type getRoot returns and the type bind casts the passed
   * view to.
   */
  @NonNull
  private final ScrollView rootView;

  private DialogUnsafeActionBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionEmphasisCenter continueButton,
      @NonNull ButtonActionEmphasisCenter getNetcodeSms, @NonNull TextView help,
      @NonNull TextView mobileNumberConfirmation, @NonNull EditText netcode,
      @NonNull TextView resendNetCodeLink) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.getNetcodeSms = getNetcodeSms;
    this.help = help;
    this.mobileNumberConfirmation = mobileNumberConfirmation;
    this.netcode = netcode;
    this.resendNetCodeLink = resendNetCodeLink;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsafeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsafeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view even when parent is
    // given. Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(BaseResources.layout.dialog_unsafe_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsafeActionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // Order of checks is continue_button, get_netcode_sms, help, mobileNumberConfirmation,
    // netcode, resendNetCodeLink, and the first null breaks out with id still set. For example, a
    // layout missing only resendNetCodeLink fails after five successful lookups and names it.
    missingId: {
      id = BaseResources.id.continue_button;
      ButtonActionEmphasisCenter continueButton =
          (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = BaseResources.id.get_netcode_sms;
      ButtonActionEmphasisCenter getNetcodeSms =
          (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (getNetcodeSms == null) {
        break missingId;
      }

      id = BaseResources.id.help;
      TextView help = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = BaseResources.id.mobileNumberConfirmation;
      TextView mobileNumberConfirmation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberConfirmation == null) {
        break missingId;
      }

      id = BaseResources.id.netcode;
      // The cast requires the netcode view to be an EditText. A different type gives
      // ClassCastException instead of the missing-view exception.
      EditText netcode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (netcode == null) {
        break missingId;
      }

      id = BaseResources.id.resendNetCodeLink;
      TextView resendNetCodeLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resendNetCodeLink == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the top view to be a
      // ScrollView.
      return new DialogUnsafeActionBinding((ScrollView) rootView, continueButton, getNetcodeSms,
          help, mobileNumberConfirmation, netcode, resendNetCodeLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
