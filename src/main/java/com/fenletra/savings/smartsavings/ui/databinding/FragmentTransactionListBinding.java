/*
 * Holds typed references to the views of the transaction-list layout: the duration picker, the
 * total-saved area, the list itself and the error and empty-state views. Either inflate overload
 * inflates the layout resource and passes the new root to bind, which can also be called on an
 * existing view tree. bind looks up ten child views by ID in a fixed order and throws a
 * NullPointerException naming the first one missing, so every field of a returned instance is
 * non-null. The root is a NestedScrollView, which getRoot returns typed as such.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.pickerfield.PickerField;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.R;

public final class FragmentTransactionListBinding implements ViewBinding {
  /**
   * The root is typed as NestedScrollView, so bind requires the layout's top-level view to be one.
   * Otherwise the cast in the constructor call throws a ClassCastException.
   */
  private final NestedScrollView rootView;

  public final Divider divider;

  public final TemplateResultViewAbstractView errorView;

  public final Group group;

  public final Text16Left labelNoTransaction;

  public final Text16Left labelTotalSaved;

  public final PickerField pickDuration;

  public final Text16EmphasisLeft timePeriod;

  public final ConstraintLayout totalSavedGroup;

  public final RecyclerView transactionList;

  public final Text20EmphasisLeft txtTotalSaved;

  private FragmentTransactionListBinding(NestedScrollView rootView,
      Divider divider, TemplateResultViewAbstractView errorView,
      Group group, Text16Left labelNoTransaction,
      Text16Left labelTotalSaved, PickerField pickDuration,
      Text16EmphasisLeft timePeriod, ConstraintLayout totalSavedGroup,
      RecyclerView transactionList, Text20EmphasisLeft txtTotalSaved) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorView = errorView;
    this.group = group;
    this.labelNoTransaction = labelNoTransaction;
    this.labelTotalSaved = labelTotalSaved;
    this.pickDuration = pickDuration;
    this.timePeriod = timePeriod;
    this.totalSavedGroup = totalSavedGroup;
    this.transactionList = transactionList;
    this.txtTotalSaved = txtTotalSaved;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentTransactionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTransactionListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the value returned is the
    // inflated root and not the parent. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_transaction_list, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransactionListBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was missing.
    // Lookups stop at the first null, so only one missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorView;
      TemplateResultViewAbstractView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // A ConstraintLayout Group is a helper whose visibility setting is applied to the views it
      // references. It is still required to exist like any other child.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.labelNoTransaction;
      Text16Left labelNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (labelNoTransaction == null) {
        break missingId;
      }

      id = R.id.labelTotalSaved;
      Text16Left labelTotalSaved = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalSaved == null) {
        break missingId;
      }

      id = R.id.pickDuration;
      PickerField pickDuration = ViewBindings.findChildViewById(rootView, id);
      if (pickDuration == null) {
        break missingId;
      }

      id = R.id.timePeriod;
      Text16EmphasisLeft timePeriod = ViewBindings.findChildViewById(rootView, id);
      if (timePeriod == null) {
        break missingId;
      }

      id = R.id.totalSavedGroup;
      // A nested ConstraintLayout found by ID, which is distinct from the root.
      ConstraintLayout totalSavedGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalSavedGroup == null) {
        break missingId;
      }

      id = R.id.transactionList;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      id = R.id.txtTotalSaved;
      Text20EmphasisLeft txtTotalSaved = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSaved == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded. The root is cast only at this point, after
      // the child checks.
      return new FragmentTransactionListBinding((NestedScrollView) rootView, divider, errorView,
          group, labelNoTransaction, labelTotalSaved, pickDuration, timePeriod, totalSavedGroup,
          transactionList, txtTotalSaved);
    }
    // Turns the numeric ID into its full resource name, such as one ending in
    // ":id/transactionList", so the exception text shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
