/*
 * Binds the view_tile_category_spend_limit_message layout, a FrameLayout with one text view for a
 * message. bind finds the message view, then reuses the root itself as tileMessageRoot, so the
 * same FrameLayout is reachable through getRoot and the public field.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewTileCategorySpendLimitMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Text14SecondaryLeft message;

  /**
   * Refers to the same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final FrameLayout tileMessageRoot;

  private ViewTileCategorySpendLimitMessageBinding(@NonNull FrameLayout rootView,
      @NonNull Text14SecondaryLeft message, @NonNull FrameLayout tileMessageRoot) {
    this.rootView = rootView;
    this.message = message;
    this.tileMessageRoot = tileMessageRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileCategorySpendLimitMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileCategorySpendLimitMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the layout's own root is returned; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.view_tile_category_spend_limit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileCategorySpendLimitMessageBinding bind(@NonNull View rootView) {
    int id;
    // Only message is looked up; reaching the end of this block means it was missing, and its id
    // becomes the name in the exception.
    missingId: {
      id = AppResources.Id.message;
      Text14SecondaryLeft message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Needs no lookup because the root is the view, and a root that is not a FrameLayout fails
      // with ClassCastException.
      FrameLayout tileMessageRoot = (FrameLayout) rootView;

      return new ViewTileCategorySpendLimitMessageBinding((FrameLayout) rootView, message,
          tileMessageRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
