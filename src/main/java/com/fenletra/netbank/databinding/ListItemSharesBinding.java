/*
 * Binds a share list row. The row has an asset name, a percentage image, two LinearLayouts named
 * line1 and line2, and four labels. inflate builds R.layout.list_item_shares, and bind resolves
 * eight required children in order before it builds the binding around the LinearLayout root.
 * Every field refers into the same inflated root, so one binding serves one row.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.R;

public final class ListItemSharesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * line1 and line2 are bound as containers in their own right. The labels are separate fields,
   * found by searching from the root, not through these containers.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final ImageView percentageAsset;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtLine1Label;

  @NonNull
  public final TextView txtLine1Label2;

  @NonNull
  public final TextView txtLine2Label;

  @NonNull
  public final TextView txtLine2Label2;

  private ListItemSharesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull ImageView percentageAsset,
      @NonNull TextView txtAssetName, @NonNull TextView txtLine1Label,
      @NonNull TextView txtLine1Label2, @NonNull TextView txtLine2Label,
      @NonNull TextView txtLine2Label2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.percentageAsset = percentageAsset;
    this.txtAssetName = txtAssetName;
    this.txtLine1Label = txtLine1Label;
    this.txtLine1Label2 = txtLine1Label2;
    this.txtLine2Label = txtLine2Label;
    this.txtLine2Label2 = txtLine2Label2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSharesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is returned detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate keeps the returned view as the row root rather than the parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.list_item_shares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSharesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      // Eight checks run in sequence: line1, line2, percentage_asset, txtAssetName, then the four
      // labels. For example, if line2 is missing, id is R.id.line2 and no later view is looked up.
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.percentage_asset;
      ImageView percentageAsset = ViewBindings.findChildViewById(rootView, id);
      if (percentageAsset == null) {
        break missingId;
      }

      id = R.id.txtAssetName;
      TextView txtAssetName = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetName == null) {
        break missingId;
      }

      // The label ids use underscores while txtAssetName does not. Each R.id name must match the
      // layout exactly, or the lookup returns null and bind throws.
      id = R.id.txt_line1_label;
      TextView txtLine1Label = ViewBindings.findChildViewById(rootView, id);
      if (txtLine1Label == null) {
        break missingId;
      }

      id = R.id.txt_line1_label2;
      TextView txtLine1Label2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine1Label2 == null) {
        break missingId;
      }

      id = R.id.txt_line2_label;
      TextView txtLine2Label = ViewBindings.findChildViewById(rootView, id);
      if (txtLine2Label == null) {
        break missingId;
      }

      id = R.id.txt_line2_label2;
      TextView txtLine2Label2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine2Label2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found.
      return new ListItemSharesBinding((LinearLayout) rootView, line1, line2, percentageAsset,
          txtAssetName, txtLine1Label, txtLine1Label2, txtLine2Label, txtLine2Label2);
    }
    // id holds the id of the failed lookup, resolved to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
