/*
 * Binds awards_hub_view_holder_qff_zero_point, whose root is a single TextView exposed both as
 * getRoot and as qffOptedInText.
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

public final class AwardsHubViewHolderQffZeroPointBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, not a child inside it.
   */
  @NonNull
  public final TextView qffOptedInText;

  @NonNull
  public static AwardsHubViewHolderQffZeroPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardsHubViewHolderQffZeroPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A true attachToParent adds the view afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.awards_hub_view_holder_qff_zero_point, parent, false);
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

  private AwardsHubViewHolderQffZeroPointBinding(@NonNull TextView rootView,
      @NonNull TextView qffOptedInText) {
    this.rootView = rootView;
    this.qffOptedInText = qffOptedInText;
  }

  @NonNull
  public static AwardsHubViewHolderQffZeroPointBinding bind(@NonNull View rootView) {
    // There is no child lookup, so a null root is the only case given its own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly. A layout with another root type throws a ClassCastException.
    TextView qffOptedInText = (TextView) rootView;

    return new AwardsHubViewHolderQffZeroPointBinding((TextView) rootView, qffOptedInText);
  }
}
