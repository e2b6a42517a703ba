/*
 * Gives typed access to the spend_tracker_money_plan_tile layout: a LinearLayout root holding
 * sixteen named child views, among them text styles, a ButtonActionSubtleRight, a Spinner, a
 * RecyclerView, a ComposeView, a constraint Group and a ViewStub. Both inflate overloads inflate
 * the layout detached, optionally add the root to the parent, then call bind. bind looks up the
 * children one by one in a fixed order and stops at the first miss, throwing with that id's name.
 * Otherwise it passes every view to the private constructor in the same order.
 */
package com.fenletra.moneymanagement.moneyplan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanResources;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.AverageLine;

public final class SpendTrackerMoneyPlanTileBinding implements ViewBinding {
  /**
   * The top-level LinearLayout that bind received, returned by getRoot; it is not one of the
   * looked-up children.
   */
  private final LinearLayout rootView;

  public final AverageLine averageLineViewContainer;

  public final Text14SecondaryLeft averageSpendAmountDescription;

  public final ButtonActionSubtleRight btnCyclePeriod;

  public final ConstraintLayout cyclePreferenceView;

  /**
   * Holds the ViewStub itself; ViewStub.inflate replaces the stub in its parent with the inflated
   * layout, so afterwards this field still refers to the detached stub, not to the inflated view.
   */
  public final ViewStub errorStubView;

  public final LinearLayout llCycleHeader;

  public final ConstraintLayout moneyplanContratinly;

  /**
   * A ComposeView shows nothing until Compose content is set on it.
   */
  public final ComposeView predictedPayBannerContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility applies to every view it
   * references, so those views are shown or hidden together.
   */
  public final Group spendCycleDetailsGroup;

  public final ConstraintLayout spendTileView;

  public final Text16Left spendTrackerTitle;

  /**
   * The RecyclerView lays out no items until its user attaches a layout manager and an adapter.
   */
  public final RecyclerView spendingChartView;

  public final Spinner tileLoadingIcon;

  public final Text24EmphasisLeft totalSpendAmount;

  public final Text20EmphasisLeft tvCycleFrequency;

  public final Text16Left tvNumOfDaysLeft;

  public static SpendTrackerMoneyPlanTileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpendTrackerMoneyPlanTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(MoneyPlanResources.layout.spend_tracker_money_plan_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind after every child has been found; each field is
   * therefore non-null.
   */
  private SpendTrackerMoneyPlanTileBinding(LinearLayout rootView,
      AverageLine averageLineViewContainer,
      Text14SecondaryLeft averageSpendAmountDescription,
      ButtonActionSubtleRight btnCyclePeriod,
      ConstraintLayout cyclePreferenceView, ViewStub errorStubView,
      LinearLayout llCycleHeader, ConstraintLayout moneyplanContratinly,
      ComposeView predictedPayBannerContainer, Group spendCycleDetailsGroup,
      ConstraintLayout spendTileView, Text16Left spendTrackerTitle,
      RecyclerView spendingChartView, Spinner tileLoadingIcon,
      Text24EmphasisLeft totalSpendAmount, Text20EmphasisLeft tvCycleFrequency,
      Text16Left tvNumOfDaysLeft) {
    this.rootView = rootView;
    this.averageLineViewContainer = averageLineViewContainer;
    this.averageSpendAmountDescription = averageSpendAmountDescription;
    this.btnCyclePeriod = btnCyclePeriod;
    this.cyclePreferenceView = cyclePreferenceView;
    this.errorStubView = errorStubView;
    this.llCycleHeader = llCycleHeader;
    this.moneyplanContratinly = moneyplanContratinly;
    this.predictedPayBannerContainer = predictedPayBannerContainer;
    this.spendCycleDetailsGroup = spendCycleDetailsGroup;
    this.spendTileView = spendTileView;
    this.spendTrackerTitle = spendTrackerTitle;
    this.spendingChartView = spendingChartView;
    this.tileLoadingIcon = tileLoadingIcon;
    this.totalSpendAmount = totalSpendAmount;
    this.tvCycleFrequency = tvCycleFrequency;
    this.tvNumOfDaysLeft = tvNumOfDaysLeft;
  }

  public static SpendTrackerMoneyPlanTileBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this order and leave the block at the first miss. If both tileLoadingIcon and
    // tvNumOfDaysLeft are absent, id still holds tileLoadingIcon's id when the block is left, so
    // only that one is reported.
    missingId: {
      id = MoneyPlanResources.Id.average_line_view_container;
      AverageLine averageLineViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (averageLineViewContainer == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.averageSpendAmountDescription;
      Text14SecondaryLeft averageSpendAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (averageSpendAmountDescription == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.btnCyclePeriod;
      ButtonActionSubtleRight btnCyclePeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnCyclePeriod == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.cyclePreferenceView;
      ConstraintLayout cyclePreferenceView = ViewBindings.findChildViewById(rootView, id);
      if (cyclePreferenceView == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.errorStubView;
      ViewStub errorStubView = ViewBindings.findChildViewById(rootView, id);
      if (errorStubView == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.llCycleHeader;
      LinearLayout llCycleHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCycleHeader == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.moneyplanContratinly;
      ConstraintLayout moneyplanContratinly = ViewBindings.findChildViewById(rootView, id);
      if (moneyplanContratinly == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.predictedPayBannerContainer;
      ComposeView predictedPayBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (predictedPayBannerContainer == null) {
        break missingId;
      }

      // Group extends View, so it is found by id like the others even though it only references
      // other views.
      id = MoneyPlanResources.Id.spendCycleDetailsGroup;
      Group spendCycleDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (spendCycleDetailsGroup == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.spendTileView;
      ConstraintLayout spendTileView = ViewBindings.findChildViewById(rootView, id);
      if (spendTileView == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.spendTrackerTitle;
      Text16Left spendTrackerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spendTrackerTitle == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.spendingChartView;
      RecyclerView spendingChartView = ViewBindings.findChildViewById(rootView, id);
      if (spendingChartView == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.tileLoadingIcon;
      Spinner tileLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (tileLoadingIcon == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.totalSpendAmount;
      Text24EmphasisLeft totalSpendAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalSpendAmount == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.tvCycleFrequency;
      Text20EmphasisLeft tvCycleFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleFrequency == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.tvNumOfDaysLeft;
      Text16Left tvNumOfDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfDaysLeft == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, such as the
      // three ConstraintLayouts or the two Text16Left views, so a reordering would still compile
      // but bind the wrong views.
      return new SpendTrackerMoneyPlanTileBinding((LinearLayout) rootView,
          averageLineViewContainer, averageSpendAmountDescription, btnCyclePeriod,
          cyclePreferenceView, errorStubView, llCycleHeader, moneyplanContratinly,
          predictedPayBannerContainer, spendCycleDetailsGroup, spendTileView, spendTrackerTitle,
          spendingChartView, tileLoadingIcon, totalSpendAmount, tvCycleFrequency, tvNumOfDaysLeft);
    }
    // Reached only through a break, so id is always set here; getResourceName gives the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
