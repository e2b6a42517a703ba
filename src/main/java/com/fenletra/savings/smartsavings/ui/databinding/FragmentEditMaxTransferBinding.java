/*
 * Gives typed access to the sixteen child views of the fragment_edit_max_transfer layout, whose
 * root is a ScrollView. These are text styles, a text field, a switch tile, a ChipGroup, four
 * Chips, a save button, a divider, an error template, a ConstraintLayout and a ConstraintLayout
 * Group. inflate() builds the tree and always ends in bind(). bind() finds each child by id in a
 * fixed order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.selection.Chip;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text14CriticalLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.tile.TileSwitch;
import com.fenletra.savings.smartsavings.ui.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentEditMaxTransferBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextField amountEditText;

  public final Text16EmphasisLeft chooseTitle;

  public final Text14SecondaryLeft description;

  public final Divider divider;

  /**
   * editGroup is a real ConstraintLayout container; do not confuse it with successViewGroup, which
   * is a Group helper.
   */
  public final ConstraintLayout editGroup;

  public final Text16EmphasisLeft enterTitle;

  public final TemplateResultViewAbstractView errorView;

  public final TileSwitch limitSwitch;

  public final Text14CriticalLeft optionAlert;

  /**
   * Each of the four chips is its own field and is found by its own id, not through optionGroup.
   */
  public final Chip optionFour;

  public final ChipGroup optionGroup;

  public final Chip optionOne;

  public final Chip optionThree;

  public final Chip optionTwo;

  /**
   * If the layout changes the button class, both this field type and the matching cast in bind()
   * must change with it.
   */
  public final ButtonActionSmallSecondaryCenter saveBtn;

  /**
   * A ConstraintLayout Group holds no children of its own; it applies visibility and elevation to
   * the views it references.
   */
  public final Group successViewGroup;

  /**
   * The constructor is private and is reached only from bind(), so every field is non-null once an
   * instance exists.
   */
  private FragmentEditMaxTransferBinding(ScrollView rootView,
      TextField amountEditText, Text16EmphasisLeft chooseTitle,
      Text14SecondaryLeft description, Divider divider,
      ConstraintLayout editGroup, Text16EmphasisLeft enterTitle,
      TemplateResultViewAbstractView errorView, TileSwitch limitSwitch,
      Text14CriticalLeft optionAlert, Chip optionFour,
      ChipGroup optionGroup, Chip optionOne, Chip optionThree,
      Chip optionTwo, ButtonActionSmallSecondaryCenter saveBtn,
      Group successViewGroup) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.chooseTitle = chooseTitle;
    this.description = description;
    this.divider = divider;
    this.editGroup = editGroup;
    this.enterTitle = enterTitle;
    this.errorView = errorView;
    this.limitSwitch = limitSwitch;
    this.optionAlert = optionAlert;
    this.optionFour = optionFour;
    this.optionGroup = optionGroup;
    this.optionOne = optionOne;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
    this.saveBtn = saveBtn;
    this.successViewGroup = successViewGroup;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given parent layout
   * parameters.
   */
  public static FragmentEditMaxTransferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditMaxTransferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because true would make inflate return parent, and bind() would
    // then search parent instead of the inflated root.
    View root = inflater.inflate(R.layout.fragment_edit_max_transfer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditMaxTransferBinding bind(View rootView) {
    // Each lookup jumps out of the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the ids, from amountEditText to
      // successViewGroup; if optionOne and saveBtn are both absent, the exception names optionOne.
      id = R.id.amountEditText;
      TextField amountEditText = (TextField) ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.chooseTitle;
      Text16EmphasisLeft chooseTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      id = R.id.description;
      Text14SecondaryLeft description = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editGroup;
      ConstraintLayout editGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.enterTitle;
      Text16EmphasisLeft enterTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (enterTitle == null) {
        break missingId;
      }

      id = R.id.errorView;
      TemplateResultViewAbstractView errorView = (TemplateResultViewAbstractView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.limitSwitch;
      TileSwitch limitSwitch = (TileSwitch) ViewBindings.findChildViewById(rootView, id);
      if (limitSwitch == null) {
        break missingId;
      }

      id = R.id.optionAlert;
      Text14CriticalLeft optionAlert = (Text14CriticalLeft) ViewBindings.findChildViewById(rootView, id);
      if (optionAlert == null) {
        break missingId;
      }

      // Chips are searched from rootView, not from optionGroup, so each chip binds wherever it
      // sits in the tree.
      id = R.id.optionFour;
      Chip optionFour = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id = R.id.optionGroup;
      ChipGroup optionGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.optionOne;
      Chip optionOne = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.optionThree;
      Chip optionThree = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.optionTwo;
      Chip optionTwo = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ButtonActionSmallSecondaryCenter saveBtn = (ButtonActionSmallSecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // A Group is a View placed in the hierarchy, so it is found by id like any widget.
      id = R.id.successViewGroup;
      Group successViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (successViewGroup == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all sixteen lookups succeed; a different root type
      // in the layout throws ClassCastException here.
      return new FragmentEditMaxTransferBinding((ScrollView) rootView, amountEditText, chooseTitle,
          description, divider, editGroup, enterTitle, errorView, limitSwitch, optionAlert,
          optionFour, optionGroup, optionOne, optionThree, optionTwo, saveBtn, successViewGroup);
    }
    // The int id left from the failed step is turned into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
