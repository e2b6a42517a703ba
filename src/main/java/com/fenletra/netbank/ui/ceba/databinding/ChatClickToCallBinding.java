/*
 * Wraps the chat_click_to_call layout, a ConstraintLayout root with a divider image, an emphasis
 * action button and a right-aligned action text, in typed fields. The inflate overloads inflate
 * the layout and hand its root to bind. bind looks up the three children in a fixed order and only
 * then calls the private constructor, so a binding never exists with a missing view. getRoot
 * returns the same ConstraintLayout that bind received.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/** {@link androidx.viewbinding.ViewBinding} for {@code chat_click_to_call.xml}. */
public final class ChatClickToCallBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ChatClickToCallCancelDivider;

  @androidx.annotation.NonNull
  public final com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter chatClickToCallButton;

  @androidx.annotation.NonNull
  public final com.fenletra.honeycomb.textstyle.Text16ActionRight chatClickToCallCancel;

  @androidx.annotation.NonNull
  public static ChatClickToCallBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatClickToCallBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The new view is added by hand rather than by the inflater, so the view returned here is the
    // layout root and not the parent. A null parent with attachToParent true fails at addView.
    android.view.View root = inflater.inflate(R.layout.chat_click_to_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatClickToCallBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // Lookups run divider, button, cancel. The first one that returns null jumps past the return
      // with id naming that view, so only one missing ID is reported even if several are absent.
      id = R.id.ChatClickToCallCancelDivider;
      android.widget.ImageView ChatClickToCallCancelDivider = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ChatClickToCallCancelDivider == null) {
        break missingId;
      }

      id = R.id.chatClickToCallButton;
      com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter chatClickToCallButton = (com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (chatClickToCallButton == null) {
        break missingId;
      }

      id = R.id.chatClickToCallCancel;
      com.fenletra.honeycomb.textstyle.Text16ActionRight chatClickToCallCancel = (com.fenletra.honeycomb.textstyle.Text16ActionRight) ViewBindings.findChildViewById(rootView, id);
      if (chatClickToCallCancel == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if rootView is not a ConstraintLayout, such
      // as a view from another layout that happens to contain these IDs.
      return new ChatClickToCallBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ChatClickToCallCancelDivider, chatClickToCallButton, chatClickToCallCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ChatClickToCallBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView ChatClickToCallCancelDivider,
      @androidx.annotation.NonNull com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter chatClickToCallButton,
      @androidx.annotation.NonNull com.fenletra.honeycomb.textstyle.Text16ActionRight chatClickToCallCancel) {
    this.rootView = rootView;
    this.ChatClickToCallCancelDivider = ChatClickToCallCancelDivider;
    this.chatClickToCallButton = chatClickToCallButton;
    this.chatClickToCallCancel = chatClickToCallCancel;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
