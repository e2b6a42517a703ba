/*
 * Binds the spending summary layout to five typed child views: a headline, an icon, a label, a
 * subtitle and a value. Both inflate overloads inflate the layout and call bind. bind resolves
 * each child by id in order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it returns a holder whose view fields stay fixed.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderStatementSummarySpendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView value;

  private ViewHolderStatementSummarySpendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headline, @NonNull ImageView icon, @NonNull TextView label,
      @NonNull TextView subtitle, @NonNull TextView value) {
    this.rootView = rootView;
    this.headline = headline;
    this.icon = icon;
    this.label = label;
    this.subtitle = subtitle;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStatementSummarySpendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStatementSummarySpendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attaching waits for the addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(
        NetbankResourceIds.layout.view_holder_statement_summary_spending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStatementSummarySpendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run headline, icon, label, subtitle, value; if, say, label and value are both
    // absent, the break occurs at label and value is never checked.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ViewHolderStatementSummarySpendingBinding((ConstraintLayout) rootView, headline,
          icon, label, subtitle, value);
    }
    // Turns the recorded numeric id into a package:type/entry resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
