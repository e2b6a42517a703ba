/*
 * Binds the dashboard tile for the maximum transfer limit: an edit button, a Flow helper, two text
 * views and a LinearLayout group, held as final fields. Both inflate overloads end in bind, which
 * finds each child in a fixed order. It constructs the binding only when all five are present;
 * otherwise it throws with the name of the first missing id.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class LayoutDashboardTileMaxTransferLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSubtleRight btnEditMaxTransfer;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Text16EmphasisLeft maxLimit;

  @NonNull
  public final Text16SecondaryLeft maxLimitDesc;

  /**
   * A LinearLayout group bound separately from the Flow, so callers can reach it directly.
   */
  @NonNull
  public final LinearLayout maxTransferInfo;

  private LayoutDashboardTileMaxTransferLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleRight btnEditMaxTransfer, @NonNull Flow flow,
      @NonNull Text16EmphasisLeft maxLimit, @NonNull Text16SecondaryLeft maxLimitDesc,
      @NonNull LinearLayout maxTransferInfo) {
    this.rootView = rootView;
    this.btnEditMaxTransfer = btnEditMaxTransfer;
    this.flow = flow;
    this.maxLimit = maxLimit;
    this.maxLimitDesc = maxLimitDesc;
    this.maxTransferInfo = maxTransferInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the root detached and without container
   * layout params.
   */
  @NonNull
  public static LayoutDashboardTileMaxTransferLimitBinding inflate(@NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout params during inflation, and addView attaches the root
   * only when asked. A null parent combined with attachToParent true fails at addView.
   */
  @NonNull
  public static LayoutDashboardTileMaxTransferLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_dashboard_tile_max_transfer_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is written before each lookup so that a break leaves the failing id in place. Example: if
   * btnEditMaxTransfer and flow are found but maxLimit is not, the third break sends id, holding
   * the maxLimit id, to the error path, and maxLimitDesc and maxTransferInfo are never searched.
   */
  @NonNull
  public static LayoutDashboardTileMaxTransferLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.btnEditMaxTransfer;
      ButtonActionSubtleRight btnEditMaxTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMaxTransfer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maxLimit;
      Text16EmphasisLeft maxLimit = ViewBindings.findChildViewById(rootView, id);
      if (maxLimit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maxLimitDesc;
      Text16SecondaryLeft maxLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maxTransferInfo;
      LinearLayout maxTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (maxTransferInfo == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutDashboardTileMaxTransferLimitBinding((ConstraintLayout) rootView,
          btnEditMaxTransfer, flow, maxLimit, maxLimitDesc, maxTransferInfo);
    }
    // Looks up the readable resource name for the failed id to put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
