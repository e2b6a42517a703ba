/*
 * Builds a typed view holder for the chat screen. inflate produces the layout and passes its root
 * to bind, which resolves fourteen child ids in a fixed order and hands them to the private
 * constructor with the root. One slot differs: the click-to-call view is found as a plain View and
 * wrapped in its own binding, so callers reach its children through that nested binding. The first
 * id that cannot be found stops the walk and becomes the message of a NullPointerException, so a
 * binding with a null field is never created.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/**
 * Binding for activity_chat, the legacy chat screen: toolbar, message list, upgrade and
 * click-to-call slots and the message input row. chatClickToCallView is the included
 * chat_click_to_call layout.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cancelConnectingLiveAgent;

  /**
   * Holds the nested binding built from the view found under the chatClickToCallView id, not that
   * view itself.
   */
  @NonNull
  public final ChatClickToCallBinding chatClickToCallView;

  @NonNull
  public final FrameLayout chatClickToCallViewGroup;

  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ImageView chatToolbarIcon;

  @NonNull
  public final TextView chatToolbarTitle;

  /**
   * Typed as plain View, so a view of any class under enterMessageDivider satisfies the lookup.
   */
  @NonNull
  public final View enterMessageDivider;

  @NonNull
  public final TextView messageCharacterLimitText;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final ImageView sendMessageButton;

  @NonNull
  public final FrameLayout upgradeMessageContainer;

  /**
   * Parameter order must match the single call at the end of bind. Since every field is final,
   * these assignments are the only ones.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton,
      @NonNull TextView cancelConnectingLiveAgent,
      @NonNull ChatClickToCallBinding chatClickToCallView,
      @NonNull FrameLayout chatClickToCallViewGroup,
      @NonNull LinearLayout chatContainer,
      @NonNull LinearLayout chatLayout,
      @NonNull RecyclerView chatRecyclerView,
      @NonNull ImageView chatToolbarIcon,
      @NonNull TextView chatToolbarTitle,
      @NonNull View enterMessageDivider,
      @NonNull TextView messageCharacterLimitText,
      @NonNull EditText messageText,
      @NonNull ImageView sendMessageButton,
      @NonNull FrameLayout upgradeMessageContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelConnectingLiveAgent = cancelConnectingLiveAgent;
    this.chatClickToCallView = chatClickToCallView;
    this.chatClickToCallViewGroup = chatClickToCallViewGroup;
    this.chatContainer = chatContainer;
    this.chatLayout = chatLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.chatToolbarIcon = chatToolbarIcon;
    this.chatToolbarTitle = chatToolbarTitle;
    this.enterMessageDivider = enterMessageDivider;
    this.messageCharacterLimitText = messageCharacterLimitText;
    this.messageText = messageText;
    this.sendMessageButton = sendMessageButton;
    this.upgradeMessageContainer = upgradeMessageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params from XML are dropped until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the LinearLayout that bind casts. With
    // attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break fires it names the view that failed,
    // never one found earlier.
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelConnectingLiveAgent;
      TextView cancelConnectingLiveAgent = ViewBindings.findChildViewById(rootView, id);
      if (cancelConnectingLiveAgent == null) {
        break missingId;
      }

      id = R.id.chatClickToCallView;
      // The include is found as a plain View, and its null check must come before the nested bind
      // so a missing include is reported under this id.
      View chatClickToCallView = ViewBindings.findChildViewById(rootView, id);
      if (chatClickToCallView == null) {
        break missingId;
      }
      // The include is bound mid-walk. Anything ChatClickToCallBinding.bind throws leaves this
      // method uncaught, before the ids after this one are checked.
      ChatClickToCallBinding binding_chatClickToCallView = ChatClickToCallBinding.bind(chatClickToCallView);

      id = R.id.chatClickToCallViewGroup;
      FrameLayout chatClickToCallViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatClickToCallViewGroup == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      LinearLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.chatToolbarIcon;
      ImageView chatToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbarIcon == null) {
        break missingId;
      }

      id = R.id.chatToolbarTitle;
      TextView chatToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbarTitle == null) {
        break missingId;
      }

      id = R.id.enterMessageDivider;
      View enterMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (enterMessageDivider == null) {
        break missingId;
      }

      id = R.id.messageCharacterLimitText;
      TextView messageCharacterLimitText = ViewBindings.findChildViewById(rootView, id);
      if (messageCharacterLimitText == null) {
        break missingId;
      }

      id = R.id.messageText;
      // findChildViewById is generic, so the EditText cast happens at this assignment. A view of
      // another class under this id fails with ClassCastException, not the missing-id error.
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      ImageView sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.upgradeMessageContainer;
      FrameLayout upgradeMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMessageContainer == null) {
        break missingId;
      }

      // Every argument here has passed its null check. The root is cast to LinearLayout unchecked.
      return new ActivityChatBinding((LinearLayout) rootView, cancelButton, cancelConnectingLiveAgent, binding_chatClickToCallView, chatClickToCallViewGroup, chatContainer, chatLayout, chatRecyclerView, chatToolbarIcon, chatToolbarTitle, enterMessageDivider, messageCharacterLimitText, messageText, sendMessageButton, upgradeMessageContainer);
    }
    // Example: a layout lacking messageText but holding all earlier ids breaks with id set to
    // R.id.messageText, and the message becomes the prefix joined with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
