/*
 * Binds the views of the fragment_change_category layout to typed fields, so the fragment can
 * reach its divider, money-transfer tip container, tip text and recycler view without repeated
 * lookups. inflate builds the layout, optionally attaches it to a parent, then hands it to bind.
 * bind looks up each required child in turn and throws if any is absent, and it casts the root, so
 * the root must be a LinearLayout.
 */
package com.fenletra.recategorisation.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.recategorisation.ui.UiResources;

public final class FragmentChangeCategoryBinding implements ViewBinding {
  private final LinearLayout rootView_;

  public final View divider;

  public final ConstraintLayout moneyTransferTip;

  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView_ and getRoot, because bind passes the root cast to
   * LinearLayout for both. No child with the root_view id is searched for.
   */
  public final LinearLayout rootView;

  public final Text16SecondaryCenter tipText;

  private FragmentChangeCategoryBinding(LinearLayout rootView_,
      View divider, ConstraintLayout moneyTransferTip,
      RecyclerView recyclerView, LinearLayout rootView,
      Text16SecondaryCenter tipText) {
    this.rootView_ = rootView_;
    this.divider = divider;
    this.moneyTransferTip = moneyTransferTip;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static FragmentChangeCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangeCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the root gets layout params from
    // the parent while the returned view is the layout itself. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(UiResources.layout.fragment_change_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChangeCategoryBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this block therefore leaves id
    // naming the first missing view, and the error message reports that name.
    missingId: {
      id = UiResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = UiResources.ViewIds.moneyTransferTip;
      ConstraintLayout moneyTransferTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTransferTip == null) {
        break missingId;
      }

      id = UiResources.ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout rootLayoutBinding = (LinearLayout) rootView;

      id = UiResources.ViewIds.tipText;
      Text16SecondaryCenter tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new FragmentChangeCategoryBinding((LinearLayout) rootView, divider,
          moneyTransferTip, recyclerView, rootLayoutBinding, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
