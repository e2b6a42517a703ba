/*
 * Provides a typed handle on the typing-dots ImageView inside the chat typing animation layout,
 * rooted at a RelativeLayout. inflate creates the layout without attaching, adds it to the parent
 * only on request, and then binds. bind finds the image and throws with the resource name when it
 * is absent; otherwise it returns a holder with both references set.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

public final class ChatTypingAnimationContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView typingDots;

  @NonNull
  public static ChatTypingAnimationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypingAnimationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; the root is not yet part of the
    // parent's hierarchy after this call.
    View root = inflater.inflate(R.layout.chat_typing_animation_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ChatTypingAnimationContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView typingDots) {
    this.rootView = rootView;
    this.typingDots = typingDots;
  }

  @NonNull
  public static ChatTypingAnimationContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.typing_dots;
      ImageView typingDots = ViewBindings.findChildViewById(rootView, id);
      if (typingDots == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a missing child is reported
      // before any type mismatch of the root.
      return new ChatTypingAnimationContainerBinding((RelativeLayout) rootView, typingDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
