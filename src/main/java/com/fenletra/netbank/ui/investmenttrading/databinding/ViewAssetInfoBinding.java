/*
 * Binds the asset info layout's three views to typed fields: a pictogram image, a primary name
 * text and a secondary name text. inflate adds the layout's views to a given parent and passes
 * that parent to bind. bind looks each view up by id and builds the binding only if all three are
 * found; otherwise it throws, naming the first id it could not find. The fields are final and set
 * once in the private constructor, so a built binding always holds all three views.
 */
package com.fenletra.netbank.ui.investmenttrading.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.investmenttrading.InvestmentTradingResources;

public final class ViewAssetInfoBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView assetPictogram;

    @NonNull
    private final View rootView;

    /**
     * The primary title of the asset.
     */
    @NonNull
    public final Text20EmphasisLeft txtAssetPrimaryName;

    /**
     * The secondary title of the asset.
     */
    @NonNull
    public final Text16SecondaryLeft txtAssetSecondaryName;

    /**
     * Called only from bind after every lookup has succeeded, so none of the view fields is ever
     * null.
     */
    private ViewAssetInfoBinding(@NonNull View rootView,
                                 @NonNull AppCompatImageView assetPictogram,
                                 @NonNull Text20EmphasisLeft txtAssetPrimaryName,
                                 @NonNull Text16SecondaryLeft txtAssetSecondaryName) {
      this.rootView = rootView;
      this.assetPictogram = assetPictogram;
      this.txtAssetPrimaryName = txtAssetPrimaryName;
      this.txtAssetSecondaryName = txtAssetSecondaryName;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewAssetInfoBinding bind(@NonNull View rootView) {
      // The id of the last looked-up view is reported if any required view is missing.
      int id;
      // Each step stores the id before its lookup, so breaking out of this block leaves id naming
      // the view that was not found. For example, if the pictogram is found but the primary name
      // is not, the message names the txtAssetPrimaryName resource.
      missingId: {
        id = InvestmentTradingResources.ViewIds.assetPictogram;
        AppCompatImageView assetPictogram = ViewBindings.findChildViewById(rootView, id);
        if (assetPictogram == null) {
          break missingId;
        }

        id = InvestmentTradingResources.ViewIds.txtAssetPrimaryName;
        Text20EmphasisLeft txtAssetPrimaryName = ViewBindings.findChildViewById(rootView, id);
        if (txtAssetPrimaryName == null) {
          break missingId;
        }

        id = InvestmentTradingResources.ViewIds.txtAssetSecondaryName;
        Text16SecondaryLeft txtAssetSecondaryName = ViewBindings.findChildViewById(rootView, id);
        if (txtAssetSecondaryName == null) {
          break missingId;
        }

        return new ViewAssetInfoBinding(rootView, assetPictogram, txtAssetPrimaryName,
            txtAssetSecondaryName);
      }
      // Turns the numeric id into its resource name so the exception message is readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // With a non-null parent, the two-argument inflate attaches the layout's views to parent.
      // bind therefore searches parent, and getRoot returns parent itself rather than a separate
      // layout root.
      inflater.inflate(InvestmentTradingResources.layout.view_asset_info, parent);
      return bind(parent);
    }
}
