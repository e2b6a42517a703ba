/*
 * Gives typed access to a property panel's description text, title text and image. inflate adds
 * the layout's views straight into the given parent and then binds that parent, so getRoot returns
 * the caller's container rather than a new view. bind looks up each of the three children by id
 * and throws, naming the id, if any one is absent.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class HomeBuyingCompanionLayoutGenericPanelBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container bind received; on the inflate path, that
   * is the caller's parent.
   */
  private final View rootView;

  public final Text14SecondaryLeft propertyPanelDescription;

  public final Text16EmphasisLeft propertyPanelTitle;

  public final ImageView sharesImage;

  private HomeBuyingCompanionLayoutGenericPanelBinding(View rootView,
      Text14SecondaryLeft propertyPanelDescription,
      Text16EmphasisLeft propertyPanelTitle, ImageView sharesImage) {
    this.rootView = rootView;
    this.propertyPanelDescription = propertyPanelDescription;
    this.propertyPanelTitle = propertyPanelTitle;
    this.sharesImage = sharesImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeBuyingCompanionLayoutGenericPanelBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each break skips the constructor call and keeps id on the lookup that failed. For example,
    // if only the description is found, id equals the propertyPanelTitle id when control reaches
    // the throw.
    missingId: {
      id = AppResources.id.propertyPanelDescription;
      Text14SecondaryLeft propertyPanelDescription = ViewBindings.findChildViewById(rootView, id);
      if (propertyPanelDescription == null) {
        break missingId;
      }

      id = AppResources.id.propertyPanelTitle;
      Text16EmphasisLeft propertyPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyPanelTitle == null) {
        break missingId;
      }

      id = AppResources.id.sharesImage;
      ImageView sharesImage = ViewBindings.findChildViewById(rootView, id);
      if (sharesImage == null) {
        break missingId;
      }

      return new HomeBuyingCompanionLayoutGenericPanelBinding(rootView, propertyPanelDescription,
          propertyPanelTitle, sharesImage);
    }
    // Resolves the int id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomeBuyingCompanionLayoutGenericPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The views must be added to a real container, so a null parent fails at once with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which lets bind find them under
    // it in the next step.
    inflater.inflate(AppResources.layout.home_buying_companion_layout_generic_panel, parent);
    return bind(parent);
  }
}
