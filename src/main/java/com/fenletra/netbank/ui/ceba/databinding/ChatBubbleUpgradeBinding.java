/*
 * Binds the chat_bubble_upgrade layout: a ConstraintLayout root, exposed as
 * chatBubbleUpgradeContainer and through getRoot, holding an image, a LinearLayout info container,
 * a link text view and a title. inflate builds the tree and hands the root to bind. bind casts the
 * root, then looks up image, infoContainer, link and title by id in that order. An instance is
 * built only when all four lookups succeed; the first failure throws a NullPointerException naming
 * that view's id.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16ActionLeft;
import com.fenletra.netbank.ui.ceba.R;

public final class ChatBubbleUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view again, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout chatBubbleUpgradeContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final Text16ActionLeft link;

  @NonNull
  public final TextView title;

  private ChatBubbleUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatBubbleUpgradeContainer, @NonNull ImageView image,
      @NonNull LinearLayout infoContainer, @NonNull Text16ActionLeft link,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chatBubbleUpgradeContainer = chatBubbleUpgradeContainer;
    this.image = image;
    this.infoContainer = infoContainer;
    this.link = link;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout parameters. Attaching happens in the next step and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bubble_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleUpgradeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      ConstraintLayout chatBubbleUpgradeContainer = (ConstraintLayout) rootView;

      // Lookup order decides what is reported. If image is present and both infoContainer and
      // title are absent, the error names infoContainer and title is never looked up.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.link;
      Text16ActionLeft link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChatBubbleUpgradeBinding((ConstraintLayout) rootView, chatBubbleUpgradeContainer,
          image, infoContainer, link, title);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
