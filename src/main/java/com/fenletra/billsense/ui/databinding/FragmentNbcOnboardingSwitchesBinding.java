/*
 * Binds the fragment_nbc_onboarding_switches layout, whose root is a ScrollView, to typed fields:
 * a title and subtitle, three section texts, seven switch tiles, a drill-down tile, eight
 * dividers, three ConstraintLayouts and a next button. inflate creates the tree and passes its
 * root to bind. bind resolves all twenty-five children by id in alphabetical field order and calls
 * the private constructor only when every one is found. In the bindings whose root is a
 * ConstraintLayout, that root also serves as container; here, container is a child found by id, so
 * getRoot and container return different views.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.divider.DividerAlt;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.honeycomb.tile.TileSwitch;
import com.fenletra.honeycomb.tile.TileSwitchDescription;

public final class FragmentNbcOnboardingSwitchesBinding implements ViewBinding {
  /**
   * The ScrollView root, reachable through getRoot, and the only view here that is not obtained
   * from findChildViewById.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Three switches use TileSwitchDescription (billsRemindersSwitch, extraBillsSwitch,
   * newBillsSwitch) and four use plain TileSwitch. The layout must declare matching classes under
   * these ids, or bind fails with ClassCastException.
   */
  @NonNull
  public final TileSwitchDescription billsRemindersSwitch;

  @NonNull
  public final ButtonActionDefaultCenter buttonNext;

  /**
   * A ConstraintLayout located by id below the ScrollView, not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * divider0 through divider6 share the Divider class, while divider7 alone is a DividerAlt.
   */
  @NonNull
  public final Divider divider0;

  @NonNull
  public final Divider divider1;

  @NonNull
  public final Divider divider2;

  @NonNull
  public final Divider divider3;

  @NonNull
  public final Divider divider4;

  @NonNull
  public final Divider divider5;

  @NonNull
  public final Divider divider6;

  @NonNull
  public final DividerAlt divider7;

  /**
   * Typed as TileDrillDown here, whereas the bills settings binding types a field of the same name
   * as TileDrillDownDescription; each layout must use the class its own binding expects.
   */
  @NonNull
  public final TileDrillDown drillDownBpayViewBills;

  @NonNull
  public final TileSwitchDescription extraBillsSwitch;

  @NonNull
  public final TileSwitch fortnightlyBillsSwitch;

  @NonNull
  public final TileSwitch monthlyBillsSwitch;

  @NonNull
  public final TileSwitchDescription newBillsSwitch;

  @NonNull
  public final TileSwitch otherBillsSwitch;

  @NonNull
  public final TileSwitch quarterlyBillsSwitch;

  /**
   * One of three ConstraintLayout fields, with container and switchesLayout. All three are found
   * by id, and none of them is the root.
   */
  @NonNull
  public final ConstraintLayout remaindersLayout;

  @NonNull
  public final Text16Left subtitle;

  @NonNull
  public final ConstraintLayout switchesLayout;

  @NonNull
  public final Text16EmphasisLeft textBpayViewBills;

  @NonNull
  public final Text20EmphasisLeft textManageNotification;

  @NonNull
  public final Text16EmphasisLeft textPredictedBills;

  @NonNull
  public final Text24EmphasisLeft title;

  @NonNull
  public static FragmentNbcOnboardingSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the ScrollView detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbcOnboardingSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ScrollView root, not parent, is returned and passed on to
    // bind.
    View root = inflater.inflate(ResourceIds.layout.fragment_nbc_onboarding_switches, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Parameters follow the same alphabetical order in which bind looks them up. Many share a class
   * (seven Divider, four TileSwitch, three TileSwitchDescription, three ConstraintLayout), so two
   * such arguments can be swapped without a compile error. Keep the order matched to the field
   * assignments below.
   */
  private FragmentNbcOnboardingSwitchesBinding(@NonNull ScrollView rootView,
      @NonNull TileSwitchDescription billsRemindersSwitch,
      @NonNull ButtonActionDefaultCenter buttonNext, @NonNull ConstraintLayout container,
      @NonNull Divider divider0, @NonNull Divider divider1, @NonNull Divider divider2,
      @NonNull Divider divider3, @NonNull Divider divider4, @NonNull Divider divider5,
      @NonNull Divider divider6, @NonNull DividerAlt divider7,
      @NonNull TileDrillDown drillDownBpayViewBills,
      @NonNull TileSwitchDescription extraBillsSwitch,
      @NonNull TileSwitch fortnightlyBillsSwitch, @NonNull TileSwitch monthlyBillsSwitch,
      @NonNull TileSwitchDescription newBillsSwitch, @NonNull TileSwitch otherBillsSwitch,
      @NonNull TileSwitch quarterlyBillsSwitch, @NonNull ConstraintLayout remaindersLayout,
      @NonNull Text16Left subtitle, @NonNull ConstraintLayout switchesLayout,
      @NonNull Text16EmphasisLeft textBpayViewBills,
      @NonNull Text20EmphasisLeft textManageNotification,
      @NonNull Text16EmphasisLeft textPredictedBills, @NonNull Text24EmphasisLeft title) {
    this.rootView = rootView;
    this.billsRemindersSwitch = billsRemindersSwitch;
    this.buttonNext = buttonNext;
    this.container = container;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.drillDownBpayViewBills = drillDownBpayViewBills;
    this.extraBillsSwitch = extraBillsSwitch;
    this.fortnightlyBillsSwitch = fortnightlyBillsSwitch;
    this.monthlyBillsSwitch = monthlyBillsSwitch;
    this.newBillsSwitch = newBillsSwitch;
    this.otherBillsSwitch = otherBillsSwitch;
    this.quarterlyBillsSwitch = quarterlyBillsSwitch;
    this.remaindersLayout = remaindersLayout;
    this.subtitle = subtitle;
    this.switchesLayout = switchesLayout;
    this.textBpayViewBills = textBpayViewBills;
    this.textManageNotification = textManageNotification;
    this.textPredictedBills = textPredictedBills;
    this.title = title;
  }

  @NonNull
  public static FragmentNbcOnboardingSwitchesBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty-five lookups below sets id first, and a null result breaks straight to
    // the throw with that id.
    missingId: {
      id = ResourceIds.Ids.billsRemindersSwitch;
      TileSwitchDescription billsRemindersSwitch = (TileSwitchDescription) ViewBindings.findChildViewById(rootView, id);
      if (billsRemindersSwitch == null) {
        break missingId;
      }

      id = ResourceIds.Ids.buttonNext;
      ButtonActionDefaultCenter buttonNext = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // container is searched for like any other child, so a layout whose inner ConstraintLayout
      // lacks this id fails to bind, even though the root exists.
      id = ResourceIds.Ids.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider0;
      Divider divider0 = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider1;
      Divider divider1 = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider2;
      Divider divider2 = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider3;
      Divider divider3 = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider4;
      Divider divider4 = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider5;
      Divider divider5 = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider6;
      Divider divider6 = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider7;
      // The only DividerAlt lookup: a plain Divider under this id would fail the cast, even though
      // it satisfies the null check.
      DividerAlt divider7 = (DividerAlt) ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = ResourceIds.Ids.drillDownBpayViewBills;
      TileDrillDown drillDownBpayViewBills = (TileDrillDown) ViewBindings.findChildViewById(rootView, id);
      if (drillDownBpayViewBills == null) {
        break missingId;
      }

      id = ResourceIds.Ids.extraBillsSwitch;
      TileSwitchDescription extraBillsSwitch = (TileSwitchDescription) ViewBindings.findChildViewById(rootView, id);
      if (extraBillsSwitch == null) {
        break missingId;
      }

      id = ResourceIds.Ids.fortnightlyBillsSwitch;
      TileSwitch fortnightlyBillsSwitch = (TileSwitch) ViewBindings.findChildViewById(rootView, id);
      if (fortnightlyBillsSwitch == null) {
        break missingId;
      }

      id = ResourceIds.Ids.monthlyBillsSwitch;
      TileSwitch monthlyBillsSwitch = (TileSwitch) ViewBindings.findChildViewById(rootView, id);
      if (monthlyBillsSwitch == null) {
        break missingId;
      }

      id = ResourceIds.Ids.newBillsSwitch;
      TileSwitchDescription newBillsSwitch = (TileSwitchDescription) ViewBindings.findChildViewById(rootView, id);
      if (newBillsSwitch == null) {
        break missingId;
      }

      id = ResourceIds.Ids.otherBillsSwitch;
      TileSwitch otherBillsSwitch = (TileSwitch) ViewBindings.findChildViewById(rootView, id);
      if (otherBillsSwitch == null) {
        break missingId;
      }

      id = ResourceIds.Ids.quarterlyBillsSwitch;
      TileSwitch quarterlyBillsSwitch = (TileSwitch) ViewBindings.findChildViewById(rootView, id);
      if (quarterlyBillsSwitch == null) {
        break missingId;
      }

      id = ResourceIds.Ids.remaindersLayout;
      ConstraintLayout remaindersLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (remaindersLayout == null) {
        break missingId;
      }

      id = ResourceIds.Ids.subtitle;
      Text16Left subtitle = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.switchesLayout;
      ConstraintLayout switchesLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchesLayout == null) {
        break missingId;
      }

      id = ResourceIds.Ids.textBpayViewBills;
      Text16EmphasisLeft textBpayViewBills = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (textBpayViewBills == null) {
        break missingId;
      }

      id = ResourceIds.Ids.textManageNotification;
      Text20EmphasisLeft textManageNotification = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (textManageNotification == null) {
        break missingId;
      }

      id = ResourceIds.Ids.textPredictedBills;
      Text16EmphasisLeft textPredictedBills = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (textPredictedBills == null) {
        break missingId;
      }

      id = ResourceIds.Ids.title;
      Text24EmphasisLeft title = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every child lookup, so a root of another
      // class raises ClassCastException only once all children have been found.
      return new FragmentNbcOnboardingSwitchesBinding((ScrollView) rootView, billsRemindersSwitch,
          buttonNext, container, divider0, divider1, divider2, divider3, divider4, divider5, divider6,
          divider7, drillDownBpayViewBills, extraBillsSwitch, fortnightlyBillsSwitch,
          monthlyBillsSwitch, newBillsSwitch, otherBillsSwitch, quarterlyBillsSwitch, remaindersLayout,
          subtitle, switchesLayout, textBpayViewBills, textManageNotification, textPredictedBills,
          title);
    }
    // Example: with divider3 and title both missing, the lookups from billsRemindersSwitch through
    // divider2 succeed, the break happens at divider3, and the message names divider3. title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
