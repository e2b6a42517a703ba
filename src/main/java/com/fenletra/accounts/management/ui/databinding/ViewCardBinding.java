/*
 * Binds the card layout, a ConstraintLayout root holding a single CardVisual. inflate produces the
 * tree from the layout resource and passes it to bind. bind returns the binding when the
 * CardVisual is present, and otherwise throws NullPointerException naming the missing ID.
 */
package com.fenletra.accounts.management.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.details.ui.api.customview.CardVisual;
import com.fenletra.accounts.management.ui.R;

public final class ViewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardVisual cardVisual;

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardVisual cardVisual) {
    this.rootView = rootView;
    this.cardVisual = cardVisual;
  }

  @NonNull
  public static ViewCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is set before the lookup so that, if it fails, the code after the labeled block can
      // turn this same ID into the error message.
      id = R.id.cardVisual;
      CardVisual cardVisual = ViewBindings.findChildViewById(rootView, id);
      if (cardVisual == null) {
        break missingId;
      }

      return new ViewCardBinding((ConstraintLayout) rootView, cardVisual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
