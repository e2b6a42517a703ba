/*
 * Wraps the view tree of the chat_card_activation_success layout, a LinearLayout root with an
 * image and a centered text, in typed fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by ID and builds the binding through the private
 * constructor, so each instance holds non-null views.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/** {@link androidx.viewbinding.ViewBinding} for {@code chat_card_activation_success.xml}. */
public final class ChatCardActivationSuccessBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView chatCardActivatedImage;

  @androidx.annotation.NonNull
  public final com.fenletra.honeycomb.textstyle.Text16Center chatCardActivatedText;

  @androidx.annotation.NonNull
  public static ChatCardActivationSuccessBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatCardActivationSuccessBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because attach true would make the inflater
    // return the parent instead of the new root that bind needs. For that reason attachToParent
    // true needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.chat_card_activation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatCardActivationSuccessBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought, so
    // the exception below names the first missing child. For example, a missing text gives
    // "Missing required view with ID: <package>:id/chatCardActivatedText".
    missingId: {
      id = R.id.chatCardActivatedImage;
      android.widget.ImageView chatCardActivatedImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatCardActivatedImage == null) {
        break missingId;
      }

      id = R.id.chatCardActivatedText;
      com.fenletra.honeycomb.textstyle.Text16Center chatCardActivatedText = (com.fenletra.honeycomb.textstyle.Text16Center) ViewBindings.findChildViewById(rootView, id);
      if (chatCardActivatedText == null) {
        break missingId;
      }

      return new ChatCardActivationSuccessBinding((android.widget.LinearLayout) rootView, chatCardActivatedImage,
          chatCardActivatedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ChatCardActivationSuccessBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView chatCardActivatedImage,
      @androidx.annotation.NonNull com.fenletra.honeycomb.textstyle.Text16Center chatCardActivatedText) {
    this.rootView = rootView;
    this.chatCardActivatedImage = chatCardActivatedImage;
    this.chatCardActivatedText = chatCardActivatedText;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
}
