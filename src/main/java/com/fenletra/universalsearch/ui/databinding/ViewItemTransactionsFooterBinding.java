/*
 * Binds the transactions footer layout's description text and small action button to typed fields.
 * inflate builds AppResources.layout.view_item_transactions_footer and passes its root to bind.
 * bind looks up both children by id, casts the root to LinearLayoutCompat and builds the binding.
 * A missing child ends in a NullPointerException naming its resource id.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.universalsearch.ui.AppResources;

public final class ViewItemTransactionsFooterBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final Text14Center footerDescription;

  public final ButtonActionSmallSubtleCenter netbankButton;

  private ViewItemTransactionsFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Text14Center footerDescription,
      @NonNull ButtonActionSmallSubtleCenter netbankButton) {
    this.rootView = rootView;
    this.footerDescription = footerDescription;
    this.netbankButton = netbankButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTransactionsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTransactionsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params while
    // still returning the root itself. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.view_item_transactions_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTransactionsFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // footerDescription is checked before netbankButton, so with both absent the error names
    // footerDescription.
    missingId: {
      id = AppResources.IdResources.footerDescription;
      Text14Center footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = AppResources.IdResources.netbankButton;
      ButtonActionSmallSubtleCenter netbankButton = ViewBindings.findChildViewById(rootView, id);
      if (netbankButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the layout's
      // root is not a LinearLayoutCompat.
      return new ViewItemTransactionsFooterBinding((LinearLayoutCompat) rootView,
          footerDescription, netbankButton);
    }
    // The id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
