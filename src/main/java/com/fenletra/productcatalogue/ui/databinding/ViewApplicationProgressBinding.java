/*
 * Binds an application progress layout with a LinearLayout root, exposing an
 * ApplicationProgressView, a CardView, a title and the root itself. Inflate builds the tree and
 * hands the root to bind. Bind checks applicationReminder, applicationReminderCardContainer and
 * title in that order and throws a NullPointerException naming the first one missing. The root is
 * exposed twice, through getRoot and as applicationReminderContainer.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.widget.ApplicationProgressView;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

public final class ViewApplicationProgressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ApplicationProgressView applicationReminder;

  public final CardView applicationReminderCardContainer;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking it up.
   */
  public final LinearLayout applicationReminderContainer;

  public final Text16EmphasisLeft title;

  public static ViewApplicationProgressBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ViewApplicationProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and the addView below does it instead; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(ProductCatalogueResources.layout.view_application_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewApplicationProgressBinding bind(View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = ProductCatalogueResources.Ids.applicationReminder;
      ApplicationProgressView applicationReminder = (ApplicationProgressView) ViewBindings.findChildViewById(rootView, id);
      if (applicationReminder == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.applicationReminderCardContainer;
      CardView applicationReminderCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (applicationReminderCardContainer == null) {
        break missingId;
      }

      // Taking the root needs no ID, so this step cannot break out. A root that is not a
      // LinearLayout throws a ClassCastException here instead of the missing-ID error.
      LinearLayout applicationReminderContainer = (LinearLayout) rootView;

      id = ProductCatalogueResources.Ids.title;
      Text16EmphasisLeft title = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewApplicationProgressBinding((LinearLayout) rootView, applicationReminder,
          applicationReminderCardContainer, applicationReminderContainer, title);
    }
    // Reached only through a break; id then names the absent child, for example title when the
    // first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewApplicationProgressBinding(LinearLayout rootView,
      ApplicationProgressView applicationReminder,
      CardView applicationReminderCardContainer,
      LinearLayout applicationReminderContainer, Text16EmphasisLeft title) {
    this.rootView = rootView;
    this.applicationReminder = applicationReminder;
    this.applicationReminderCardContainer = applicationReminderCardContainer;
    this.applicationReminderContainer = applicationReminderContainer;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
