/*
 * Wraps the chat_live_chat_connecting layout, a ConstraintLayout root with a large centered text
 * and a Lottie animation view, in typed fields. Inflation goes through the inflate overloads into
 * bind, which finds the text and the animation by ID and builds the binding through the private
 * constructor. The connectingContainer field is the root itself, so it and getRoot return one
 * object. Only the two children can trigger the missing-view exception.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/** {@link androidx.viewbinding.ViewBinding} for {@code chat_live_chat_connecting.xml}. */
public final class ChatLiveChatConnectingBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout connectingContainer;

  @androidx.annotation.NonNull
  public final com.fenletra.honeycomb.textstyle.Text24Center connectingText;

  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieConnecting;

  @androidx.annotation.NonNull
  public static ChatLiveChatConnectingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatLiveChatConnectingBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it hands back the new root rather than the parent.
    // attachToParent true then uses addView and requires a non-null parent.
    android.view.View root = inflater.inflate(R.layout.chat_live_chat_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatLiveChatConnectingBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // Taken straight from rootView by a cast, before id is first assigned. Every break below
      // comes after an assignment to id, so the exception line always has an ID to report.
      androidx.constraintlayout.widget.ConstraintLayout connectingContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.connecting_text;
      com.fenletra.honeycomb.textstyle.Text24Center connectingText = (com.fenletra.honeycomb.textstyle.Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (connectingText == null) {
        break missingId;
      }

      // Reached only when connecting_text was found. If the animation view is missing, the
      // exception names lottie_connecting.
      id = R.id.lottie_connecting;
      com.airbnb.lottie.LottieAnimationView lottieConnecting = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieConnecting == null) {
        break missingId;
      }

      return new ChatLiveChatConnectingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          connectingContainer, connectingText, lottieConnecting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ChatLiveChatConnectingBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout connectingContainer,
      @androidx.annotation.NonNull com.fenletra.honeycomb.textstyle.Text24Center connectingText,
      @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView lottieConnecting) {
    this.rootView = rootView;
    this.connectingContainer = connectingContainer;
    this.connectingText = connectingText;
    this.lottieConnecting = lottieConnecting;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
