/*
 * Wraps the inflated item_create_async_conversation layout so callers reach its
 * LottieAnimationView as a typed field instead of by id lookup. Both inflate overloads end in
 * bind, which is the one place the child is found and checked. A binding object exists only after
 * that check passes.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.netbank.ui.ceba.R;

public final class ItemCreateAsyncConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView asyncCreateConvoLoader;

  private ItemCreateAsyncConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView asyncCreateConvoLoader) {
    this.rootView = rootView;
    this.asyncCreateConvoLoader = asyncCreateConvoLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAsyncConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateAsyncConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the root
    // detached. Attaching happens just below, so attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.item_create_async_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateAsyncConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asyncCreateConvoLoader;
      LottieAnimationView asyncCreateConvoLoader = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (asyncCreateConvoLoader == null) {
        break missingId;
      }

      return new ItemCreateAsyncConversationBinding((ConstraintLayout) rootView,
          asyncCreateConvoLoader);
    }
    // Reached only through the break, when id still holds the lookup that returned null, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
