/*
 * Binds awards_hub_view_holder_points_display: a LinearLayout root holding a loyalty icon, a
 * points text and a qff_opted_in_text text. inflate passes the unattached root to bind, which
 * resolves the three children in order and throws on the first one missing. The root must be a
 * LinearLayout for the final cast.
 */
package com.fenletra.creditcardawards.awardshub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.creditcardawards.awardshub.ui.R;

public final class AwardsHubViewHolderPointsDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loyaltyIcon;

  @NonNull
  public final TextView pointsText;

  /**
   * A child view here, whereas in the qff zero-point binding a field of the same name is that
   * layout's root.
   */
  @NonNull
  public final TextView qffOptedInText;

  @NonNull
  public static AwardsHubViewHolderPointsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardsHubViewHolderPointsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true it calls addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.awards_hub_view_holder_points_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private AwardsHubViewHolderPointsDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loyaltyIcon, @NonNull TextView pointsText,
      @NonNull TextView qffOptedInText) {
    this.rootView = rootView;
    this.loyaltyIcon = loyaltyIcon;
    this.pointsText = pointsText;
    this.qffOptedInText = qffOptedInText;
  }

  @NonNull
  public static AwardsHubViewHolderPointsDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go loyalty_icon, points_text, qff_opted_in_text. For example, if only
    // qff_opted_in_text is missing, the first two pass and the exception names qff_opted_in_text.
    missingId: {
      id = R.id.loyalty_icon;
      ImageView loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }

      id = R.id.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.qff_opted_in_text;
      TextView qffOptedInText = ViewBindings.findChildViewById(rootView, id);
      if (qffOptedInText == null) {
        break missingId;
      }

      // Runs only after all three children are found. A root of another type then fails with a
      // ClassCastException.
      return new AwardsHubViewHolderPointsDisplayBinding((LinearLayout) rootView, loyaltyIcon,
          pointsText, qffOptedInText);
    }
    // Names the first missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
