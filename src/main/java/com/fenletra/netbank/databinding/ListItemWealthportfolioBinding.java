/*
 * Wraps the wealth portfolio list-item layout, exposing its RelativeLayout root, an asset-type
 * ImageView, two asset text views and a DonutChartView. inflate builds the tree and forwards it to
 * bind. bind checks the four required children in a fixed order and calls the private constructor
 * only when all are present. The root view itself fills two of the fields.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.widget.DonutChartView;

public final class ListItemWealthportfolioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAssetType;

  @NonNull
  public final Text20Left txtAssetName;

  @NonNull
  public final Text16Left txtAssetValue;

  @NonNull
  public final DonutChartView txtPercentageAsset;

  @NonNull
  public final RelativeLayout wealthListItem;

  @NonNull
  public static ListItemWealthportfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWealthportfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_wealthportfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ListItemWealthportfolioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAssetType, @NonNull Text20Left txtAssetName,
      @NonNull Text16Left txtAssetValue, @NonNull DonutChartView txtPercentageAsset,
      @NonNull RelativeLayout wealthListItem) {
    this.rootView = rootView;
    this.imgAssetType = imgAssetType;
    this.txtAssetName = txtAssetName;
    this.txtAssetValue = txtAssetValue;
    this.txtPercentageAsset = txtPercentageAsset;
    this.wealthListItem = wealthListItem;
  }

  @NonNull
  public static ListItemWealthportfolioBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to the ID just tried, so the order of the checks
    // decides which ID the exception names; with imgAssetType and txtAssetValue both absent,
    // imgAssetType is the one reported.
    missingId: {
      id = R.id.imgAssetType;
      ImageView imgAssetType = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetType == null) {
        break missingId;
      }

      id = R.id.txtAssetName;
      Text20Left txtAssetName = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetName == null) {
        break missingId;
      }

      id = R.id.txtAssetValue;
      Text16Left txtAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetValue == null) {
        break missingId;
      }

      // The lookup result is cast to DonutChartView on assignment, so a view of another type
      // carrying this ID throws a ClassCastException instead of reaching the break.
      id = R.id.txtPercentage_asset;
      DonutChartView txtPercentageAsset = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentageAsset == null) {
        break missingId;
      }

      // wealthListItem is not searched for: it is the root view itself, so this field and
      // getRoot() return the same object, and the cast fails if the root is not a RelativeLayout.
      RelativeLayout wealthListItem = (RelativeLayout) rootView;

      return new ListItemWealthportfolioBinding((RelativeLayout) rootView, imgAssetType,
          txtAssetName, txtAssetValue, txtPercentageAsset, wealthListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
