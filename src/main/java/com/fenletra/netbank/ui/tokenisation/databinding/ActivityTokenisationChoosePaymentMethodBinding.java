/*
 * Binds the payment-method choice layout, with a RelativeLayout root, to six typed fields found by
 * ID. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * returns a binding only when all six children exist. Otherwise it throws a NullPointerException
 * naming the first missing ID in lookup order.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationChoosePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainHeading;

  @NonNull
  public final View mainHeadingDivider;

  /**
   * The type ButtonActionEmphasisCenter is enforced only by the assignment cast in bind. A view of
   * another class under this ID fails with a ClassCastException there.
   */
  @NonNull
  public final ButtonActionEmphasisCenter next;

  @NonNull
  public final LinearLayout selections;

  /**
   * view5 and view8 are held as plain View, so bind only checks that they exist and never fails on
   * their class.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view8;

  private ActivityTokenisationChoosePaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mainHeading, @NonNull View mainHeadingDivider,
      @NonNull ButtonActionEmphasisCenter next, @NonNull LinearLayout selections,
      @NonNull View view5, @NonNull View view8) {
    this.rootView = rootView;
    this.mainHeading = mainHeading;
    this.mainHeadingDivider = mainHeadingDivider;
    this.next = next;
    this.selections = selections;
    this.view5 = view5;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationChoosePaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenisationChoosePaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tokenisation_choose_payment_method, parent, false);
    // Attaches manually after inflating so the root handed to bind stays the layout's top view. A
    // null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationChoosePaymentMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order runs main_heading, main_heading_divider, next, selections, view5, view8. For
    // example, with both next and view8 absent, next is reported.
    missingId: {
      id = R.id.main_heading;
      TextView mainHeading = ViewBindings.findChildViewById(rootView, id);
      if (mainHeading == null) {
        break missingId;
      }

      id = R.id.main_heading_divider;
      View mainHeadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainHeadingDivider == null) {
        break missingId;
      }

      id = R.id.next;
      ButtonActionEmphasisCenter next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.selections;
      LinearLayout selections = ViewBindings.findChildViewById(rootView, id);
      if (selections == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast fails with a ClassCastException
      // unless the top view is a RelativeLayout.
      return new ActivityTokenisationChoosePaymentMethodBinding((RelativeLayout) rootView,
          mainHeading, mainHeadingDivider, next, selections, view5, view8);
    }
    // Converts the last tried numeric ID into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
