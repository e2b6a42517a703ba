/*
 * Gives typed access to the fragment_commsec_transaction_details_placeholder layout, a
 * LinearLayout holding a divider, four text placeholders and a round image placeholder.
 * FragmentCommsecTransactionDetailsBinding.bind passes its placeholder view to this bind, and
 * inflate can also build the layout standalone. Either way, bind checks the six children in a
 * fixed order and throws naming the first missing id.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.commsec.R;

public final class FragmentCommsecTransactionDetailsPlaceholderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the incoming view to it. When called from the
   * transaction details binding, that is the view with id placeholder.
   */
  private final LinearLayout rootView;

  public final Divider divider1;

  public final PlaceholderText placeholder1;

  public final PlaceholderText placeholder2;

  public final PlaceholderText placeholder3;

  public final PlaceholderText placeholder4;

  public final PlaceholderImageRound placeholderImage;

  private FragmentCommsecTransactionDetailsPlaceholderBinding(LinearLayout rootView,
      Divider divider1, PlaceholderText placeholder1, PlaceholderText placeholder2,
      PlaceholderText placeholder3, PlaceholderText placeholder4,
      PlaceholderImageRound placeholderImage) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholderImage = placeholderImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCommsecTransactionDetailsPlaceholderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommsecTransactionDetailsPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout params. root is attached on the next lines when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_commsec_transaction_details_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommsecTransactionDetailsPlaceholderBinding bind(View rootView) {
    int id;
    // All six lookups share one failure path, and id is reassigned before each search. If
    // placeholder1 and placeholder4 are both missing, the message names placeholder1, because the
    // block exits at the first null.
    missingId: {
      id = R.id.divider1;
      Divider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.placeholder1;
      PlaceholderText placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      id = R.id.placeholder2;
      PlaceholderText placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = R.id.placeholder3;
      PlaceholderText placeholder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }

      id = R.id.placeholder4;
      PlaceholderText placeholder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      PlaceholderImageRound placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      // The cast comes last, after all children were found, so a root of the wrong type shows as
      // ClassCastException only once every id has resolved.
      return new FragmentCommsecTransactionDetailsPlaceholderBinding((LinearLayout) rootView, divider1,
          placeholder1, placeholder2, placeholder3, placeholder4, placeholderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
