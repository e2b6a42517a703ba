/*
 * Gives typed access to the birthday_error_view layout, a RelativeLayout root with nine required
 * children. These are three LinearLayout account containers, a nearest-branch button, a Space, an
 * image, a progress bar, and subtitle and title texts. Both inflate overloads funnel into bind,
 * which checks the children one at a time in a fixed order and builds the binding only if every
 * one is found. Any absence stops the search and raises a NullPointerException naming that view's
 * ID.
 */
package com.fenletra.netbank.databinding;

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

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class BirthdayErrorViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout accountBoxHeader;

  public final LinearLayout accountRows;

  public final LinearLayout accountsBox;

  public final ButtonActionEmphasisCenter btnNearestBranch;

  public final Space emptyView;

  public final ImageView pageImage;

  public final ProgressBar progressBar;

  public final Text14Center subtitle;

  public final Text24Center title;

  public static BirthdayErrorViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and calls addView itself when asked; a null parent works only
   * while attachToParent is false.
   */
  public static BirthdayErrorViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.birthday_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private BirthdayErrorViewBinding(RelativeLayout rootView,
      LinearLayout accountBoxHeader, LinearLayout accountRows,
      LinearLayout accountsBox, ButtonActionEmphasisCenter btnNearestBranch,
      Space emptyView, ImageView pageImage, ProgressBar progressBar,
      Text14Center subtitle, Text24Center title) {
    this.rootView = rootView;
    this.accountBoxHeader = accountBoxHeader;
    this.accountRows = accountRows;
    this.accountsBox = accountsBox;
    this.btnNearestBranch = btnNearestBranch;
    this.emptyView = emptyView;
    this.pageImage = pageImage;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static BirthdayErrorViewBinding bind(View rootView) {
    // id is shared by all nine lookups and always holds the ID last tried. That lets the single
    // error path after the block report the failing view.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both account_box_header and title were
      // missing, only account_box_header would appear in the exception.
      id = NetbankResourceIds.ViewIdResources.account_box_header;
      LinearLayout accountBoxHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountBoxHeader == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_rows;
      LinearLayout accountRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountRows == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.accounts_box;
      LinearLayout accountsBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountsBox == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.btn_nearest_branch;
      ButtonActionEmphasisCenter btnNearestBranch = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnNearestBranch == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.empty_view;
      // Even the Space spacer is required; a layout without empty_view fails binding at this step.
      Space emptyView = (Space) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.page_image;
      ImageView pageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.subtitle;
      Text14Center subtitle = (Text14Center) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.title;
      Text24Center title = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, so every public field of the
      // binding is non-null.
      return new BirthdayErrorViewBinding((RelativeLayout) rootView, accountBoxHeader, accountRows,
          accountsBox, btnNearestBranch, emptyView, pageImage, progressBar, subtitle, title);
    }
    // getResourceName converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
