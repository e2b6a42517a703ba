/*
 * Binds the age-group data-source item's title and two text fields to typed fields, with a
 * LinearLayout root. The inflate overloads end in bind, which finds all three children by ID
 * before the private constructor runs. The first one it cannot find stops construction with an
 * exception naming that resource. dataDetails and dataSourceInfo share the type Text14Left, so
 * only their IDs tell them apart.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ItemAgeGroupDetailsDataSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14Left dataDetails;

  @NonNull
  public final Text14Left dataSourceInfo;

  @NonNull
  public final Text14EmphasisLeft dataSourceTitle;

  /**
   * Private; the only caller is bind, after every child was found.
   */
  private ItemAgeGroupDetailsDataSourceBinding(@NonNull LinearLayout rootView,
      @NonNull Text14Left dataDetails, @NonNull Text14Left dataSourceInfo,
      @NonNull Text14EmphasisLeft dataSourceTitle) {
    this.rootView = rootView;
    this.dataDetails = dataDetails;
    this.dataSourceInfo = dataSourceInfo;
    this.dataSourceTitle = dataSourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeGroupDetailsDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeGroupDetailsDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater can build the root's layout params; attachToRoot
    // stays false.
    View root = inflater.inflate(AppResources.layout.item_age_group_details_data_source, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeGroupDetailsDataSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out with id still naming that view. Falling through to the
    // return means all three were found.
    missingId: {
      id = AppResources.ViewIds.dataDetails;
      Text14Left dataDetails = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (dataDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dataSourceInfo;
      Text14Left dataSourceInfo = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (dataSourceInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dataSourceTitle;
      Text14EmphasisLeft dataSourceTitle = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (dataSourceTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all children
      // are found.
      return new ItemAgeGroupDetailsDataSourceBinding((LinearLayout) rootView, dataDetails,
          dataSourceInfo, dataSourceTitle);
    }
    // For example, with dataSourceInfo absent, dataDetails passes and the second lookup breaks, so
    // the message carries dataSourceInfo's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
