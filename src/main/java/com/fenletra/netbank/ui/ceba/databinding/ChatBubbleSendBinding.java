/*
 * Binds the chat_bubble_send layout: a ConstraintLayout root, exposed as chatBubbleSendContainer
 * and through getRoot, holding a send-error image, the sent-message text and a ComposeView for a
 * payment card. inflate builds the tree from the layout and passes its root to bind. bind casts
 * the root, then looks up the three children by id in order. Only when all three are found does it
 * build the instance; otherwise it throws a NullPointerException naming the first one absent and
 * skips the remaining lookups.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.ceba.R;

public final class ChatBubbleSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatBubbleSendContainer;

  @NonNull
  public final ImageView messageSendError;

  @NonNull
  public final TextView messageTextSend;

  @NonNull
  public final ComposeView paymentCardView;

  private ChatBubbleSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatBubbleSendContainer, @NonNull ImageView messageSendError,
      @NonNull TextView messageTextSend, @NonNull ComposeView paymentCardView) {
    this.rootView = rootView;
    this.chatBubbleSendContainer = chatBubbleSendContainer;
    this.messageSendError = messageSendError;
    this.messageTextSend = messageTextSend;
    this.paymentCardView = paymentCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so bind receives the inflated root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bubble_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleSendBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root by cast with no id set, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout chatBubbleSendContainer = (ConstraintLayout) rootView;

      id = R.id.message_send_error;
      ImageView messageSendError = ViewBindings.findChildViewById(rootView, id);
      if (messageSendError == null) {
        break missingId;
      }

      id = R.id.message_text_send;
      TextView messageTextSend = ViewBindings.findChildViewById(rootView, id);
      if (messageTextSend == null) {
        break missingId;
      }

      // Last lookup: if message_text_send is found but paymentCardView is not, the message names
      // paymentCardView.
      id = R.id.paymentCardView;
      ComposeView paymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardView == null) {
        break missingId;
      }

      return new ChatBubbleSendBinding((ConstraintLayout) rootView, chatBubbleSendContainer,
          messageSendError, messageTextSend, paymentCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
