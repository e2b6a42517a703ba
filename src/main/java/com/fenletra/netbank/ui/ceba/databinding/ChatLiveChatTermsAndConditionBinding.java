/*
 * Wraps the chat_live_chat_terms_and_condition layout in typed fields: a ConstraintLayout root
 * with a plain TextView first line and two subtle action buttons for the second and third lines.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds the three
 * children by ID in line order and only then builds the binding through the private constructor. A
 * missing child stops bind with a NullPointerException naming it, so a constructed binding always
 * holds all three views.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/** {@link androidx.viewbinding.ViewBinding} for {@code chat_live_chat_terms_and_condition.xml}. */
public final class ChatLiveChatTermsAndConditionBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView termsAndConditionFirstLine;

  @androidx.annotation.NonNull
  public final com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter termsAndConditionSecondLine;

  @androidx.annotation.NonNull
  public final com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter termsAndConditionThirdLine;

  @androidx.annotation.NonNull
  public static ChatLiveChatTermsAndConditionBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatLiveChatTermsAndConditionBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root that bind expects.
    // Attaching is done by addView and needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.chat_live_chat_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatLiveChatTermsAndConditionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // The first line is typed as a plain TextView, unlike the two button lines. If the view
      // found here is not a TextView or a subclass, the cast throws ClassCastException.
      id = R.id.termsAndConditionFirstLine;
      android.widget.TextView termsAndConditionFirstLine = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionFirstLine == null) {
        break missingId;
      }

      id = R.id.termsAndConditionSecondLine;
      com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter termsAndConditionSecondLine = (com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionSecondLine == null) {
        break missingId;
      }

      // If the first two lines are found and this one is missing, the block is left with id equal
      // to R.id.termsAndConditionThirdLine and the message ends in id/termsAndConditionThirdLine.
      id = R.id.termsAndConditionThirdLine;
      com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter termsAndConditionThirdLine = (com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionThirdLine == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Any other root type throws ClassCastException
      // here even after all three lookups pass.
      return new ChatLiveChatTermsAndConditionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          termsAndConditionFirstLine, termsAndConditionSecondLine, termsAndConditionThirdLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ChatLiveChatTermsAndConditionBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView termsAndConditionFirstLine,
      @androidx.annotation.NonNull com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter termsAndConditionSecondLine,
      @androidx.annotation.NonNull com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter termsAndConditionThirdLine) {
    this.rootView = rootView;
    this.termsAndConditionFirstLine = termsAndConditionFirstLine;
    this.termsAndConditionSecondLine = termsAndConditionSecondLine;
    this.termsAndConditionThirdLine = termsAndConditionThirdLine;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
