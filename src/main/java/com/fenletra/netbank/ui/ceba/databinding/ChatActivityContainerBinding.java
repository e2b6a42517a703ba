/*
 * Binds the chat_activity_container layout, whose root is its only view. That root is a
 * ComposeView, returned by getRoot and also exposed as chatComposeView. With no children to look
 * up, bind only checks for a null root and casts it.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.fenletra.netbank.ui.ceba.R;

public final class ChatActivityContainerBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView chatComposeView;

  private ChatActivityContainerBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView chatComposeView) {
    this.rootView = rootView;
    this.chatComposeView = chatComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would reach the
    // constructor. Here it throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and chatComposeView end up as the same object. A root that is not a ComposeView
    // fails this cast with ClassCastException.
    ComposeView chatComposeView = (ComposeView) rootView;

    return new ChatActivityContainerBinding((ComposeView) rootView, chatComposeView);
  }
}
