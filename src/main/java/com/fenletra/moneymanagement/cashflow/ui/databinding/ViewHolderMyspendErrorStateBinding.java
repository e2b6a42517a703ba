/*
 * Binds the error-state layout, a ConstraintLayout root holding an image and two styled header
 * texts, to typed fields. inflate inflates the layout and hands it to bind, which finds the three
 * children by id in order and throws naming the first one absent; the root is exposed both through
 * getRoot and as myspendCategoryContainer.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Same object as the private root, filled by casting rather than by lookup, so it cannot be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout myspendCategoryContainer;

  @NonNull
  public final Text24Center myspendCategoryHeaderPrimary;

  @NonNull
  public final Text14SecondaryCenter myspendCategoryHeaderSecondary;

  /**
   * Private so that only bind, after all three lookups pass, creates an instance.
   */
  private ViewHolderMyspendErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout myspendCategoryContainer,
      @NonNull Text24Center myspendCategoryHeaderPrimary,
      @NonNull Text14SecondaryCenter myspendCategoryHeaderSecondary) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.myspendCategoryContainer = myspendCategoryContainer;
    this.myspendCategoryHeaderPrimary = myspendCategoryHeaderPrimary;
    this.myspendCategoryHeaderSecondary = myspendCategoryHeaderSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the addView below, and only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_holder_myspend_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendErrorStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Order is imageView2, then the primary header, then the secondary header; with both headers
    // absent the message names myspend_category_header_primary.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Casting here means a root of another type fails with ClassCastException after imageView2
      // was found but before the headers are checked.
      ConstraintLayout myspendCategoryContainer = (ConstraintLayout) rootView;

      id = R.id.myspend_category_header_primary;
      Text24Center myspendCategoryHeaderPrimary = ViewBindings.findChildViewById(rootView, id);
      if (myspendCategoryHeaderPrimary == null) {
        break missingId;
      }

      id = R.id.myspend_category_header_secondary;
      Text14SecondaryCenter myspendCategoryHeaderSecondary = ViewBindings.findChildViewById(rootView, id);
      if (myspendCategoryHeaderSecondary == null) {
        break missingId;
      }

      return new ViewHolderMyspendErrorStateBinding((ConstraintLayout) rootView, imageView2,
          myspendCategoryContainer, myspendCategoryHeaderPrimary, myspendCategoryHeaderSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
