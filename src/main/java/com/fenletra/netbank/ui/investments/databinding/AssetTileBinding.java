/*
 * Inflates the asset_tile layout and wraps its ConstraintLayout root with nine required child
 * references: an image view, two FlexboxLayout containers and six styled text views. inflate
 * builds the tree and optionally adds it to a parent before delegating to bind, and bind can also
 * be called on a root that was inflated elsewhere. bind walks the ids in a fixed order, stops at
 * the first one it cannot find and throws a NullPointerException carrying that resource's name, so
 * every field of a returned binding is non-null. The private constructor only stores what bind
 * found.
 */
package com.fenletra.netbank.ui.investments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;
import com.fenletra.netbank.ui.investments.R;
import com.google.android.flexbox.FlexboxLayout;

public final class AssetTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAssetPictogram;

  /**
   * Both FlexboxLayout fields are found by id like the text views; bind checks only that each id
   * exists somewhere under the root, not which container a text view sits in.
   */
  @NonNull
  public final FlexboxLayout layoutPrimaryValue;

  @NonNull
  public final FlexboxLayout layoutSecondaryValue;

  @NonNull
  public final Text14EmphasisRight txtAssetPrimaryValue;

  @NonNull
  public final Text14SecondaryLeft txtAssetPrimaryValueLabel;

  @NonNull
  public final Text14SecondaryRight txtAssetSecondaryValue;

  @NonNull
  public final Text14SecondaryLeft txtAssetSecondaryValueLabel;

  @NonNull
  public final Text14SecondaryLeft txtAssetSubTitle;

  @NonNull
  public final Text14EmphasisLeft txtAssetTitle;

  /**
   * With a null parent and no attaching, the root has no parent to build layout params from, so
   * its XML layout attributes are not applied until some container adds it.
   */
  @NonNull
  public static AssetTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false returns the inflated root itself, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.asset_tile, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AssetTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAssetPictogram, @NonNull FlexboxLayout layoutPrimaryValue,
      @NonNull FlexboxLayout layoutSecondaryValue,
      @NonNull Text14EmphasisRight txtAssetPrimaryValue,
      @NonNull Text14SecondaryLeft txtAssetPrimaryValueLabel,
      @NonNull Text14SecondaryRight txtAssetSecondaryValue,
      @NonNull Text14SecondaryLeft txtAssetSecondaryValueLabel,
      @NonNull Text14SecondaryLeft txtAssetSubTitle, @NonNull Text14EmphasisLeft txtAssetTitle) {
    this.rootView = rootView;
    this.imgAssetPictogram = imgAssetPictogram;
    this.layoutPrimaryValue = layoutPrimaryValue;
    this.layoutSecondaryValue = layoutSecondaryValue;
    this.txtAssetPrimaryValue = txtAssetPrimaryValue;
    this.txtAssetPrimaryValueLabel = txtAssetPrimaryValueLabel;
    this.txtAssetSecondaryValue = txtAssetSecondaryValue;
    this.txtAssetSecondaryValueLabel = txtAssetSecondaryValueLabel;
    this.txtAssetSubTitle = txtAssetSubTitle;
    this.txtAssetTitle = txtAssetTitle;
  }

  @NonNull
  public static AssetTileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the nine lookups, so on a break it names the view that was
    // missing. For example, if txtAssetSecondaryValue is absent, five lookups succeed, id holds
    // its resource id at the break, and the three remaining views are not checked.
    missingId: {
      id = R.id.imgAssetPictogram;
      AppCompatImageView imgAssetPictogram = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetPictogram == null) {
        break missingId;
      }

      id = R.id.layoutPrimaryValue;
      FlexboxLayout layoutPrimaryValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimaryValue == null) {
        break missingId;
      }

      id = R.id.layoutSecondaryValue;
      FlexboxLayout layoutSecondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondaryValue == null) {
        break missingId;
      }

      id = R.id.txtAssetPrimaryValue;
      Text14EmphasisRight txtAssetPrimaryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetPrimaryValue == null) {
        break missingId;
      }

      id = R.id.txtAssetPrimaryValueLabel;
      Text14SecondaryLeft txtAssetPrimaryValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetPrimaryValueLabel == null) {
        break missingId;
      }

      id = R.id.txtAssetSecondaryValue;
      Text14SecondaryRight txtAssetSecondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetSecondaryValue == null) {
        break missingId;
      }

      id = R.id.txtAssetSecondaryValueLabel;
      Text14SecondaryLeft txtAssetSecondaryValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetSecondaryValueLabel == null) {
        break missingId;
      }

      id = R.id.txtAssetSubTitle;
      Text14SecondaryLeft txtAssetSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetSubTitle == null) {
        break missingId;
      }

      id = R.id.txtAssetTitle;
      Text14EmphasisLeft txtAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child is found; a root of another type
      // throws a ClassCastException rather than the missing-view error.
      return new AssetTileBinding((ConstraintLayout) rootView, imgAssetPictogram,
          layoutPrimaryValue, layoutSecondaryValue, txtAssetPrimaryValue,
          txtAssetPrimaryValueLabel, txtAssetSecondaryValue, txtAssetSecondaryValueLabel,
          txtAssetSubTitle, txtAssetTitle);
    }
    // getResourceName converts the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
