/*
 * Gives typed access to the single link TextView inside the chat rich content layout, whose root
 * is a FrameLayout. inflate inflates the layout, optionally attaches it to the given parent, and
 * hands the root to bind. bind finds the TextView and either builds the holder or throws a
 * NullPointerException carrying the missing resource name.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

public final class ChatRichContentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageRichContentLink;

  @NonNull
  public static ChatRichContentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRichContentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_rich_content_container, parent, false);
    // Attachment happens here only when requested, because the inflater call above never attaches
    // even when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ChatRichContentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageRichContentLink) {
    this.rootView = rootView;
    this.messageRichContentLink = messageRichContentLink;
  }

  @NonNull
  public static ChatRichContentContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.message_rich_content_link;
      TextView messageRichContentLink = ViewBindings.findChildViewById(rootView, id);
      if (messageRichContentLink == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of another type passed to bind
      // raises ClassCastException.
      return new ChatRichContentContainerBinding((FrameLayout) rootView, messageRichContentLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
