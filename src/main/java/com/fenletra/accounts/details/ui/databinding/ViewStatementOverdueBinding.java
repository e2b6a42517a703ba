/*
 * Binds the statement-overdue layout to typed references for its root ConstraintLayout, two
 * ImageViews and two text views. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * child by id and throws if any is absent, so a returned binding holds all four child views.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewStatementOverdueBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView chevronIcon;

  public final ImageView icon;

  public final Text16EmphasisLeft overdueAmount;

  public final Text14Left title;

  private ViewStatementOverdueBinding(ConstraintLayout rootView,
      ImageView chevronIcon, ImageView icon,
      Text16EmphasisLeft overdueAmount, Text14Left title) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.icon = icon;
    this.overdueAmount = overdueAmount;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewStatementOverdueBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root element have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  public static ViewStatementOverdueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it, and attaching is done
    // separately so that root stays the inflated view rather than the parent. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.view_statement_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStatementOverdueBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still naming
    // the view that was not found. For example, if icon is absent, id holds AppResources.Id.icon
    // when the break happens.
    missingId: {
      id = AppResources.Id.chevronIcon;
      ImageView chevronIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = AppResources.Id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Id.overdue_amount;
      Text16EmphasisLeft overdueAmount = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (overdueAmount == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      Text14Left title = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ViewStatementOverdueBinding((ConstraintLayout) rootView, chevronIcon, icon,
          overdueAmount, title);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
