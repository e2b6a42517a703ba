/*
 * Keeps direct references to the five child views of the offset account item layout, whose root is
 * a ConstraintLayout, so callers read fields instead of repeating id lookups. An instance comes
 * from one of the inflate overloads, which build the layout and hand its root to bind, or from
 * calling bind directly on a root that is already inflated. bind looks up each view by id in a
 * fixed order and never builds a partial binding: it throws as soon as one view is absent.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

@SuppressWarnings("all")
public final class OffsetAccountViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14EmphasisLeft accountNameText;

  @NonNull
  public final Text14SecondaryLeft accountNumberAndBsbText;

  @NonNull
  public final Text14SecondaryLeft accountNumberText;

  @NonNull
  public final Text14EmphasisRight balanceText;

  @NonNull
  public final Divider divider;

  private OffsetAccountViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisLeft accountNameText,
      @NonNull Text14SecondaryLeft accountNumberAndBsbText,
      @NonNull Text14SecondaryLeft accountNumberText, @NonNull Text14EmphasisRight balanceText,
      @NonNull Divider divider) {
    this.rootView = rootView;
    this.accountNameText = accountNameText;
    this.accountNumberAndBsbText = accountNumberAndBsbText;
    this.accountNumberText = accountNumberText;
    this.balanceText = balanceText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffsetAccountViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffsetAccountViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.offset_account_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffsetAccountViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order: if accountNameText is found but accountNumberAndBsbText is
    // not, id still holds R.id.accountNumberAndBsbText at the break, and accountNumberText,
    // balanceText and divider are never looked up.
    missingId: {
      id = R.id.accountNameText;
      Text14EmphasisLeft accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.accountNumberAndBsbText;
      Text14SecondaryLeft accountNumberAndBsbText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberAndBsbText == null) {
        break missingId;
      }

      id = R.id.accountNumberText;
      Text14SecondaryLeft accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.balanceText;
      Text14EmphasisRight balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new OffsetAccountViewItemBinding((ConstraintLayout) rootView, accountNameText,
          accountNumberAndBsbText, accountNumberText, balanceText, divider);
    }
    // Reached only through a break, so id is the first missing view; turning it into its full
    // resource name makes the message name that view, for example one ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
