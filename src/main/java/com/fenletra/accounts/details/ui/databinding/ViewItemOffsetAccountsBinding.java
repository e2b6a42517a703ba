/*
 * Binds the view_item_offset_accounts layout, a FrameLayout root with nine children: a
 * LinearLayout, a Divider, an ImageView and six text views. Both inflate overloads create the root
 * unattached and then call bind, which may also be given a root inflated elsewhere. bind resolves
 * the nine IDs in a fixed sequence and constructs the binding only after every lookup succeeds, so
 * all fields are non-null and belong to one root. The first missing ID stops the sequence and
 * becomes the NullPointerException message.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewItemOffsetAccountsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up from the root like every other field, not from inside another bound view.
   */
  @NonNull
  public final LinearLayout accountsLinkedLayout;

  @NonNull
  public final Text14Left accountsLinkedText;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ImageView linkedOffsetIcon;

  @NonNull
  public final Text16EmphasisLeft offsetLabel;

  /**
   * totalInterest and totalOffset each come as a Text14Left label plus a Text14EmphasisLeft value,
   * paired only by name; the binding sets no text on either.
   */
  @NonNull
  public final Text14Left totalInterestLabel;

  @NonNull
  public final Text14EmphasisLeft totalInterestText;

  @NonNull
  public final Text14Left totalOffsetLabel;

  @NonNull
  public final Text14EmphasisLeft totalOffsetText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewItemOffsetAccountsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accountsLinkedLayout, @NonNull Text14Left accountsLinkedText,
      @NonNull Divider divider, @NonNull ImageView linkedOffsetIcon,
      @NonNull Text16EmphasisLeft offsetLabel, @NonNull Text14Left totalInterestLabel,
      @NonNull Text14EmphasisLeft totalInterestText, @NonNull Text14Left totalOffsetLabel,
      @NonNull Text14EmphasisLeft totalOffsetText) {
    this.rootView = rootView;
    this.accountsLinkedLayout = accountsLinkedLayout;
    this.accountsLinkedText = accountsLinkedText;
    this.divider = divider;
    this.linkedOffsetIcon = linkedOffsetIcon;
    this.offsetLabel = offsetLabel;
    this.totalInterestLabel = totalInterestLabel;
    this.totalInterestText = totalInterestText;
    this.totalOffsetLabel = totalOffsetLabel;
    this.totalOffsetText = totalOffsetText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemOffsetAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemOffsetAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; the false argument leaves
    // attaching to the check below.
    View root = inflater.inflate(R.layout.view_item_offset_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemOffsetAccountsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, the code after this block knows
    // which view was missing.
    missingId: {
      id = R.id.accountsLinkedLayout;
      LinearLayout accountsLinkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountsLinkedLayout == null) {
        break missingId;
      }

      id = R.id.accountsLinkedText;
      Text14Left accountsLinkedText = ViewBindings.findChildViewById(rootView, id);
      if (accountsLinkedText == null) {
        break missingId;
      }

      // Example: with accountsLinkedLayout and accountsLinkedText found but divider absent,
      // control breaks here with id equal to R.id.divider, and the remaining six lookups never
      // run.
      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linkedOffsetIcon;
      ImageView linkedOffsetIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkedOffsetIcon == null) {
        break missingId;
      }

      id = R.id.offsetLabel;
      Text16EmphasisLeft offsetLabel = ViewBindings.findChildViewById(rootView, id);
      if (offsetLabel == null) {
        break missingId;
      }

      id = R.id.totalInterestLabel;
      Text14Left totalInterestLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalInterestLabel == null) {
        break missingId;
      }

      id = R.id.totalInterestText;
      Text14EmphasisLeft totalInterestText = ViewBindings.findChildViewById(rootView, id);
      if (totalInterestText == null) {
        break missingId;
      }

      id = R.id.totalOffsetLabel;
      Text14Left totalOffsetLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalOffsetLabel == null) {
        break missingId;
      }

      id = R.id.totalOffsetText;
      Text14EmphasisLeft totalOffsetText = ViewBindings.findChildViewById(rootView, id);
      if (totalOffsetText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all nine children resolve; a root of another class
      // throws ClassCastException here.
      return new ViewItemOffsetAccountsBinding((FrameLayout) rootView, accountsLinkedLayout,
          accountsLinkedText, divider, linkedOffsetIcon, offsetLabel, totalInterestLabel,
          totalInterestText, totalOffsetLabel, totalOffsetText);
    }
    // Converts the failing int ID into its resource name, such as one ending in id/divider, so the
    // message identifies the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
