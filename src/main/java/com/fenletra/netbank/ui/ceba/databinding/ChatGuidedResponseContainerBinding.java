/*
 * Wraps the chat_guided_response_container layout, a HorizontalScrollView root holding a
 * LinearLayout button container, in a typed binding. The inflate overloads inflate the layout and
 * pass its root to bind, which finds the container by ID and builds the binding. The scrollView
 * field is the root itself, so rootView and scrollView reference one object.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/** {@link androidx.viewbinding.ViewBinding} for {@code chat_guided_response_container.xml}. */
public final class ChatGuidedResponseContainerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.HorizontalScrollView rootView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout chatGuidedResponseButtonContainer;

  @androidx.annotation.NonNull
  public final android.widget.HorizontalScrollView scrollView;

  @androidx.annotation.NonNull
  public static ChatGuidedResponseContainerBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatGuidedResponseContainerBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the scroll view root. A requested attach
    // happens through addView and needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.chat_guided_response_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatGuidedResponseContainerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // This is the only ID lookup, so a missing container is the one case that reaches the
      // exception below.
      id = R.id.chat_guided_response_button_container;
      android.widget.LinearLayout chatGuidedResponseButtonContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatGuidedResponseButtonContainer == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by an ID lookup, so it has no null check and can
      // never be reported as missing. A root that is not a HorizontalScrollView throws
      // ClassCastException here.
      android.widget.HorizontalScrollView scrollView = (android.widget.HorizontalScrollView) rootView;

      return new ChatGuidedResponseContainerBinding((android.widget.HorizontalScrollView) rootView,
          chatGuidedResponseButtonContainer, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ChatGuidedResponseContainerBinding(
      @androidx.annotation.NonNull android.widget.HorizontalScrollView rootView,
      @androidx.annotation.NonNull android.widget.LinearLayout chatGuidedResponseButtonContainer,
      @androidx.annotation.NonNull android.widget.HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.chatGuidedResponseButtonContainer = chatGuidedResponseButtonContainer;
    this.scrollView = scrollView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.HorizontalScrollView getRoot() {
    return rootView;
  }
}
