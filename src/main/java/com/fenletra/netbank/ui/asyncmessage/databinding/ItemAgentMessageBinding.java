/*
 * Typed view holder for one agent message item. inflate builds
 * AsyncMessageResources.layout.item_agent_message, and bind finds the timestamp and message text
 * views under the root. When either is absent, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.fenletra.netbank.ui.asyncmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.asyncmessage.AsyncMessageResources;

public final class ItemAgentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft asyncTimestamp;

  @NonNull
  public final Text16Left messageText;

  private ItemAgentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft asyncTimestamp, @NonNull Text16Left messageText) {
    this.rootView = rootView;
    this.asyncTimestamp = asyncTimestamp;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass false when a RecyclerView will add the item view itself. A null parent with
   * attachToParent true throws from addView.
   */
  @NonNull
  public static ItemAgentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AsyncMessageResources.layout.item_agent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The timestamp is looked up before the message text, so if both are absent only asyncTimestamp
   * is named. The root is cast to ConstraintLayout only after both succeed.
   */
  @NonNull
  public static ItemAgentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AsyncMessageResources.ViewIds.asyncTimestamp;
      Text14SecondaryLeft asyncTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (asyncTimestamp == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.messageText;
      Text16Left messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ItemAgentMessageBinding((ConstraintLayout) rootView, asyncTimestamp, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
