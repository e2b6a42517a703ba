/*
 * Binds the empty_offer_history_view layout to a heading text and an info text found under its
 * ConstraintLayout root. bind throws a NullPointerException naming the first of the two ids it
 * cannot find. Otherwise the root is stored twice: once in the private root field returned by
 * getRoot, and once in the public rootView field.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.offershub.shoppinghub.ui.R;

public final class EmptyOfferHistoryViewBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Text20EmphasisCenter headingTextView;

  @NonNull
  public final Text16Center infoTextView;

  /**
   * Set from the same cast of the root as the root field, so callers can use either.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private EmptyOfferHistoryViewBinding(@NonNull ConstraintLayout root,
      @NonNull Text20EmphasisCenter headingTextView, @NonNull Text16Center infoTextView,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.headingTextView = headingTextView;
    this.infoTextView = infoTextView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyOfferHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOfferHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below throws.
    View root = inflater.inflate(R.layout.empty_offer_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOfferHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headingTextView;
      Text20EmphasisCenter headingTextView = (Text20EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      Text16Center infoTextView = (Text16Center) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // Here rootView is bind's View parameter, not the field. The local rootView1 takes the cast
      // because the parameter name is already in use.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // Both ConstraintLayout arguments come from the one rootView, so a root of another type
      // throws ClassCastException.
      return new EmptyOfferHistoryViewBinding((ConstraintLayout) rootView, headingTextView,
          infoTextView, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
