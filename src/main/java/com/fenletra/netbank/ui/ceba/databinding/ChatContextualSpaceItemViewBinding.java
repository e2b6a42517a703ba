/*
 * Holds the chat_contextual_space_item_view layout, a ConstraintLayout root with a single icon, in
 * a typed binding. The inflate overloads inflate the layout and pass its root to bind. bind
 * requires the icon child and otherwise throws, so a built binding always has both views set.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/** {@link androidx.viewbinding.ViewBinding} for {@code chat_contextual_space_item_view.xml}. */
public final class ChatContextualSpaceItemViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView chatIcon;

  @androidx.annotation.NonNull
  public static ChatContextualSpaceItemViewBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatContextualSpaceItemViewBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the inflated root. The optional attach is done
    // afterwards by addView, which needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.chat_contextual_space_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatContextualSpaceItemViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // The resource ID is chat_icon while the field is chatIcon. With only one lookup, a missing
      // icon is the sole way this block is left early and the only name the exception can report.
      id = R.id.chat_icon;
      android.widget.ImageView chatIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      return new ChatContextualSpaceItemViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          chatIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ChatContextualSpaceItemViewBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView chatIcon) {
    this.rootView = rootView;
    this.chatIcon = chatIcon;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
