/*
 * Binds awards_hub_view_holder_disclaimer, whose root is itself the disclaimer TextView. As a
 * result, getRoot and disclaimerText return the same object.
 */
package com.fenletra.creditcardawards.awardshub.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.creditcardawards.awardshub.ui.R;

public final class AwardsHubViewHolderDisclaimerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same view as rootView, exposed under a name that describes its content.
   */
  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public static AwardsHubViewHolderDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardsHubViewHolderDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only when asked. In that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.awards_hub_view_holder_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  private AwardsHubViewHolderDisclaimerBinding(@NonNull TextView rootView,
      @NonNull TextView disclaimerText) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
  }

  @NonNull
  public static AwardsHubViewHolderDisclaimerBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is for a null root, and the message names just the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root means a layout whose root is not a TextView fails with a
    // ClassCastException, not a missing-id error.
    TextView disclaimerText = (TextView) rootView;

    return new AwardsHubViewHolderDisclaimerBinding((TextView) rootView, disclaimerText);
  }
}
