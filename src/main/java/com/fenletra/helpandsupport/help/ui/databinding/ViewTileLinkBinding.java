/*
 * Wraps a layout whose root is itself the small subtle link button, so the binding makes no child
 * lookups.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.helpandsupport.help.ui.HelpUiResources;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;

public final class ViewTileLinkBinding implements ViewBinding {
  private final ButtonActionSmallSubtleLeft rootView;

  public final ButtonActionSmallSubtleLeft textLink;

  public static ViewTileLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTileLinkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the button root is returned to bind. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(HelpUiResources.layout.view_tile_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ButtonActionSmallSubtleLeft getRoot() {
    return rootView;
  }

  private ViewTileLinkBinding(ButtonActionSmallSubtleLeft rootView,
      ButtonActionSmallSubtleLeft textLink) {
    this.rootView = rootView;
    this.textLink = textLink;
  }

  public static ViewTileLinkBinding bind(View rootView) {
    // A null root is the only case checked here; a root of any other type fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textLink and the root are the same object, so getRoot() and textLink refer to one view.
    ButtonActionSmallSubtleLeft textLink = (ButtonActionSmallSubtleLeft) rootView;
    return new ViewTileLinkBinding((ButtonActionSmallSubtleLeft) rootView, textLink);
  }
}
