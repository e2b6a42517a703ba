/*
 * Binds the view_account_number layout to its two secondary-style text views, either by inflating
 * the layout or, through bind, from an existing tree. Both children are required: bind checks them
 * in order and throws a NullPointerException naming the first absent ID. ViewAccountHeroBinding
 * calls this bind on its accountNumberView child, so the same rules and exceptions apply there.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewAccountNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft accountNumberView1;

  @NonNull
  public final Text14SecondaryLeft accountNumberView2;

  private ViewAccountNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft accountNumberView1,
      @NonNull Text14SecondaryLeft accountNumberView2) {
    this.rootView = rootView;
    this.accountNumberView1 = accountNumberView1;
    this.accountNumberView2 = accountNumberView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent, so the root gets no parent layout params and
    // nothing is attached.
    View root = inflater.inflate(R.layout.view_account_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountNumberBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.accountNumberView1;
      // The cast throws ClassCastException if a view with this ID exists but is not a
      // Text14SecondaryLeft.
      Text14SecondaryLeft accountNumberView1 = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberView1 == null) {
        break missingId;
      }

      // Checked second, so when both IDs are absent the message names accountNumberView1.
      id = R.id.accountNumberView2;
      Text14SecondaryLeft accountNumberView2 = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberView2 == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root itself must be a ConstraintLayout.
      return new ViewAccountNumberBinding((ConstraintLayout) rootView, accountNumberView1,
          accountNumberView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
