/*
 * Binds the docs info link text layout, a ConstraintLayout holding one required Text16Left label.
 * inflate creates the view tree detached, optionally adds it to the parent, and calls bind. bind
 * looks up the label by id and either returns the binding or throws when the label is absent.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.investmenttradingorigination.Resources2;

public final class DocsInfoLinkTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16Left labelView;

  private DocsInfoLinkTextBinding(ConstraintLayout rootView,
      Text16Left labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DocsInfoLinkTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DocsInfoLinkTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Resources2.layout.docs_info_link_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DocsInfoLinkTextBinding bind(View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is set before the lookup so that the error path after the labelled block can name the
      // view that was not found.
      id = Resources2.Id.labelView;
      Text16Left labelView = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new DocsInfoLinkTextBinding((ConstraintLayout) rootView, labelView);
    }
    // Reached only through break. getResourceName turns the numeric id into its resource name for
    // the message, so a missing label is reported by name and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
