/*
 * Binds the personal loan error layout, a ConstraintLayout holding a divider, an error icon and
 * error text, exposing each as a final field. Inflation ends in bind, which looks up the divider,
 * then the icon, then the text, and throws on the first one not found, giving its resource name in
 * the message.
 */
package com.fenletra.accounts.management.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ViewItemPersonalLoanErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ImageView personalLoanDetailsErrorIcon;

  @NonNull
  public final Text14Left personalLoanDetailsErrorText;

  private ViewItemPersonalLoanErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider divider, @NonNull ImageView personalLoanDetailsErrorIcon,
      @NonNull Text14Left personalLoanDetailsErrorText) {
    this.rootView = rootView;
    this.divider = divider;
    this.personalLoanDetailsErrorIcon = personalLoanDetailsErrorIcon;
    this.personalLoanDetailsErrorText = personalLoanDetailsErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPersonalLoanErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and no attach, so the caller decides where the view
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPersonalLoanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_personal_loan_error, parent, false);
    // The root is added here, after inflation, so that the value passed on to bind is the inflated
    // root and not the parent; this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPersonalLoanErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.personalLoanDetailsErrorIcon;
      // The icon is taken as an ImageView; a view with this id of another type fails the
      // assignment with a ClassCastException rather than breaking out.
      ImageView personalLoanDetailsErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanDetailsErrorIcon == null) {
        break missingId;
      }

      id = R.id.personalLoanDetailsErrorText;
      Text14Left personalLoanDetailsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanDetailsErrorText == null) {
        break missingId;
      }

      return new ViewItemPersonalLoanErrorBinding((ConstraintLayout) rootView, divider,
          personalLoanDetailsErrorIcon, personalLoanDetailsErrorText);
    }
    // Reached only after a break; id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
