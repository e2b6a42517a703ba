/*
 * Binds the description text and image of the ineligible_item_view layout, which is inflated
 * straight into a caller's parent. inflate requires a non-null parent, adds the layout to it and
 * binds that parent, so getRoot returns the parent. bind finds the description first, then the
 * image, and throws a NullPointerException naming the first one missing.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class IneligibleItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Text14SecondaryLeft ineligibleItemDescription;

  /**
   * A plain ImageView; bind casts whatever view carries this id, so a view of another class there
   * raises ClassCastException.
   */
  @NonNull
  public final ImageView ineligibleItemImage;

  private IneligibleItemViewBinding(@NonNull View rootView,
      @NonNull Text14SecondaryLeft ineligibleItemDescription, @NonNull ImageView ineligibleItemImage) {
    this.rootView = rootView;
    this.ineligibleItemDescription = ineligibleItemDescription;
    this.ineligibleItemImage = ineligibleItemImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IneligibleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; the returned view is dropped and bind searches parent for the added
    // views.
    inflater.inflate(AppResources.layout.ineligible_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IneligibleItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first so the throw below reports the missing one; the image is
    // searched only once the description is found.
    missingId: {
      id = AppResources.id.ineligibleItemDescription;
      Text14SecondaryLeft ineligibleItemDescription = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (ineligibleItemDescription == null) {
        break missingId;
      }

      id = AppResources.id.ineligibleItemImage;
      ImageView ineligibleItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ineligibleItemImage == null) {
        break missingId;
      }

      return new IneligibleItemViewBinding(rootView, ineligibleItemDescription, ineligibleItemImage);
    }
    // Reached only through a break, with id still holding the missing view's id, which
    // getResourceName turns into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
