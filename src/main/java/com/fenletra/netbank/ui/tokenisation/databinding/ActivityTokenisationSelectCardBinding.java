/*
 * Binds the activity_tokenisation_select_card layout to a RelativeLayout root and five children:
 * two LinearLayouts, a button, a RecyclerView and a heading text. inflate builds the tree and
 * passes the root to bind. bind finds each child by id, throws on the first missing one, and
 * otherwise builds the binding, so callers only ever see fully populated fields.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationSelectCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountsLayout;

  /**
   * Bound under the id button. Its type must be ButtonActionEmphasisCenter, because the found view
   * is cast to that type.
   */
  @NonNull
  public final ButtonActionEmphasisCenter button;

  /**
   * Only the reference is stored; this class attaches no adapter.
   */
  @NonNull
  public final RecyclerView eligibleAccountsList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView mainHeading;

  private ActivityTokenisationSelectCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountsLayout, @NonNull ButtonActionEmphasisCenter button,
      @NonNull RecyclerView eligibleAccountsList, @NonNull LinearLayout footerLayout,
      @NonNull TextView mainHeading) {
    this.rootView = rootView;
    this.accountsLayout = accountsLayout;
    this.button = button;
    this.eligibleAccountsList = eligibleAccountsList;
    this.footerLayout = footerLayout;
    this.mainHeading = mainHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenisationSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating, so bind always runs on the same root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tokenisation_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationSelectCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // The lookups run in the order accounts_layout, button, eligible_accounts_list,
      // footer_layout, main_heading. If button and main_heading are both missing, the message
      // names button.
      id = R.id.accounts_layout;
      LinearLayout accountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountsLayout == null) {
        break missingId;
      }

      id = R.id.button;
      ButtonActionEmphasisCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.eligible_accounts_list;
      RecyclerView eligibleAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (eligibleAccountsList == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.main_heading;
      TextView mainHeading = ViewBindings.findChildViewById(rootView, id);
      if (mainHeading == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing view is reported
      // before a ClassCastException could occur.
      return new ActivityTokenisationSelectCardBinding((RelativeLayout) rootView, accountsLayout,
          button, eligibleAccountsList, footerLayout, mainHeading);
    }
    // id is left at the lookup that returned null, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
