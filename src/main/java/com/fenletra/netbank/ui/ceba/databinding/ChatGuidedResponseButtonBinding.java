/*
 * Binds the chat_guided_response_button layout, whose root is itself a small action button. The
 * layout has no children to find, so bind does no ID lookups: it checks rootView for null and
 * casts it. Both rootView and guidedResponseButton hold that same object.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import com.fenletra.netbank.ui.ceba.R;

/** {@link androidx.viewbinding.ViewBinding} for {@code chat_guided_response_button.xml}. */
public final class ChatGuidedResponseButtonBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter rootView;

  @androidx.annotation.NonNull
  public final com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter guidedResponseButton;

  @androidx.annotation.NonNull
  public static ChatGuidedResponseButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatGuidedResponseButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater's return value as the button itself. Attaching afterwards by
    // addView needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.chat_guided_response_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatGuidedResponseButtonBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // This is the only check bind makes, so a view of the wrong type shows up as a
    // ClassCastException from the casts below instead of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatGuidedResponseButtonBinding((com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter) rootView,
         (com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter) rootView);
  }

  private ChatGuidedResponseButtonBinding(
      @androidx.annotation.NonNull com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter rootView,
      @androidx.annotation.NonNull com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter guidedResponseButton) {
    this.rootView = rootView;
    this.guidedResponseButton = guidedResponseButton;
  }

  @Override
  @androidx.annotation.NonNull
  public com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter getRoot() {
    return rootView;
  }
}
