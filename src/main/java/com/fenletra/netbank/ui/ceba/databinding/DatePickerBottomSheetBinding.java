/*
 * Binds the date picker bottom sheet layout: a close button, a title and description text, start
 * and end date fields, a confirm button and a divider, all below a ConstraintLayout root. Both
 * inflate overloads inflate without attaching, attach only when asked and delegate to bind. bind
 * looks up seven children in a fixed order, stopping at the first missing one to throw a
 * NullPointerException with its resource name. It treats the sheet container as the root itself.
 * The resulting holder has eight public view fields plus the private root, all non-null and fixed
 * after construction.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.datefield.DateField;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.ceba.R;

public final class DatePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bottomSheetButtonClose;

  @NonNull
  public final Text16Left bottomSheetDescription;

  @NonNull
  public final Text16EmphasisCenter bottomSheetTitle;

  /**
   * dateFieldDatePicker and dateFieldDatePickerEnd are both DateField and are distinguished only
   * by their IDs in bind.
   */
  @NonNull
  public final DateField dateFieldDatePicker;

  @NonNull
  public final DateField dateFieldDatePickerEnd;

  @NonNull
  public final ButtonActionSmallEmphasisCenter datePickerConfirmButton;

  /**
   * Refers to the same ConstraintLayout as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final ConstraintLayout dateSelectorBottomSheet;

  @NonNull
  public final Divider divider;

  @NonNull
  public static DatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens, if at all, on the next
    // lines.
    View root = inflater.inflate(R.layout.date_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DatePickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bottomSheetButtonClose, @NonNull Text16Left bottomSheetDescription,
      @NonNull Text16EmphasisCenter bottomSheetTitle, @NonNull DateField dateFieldDatePicker,
      @NonNull DateField dateFieldDatePickerEnd,
      @NonNull ButtonActionSmallEmphasisCenter datePickerConfirmButton,
      @NonNull ConstraintLayout dateSelectorBottomSheet, @NonNull Divider divider) {
    this.rootView = rootView;
    this.bottomSheetButtonClose = bottomSheetButtonClose;
    this.bottomSheetDescription = bottomSheetDescription;
    this.bottomSheetTitle = bottomSheetTitle;
    this.dateFieldDatePicker = dateFieldDatePicker;
    this.dateFieldDatePickerEnd = dateFieldDatePickerEnd;
    this.datePickerConfirmButton = datePickerConfirmButton;
    this.dateSelectorBottomSheet = dateSelectorBottomSheet;
    this.divider = divider;
  }

  @NonNull
  public static DatePickerBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The order of lookups follows the field order, so a layout lacking both the title and the
      // divider reports bottom_sheet_title.
      id = R.id.bottomSheetButtonClose;
      ImageButton bottomSheetButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButtonClose == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_description;
      Text16Left bottomSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDescription == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      Text16EmphasisCenter bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.date_field_date_picker;
      DateField dateFieldDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateFieldDatePicker == null) {
        break missingId;
      }

      id = R.id.date_field_date_picker_end;
      DateField dateFieldDatePickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateFieldDatePickerEnd == null) {
        break missingId;
      }

      id = R.id.date_picker_confirm_button;
      ButtonActionSmallEmphasisCenter datePickerConfirmButton =
          ViewBindings.findChildViewById(rootView, id);
      if (datePickerConfirmButton == null) {
        break missingId;
      }

      // The container is the root itself, which a child search would not find, hence the cast. id
      // still holds the confirm-button ID here, but no break follows before it is reassigned
      // below, so that value cannot reach the error message.
      ConstraintLayout dateSelectorBottomSheet = (ConstraintLayout) rootView;

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast twice, once above for the container field and once here, and both yield
      // the same instance.
      return new DatePickerBottomSheetBinding((ConstraintLayout) rootView, bottomSheetButtonClose,
          bottomSheetDescription, bottomSheetTitle, dateFieldDatePicker, dateFieldDatePickerEnd,
          datePickerConfirmButton, dateSelectorBottomSheet, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
