/*
 * Binds the eligible_card_view_header layout, a LinearLayout root holding one Text16Left
 * description, to typed fields. bind finds that view under the root or throws a
 * NullPointerException naming its id, and inflate builds the layout and then calls bind.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.offershub.shoppinghub.ui.R;

public final class EligibleCardViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text16Left descriptionTextView;

  private EligibleCardViewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Text16Left descriptionTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibleCardViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibleCardViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it below.
    View root = inflater.inflate(R.layout.eligible_card_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibleCardViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the error path is R.id.descriptionTextView.
    missingId: {
      id = R.id.descriptionTextView;
      Text16Left descriptionTextView = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EligibleCardViewHeaderBinding((LinearLayout) rootView, descriptionTextView);
    }
    // The message is the fixed prefix plus the full resource name of descriptionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
