/*
 * Wraps the chat_menu_badge layout, a ConstraintLayout root with two image views,
 * enterConversationHub and notificationBadge, in typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds both images by ID and builds the binding through
 * the private constructor, and getRoot returns the root ConstraintLayout.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/** {@link androidx.viewbinding.ViewBinding} for {@code chat_menu_badge.xml}. */
public final class ChatMenuBadgeBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView enterConversationHub;

  @androidx.annotation.NonNull
  public final android.widget.ImageView notificationBadge;

  @androidx.annotation.NonNull
  public static ChatMenuBadgeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatMenuBadgeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root. Attaching is done by addView
    // and requires a non-null parent.
    android.view.View root = inflater.inflate(R.layout.chat_menu_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatMenuBadgeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // enterConversationHub is looked up first, so when both images are missing the exception
      // names only that ID.
      id = R.id.enterConversationHub;
      android.widget.ImageView enterConversationHub = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (enterConversationHub == null) {
        break missingId;
      }

      // Reached only after enterConversationHub was found. A missing badge image leaves id as
      // R.id.notificationBadge for the message below.
      id = R.id.notificationBadge;
      android.widget.ImageView notificationBadge = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after both images
      // were found.
      return new ChatMenuBadgeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          enterConversationHub, notificationBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ChatMenuBadgeBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView enterConversationHub,
      @androidx.annotation.NonNull android.widget.ImageView notificationBadge) {
    this.rootView = rootView;
    this.enterConversationHub = enterConversationHub;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
