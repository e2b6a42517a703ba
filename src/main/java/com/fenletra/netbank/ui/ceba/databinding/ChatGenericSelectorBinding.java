/*
 * Wraps the chat_generic_selector layout, a LinearLayout root with a single small action button,
 * in a typed binding. The inflate overloads inflate the layout and pass its root to bind. bind
 * requires the selector_button child and builds the binding through the private constructor, so
 * selectorButton is never null.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/** {@link androidx.viewbinding.ViewBinding} for {@code chat_generic_selector.xml}. */
public final class ChatGenericSelectorBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter selectorButton;

  @androidx.annotation.NonNull
  public static ChatGenericSelectorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatGenericSelectorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root for bind. If attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.chat_generic_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatGenericSelectorBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // If selector_button is absent, the break skips the return and the exception names that ID,
      // e.g. "Missing required view with ID: <package>:id/selector_button".
      id = R.id.selector_button;
      com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter selectorButton = (com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (selectorButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ChatGenericSelectorBinding((android.widget.LinearLayout) rootView, selectorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ChatGenericSelectorBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter selectorButton) {
    this.rootView = rootView;
    this.selectorButton = selectorButton;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
}
