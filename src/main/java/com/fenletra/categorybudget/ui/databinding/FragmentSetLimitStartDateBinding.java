/*
 * Binds the set-limit-start-date layout, giving typed fields for its date field, picker field,
 * next and save buttons, title, two guidelines and a barrier. inflate creates the views and passes
 * the root to bind. bind requires each child, checking them in field order, and throws a
 * NullPointerException naming the first missing one rather than returning a partly filled binding.
 */
package com.fenletra.categorybudget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.datefield.DateField;
import com.fenletra.honeycomb.pickerfield.PickerField;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

/**
 * Instances come only from bind through the private constructor, so each of the eight public views
 * is non-null.
 */
public final class FragmentSetLimitStartDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateField dateField;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ButtonActionDefaultCenter nextButton;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references and has no content
   * of its own, yet bind still requires it.
   */
  @NonNull
  public final Barrier pickerBarrier;

  @NonNull
  public final PickerField pickerField;

  @NonNull
  public final ButtonActionDefaultCenter saveButton;

  @NonNull
  public final Text24EmphasisLeft title;

  /**
   * Plain assignment with no checks; bind is responsible for the views being present.
   */
  private FragmentSetLimitStartDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateField dateField, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ButtonActionDefaultCenter nextButton,
      @NonNull Barrier pickerBarrier, @NonNull PickerField pickerField,
      @NonNull ButtonActionDefaultCenter saveButton, @NonNull Text24EmphasisLeft title) {
    this.rootView = rootView;
    this.dateField = dateField;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nextButton = nextButton;
    this.pickerBarrier = pickerBarrier;
    this.pickerField = pickerField;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLimitStartDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attaching happens afterwards
   * through addView when attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentSetLimitStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_set_limit_start_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with the barrier removed from the layout, dateField, both guidelines and nextButton
   * are found. id is then set to AppResources.Id.pickerBarrier, the lookup returns null, and the
   * message names that id. pickerField, saveButton and title are never looked up.
   */
  @NonNull
  public static FragmentSetLimitStartDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Breaking out of this block skips the return and reaches the throw after it.
    missingId: {
      id = AppResources.Id.dateField;
      DateField dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = AppResources.Id.nextButton;
      ButtonActionDefaultCenter nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = AppResources.Id.pickerBarrier;
      Barrier pickerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pickerBarrier == null) {
        break missingId;
      }

      id = AppResources.Id.pickerField;
      PickerField pickerField = ViewBindings.findChildViewById(rootView, id);
      if (pickerField == null) {
        break missingId;
      }

      id = AppResources.Id.saveButton;
      ButtonActionDefaultCenter saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      Text24EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentSetLimitStartDateBinding((ConstraintLayout) rootView, dateField,
          guidelineEnd, guidelineStart, nextButton, pickerBarrier, pickerField, saveButton, title);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step sets
    // it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
