/*
 * Wraps the inflated last-transaction dashboard layout and exposes each required child view as a
 * typed final field, so callers do not repeat findViewById lookups. Both inflate overloads create
 * the view tree and then hand it to bind, and callers with an already inflated root can call bind
 * directly. bind finds every child in a fixed order and builds the object only when all are
 * present. Otherwise it throws, naming the first id that was missing. After construction the
 * instance holds only these references and never reassigns them.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.savings.smartsavings.ui.AppResources;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot.
 * The constructor is private, and in this class only bind calls it.
 */
public final class LayoutDashboardLastTransactionBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSubtleRight btnViewAll;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Barrier dividerBarrier;

  /**
   * One of two Flow helpers held here; transactionDateFlow is the other, and each is found under
   * its own id.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView iconTransfer;

  @NonNull
  public final Text16Left labelPastTransfer;

  /**
   * The guidelines and the barrier are layout helpers, yet bind still requires each to be present
   * and fails without them.
   */
  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final Guideline rightGuideLine;

  /**
   * Held as a plain View, as are viewTransactionInfo and viewTransfer, so callers get only View
   * methods on it without a cast.
   */
  @NonNull
  public final View transDateInfo;

  @NonNull
  public final Flow transactionDateFlow;

  @NonNull
  public final Text16Left txtDaysAgo;

  @NonNull
  public final Text14SecondaryLeft txtTransDesc;

  @NonNull
  public final Text16EmphasisLeft txtTransactionDate;

  @NonNull
  public final Text16EmphasisRight txtTransferAmount;

  @NonNull
  public final Text16Left txtTransferFrom;

  @NonNull
  public final View viewTransactionInfo;

  @NonNull
  public final View viewTransfer;

  /**
   * Only stores references and runs no checks, because bind has already rejected every null before
   * calling it.
   */
  private LayoutDashboardLastTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleRight btnViewAll, @NonNull Divider divider,
      @NonNull Barrier dividerBarrier, @NonNull Flow flow, @NonNull ImageView iconTransfer,
      @NonNull Text16Left labelPastTransfer, @NonNull Guideline leftGuideLine,
      @NonNull Guideline rightGuideLine, @NonNull View transDateInfo,
      @NonNull Flow transactionDateFlow, @NonNull Text16Left txtDaysAgo,
      @NonNull Text14SecondaryLeft txtTransDesc, @NonNull Text16EmphasisLeft txtTransactionDate,
      @NonNull Text16EmphasisRight txtTransferAmount, @NonNull Text16Left txtTransferFrom,
      @NonNull View viewTransactionInfo, @NonNull View viewTransfer) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.flow = flow;
    this.iconTransfer = iconTransfer;
    this.labelPastTransfer = labelPastTransfer;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.transDateInfo = transDateInfo;
    this.transactionDateFlow = transactionDateFlow;
    this.txtDaysAgo = txtDaysAgo;
    this.txtTransDesc = txtTransDesc;
    this.txtTransactionDate = txtTransactionDate;
    this.txtTransferAmount = txtTransferAmount;
    this.txtTransferFrom = txtTransferFrom;
    this.viewTransactionInfo = viewTransactionInfo;
    this.viewTransfer = viewTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutDashboardLastTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to inflate gives the root layout params that match that parent. Keeping
   * attachToRoot false makes the inflater return the inflated root rather than the parent, and
   * attaching is then done by hand. When attachToParent is true the parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static LayoutDashboardLastTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_dashboard_last_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the root's children rather
   * than the root itself. Before each lookup the shared local id is set, so a null result that
   * breaks out of the labelled block leaves id holding the id that failed. Example: if btnViewAll
   * and divider are found but dividerBarrier is not, the third break leaves id equal to the
   * dividerBarrier id, and the message names that resource. A view found under an id but of
   * another class makes its typed assignment throw ClassCastException instead.
   */
  @NonNull
  public static LayoutDashboardLastTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.btnViewAll;
      ButtonActionSubtleRight btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dividerBarrier;
      Barrier dividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconTransfer;
      ImageView iconTransfer = ViewBindings.findChildViewById(rootView, id);
      if (iconTransfer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labelPastTransfer;
      Text16Left labelPastTransfer = ViewBindings.findChildViewById(rootView, id);
      if (labelPastTransfer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transDateInfo;
      View transDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (transDateInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transactionDateFlow;
      Flow transactionDateFlow = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateFlow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtDaysAgo;
      Text16Left txtDaysAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysAgo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtTransDesc;
      Text14SecondaryLeft txtTransDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTransDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtTransactionDate;
      Text16EmphasisLeft txtTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtTransferAmount;
      Text16EmphasisRight txtTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtTransferFrom;
      Text16Left txtTransferFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferFrom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewTransactionInfo;
      View viewTransactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewTransfer;
      View viewTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewTransfer == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutDashboardLastTransactionBinding((ConstraintLayout) rootView, btnViewAll,
          divider, dividerBarrier, flow, iconTransfer, labelPastTransfer, leftGuideLine,
          rightGuideLine, transDateInfo, transactionDateFlow, txtDaysAgo, txtTransDesc,
          txtTransactionDate, txtTransferAmount, txtTransferFrom, viewTransactionInfo, viewTransfer);
    }
    // Turns the failed numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
