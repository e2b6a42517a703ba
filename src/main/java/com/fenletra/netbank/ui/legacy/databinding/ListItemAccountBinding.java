/*
 * Binds the list_item_account layout, whose root is a CardView. It exposes twelve child views
 * found by id, covering an account header and summary, spacing views and a tasks-progress area
 * with text, tips, an arrow and a progress bar. inflate builds the layout and hands its root to
 * bind, and bind returns a binding only when every child is found. The accountCardView field is
 * the root itself, reached through a cast rather than a lookup, so it and getRoot() return the
 * same object.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.widget.AccountHeaderView;
import com.fenletra.netbank.widget.AccountSummaryView;

public final class ListItemAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout account;

  /**
   * Refers to the same CardView as rootView, because bind fills it by casting the root rather than
   * by finding a child.
   */
  @NonNull
  public final CardView accountCardView;

  @NonNull
  public final AccountHeaderView accountHeader;

  @NonNull
  public final Space accountItemSpace;

  @NonNull
  public final AccountSummaryView accountSummary;

  @NonNull
  public final LinearLayout progressInfoLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView progressTips;

  @NonNull
  public final ImageView tasksCtaArrow;

  @NonNull
  public final ProgressBar tasksProgressBar;

  @NonNull
  public final RelativeLayout tasksProgressLayout;

  /**
   * Declared as a plain View, so any view type at topmost_gap satisfies bind.
   */
  @NonNull
  public final View topmostGap;

  @NonNull
  public static ListItemAccountBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates detached, and parent, if given, only sets the root's layout params. Attaching
    // happens in the next step via addView, which needs a non-null parent.
    final View root = inflater.inflate(LegacyResources.layout.list_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ListItemAccountBinding(@NonNull final CardView rootView,
      @NonNull final LinearLayout account, @NonNull final CardView accountCardView,
      @NonNull final AccountHeaderView accountHeader, @NonNull final Space accountItemSpace,
      @NonNull final AccountSummaryView accountSummary,
      @NonNull final LinearLayout progressInfoLayout,
      @NonNull final RelativeLayout progressLayout, @NonNull final TextView progressText,
      @NonNull final TextView progressTips, @NonNull final ImageView tasksCtaArrow,
      @NonNull final ProgressBar tasksProgressBar,
      @NonNull final RelativeLayout tasksProgressLayout, @NonNull final View topmostGap) {
    this.rootView = rootView;
    this.account = account;
    this.accountCardView = accountCardView;
    this.accountHeader = accountHeader;
    this.accountItemSpace = accountItemSpace;
    this.accountSummary = accountSummary;
    this.progressInfoLayout = progressInfoLayout;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.progressTips = progressTips;
    this.tasksCtaArrow = tasksCtaArrow;
    this.tasksProgressBar = tasksProgressBar;
    this.tasksProgressLayout = tasksProgressLayout;
    this.topmostGap = topmostGap;
  }

  @NonNull
  public static ListItemAccountBinding bind(@NonNull final View rootView) {
    // The lookup order is account first, then the header, space and summary, the progress views
    // and topmost_gap. The first one missing determines the id that is reported.
    int _id = LegacyResources.LegacyIds.account;
    missingId: {
      final LinearLayout account = ViewBindings.findChildViewById(rootView, _id);
      if (account == null) {
        break missingId;
      }
      // This cast sits after the first lookup, so if account is missing the failure is reported by
      // id before the cast can throw.
      final CardView _accountCardView = (CardView) rootView;
      _id = LegacyResources.LegacyIds.account_header;
      // findChildViewById returns the type of the declared variable, so a layout view of another
      // class at this id fails with a ClassCastException at the assignment instead of the
      // missing-view error.
      final AccountHeaderView accountHeader = ViewBindings.findChildViewById(rootView, _id);
      if (accountHeader == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.account_item_space;
      final Space accountItemSpace = ViewBindings.findChildViewById(rootView, _id);
      if (accountItemSpace == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.account_summary;
      final AccountSummaryView accountSummary = ViewBindings.findChildViewById(rootView, _id);
      if (accountSummary == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.progress_info_layout;
      final LinearLayout progressInfoLayout = ViewBindings.findChildViewById(rootView, _id);
      if (progressInfoLayout == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.progress_layout;
      final RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, _id);
      if (progressLayout == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.progress_text;
      final TextView progressText = ViewBindings.findChildViewById(rootView, _id);
      if (progressText == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.progress_tips;
      final TextView progressTips = ViewBindings.findChildViewById(rootView, _id);
      if (progressTips == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.tasks_cta_arrow;
      final ImageView tasksCtaArrow = ViewBindings.findChildViewById(rootView, _id);
      if (tasksCtaArrow == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.tasks_progress_bar;
      final ProgressBar tasksProgressBar = ViewBindings.findChildViewById(rootView, _id);
      if (tasksProgressBar == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.tasks_progress_layout;
      final RelativeLayout tasksProgressLayout = ViewBindings.findChildViewById(rootView, _id);
      if (tasksProgressLayout == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.topmost_gap;
      final View topmostGap = ViewBindings.findChildViewById(rootView, _id);
      if (topmostGap == null) {
        break missingId;
      }
      // rootView is cast a second time here for the root field, so rootView and accountCardView
      // hold the same object.
      return new ListItemAccountBinding((CardView) rootView, account, _accountCardView, accountHeader, accountItemSpace, accountSummary, progressInfoLayout, progressLayout, progressText, progressTips, tasksCtaArrow, tasksProgressBar, tasksProgressLayout, topmostGap);
    }
    // Example: if account through progressTips are found but tasks_cta_arrow is not, _id holds
    // that id and the exception message ends with its resource name.
    final String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
