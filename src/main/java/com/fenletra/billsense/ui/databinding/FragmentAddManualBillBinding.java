/*
 * Binds a ConstraintLayout-rooted form screen made of text, picker and date fields, an info card,
 * guidelines, a toolbar and an add button, exposing each as a typed final field. Both inflate
 * methods end in bind, which finds all thirteen required children in a fixed order. The binding is
 * built only when every one exists; the first absent id stops the binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.datefield.DateField;
import com.fenletra.honeycomb.pickerfield.PickerField;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text16Left;

public final class FragmentAddManualBillBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root element must be one or a
   * ClassCastException follows.
   */
  private final ConstraintLayout rootView;

  public final ButtonActionSubtleRight addButton;

  /**
   * The guidelines only position other views, but bind still treats both as required.
   */
  public final Guideline endGuideLine;

  public final ImageView imageManualBillInfo;

  public final TextField manualBillAmount;

  public final Text16Left manualBillDescription;

  public final PickerField manualBillFrequency;

  public final CardView manualBillInfo;

  public final TextField manualBillName;

  public final DateField nextPaymentDate;

  public final DateField paymentEndDate;

  public final PickerField relatedAccountPicker;

  public final Guideline startGuideLine;

  /**
   * This is the androidx.appcompat Toolbar. Each lookup result is cast to its declared type on
   * assignment, so a view of another class under this id throws ClassCastException instead of
   * taking the absent-view path.
   */
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind once all thirteen lookups have succeeded. The
   * constructor only stores the references.
   */
  private FragmentAddManualBillBinding(ConstraintLayout rootView,
      ButtonActionSubtleRight addButton, Guideline endGuideLine,
      ImageView imageManualBillInfo, TextField manualBillAmount,
      Text16Left manualBillDescription, PickerField manualBillFrequency,
      CardView manualBillInfo, TextField manualBillName, DateField nextPaymentDate,
      DateField paymentEndDate, PickerField relatedAccountPicker,
      Guideline startGuideLine, Toolbar toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.endGuideLine = endGuideLine;
    this.imageManualBillInfo = imageManualBillInfo;
    this.manualBillAmount = manualBillAmount;
    this.manualBillDescription = manualBillDescription;
    this.manualBillFrequency = manualBillFrequency;
    this.manualBillInfo = manualBillInfo;
    this.manualBillName = manualBillName;
    this.nextPaymentDate = nextPaymentDate;
    this.paymentEndDate = paymentEndDate;
    this.relatedAccountPicker = relatedAccountPicker;
    this.startGuideLine = startGuideLine;
    this.toolbar = toolbar;
  }

  /**
   * Without a parent, the root's layout params are not resolved against any container, and the
   * result stays detached until the caller adds it.
   */
  public static FragmentAddManualBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAddManualBillBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens below through addView. That means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_add_manual_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, each one storing its id before searching beneath rootView. For
   * example, if addButton is absent, id stays at ResourceIds.Ids.addButton and none of the other
   * twelve children are looked up.
   */
  public static FragmentAddManualBillBinding bind(View rootView) {
    // Kept outside the labelled block so the throw below can see the id of the lookup that failed.
    int id;
    missingId: {
      id = ResourceIds.Ids.addButton;
      ButtonActionSubtleRight addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = ResourceIds.Ids.endGuideLine;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageManualBillInfo;
      ImageView imageManualBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageManualBillInfo == null) {
        break missingId;
      }

      id = ResourceIds.Ids.manualBillAmount;
      TextField manualBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (manualBillAmount == null) {
        break missingId;
      }

      id = ResourceIds.Ids.manualBillDescription;
      Text16Left manualBillDescription = ViewBindings.findChildViewById(rootView, id);
      if (manualBillDescription == null) {
        break missingId;
      }

      id = ResourceIds.Ids.manualBillFrequency;
      PickerField manualBillFrequency = ViewBindings.findChildViewById(rootView, id);
      if (manualBillFrequency == null) {
        break missingId;
      }

      id = ResourceIds.Ids.manualBillInfo;
      CardView manualBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (manualBillInfo == null) {
        break missingId;
      }

      id = ResourceIds.Ids.manualBillName;
      TextField manualBillName = ViewBindings.findChildViewById(rootView, id);
      if (manualBillName == null) {
        break missingId;
      }

      id = ResourceIds.Ids.nextPaymentDate;
      DateField nextPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentDate == null) {
        break missingId;
      }

      id = ResourceIds.Ids.paymentEndDate;
      DateField paymentEndDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentEndDate == null) {
        break missingId;
      }

      id = ResourceIds.Ids.relatedAccountPicker;
      PickerField relatedAccountPicker = ViewBindings.findChildViewById(rootView, id);
      if (relatedAccountPicker == null) {
        break missingId;
      }

      id = ResourceIds.Ids.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = ResourceIds.Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The root cast comes last, so an absent
      // child is reported before a wrong root type would be.
      return new FragmentAddManualBillBinding((ConstraintLayout) rootView, addButton, endGuideLine,
          imageManualBillInfo, manualBillAmount, manualBillDescription, manualBillFrequency,
          manualBillInfo, manualBillName, nextPaymentDate, paymentEndDate, relatedAccountPicker,
          startGuideLine, toolbar);
    }
    // Only the first absent view is named, turned from its numeric id into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same ConstraintLayout passed to bind, typed narrower than the ViewBinding
   * interface requires.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
