/*
 * Binds the spending error layout to four typed child views: a headline, an icon, a label and a
 * subtitle. It has no value field. Both inflate overloads inflate the layout and then call bind.
 * bind looks up each child by id in order and fails with a NullPointerException naming the first
 * id that is missing.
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

public final class ViewHolderStatementSummarySpendingErrorBinding implements ViewBinding {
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

  private ViewHolderStatementSummarySpendingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headline, @NonNull ImageView icon, @NonNull TextView label,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.headline = headline;
    this.icon = icon;
    this.label = label;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStatementSummarySpendingErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStatementSummarySpendingErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by the addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(
        NetbankResourceIds.layout.view_holder_statement_summary_spending_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStatementSummarySpendingErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Four lookups in the order headline, icon, label, subtitle; the first null result breaks out
    // with id naming that child, so later children are not checked.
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

      // Reached only when all four children were found; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ViewHolderStatementSummarySpendingErrorBinding((ConstraintLayout) rootView,
          headline, icon, label, subtitle);
    }
    // Converts the recorded id into its package:type/entry resource name so the exception
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
