/*
 * Wraps the inflated picked-up-bill layout so callers reach its fourteen child views through typed
 * final fields instead of looking each one up. Both inflate overloads end in bind, and bind is
 * also the entry point when the view already exists. bind resolves every child by resource id in a
 * fixed order and stops at the first lookup that finds nothing, which becomes a
 * NullPointerException naming that id. On success the private constructor stores the root and all
 * children once, and getRoot hands the root back unchanged.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

/**
 * Instances are created only through bind, so every public field of a live binding holds a view
 * that was found under the same root.
 */
public final class FragmentPickedUpBillBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Text16SecondaryLeft allDoneSubtitle;

  public final ButtonActionDefaultCenter btnEditBill;

  public final ButtonActionEmphasisCenter btnOk;

  public final Divider dividerBottom;

  public final Divider dividerTop;

  /**
   * The two guidelines are bound like any other child, so a layout that lacks either one fails
   * bind even though they are only positioning helpers.
   */
  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Text24EmphasisLeft header;

  public final Text16SecondaryLeft textViewAccountName;

  public final Text16SecondaryLeft textViewAccountNumber;

  public final Text16Left textViewBillAmount;

  public final Text16Left textViewBillDate;

  public final Text16EmphasisLeft textViewBillName;

  public final Text16SecondaryLeft textViewBillType;

  /**
   * Stores references only and does no lookups or checks, so it depends on bind having already
   * proved each argument non-null.
   */
  private FragmentPickedUpBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryLeft allDoneSubtitle, @NonNull ButtonActionDefaultCenter btnEditBill,
      @NonNull ButtonActionEmphasisCenter btnOk, @NonNull Divider dividerBottom,
      @NonNull Divider dividerTop, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Text24EmphasisLeft header, @NonNull Text16SecondaryLeft textViewAccountName,
      @NonNull Text16SecondaryLeft textViewAccountNumber, @NonNull Text16Left textViewBillAmount,
      @NonNull Text16Left textViewBillDate, @NonNull Text16EmphasisLeft textViewBillName,
      @NonNull Text16SecondaryLeft textViewBillType) {
    this.rootView = rootView;
    this.allDoneSubtitle = allDoneSubtitle;
    this.btnEditBill = btnEditBill;
    this.btnOk = btnOk;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.header = header;
    this.textViewAccountName = textViewAccountName;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewBillAmount = textViewBillAmount;
    this.textViewBillDate = textViewBillDate;
    this.textViewBillName = textViewBillName;
    this.textViewBillType = textViewBillType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentPickedUpBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container and leaves it
    // detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickedUpBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from that parent without adding it, so inflate returns the layout root itself; with true it
    // would return the parent, which bind would then cast to ConstraintLayout.
    View root = inflater.inflate(ResourceIds.layout.fragment_picked_up_bill, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickedUpBillBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, with id still
    // holding the id that failed; only the return at the end of the block avoids the throw.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // first one in this sequence, for example allDoneSubtitle rather than btnOk.
      id = ResourceIds.Ids.allDoneSubtitle;
      Text16SecondaryLeft allDoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (allDoneSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.btnEditBill;
      ButtonActionDefaultCenter btnEditBill = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBill == null) {
        break missingId;
      }

      id = ResourceIds.Ids.btnOk;
      ButtonActionEmphasisCenter btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerBottom;
      Divider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerTop;
      Divider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ResourceIds.Ids.header;
      Text24EmphasisLeft header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.Ids.textViewAccountName;
      Text16SecondaryLeft textViewAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountName == null) {
        break missingId;
      }

      id = ResourceIds.Ids.textViewAccountNumber;
      Text16SecondaryLeft textViewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountNumber == null) {
        break missingId;
      }

      id = ResourceIds.Ids.textViewBillAmount;
      Text16Left textViewBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillAmount == null) {
        break missingId;
      }

      id = ResourceIds.Ids.textViewBillDate;
      Text16Left textViewBillDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillDate == null) {
        break missingId;
      }

      id = ResourceIds.Ids.textViewBillName;
      Text16EmphasisLeft textViewBillName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillName == null) {
        break missingId;
      }

      id = ResourceIds.Ids.textViewBillType;
      Text16SecondaryLeft textViewBillType = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillType == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      return new FragmentPickedUpBillBinding((ConstraintLayout) rootView, allDoneSubtitle,
          btnEditBill, btnOk, dividerBottom, dividerTop, guidelineEnd, guidelineStart, header,
          textViewAccountName, textViewAccountNumber, textViewBillAmount, textViewBillDate,
          textViewBillName, textViewBillType);
    }
    // If btnOk is the first absent view, id was last set at the btnOk step, so getResourceName
    // turns that number into its package:type/entry name and the message names btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
