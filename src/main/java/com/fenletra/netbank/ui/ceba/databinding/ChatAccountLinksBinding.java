/*
 * Binds the chat_account_links layout, whose FrameLayout root holds one required TextView,
 * message_account_link. inflate builds the tree, and bind looks the text view up, throwing a
 * NullPointerException that names the id if it is absent.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.ceba.R;

public final class ChatAccountLinksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageAccountLink;

  private ChatAccountLinksBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageAccountLink) {
    this.rootView = rootView;
    this.messageAccountLink = messageAccountLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAccountLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAccountLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_account_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAccountLinksBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.message_account_link;
      TextView messageAccountLink = ViewBindings.findChildViewById(rootView, id);
      if (messageAccountLink == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, after the lookup
      // has already succeeded.
      return new ChatAccountLinksBinding((FrameLayout) rootView, messageAccountLink);
    }
    // Only a root lacking message_account_link ends here, with a message built from that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
