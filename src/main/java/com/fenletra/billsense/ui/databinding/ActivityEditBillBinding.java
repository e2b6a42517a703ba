/*
 * Holds typed references to the views of the activity_edit_bill layout, whose root is a
 * ScrollView. Either inflate overload builds the view tree from that layout and hands it to bind.
 * bind looks up each of the nine required children by id in a fixed order and builds the holder
 * only when all of them are found. The first child that cannot be found ends the lookups, and its
 * resource name goes into a NullPointerException. Every field is final, so a holder always points
 * at the views of the tree it was built from.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.R;
import com.fenletra.billsense.ui.editbill.view.EditBillDetailsPanel;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text32EmphasisLeft;

public final class ActivityEditBillBinding implements ViewBinding {
  /**
   * The real root of the tree, returned by getRoot. It is separate from the public rootView field,
   * which holds a ConstraintLayout child whose id is rootView.
   */
  @NonNull
  private final ScrollView scrollRootView;

  @NonNull
  public final ButtonActionSubtleLeft buttonEditName;

  @NonNull
  public final ButtonActionSubtleLeft buttonRemoveBill;

  @NonNull
  public final ButtonActionSubtleLeft deleteManualBill;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text16Left manualBillLabel;

  /**
   * A child found by the id rootView inside the ScrollView. It is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryLeft textBillName;

  @NonNull
  public final Text32EmphasisLeft textBillNickname;

  @NonNull
  public final EditBillDetailsPanel viewBillDetails;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so no field is ever
   * null. The rootView parameter is the ScrollView root and rootView2 is the child layout with id
   * rootView.
   */
  private ActivityEditBillBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionSubtleLeft buttonEditName, @NonNull ButtonActionSubtleLeft buttonRemoveBill,
      @NonNull ButtonActionSubtleLeft deleteManualBill, @NonNull Divider divider,
      @NonNull Text16Left manualBillLabel, @NonNull ConstraintLayout rootView2,
      @NonNull Text16SecondaryLeft textBillName, @NonNull Text32EmphasisLeft textBillNickname,
      @NonNull EditBillDetailsPanel viewBillDetails) {
    this.scrollRootView = rootView;
    this.buttonEditName = buttonEditName;
    this.buttonRemoveBill = buttonRemoveBill;
    this.deleteManualBill = deleteManualBill;
    this.divider = divider;
    this.manualBillLabel = manualBillLabel;
    this.rootView = rootView2;
    this.textBillName = textBillName;
    this.textBillNickname = textBillNickname;
    this.viewBillDetails = viewBillDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return scrollRootView;
  }

  @NonNull
  public static ActivityEditBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root and not the parent,
    // and bind always receives that root. parent is still passed so the root gets layout params
    // that fit it. When attachToParent is true, parent must be non-null or the addView call
    // throws.
    View root = inflater.inflate(R.layout.activity_edit_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBillBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the constructor, so
    // reaching the return means every view was found. The lookups run in this order, so if several
    // views are missing, only the first is reported. For example, if buttonEditName and divider
    // are both absent, only buttonEditName is named.
    missingId: {
      id = R.id.buttonEditName;
      ButtonActionSubtleLeft buttonEditName = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditName == null) {
        break missingId;
      }

      id = R.id.buttonRemoveBill;
      ButtonActionSubtleLeft buttonRemoveBill = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveBill == null) {
        break missingId;
      }

      id = R.id.deleteManualBill;
      ButtonActionSubtleLeft deleteManualBill = ViewBindings.findChildViewById(rootView, id);
      if (deleteManualBill == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.manualBillLabel;
      Text16Left manualBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (manualBillLabel == null) {
        break missingId;
      }

      id = R.id.rootView;
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.textBillName;
      Text16SecondaryLeft textBillName = ViewBindings.findChildViewById(rootView, id);
      if (textBillName == null) {
        break missingId;
      }

      id = R.id.textBillNickname;
      Text32EmphasisLeft textBillNickname = ViewBindings.findChildViewById(rootView, id);
      if (textBillNickname == null) {
        break missingId;
      }

      id = R.id.viewBillDetails;
      EditBillDetailsPanel viewBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewBillDetails == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ScrollView, even when every
      // child was found.
      return new ActivityEditBillBinding((ScrollView) rootView, buttonEditName, buttonRemoveBill,
          deleteManualBill, divider, manualBillLabel, rootView2, textBillName, textBillNickname,
          viewBillDetails);
    }
    // getResourceName returns the full package:type/entry form, so a missing divider is reported
    // with a name ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
