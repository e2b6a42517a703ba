/*
 * Binds the basic account info layout, a ConstraintLayout root with an icon ImageView, a product
 * name text and a started-date text. inflate creates the tree from the layout resource and
 * delegates to bind. bind fetches the three children in order and builds the binding from them. If
 * any child is absent, bind stops at that one and throws NullPointerException with its resource
 * name.
 */
package com.fenletra.accounts.management.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewBasicAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final Text16EmphasisLeft productNameText;

  @NonNull
  public final Text14SecondaryLeft startedDateText;

  @NonNull
  public static ViewBasicAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasicAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachment happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_basic_account_info, parent, false);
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

  private ViewBasicAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountIcon, @NonNull Text16EmphasisLeft productNameText,
      @NonNull Text14SecondaryLeft startedDateText) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.productNameText = productNameText;
    this.startedDateText = startedDateText;
  }

  @NonNull
  public static ViewBasicAccountInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.accountIcon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.productNameText;
      // findChildViewById is generic, so the cast to Text16EmphasisLeft happens on assignment. A
      // child with this ID but of another view type throws ClassCastException rather than taking
      // the missing-ID path.
      Text16EmphasisLeft productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.startedDateText;
      Text14SecondaryLeft startedDateText = ViewBindings.findChildViewById(rootView, id);
      if (startedDateText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ViewBasicAccountInfoBinding((ConstraintLayout) rootView, accountIcon,
          productNameText, startedDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
