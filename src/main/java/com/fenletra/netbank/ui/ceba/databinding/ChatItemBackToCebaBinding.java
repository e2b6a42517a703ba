/*
 * Wraps the chat_item_back_to_ceba layout, a ConstraintLayout root with an image and a large
 * centered text, in typed fields. The inflate overloads inflate the layout and pass its root to
 * bind, which finds the image and text by ID and builds the binding through the private
 * constructor. The container field is the root view itself, so container and getRoot return the
 * same object.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/** {@link androidx.viewbinding.ViewBinding} for {@code chat_item_back_to_ceba.xml}. */
public final class ChatItemBackToCebaBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView cebaImage;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @androidx.annotation.NonNull
  public final com.fenletra.honeycomb.textstyle.Text24Center text;

  @androidx.annotation.NonNull
  public static ChatItemBackToCebaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatItemBackToCebaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the new root for bind. A requested attach is done by
    // addView and needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.chat_item_back_to_ceba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatItemBackToCebaBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.cebaImage;
      android.widget.ImageView cebaImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cebaImage == null) {
        break missingId;
      }

      // container is the cast root, placed between the two lookups. It needs no null check because
      // rootView is the argument passed in, not the result of a search.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      // If cebaImage was found but text is missing, the break leaves id as R.id.text, so the
      // exception reports that ID and not cebaImage.
      id = R.id.text;
      com.fenletra.honeycomb.textstyle.Text24Center text = (com.fenletra.honeycomb.textstyle.Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ChatItemBackToCebaBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cebaImage,
          container, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ChatItemBackToCebaBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView cebaImage,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container,
      @androidx.annotation.NonNull com.fenletra.honeycomb.textstyle.Text24Center text) {
    this.rootView = rootView;
    this.cebaImage = cebaImage;
    this.container = container;
    this.text = text;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
