/*
 * Gives typed access to the my_loan_error_view layout: a CardView root holding an error
 * description text and an icon. inflate creates the tree and hands it to bind. bind requires both
 * children and throws a NullPointerException naming the first missing id. The tab fragment binding
 * also calls bind directly on an included copy of this layout.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

public final class MyLoanErrorViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Text16SecondaryLeft errorDescription;

  @NonNull
  public final ImageView icon;

  private MyLoanErrorViewBinding(@NonNull CardView rootView,
      @NonNull Text16SecondaryLeft errorDescription, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLoanErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLoanErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when attachToParent is true.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.my_loan_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLoanErrorViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    // The description is checked first. If both children are absent, the error therefore names
    // errorDescription.
    missingId: {
      id = R.id.errorDescription;
      Text16SecondaryLeft errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after both children are found. A root of another
      // type fails with ClassCastException rather than the missing-id error.
      return new MyLoanErrorViewBinding((CardView) rootView, errorDescription, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
