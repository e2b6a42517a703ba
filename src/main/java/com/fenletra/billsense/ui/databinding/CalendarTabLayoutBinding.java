/*
 * Binds the calendar_tab_layout layout to its month bar and its holder. bind looks up only the
 * month bar by id and reuses the root view for monthBarHolder. A binding therefore carries two
 * references to the same ConstraintLayout: getRoot() and monthBarHolder.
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

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.billsense.ui.billhub.view.BillsMonthBar;

public final class CalendarTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BillsMonthBar monthBar;

  @NonNull
  public final ConstraintLayout monthBarHolder;

  private CalendarTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BillsMonthBar monthBar, @NonNull ConstraintLayout monthBarHolder) {
    this.rootView = rootView;
    this.monthBar = monthBar;
    this.monthBarHolder = monthBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added to parent explicitly, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.calendar_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing month bar sends control past the return to the exception below, whose message
      // names the monthBar id.
      id = ResourceIds.Ids.monthBar;
      // The cast throws ClassCastException if the view carrying this id is not a BillsMonthBar.
      BillsMonthBar monthBar = (BillsMonthBar) ViewBindings.findChildViewById(rootView, id);
      if (monthBar == null) {
        break missingId;
      }


      // The root layout doubles as the month bar holder.
      return new CalendarTabLayoutBinding((ConstraintLayout) rootView, monthBar,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
