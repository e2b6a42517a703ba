/*
 * Holds typed references to the chat text input views. inflate loads view_chat_input_text and
 * hands the root to bind, which looks up each required child by id and builds the holder through
 * the private constructor. The root ConstraintLayout also serves as asyncTextInputContainer, so
 * both fields hold the same object.
 */
package com.fenletra.netbank.ui.asyncmessage.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.asyncmessage.R;

public final class ViewChatInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout asyncTextInputContainer;

  @NonNull
  public final TextView characterLimitHint;

  @NonNull
  public final ImageView sendMessage;

  @NonNull
  public final EditText userEditText;

  private ViewChatInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout asyncTextInputContainer, @NonNull TextView characterLimitHint,
      @NonNull ImageView sendMessage, @NonNull EditText userEditText) {
    this.rootView = rootView;
    this.asyncTextInputContainer = asyncTextInputContainer;
    this.characterLimitHint = characterLimitHint;
    this.sendMessage = sendMessage;
    this.userEditText = userEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, but the parent is still passed so it can supply layout params for
    // root. Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatInputTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The container is the root itself rather than a child, so it needs no lookup or null check.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout asyncTextInputContainer = (ConstraintLayout) rootView;

      id = R.id.characterLimitHint;
      TextView characterLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (characterLimitHint == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.userEditText;
      EditText userEditText = ViewBindings.findChildViewById(rootView, id);
      if (userEditText == null) {
        break missingId;
      }

      return new ViewChatInputTextBinding((ConstraintLayout) rootView, asyncTextInputContainer,
          characterLimitHint, sendMessage, userEditText);
    }
    // id still holds the last id tried. For example, if characterLimitHint was found but
    // sendMessage was not, the message names sendMessage's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
