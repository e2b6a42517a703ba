/*
 * Binds a LinearLayout-rooted panel of drill-down tiles separated by dividers and exposes each
 * child as a typed final field. Both inflate methods finish in bind, which finds all thirteen
 * required children beneath the root in a fixed order. The binding is built only when none of them
 * is absent; otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.tile.TileDrillDown;

public final class EditBillDetailsPanelBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be one or the cast
   * throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final TileDrillDown amountTile;

  public final Divider divider1;

  public final Divider divider2;

  public final Divider divider3;

  public final Divider divider4;

  public final TileDrillDown dueDateTile;

  public final Divider endDateDivider;

  public final TileDrillDown endDateTile;

  public final TileDrillDown frequencyTile;

  public final TileDrillDown nextDueAmountTile;

  public final Divider nextDueAmountTileDivider;

  public final Divider relatedAccountDivider;

  public final TileDrillDown relatedAccountTile;

  /**
   * Private, so instances are created only by bind after every child has been found. The
   * constructor only assigns the references.
   */
  private EditBillDetailsPanelBinding(LinearLayout rootView, TileDrillDown amountTile,
      Divider divider1, Divider divider2, Divider divider3, Divider divider4,
      TileDrillDown dueDateTile, Divider endDateDivider, TileDrillDown endDateTile,
      TileDrillDown frequencyTile, TileDrillDown nextDueAmountTile,
      Divider nextDueAmountTileDivider, Divider relatedAccountDivider,
      TileDrillDown relatedAccountTile) {
    this.rootView = rootView;
    this.amountTile = amountTile;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dueDateTile = dueDateTile;
    this.endDateDivider = endDateDivider;
    this.endDateTile = endDateTile;
    this.frequencyTile = frequencyTile;
    this.nextDueAmountTile = nextDueAmountTile;
    this.nextDueAmountTileDivider = nextDueAmountTileDivider;
    this.relatedAccountDivider = relatedAccountDivider;
    this.relatedAccountTile = relatedAccountTile;
  }

  /**
   * Uses no parent, so the inflated root is attached nowhere and the caller must add it to a
   * container itself.
   */
  public static EditBillDetailsPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditBillDetailsPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done just below through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.edit_bill_details_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id before searching, and a null result leaves the labelled block at
   * once. For example, if amountTile and divider1 through divider3 are found but divider4 is not,
   * id stays at ResourceIds.Ids.divider4 and the remaining eight lookups are skipped.
   */
  public static EditBillDetailsPanelBinding bind(View rootView) {
    // Lives outside the labelled block so the failure path can still read the id of the failed
    // lookup.
    int id;
    missingId: {
      id = ResourceIds.Ids.amountTile;
      TileDrillDown amountTile = ViewBindings.findChildViewById(rootView, id);
      if (amountTile == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider1;
      Divider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider2;
      Divider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider3;
      Divider divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider4;
      Divider divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dueDateTile;
      TileDrillDown dueDateTile = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTile == null) {
        break missingId;
      }

      id = ResourceIds.Ids.endDateDivider;
      Divider endDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDateDivider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.endDateTile;
      TileDrillDown endDateTile = ViewBindings.findChildViewById(rootView, id);
      if (endDateTile == null) {
        break missingId;
      }

      id = ResourceIds.Ids.frequencyTile;
      TileDrillDown frequencyTile = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTile == null) {
        break missingId;
      }

      id = ResourceIds.Ids.nextDueAmountTile;
      TileDrillDown nextDueAmountTile = ViewBindings.findChildViewById(rootView, id);
      if (nextDueAmountTile == null) {
        break missingId;
      }

      id = ResourceIds.Ids.nextDueAmountTileDivider;
      Divider nextDueAmountTileDivider = ViewBindings.findChildViewById(rootView, id);
      if (nextDueAmountTileDivider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.relatedAccountDivider;
      Divider relatedAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (relatedAccountDivider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.relatedAccountTile;
      TileDrillDown relatedAccountTile = ViewBindings.findChildViewById(rootView, id);
      if (relatedAccountTile == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found, so every field of the new instance is
      // non-null.
      return new EditBillDetailsPanelBinding((LinearLayout) rootView, amountTile, divider1, divider2,
          divider3, divider4, dueDateTile, endDateDivider, endDateTile, frequencyTile,
          nextDueAmountTile, nextDueAmountTileDivider, relatedAccountDivider, relatedAccountTile);
    }
    // Only the first absent view in lookup order appears in the message. Its numeric id is turned
    // into a resource name to make it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the LinearLayout that bind received, typed narrower than ViewBinding requires.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
