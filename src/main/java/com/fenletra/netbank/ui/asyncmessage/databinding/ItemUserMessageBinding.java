/*
 * Typed view holder for one user message item. inflate builds item_user_message, and bind resolves
 * the send-error icon, timestamp and message text by id before the private constructor stores
 * them. It reuses the asyncTimestamp and messageText ids that ItemAgentMessageBinding also uses.
 * Each lookup is scoped to its own item root, so the shared ids do not clash, but messageText here
 * is typed Text16Right rather than Text16Left.
 */
package com.fenletra.netbank.ui.asyncmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Right;
import com.fenletra.netbank.ui.asyncmessage.AsyncMessageResources;

public final class ItemUserMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView asyncMessageSendError;

  @NonNull
  public final Text14SecondaryLeft asyncTimestamp;

  @NonNull
  public final Text16Right messageText;

  private ItemUserMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView asyncMessageSendError, @NonNull Text14SecondaryLeft asyncTimestamp,
      @NonNull Text16Right messageText) {
    this.rootView = rootView;
    this.asyncMessageSendError = asyncMessageSendError;
    this.asyncTimestamp = asyncTimestamp;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(AsyncMessageResources.layout.item_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is send-error icon, timestamp, then text, and the first absent id in that
   * order is the one named. The root is cast to ConstraintLayout after all three succeed.
   */
  @NonNull
  public static ItemUserMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AsyncMessageResources.ViewIds.asyncMessageSendError;
      ImageView asyncMessageSendError = ViewBindings.findChildViewById(rootView, id);
      if (asyncMessageSendError == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.asyncTimestamp;
      Text14SecondaryLeft asyncTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (asyncTimestamp == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.messageText;
      // The found view is cast to Text16Right on assignment; a view of an unrelated class with
      // this id throws ClassCastException.
      Text16Right messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ItemUserMessageBinding((ConstraintLayout) rootView, asyncMessageSendError,
          asyncTimestamp, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
