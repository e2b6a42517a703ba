/*
 * Holds typed references to the views of the information item layout: a ConstraintLayout root with
 * an indicator view, a name text and a value text. Callers either inflate the layout through one
 * of the two inflate overloads or pass an existing root to bind, and both paths end in bind. bind
 * looks up each child by id and builds the holder only when all three are found. The fields are
 * final and set once in the private constructor, so a binding keeps referring to the views found
 * at bind time.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewInformationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final Text14SecondaryLeft txtInformationName;

  @NonNull
  public final Text14Right txtInformationValue;

  private ViewInformationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicator, @NonNull Text14SecondaryLeft txtInformationName,
      @NonNull Text14Right txtInformationValue) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.txtInformationName = txtInformationName;
    this.txtInformationValue = txtInformationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the layout's own root
    // rather than the parent, which is what bind needs; parent still supplies layout parameters. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(CommSecResources.layout.view_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId:
    {
      id = CommSecResources.ViewIds.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.txtInformationName;
      Text14SecondaryLeft txtInformationName = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationName == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.txtInformationValue;
      Text14Right txtInformationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewInformationItemBinding((ConstraintLayout) rootView, indicator,
          txtInformationName, txtInformationValue);
    }
    // id still holds the lookup that failed, so the message names the first missing child in
    // search order; for example, with both the name and value texts absent, only
    // txtInformationName is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
