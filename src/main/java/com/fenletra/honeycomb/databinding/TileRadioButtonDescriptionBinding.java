/*
 * Gives typed access to the tile_radio_button_description layout: a ConstraintLayout root with a
 * secondary description text, an emphasised label and a radio button. The inflate overloads
 * produce the tree and defer to bind. bind resolves the three children in a fixed order and throws
 * a NullPointerException for the first absent one; the private constructor only stores what bind
 * found.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.selection.RadioButton;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class TileRadioButtonDescriptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14SecondaryLeft descriptionView;

  public final Text16EmphasisLeft labelView;

  public final RadioButton radioButtonView;

  private TileRadioButtonDescriptionBinding(ConstraintLayout rootView,
      Text14SecondaryLeft descriptionView, Text16EmphasisLeft labelView,
      RadioButton radioButtonView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.labelView = labelView;
    this.radioButtonView = radioButtonView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TileRadioButtonDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TileRadioButtonDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.tile_radio_button_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TileRadioButtonDescriptionBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The order decides the error. If descriptionView and labelView are both absent, id is still
      // R.id.descriptionView when the block breaks, so that name is reported.
      id = R.id.descriptionView;
      Text14SecondaryLeft descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.labelView;
      Text16EmphasisLeft labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.radioButtonView;
      RadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonView == null) {
        break missingId;
      }

      return new TileRadioButtonDescriptionBinding((ConstraintLayout) rootView, descriptionView,
          labelView, radioButtonView);
    }
    // getResourceName returns the package:type/entry form of id, and that form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
