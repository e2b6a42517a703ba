/*
 * Binds the fraud chat-to-us layout, whose root is a ScrollView, to typed references for its
 * title, message, pictogram, chat button and two guidelines. The inflate overloads create the view
 * tree and pass its root to bind. bind resolves six child ids in order and returns a binding only
 * when every one was found. Otherwise it throws a NullPointerException that names the first
 * missing id.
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
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources.IdResources;

public final class FraudChatToUsFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the root passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionEmphasisCenter chatButton;

  @NonNull
  public final Text16Left chatToUsMessage;

  @NonNull
  public final Text24EmphasisLeft chatToUsTitle;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView pictogramChatToUs;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Only bind calls this, after all six lookups have returned views, so none of the fields can be
   * null.
   */
  private FraudChatToUsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionEmphasisCenter chatButton, @NonNull Text16Left chatToUsMessage,
      @NonNull Text24EmphasisLeft chatToUsTitle, @NonNull Guideline endGuideline,
      @NonNull ImageView pictogramChatToUs, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.chatToUsMessage = chatToUsMessage;
    this.chatToUsTitle = chatToUsTitle;
    this.endGuideline = endGuideline;
    this.pictogramChatToUs = pictogramChatToUs;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraudChatToUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The caller is responsible for placing getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraudChatToUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, comes back. The parent, if
    // any, only provides layout params.
    View root = inflater.inflate(TwoWayPushUiResources.layout.fraud_chat_to_us_fragment, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraudChatToUsFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress. A break leaves it set to the id that was missing.
    int id;
    missingId: {
      // Lookups happen in this order, so when several views are absent, chatButton and then the
      // later ids are checked first to last and the first failure wins.
      id = IdResources.chatButton;
      ButtonActionEmphasisCenter chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = IdResources.chatToUsMessage;
      Text16Left chatToUsMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatToUsMessage == null) {
        break missingId;
      }

      id = IdResources.chatToUsTitle;
      Text24EmphasisLeft chatToUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatToUsTitle == null) {
        break missingId;
      }

      id = IdResources.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = IdResources.pictogramChatToUs;
      ImageView pictogramChatToUs = ViewBindings.findChildViewById(rootView, id);
      if (pictogramChatToUs == null) {
        break missingId;
      }

      id = IdResources.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView. Otherwise the cast throws ClassCastException
      // after every lookup succeeded.
      return new FraudChatToUsFragmentBinding((ScrollView) rootView, chatButton, chatToUsMessage,
          chatToUsTitle, endGuideline, pictogramChatToUs, startGuideline);
    }
    // The resource name is in package:type/entry form. An id without a name makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
