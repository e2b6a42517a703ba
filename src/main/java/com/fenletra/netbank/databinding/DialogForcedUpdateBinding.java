/*
 * Binds the dialog_forced_update layout, whose ScrollView root contains two action buttons and
 * three text views. A caller either goes through inflate, which then calls bind, or hands an
 * existing root to bind. bind requires all five children. It returns a binding holding final
 * references to them, or throws naming the first id it could not find.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.R;

public final class DialogForcedUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * forcedUpdateButton is typed ButtonActionEmphasisCenter, while forcedUpdateNetbankLink is typed
   * ButtonActionSubtleCenter. Each layout element must be of its matching type, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonActionEmphasisCenter forcedUpdateButton;

  @NonNull
  public final TextView forcedUpdateMessage1;

  @NonNull
  public final TextView forcedUpdateMessage2;

  @NonNull
  public final TextView forcedUpdateMessageAppLink;

  @NonNull
  public final ButtonActionSubtleCenter forcedUpdateNetbankLink;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so all
   * five fields are non-null.
   */
  private DialogForcedUpdateBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionEmphasisCenter forcedUpdateButton,
      @NonNull TextView forcedUpdateMessage1, @NonNull TextView forcedUpdateMessage2,
      @NonNull TextView forcedUpdateMessageAppLink,
      @NonNull ButtonActionSubtleCenter forcedUpdateNetbankLink) {
    this.rootView = rootView;
    this.forcedUpdateButton = forcedUpdateButton;
    this.forcedUpdateMessage1 = forcedUpdateMessage1;
    this.forcedUpdateMessage2 = forcedUpdateMessage2;
    this.forcedUpdateMessageAppLink = forcedUpdateMessageAppLink;
    this.forcedUpdateNetbankLink = forcedUpdateNetbankLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForcedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForcedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. The boolean is applied afterwards through
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_forced_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForcedUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported after the block.
    int id;
    missingId: {
      // Lookups run from forced_update_button to forced_update_netbank_link, and the first null
      // stops the chain. For example, a missing forced_update_message2 leaves id at
      // R.id.forced_update_message2, and message_app_link and netbank_link are never looked up.
      id = R.id.forced_update_button;
      ButtonActionEmphasisCenter forcedUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (forcedUpdateButton == null) {
        break missingId;
      }

      id = R.id.forced_update_message1;
      TextView forcedUpdateMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (forcedUpdateMessage1 == null) {
        break missingId;
      }

      id = R.id.forced_update_message2;
      TextView forcedUpdateMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (forcedUpdateMessage2 == null) {
        break missingId;
      }

      id = R.id.forced_update_message_app_link;
      TextView forcedUpdateMessageAppLink = ViewBindings.findChildViewById(rootView, id);
      if (forcedUpdateMessageAppLink == null) {
        break missingId;
      }

      id = R.id.forced_update_netbank_link;
      ButtonActionSubtleCenter forcedUpdateNetbankLink = ViewBindings.findChildViewById(rootView, id);
      if (forcedUpdateNetbankLink == null) {
        break missingId;
      }

      return new DialogForcedUpdateBinding((ScrollView) rootView, forcedUpdateButton,
          forcedUpdateMessage1, forcedUpdateMessage2, forcedUpdateMessageAppLink,
          forcedUpdateNetbankLink);
    }
    // The exception carries the full resource name, such as package:id/forced_update_message2,
    // which identifies the layout element that bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
