/*
 * Binds the chat_bubble_receive layout: a LinearLayout root, exposed both by getRoot and as
 * chatBubbleReceiveContainer, holding a required message image and received-message text. inflate
 * builds the tree and passes its root to bind. bind casts the root, then looks up message_image
 * and message_text_receive by id. It returns an instance only when both are found and otherwise
 * throws a NullPointerException naming the first one absent.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.ceba.R;

public final class ChatBubbleReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as the root, assigned by cast in bind.
   */
  @NonNull
  public final LinearLayout chatBubbleReceiveContainer;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageTextReceive;

  private ChatBubbleReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatBubbleReceiveContainer, @NonNull ImageView messageImage,
      @NonNull TextView messageTextReceive) {
    this.rootView = rootView;
    this.chatBubbleReceiveContainer = chatBubbleReceiveContainer;
    this.messageImage = messageImage;
    this.messageTextReceive = messageTextReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bubble_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleReceiveBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Set by cast without touching id, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout chatBubbleReceiveContainer = (LinearLayout) rootView;

      id = R.id.message_image;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      // Checked after message_image, so when both are absent the message names message_image.
      id = R.id.message_text_receive;
      TextView messageTextReceive = ViewBindings.findChildViewById(rootView, id);
      if (messageTextReceive == null) {
        break missingId;
      }

      return new ChatBubbleReceiveBinding((LinearLayout) rootView, chatBubbleReceiveContainer,
          messageImage, messageTextReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
