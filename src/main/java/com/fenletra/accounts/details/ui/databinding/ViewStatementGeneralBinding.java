/*
 * Binds a layout with a ConstraintLayout root and four children, an amount text, a chevron image,
 * a due date text and a title, to typed fields. Both inflate overloads hand the new root to bind.
 * bind looks up the four ids in a fixed order and builds the binding only if all are present;
 * otherwise it throws, naming the first id it could not find.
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
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewStatementGeneralBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final Text16EmphasisLeft amount;

  public final ImageView chevronIcon;

  public final Text14SecondaryLeft dueDate;

  public final Text14Left title;

  private ViewStatementGeneralBinding(ConstraintLayout rootView, Text16EmphasisLeft amount,
      ImageView chevronIcon, Text14SecondaryLeft dueDate, Text14Left title) {
    this.rootView = rootView;
    this.amount = amount;
    this.chevronIcon = chevronIcon;
    this.dueDate = dueDate;
    this.title = title;
  }

  public static ViewStatementGeneralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStatementGeneralBinding inflate(
    LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; attaching, if asked for,
    // happens below.
    final View root = inflater.inflate(
      AppResources.layout.view_statement_general, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStatementGeneralBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is amount, chevronIcon, dueDate, title; if, for example, dueDate and title are
    // both absent, only dueDate is named, because the block is left at the first failure.
    missingId: {
      id = AppResources.Id.amount;
      // The cast fixes the required class; a view with this id but of another type throws
      // ClassCastException instead of reaching the missing-view error.
      Text16EmphasisLeft amount= (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = AppResources.Id.chevronIcon;
      ImageView chevronIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = AppResources.Id.dueDate;
      Text14SecondaryLeft dueDate = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      Text14Left title = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child was found by this point, so the cast of rootView to ConstraintLayout is the
      // only remaining step that can fail.
      return new ViewStatementGeneralBinding((ConstraintLayout) rootView, amount, chevronIcon,
          dueDate, title);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
