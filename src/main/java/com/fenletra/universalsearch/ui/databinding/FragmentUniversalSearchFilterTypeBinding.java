/*
 * Binds the transaction-type filter layout: a LinearLayout root with a Text14Left helpText, two
 * TileCheckbox tiles named incoming and outgoing, and the ImageViews incomingPictogram and
 * outgoingPictogram. The inflate overloads inflate the layout without letting the inflater attach
 * it, add it to the parent if asked, and then call bind. bind resolves the five children in
 * declaration order and stores the root a second time as rootContainer. Any child it cannot find
 * ends in an exception that names that child's resource ID.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.tile.TileCheckbox;
import com.fenletra.universalsearch.ui.AppResources;

public final class FragmentUniversalSearchFilterTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text14Left helpText;

  public final TileCheckbox incoming;

  public final ImageView incomingPictogram;

  public final TileCheckbox outgoing;

  public final ImageView outgoingPictogram;

  public final LinearLayout rootContainer;

  /**
   * rootView and rootContainer are the same LinearLayout, and getRoot returns rootView.
   */
  private FragmentUniversalSearchFilterTypeBinding(LinearLayout rootView,
      Text14Left helpText, TileCheckbox incoming,
      ImageView incomingPictogram, TileCheckbox outgoing,
      ImageView outgoingPictogram, LinearLayout rootContainer) {
    this.rootView = rootView;
    this.helpText = helpText;
    this.incoming = incoming;
    this.incomingPictogram = incomingPictogram;
    this.outgoing = outgoing;
    this.outgoingPictogram = outgoingPictogram;
    this.rootContainer = rootContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentUniversalSearchFilterTypeBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root comes back detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  public static FragmentUniversalSearchFilterTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater returning the layout root, which is what bind needs;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_universal_search_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUniversalSearchFilterTypeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the lookup that failed. With helpText and incoming present but
    // incomingPictogram absent, id is AppResources.IdResources.incomingPictogram, and outgoing is
    // never searched.
    missingId: {
      id = AppResources.IdResources.helpText;
      Text14Left helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = AppResources.IdResources.incoming;
      TileCheckbox incoming = ViewBindings.findChildViewById(rootView, id);
      if (incoming == null) {
        break missingId;
      }

      id = AppResources.IdResources.incomingPictogram;
      ImageView incomingPictogram = ViewBindings.findChildViewById(rootView, id);
      if (incomingPictogram == null) {
        break missingId;
      }

      id = AppResources.IdResources.outgoing;
      TileCheckbox outgoing = ViewBindings.findChildViewById(rootView, id);
      if (outgoing == null) {
        break missingId;
      }

      id = AppResources.IdResources.outgoingPictogram;
      ImageView outgoingPictogram = ViewBindings.findChildViewById(rootView, id);
      if (outgoingPictogram == null) {
        break missingId;
      }

      // The root is cast only after all five children resolve, so a root of another type throws
      // ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new FragmentUniversalSearchFilterTypeBinding((LinearLayout) rootView, helpText,
          incoming, incomingPictogram, outgoing, outgoingPictogram, rootContainer);
    }
    // The resource name of the failed ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
