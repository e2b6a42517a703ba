/*
 * Gives typed access to a generic home-buying panel: a title text, a primary action button and a
 * secondary action button. inflate puts the layout's views directly into the supplied parent and
 * binds that parent, so the parent becomes the binding's root. bind also works on any container
 * that already holds these children. Each child is required, and bind throws an exception naming
 * the first absent id instead of returning a partial binding.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class HomeBuyingGenericPanelBinding implements ViewBinding {
  /**
   * Whatever container bind received; on the inflate path, this is the caller's parent.
   */
  private final View rootView;

  public final Text16EmphasisLeft hbcGenericTitle;

  public final ButtonActionEmphasisCenter homeBuyingPrimaryCta;

  public final ButtonActionSubtleLeft homeBuyingSecondaryCta;

  private HomeBuyingGenericPanelBinding(View rootView,
      Text16EmphasisLeft hbcGenericTitle,
      ButtonActionEmphasisCenter homeBuyingPrimaryCta,
      ButtonActionSubtleLeft homeBuyingSecondaryCta) {
    this.rootView = rootView;
    this.hbcGenericTitle = hbcGenericTitle;
    this.homeBuyingPrimaryCta = homeBuyingPrimaryCta;
    this.homeBuyingSecondaryCta = homeBuyingSecondaryCta;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeBuyingGenericPanelBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A break skips the constructor and lands on the throw, with id left on the failed lookup. If
    // only homeBuyingSecondaryCta is missing, its id goes into the message.
    missingId: {
      id = AppResources.id.hbcGenericTitle;
      Text16EmphasisLeft hbcGenericTitle = ViewBindings.findChildViewById(rootView, id);
      if (hbcGenericTitle == null) {
        break missingId;
      }

      id = AppResources.id.homeBuyingPrimaryCta;
      ButtonActionEmphasisCenter homeBuyingPrimaryCta = ViewBindings.findChildViewById(rootView, id);
      if (homeBuyingPrimaryCta == null) {
        break missingId;
      }

      id = AppResources.id.homeBuyingSecondaryCta;
      ButtonActionSubtleLeft homeBuyingSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (homeBuyingSecondaryCta == null) {
        break missingId;
      }

      return new HomeBuyingGenericPanelBinding(rootView, hbcGenericTitle, homeBuyingPrimaryCta,
          homeBuyingSecondaryCta);
    }
    // Maps the int id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomeBuyingGenericPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejects a null parent before inflating, because the views need a container to be added to
    // and bound from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent so the lookups in bind can find them.
    inflater.inflate(AppResources.layout.home_buying_generic_panel, parent);
    return bind(parent);
  }
}
