/*
 * Gives typed access to the views of a LinearLayout header layout: two LinearLayoutCompat groups
 * plus a subtitle and a description, each in a plain and an Ssd form. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated view to bind. Both paths
 * end in bind, which finds all six children and returns a binding holding them, or throws naming
 * the first one it could not find. The fields never change after construction, and getRoot returns
 * the same view that bind received.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionHintDetailHeaderBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat headerItem;

  @NonNull
  public final LinearLayoutCompat ssdHeaderItem;

  @NonNull
  public final TextView transactionHintDescription;

  @NonNull
  public final Text14SecondaryLeft transactionHintDescriptionSsd;

  @NonNull
  public final TextView transactionHintSubtitle;

  @NonNull
  public final Text20EmphasisLeft transactionHintSubtitleSsd;

  /**
   * Private so that every instance comes from bind, which has already rejected a null for each of
   * these arguments.
   */
  private ViewHolderMyspendTransactionHintDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat headerItem, @NonNull LinearLayoutCompat ssdHeaderItem,
      @NonNull TextView transactionHintDescription,
      @NonNull Text14SecondaryLeft transactionHintDescriptionSsd,
      @NonNull TextView transactionHintSubtitle,
      @NonNull Text20EmphasisLeft transactionHintSubtitleSsd) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.ssdHeaderItem = ssdHeaderItem;
    this.transactionHintDescription = transactionHintDescription;
    this.transactionHintDescriptionSsd = transactionHintDescriptionSsd;
    this.transactionHintSubtitle = transactionHintSubtitle;
    this.transactionHintSubtitleSsd = transactionHintSubtitleSsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; the view is added by hand below, and bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_hint_detail_header, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailHeaderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The lookups run in field order and the first null breaks out of the block, so only the
    // earliest missing view is named even if several are absent.
    missingId: {
      id = R.id.headerItem;
      LinearLayoutCompat headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }

      id = R.id.ssdHeaderItem;
      LinearLayoutCompat ssdHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (ssdHeaderItem == null) {
        break missingId;
      }

      id = R.id.transaction_hint_description;
      TextView transactionHintDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionHintDescription == null) {
        break missingId;
      }

      id = R.id.transaction_hint_description_ssd;
      Text14SecondaryLeft transactionHintDescriptionSsd = ViewBindings.findChildViewById(rootView, id);
      if (transactionHintDescriptionSsd == null) {
        break missingId;
      }

      id = R.id.transaction_hint_subtitle;
      TextView transactionHintSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionHintSubtitle == null) {
        break missingId;
      }

      id = R.id.transaction_hint_subtitle_ssd;
      Text20EmphasisLeft transactionHintSubtitleSsd = ViewBindings.findChildViewById(rootView, id);
      if (transactionHintSubtitleSsd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ViewHolderMyspendTransactionHintDetailHeaderBinding((LinearLayout) rootView,
          headerItem, ssdHeaderItem, transactionHintDescription, transactionHintDescriptionSsd,
          transactionHintSubtitle, transactionHintSubtitleSsd);
    }
    // Reached only through a break. For example, if headerItem is found but ssdHeaderItem is not,
    // id still holds R.id.ssdHeaderItem, and the message ends with a resource name of the form
    // package:id/ssdHeaderItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
