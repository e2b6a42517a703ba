/*
 * Gives typed access to nine child views of the fragment_account_opening layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree from R.layout.fragment_account_opening,
 * optionally add it to a parent, and end in bind(). bind() looks up each child by id in turn and
 * calls the private constructor only when all nine are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so a binding never holds a null view.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.R;

public final class FragmentAccountOpeningBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text16Left body;

  public final LinearLayout detailsView;

  public final TemplateResultViewAbstractView errorView;

  public final ImageView iconAccount;

  public final ButtonActionSubtleLeft moreInfoBtn;

  public final RecyclerView productList;

  public final ScrollView productListRootView;

  public final Text24EmphasisLeft title;

  public final Toolbar toolbar;

  /**
   * This constructor is private, and bind() is its only caller, after every argument has passed
   * its null check.
   */
  private FragmentAccountOpeningBinding(LinearLayout rootView, Text16Left body,
      LinearLayout detailsView, TemplateResultViewAbstractView errorView,
      ImageView iconAccount, ButtonActionSubtleLeft moreInfoBtn,
      RecyclerView productList, ScrollView productListRootView,
      Text24EmphasisLeft title, Toolbar toolbar) {
    this.rootView = rootView;
    this.body = body;
    this.detailsView = detailsView;
    this.errorView = errorView;
    this.iconAccount = iconAccount;
    this.moreInfoBtn = moreInfoBtn;
    this.productList = productList;
    this.productListRootView = productListRootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no ViewGroup to build layout parameters from, so the
   * root's own layout_ attributes are dropped and nothing is attached.
   */
  public static FragmentAccountOpeningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAccountOpeningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false on purpose, because passing true would make inflate return parent
    // instead of the new root, and bind() would then search the wrong view; parent is still passed
    // so that its layout parameters apply.
    View root = inflater.inflate(R.layout.fragment_account_opening, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAccountOpeningBinding bind(View rootView) {
    // Each lookup jumps out of the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in a fixed order, from body first to toolbar last, so only the earliest
      // missing view is reported; for example, with both title and toolbar absent, the message
      // names title.
      id = R.id.body;
      Text16Left body = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.detailsView;
      LinearLayout detailsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TemplateResultViewAbstractView errorView = (TemplateResultViewAbstractView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iconAccount;
      ImageView iconAccount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconAccount == null) {
        break missingId;
      }

      id = R.id.moreInfoBtn;
      ButtonActionSubtleLeft moreInfoBtn = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (moreInfoBtn == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.productListRootView;
      ScrollView productListRootView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (productListRootView == null) {
        break missingId;
      }

      id = R.id.title;
      Text24EmphasisLeft title = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a layout with
      // another root type fails here with ClassCastException, not with the missing-view error.
      return new FragmentAccountOpeningBinding((LinearLayout) rootView, body, detailsView,
          errorView, iconAccount, moreInfoBtn, productList, productListRootView, title, toolbar);
    }
    // Converts the numeric id back to its package:id/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
