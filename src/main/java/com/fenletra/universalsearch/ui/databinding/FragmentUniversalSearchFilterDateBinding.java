/*
 * Binds the date-filter layout: a ScrollView root with eleven TileRadioButton children, one
 * ButtonActionSubtleLeft and one LinearLayout, each exposed as a final public field. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated view straight to bind. bind resolves every child before it builds the
 * object, so a binding that is returned never holds a null field; the first child it cannot find
 * stops it with an exception instead. The root can be reached through getRoot and through the
 * public rootView field, and both refer to the same view.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.tile.TileRadioButton;
import com.fenletra.universalsearch.ui.AppResources;

public final class FragmentUniversalSearchFilterDateBinding implements ViewBinding {
  /**
   * Same object as rootView: bind casts the root to ScrollView and passes it as both constructor
   * arguments.
   */
  private final ScrollView root;

  public final TileRadioButton dateCalendar;

  public final TileRadioButton dateCustom;

  public final ButtonActionSubtleLeft dateCustomRange;

  public final TileRadioButton dateFinancial;

  public final TileRadioButton dateLastCalendar;

  public final TileRadioButton dateLastQuarter;

  public final TileRadioButton dateLastTwoYear;

  public final LinearLayout dateList;

  public final TileRadioButton dateMonth;

  public final TileRadioButton dateQuarter;

  public final TileRadioButton dateThreeMonth;

  public final TileRadioButton dateTwoMonth;

  public final TileRadioButton dateWeek;

  /**
   * Public alias of the root and identical to what getRoot returns, so state changed through one
   * reference is visible through the other.
   */
  public final ScrollView rootView;

  /**
   * Private so that instances come only from bind, which has already found and type-checked every
   * argument.
   */
  private FragmentUniversalSearchFilterDateBinding(ScrollView root,
      TileRadioButton dateCalendar, TileRadioButton dateCustom,
      ButtonActionSubtleLeft dateCustomRange, TileRadioButton dateFinancial,
      TileRadioButton dateLastCalendar, TileRadioButton dateLastQuarter,
      TileRadioButton dateLastTwoYear, LinearLayout dateList,
      TileRadioButton dateMonth, TileRadioButton dateQuarter,
      TileRadioButton dateThreeMonth, TileRadioButton dateTwoMonth,
      TileRadioButton dateWeek, ScrollView rootView) {
    this.root = root;
    this.dateCalendar = dateCalendar;
    this.dateCustom = dateCustom;
    this.dateCustomRange = dateCustomRange;
    this.dateFinancial = dateFinancial;
    this.dateLastCalendar = dateLastCalendar;
    this.dateLastQuarter = dateLastQuarter;
    this.dateLastTwoYear = dateLastTwoYear;
    this.dateList = dateList;
    this.dateMonth = dateMonth;
    this.dateQuarter = dateQuarter;
    this.dateThreeMonth = dateThreeMonth;
    this.dateTwoMonth = dateTwoMonth;
    this.dateWeek = dateWeek;
    this.rootView = rootView;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  public static FragmentUniversalSearchFilterDateBinding inflate(
      LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflater has no parent to derive the
    // root's layout params from; the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  public static FragmentUniversalSearchFilterDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent rather than the layout root, and bind would then be handed the wrong view; attaching
    // is done explicitly below.
    View root = inflater.inflate(AppResources.layout.fragment_universal_search_filter_date, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, and the view is attached before bind runs,
      // so a missing child throws after the view is already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUniversalSearchFilterDateBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break skips the return and falls through to the error path, with id still holding the
    // ID that failed. Example: if dateCalendar and dateCustom resolve but dateCustomRange does
    // not, id equals AppResources.IdResources.dateCustomRange when control leaves the block.
    missingId: {
      id = AppResources.IdResources.dateCalendar;
      // The generic lookup takes its type from this assignment, so a child with this ID but of
      // another class fails with ClassCastException here instead of producing null.
      TileRadioButton dateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dateCalendar == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateCustom;
      TileRadioButton dateCustom = ViewBindings.findChildViewById(rootView, id);
      if (dateCustom == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateCustomRange;
      ButtonActionSubtleLeft dateCustomRange = ViewBindings.findChildViewById(rootView, id);
      if (dateCustomRange == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateFinancial;
      TileRadioButton dateFinancial = ViewBindings.findChildViewById(rootView, id);
      if (dateFinancial == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateLastCalendar;
      TileRadioButton dateLastCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dateLastCalendar == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateLastQuarter;
      TileRadioButton dateLastQuarter = ViewBindings.findChildViewById(rootView, id);
      if (dateLastQuarter == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateLastTwoYear;
      TileRadioButton dateLastTwoYear = ViewBindings.findChildViewById(rootView, id);
      if (dateLastTwoYear == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateList;
      LinearLayout dateList = ViewBindings.findChildViewById(rootView, id);
      if (dateList == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateMonth;
      TileRadioButton dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateQuarter;
      TileRadioButton dateQuarter = ViewBindings.findChildViewById(rootView, id);
      if (dateQuarter == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateThreeMonth;
      TileRadioButton dateThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateThreeMonth == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateTwoMonth;
      TileRadioButton dateTwoMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateTwoMonth == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateWeek;
      TileRadioButton dateWeek = ViewBindings.findChildViewById(rootView, id);
      if (dateWeek == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ScrollView throws
      // ClassCastException only after all thirteen children have been found.
      ScrollView rootScroll = (ScrollView) rootView;

      return new FragmentUniversalSearchFilterDateBinding((ScrollView) rootView, dateCalendar,
          dateCustom, dateCustomRange, dateFinancial, dateLastCalendar, dateLastQuarter,
          dateLastTwoYear, dateList, dateMonth, dateQuarter, dateThreeMonth, dateTwoMonth,
          dateWeek, rootScroll);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message; an ID these
    // resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
