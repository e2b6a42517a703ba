/*
 * Binds the activity_tokenisation_no_eligible_view layout's RelativeLayout root, its button and
 * its title text to final fields. inflate builds the tree and passes the root to bind. bind finds
 * each child by id and creates the binding only when both children exist; otherwise it throws,
 * naming the first id that was not found.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationNoEligibleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter okButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only source of instances, and every field it sets is non-null.
   */
  private ActivityTokenisationNoEligibleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonActionEmphasisCenter okButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationNoEligibleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenisationNoEligibleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_tokenisation_no_eligible_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationNoEligibleViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // ok_button is checked before title, so if both are missing the message names ok_button.
      id = R.id.ok_button;
      ButtonActionEmphasisCenter okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups succeed, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new ActivityTokenisationNoEligibleViewBinding((RelativeLayout) rootView, okButton,
          title);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
