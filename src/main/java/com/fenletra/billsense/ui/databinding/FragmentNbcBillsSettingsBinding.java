/*
 * Gives typed access to the views of the fragment_nbc_bills_settings layout. inflate builds the
 * view tree and hands its root to bind, which finds a divider, two drill-down tiles and a title by
 * id and stores them, with the root, in a new instance. The root ConstraintLayout also serves as
 * the container field, so both refer to one object. Because the constructor is private, bind is
 * the only way to create an instance, and it throws as soon as one required child cannot be found.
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
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.honeycomb.tile.TileDrillDownDescription;

public final class FragmentNbcBillsSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Divider divider;

  @NonNull
  public final TileDrillDownDescription drillDownBpayViewBills;

  @NonNull
  public final TileDrillDown drillDownPredictedBills;

  @NonNull
  public final Text24EmphasisLeft title;

  @NonNull
  public static FragmentNbcBillsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is left detached, and the layout root's own layout attributes
    // have no parent from which to build params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbcBillsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than parent,
    // and bind receives that root. When a parent is given, it only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.fragment_nbc_bills_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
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

  private FragmentNbcBillsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Divider divider,
      @NonNull TileDrillDownDescription drillDownBpayViewBills,
      @NonNull TileDrillDown drillDownPredictedBills, @NonNull Text24EmphasisLeft title) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.drillDownBpayViewBills = drillDownBpayViewBills;
    this.drillDownPredictedBills = drillDownPredictedBills;
    this.title = title;
  }

  @NonNull
  public static FragmentNbcBillsSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast rather than looked up, so container and rootView are the same
      // view. A root of another class fails here with ClassCastException before any child is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // that was not found.
      id = ResourceIds.Ids.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.drillDownBpayViewBills;
      TileDrillDownDescription drillDownBpayViewBills = (TileDrillDownDescription) ViewBindings.findChildViewById(rootView, id);
      if (drillDownBpayViewBills == null) {
        break missingId;
      }

      id = ResourceIds.Ids.drillDownPredictedBills;
      TileDrillDown drillDownPredictedBills = (TileDrillDown) ViewBindings.findChildViewById(rootView, id);
      if (drillDownPredictedBills == null) {
        break missingId;
      }

      id = ResourceIds.Ids.title;
      Text24EmphasisLeft title = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentNbcBillsSettingsBinding((ConstraintLayout) rootView, container, divider,
          drillDownBpayViewBills, drillDownPredictedBills, title);
    }
    // Lookup order decides the message: with both divider and title missing, divider is checked
    // first, so only divider's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
