/*
 * Binds a scrolling confirmation layout with a title, message, image and three buttons of
 * different styles to typed fields. The two inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind fetches the six children by id in a fixed order,
 * casting each to its widget class, and only then calls the private constructor. A missing child
 * ends the lookups at once with a NullPointerException naming that child's resource, so no partly
 * filled binding is returned. Unlike the transaction detail binding, the root is not also exposed
 * as a separate public field.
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

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources;

public final class NoActionRequiredFragmentBinding implements ViewBinding {
  /**
   * Root ScrollView returned by getRoot; the public fields below all point at descendants of it,
   * found by findChildViewById.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionEmphasisCenter changePasswordButton;

  @NonNull
  public final ButtonActionDefaultCenter okButton;

  @NonNull
  public final ImageView pictogramConfirm;

  @NonNull
  public final ButtonActionSubtleLeft scamInfo;

  @NonNull
  public final Text16Left thanksMessage;

  @NonNull
  public final Text24EmphasisLeft thanksTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private NoActionRequiredFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionEmphasisCenter changePasswordButton,
      @NonNull ButtonActionDefaultCenter okButton, @NonNull ImageView pictogramConfirm,
      @NonNull ButtonActionSubtleLeft scamInfo, @NonNull Text16Left thanksMessage,
      @NonNull Text24EmphasisLeft thanksTitle) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.okButton = okButton;
    this.pictogramConfirm = pictogramConfirm;
    this.scamInfo = scamInfo;
    this.thanksMessage = thanksMessage;
    this.thanksTitle = thanksTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoActionRequiredFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root gets no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoActionRequiredFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts to ScrollView;
    // attaching, when asked for, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(TwoWayPushUiResources.layout.no_action_required_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoActionRequiredFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view. For
    // example, if changePasswordButton and okButton are found but pictogramConfirm is not, the
    // message names pictogramConfirm's id.
    int id;
    missingId: {
      id = TwoWayPushUiResources.IdResources.changePasswordButton;
      ButtonActionEmphasisCenter changePasswordButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.okButton;
      ButtonActionDefaultCenter okButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.pictogramConfirm;
      ImageView pictogramConfirm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pictogramConfirm == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.scamInfo;
      ButtonActionSubtleLeft scamInfo = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (scamInfo == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.thanksMessage;
      Text16Left thanksMessage = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (thanksMessage == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.thanksTitle;
      Text24EmphasisLeft thanksTitle = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (thanksTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // the root is not a ScrollView.
      return new NoActionRequiredFragmentBinding((ScrollView) rootView, changePasswordButton,
          okButton, pictogramConfirm, scamInfo, thanksMessage, thanksTitle);
    }
    // The local String reuses the label's name without clashing, since Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
