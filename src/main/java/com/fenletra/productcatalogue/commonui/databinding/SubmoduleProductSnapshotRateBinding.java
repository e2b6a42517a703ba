/*
 * Binds the submodule_product_snapshot_rate layout, a LinearLayout root with a rate name view and
 * a rate percentage view. Both inflate overloads end in bind, which checks rate_name and then
 * rate_percentage and throws naming the first one not found.
 * SubmoduleProductSnapshotRateHighlightBinding reuses this bind on each of its two rate items, so
 * these checks also apply to that layout.
 */
package com.fenletra.productcatalogue.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.productcatalogue.commonui.R;

public final class SubmoduleProductSnapshotRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The casts in bind throw ClassCastException if the layout gives rate_name or rate_percentage to
   * a view of another type.
   */
  @NonNull
  public final Text14Left rateName;

  @NonNull
  public final Text20EmphasisLeft ratePercentage;

  @NonNull
  public static SubmoduleProductSnapshotRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleProductSnapshotRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submodule_product_snapshot_rate, parent, false);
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

  private SubmoduleProductSnapshotRateBinding(@NonNull LinearLayout rootView,
      @NonNull Text14Left rateName, @NonNull Text20EmphasisLeft ratePercentage) {
    this.rootView = rootView;
    this.rateName = rateName;
    this.ratePercentage = ratePercentage;
  }

  @NonNull
  public static SubmoduleProductSnapshotRateBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // rate_name is checked first: with both children absent, only rate_name appears in the
    // message.
    missingId: {
      Text14Left rateName = (Text14Left) ViewBindings.findChildViewById(rootView, R.id.rate_name);
      if (rateName == null) {
        id = R.id.rate_name;
        break missingId;
      }

      Text20EmphasisLeft ratePercentage = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, R.id.rate_percentage);
      if (ratePercentage == null) {
        id = R.id.rate_percentage;
        break missingId;
      }

      // This is reached only when both lookups returned non-null, and the root must still be a
      // LinearLayout for this cast.
      return new SubmoduleProductSnapshotRateBinding((LinearLayout) rootView, rateName,
          ratePercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
