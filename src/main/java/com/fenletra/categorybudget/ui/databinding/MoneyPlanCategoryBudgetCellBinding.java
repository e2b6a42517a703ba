/*
 * Gives typed access to the twenty child views of the money-plan category budget cell. Among them
 * are three ConstraintLayout sections named loadingView, messageView and summaryView, along with
 * spinner, text, button and three spend-limit item views. inflate creates the tree and passes it
 * to bind. bind looks up all twenty IDs and constructs the holder only after every one is found,
 * throwing if any is absent. Binding only collects references; nothing here changes visibility or
 * content of the sections.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitCellCategoryItemView;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryLeft;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

public final class MoneyPlanCategoryBudgetCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonActionSmallSecondaryCenter categoryBudgetGetStartedButton;

  @NonNull
  public final Text14SecondaryLeft categoryBudgetMessageBody;

  @NonNull
  public final ImageView categoryBudgetMessageIcon;

  @NonNull
  public final Text16EmphasisLeft categoryBudgetMessageTitle;

  /**
   * Three guidelines are required here, including contentGuidelineItemStart, so the layout must
   * declare all three IDs or bind throws.
   */
  @NonNull
  public final Guideline contentGuidelineEnd;

  @NonNull
  public final Guideline contentGuidelineItemStart;

  @NonNull
  public final Guideline contentGuidelineStart;

  /**
   * Spinner is the honeycomb type imported above, not android.widget.Spinner; the view with this
   * ID in the layout must be of that type.
   */
  @NonNull
  public final Spinner loadingSpinner;

  @NonNull
  public final Text16EmphasisLeft loadingTitle;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final ConstraintLayout messageView;

  @NonNull
  public final ButtonActionSmallSubtleLeft seeAllBudgetButton;

  @NonNull
  public final ButtonActionSmallSecondaryLeft setBudgetButton;

  /**
   * The binding holds exactly three spend-limit item fields of the same view type, and the layout
   * must declare all three IDs for bind to succeed.
   */
  @NonNull
  public final CategorySpendLimitCellCategoryItemView spendLimitItem1;

  @NonNull
  public final CategorySpendLimitCellCategoryItemView spendLimitItem2;

  @NonNull
  public final CategorySpendLimitCellCategoryItemView spendLimitItem3;

  @NonNull
  public final LinearLayout spendLimitLinearLay;

  @NonNull
  public final Text16SecondaryLeft summary;

  @NonNull
  public final Text16EmphasisLeft summaryTitle;

  @NonNull
  public final ConstraintLayout summaryView;

  /**
   * Takes twenty-one references, the root plus each child in field declaration order; bind
   * supplies them only after confirming none is null.
   */
  private MoneyPlanCategoryBudgetCellBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonActionSmallSecondaryCenter categoryBudgetGetStartedButton,
      @NonNull Text14SecondaryLeft categoryBudgetMessageBody,
      @NonNull ImageView categoryBudgetMessageIcon,
      @NonNull Text16EmphasisLeft categoryBudgetMessageTitle,
      @NonNull Guideline contentGuidelineEnd, @NonNull Guideline contentGuidelineItemStart,
      @NonNull Guideline contentGuidelineStart, @NonNull Spinner loadingSpinner,
      @NonNull Text16EmphasisLeft loadingTitle, @NonNull ConstraintLayout loadingView,
      @NonNull ConstraintLayout messageView,
      @NonNull ButtonActionSmallSubtleLeft seeAllBudgetButton,
      @NonNull ButtonActionSmallSecondaryLeft setBudgetButton,
      @NonNull CategorySpendLimitCellCategoryItemView spendLimitItem1,
      @NonNull CategorySpendLimitCellCategoryItemView spendLimitItem2,
      @NonNull CategorySpendLimitCellCategoryItemView spendLimitItem3,
      @NonNull LinearLayout spendLimitLinearLay, @NonNull Text16SecondaryLeft summary,
      @NonNull Text16EmphasisLeft summaryTitle, @NonNull ConstraintLayout summaryView) {
    this.rootView = rootView;
    this.categoryBudgetGetStartedButton = categoryBudgetGetStartedButton;
    this.categoryBudgetMessageBody = categoryBudgetMessageBody;
    this.categoryBudgetMessageIcon = categoryBudgetMessageIcon;
    this.categoryBudgetMessageTitle = categoryBudgetMessageTitle;
    this.contentGuidelineEnd = contentGuidelineEnd;
    this.contentGuidelineItemStart = contentGuidelineItemStart;
    this.contentGuidelineStart = contentGuidelineStart;
    this.loadingSpinner = loadingSpinner;
    this.loadingTitle = loadingTitle;
    this.loadingView = loadingView;
    this.messageView = messageView;
    this.seeAllBudgetButton = seeAllBudgetButton;
    this.setBudgetButton = setBudgetButton;
    this.spendLimitItem1 = spendLimitItem1;
    this.spendLimitItem2 = spendLimitItem2;
    this.spendLimitItem3 = spendLimitItem3;
    this.spendLimitLinearLay = spendLimitLinearLay;
    this.summary = summary;
    this.summaryTitle = summaryTitle;
    this.summaryView = summaryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyPlanCategoryBudgetCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the XML root's layout attributes are not turned into layout
    // parameters here; the container that later adds the cell provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyPlanCategoryBudgetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the cell's own FrameLayout root, which bind
    // casts; parent is still passed so the root receives layout parameters suited to that parent.
    View root = inflater.inflate(AppResources.layout.money_plan_category_budget_cell, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced to add the
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyPlanCategoryBudgetCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups follow this fixed order, so only the earliest absent ID appears in the message; if
    // loadingView and summaryView were both missing, loadingView would be named.
    missingId: {
      // id is reassigned before every lookup, so at any break it holds exactly the ID that failed.
      id = AppResources.Id.categoryBudgetGetStartedButton;
      ButtonActionSmallSecondaryCenter categoryBudgetGetStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryBudgetGetStartedButton == null) {
        break missingId;
      }

      id = AppResources.Id.categoryBudgetMessageBody;
      Text14SecondaryLeft categoryBudgetMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (categoryBudgetMessageBody == null) {
        break missingId;
      }

      id = AppResources.Id.categoryBudgetMessageIcon;
      ImageView categoryBudgetMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryBudgetMessageIcon == null) {
        break missingId;
      }

      id = AppResources.Id.categoryBudgetMessageTitle;
      Text16EmphasisLeft categoryBudgetMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryBudgetMessageTitle == null) {
        break missingId;
      }

      id = AppResources.Id.contentGuidelineEnd;
      Guideline contentGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (contentGuidelineEnd == null) {
        break missingId;
      }

      id = AppResources.Id.contentGuidelineItemStart;
      Guideline contentGuidelineItemStart = ViewBindings.findChildViewById(rootView, id);
      if (contentGuidelineItemStart == null) {
        break missingId;
      }

      id = AppResources.Id.contentGuidelineStart;
      Guideline contentGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (contentGuidelineStart == null) {
        break missingId;
      }

      id = AppResources.Id.loadingSpinner;
      // If the view with this ID is not the imported Spinner type, this assignment fails with a
      // ClassCastException rather than producing the missing-view error.
      Spinner loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = AppResources.Id.loadingTitle;
      Text16EmphasisLeft loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = AppResources.Id.loadingView;
      // loadingView, messageView and summaryView are all ConstraintLayouts, so the IDs alone tell
      // them apart; a mismatched ID in the layout would bind the wrong section without any error.
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = AppResources.Id.messageView;
      ConstraintLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = AppResources.Id.seeAllBudgetButton;
      ButtonActionSmallSubtleLeft seeAllBudgetButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBudgetButton == null) {
        break missingId;
      }

      id = AppResources.Id.setBudgetButton;
      ButtonActionSmallSecondaryLeft setBudgetButton = ViewBindings.findChildViewById(rootView, id);
      if (setBudgetButton == null) {
        break missingId;
      }

      id = AppResources.Id.spendLimitItem1;
      // Each of the three items has its own ID and lookup; all three must be present for bind to
      // return.
      CategorySpendLimitCellCategoryItemView spendLimitItem1 = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitItem1 == null) {
        break missingId;
      }

      id = AppResources.Id.spendLimitItem2;
      CategorySpendLimitCellCategoryItemView spendLimitItem2 = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitItem2 == null) {
        break missingId;
      }

      id = AppResources.Id.spendLimitItem3;
      CategorySpendLimitCellCategoryItemView spendLimitItem3 = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitItem3 == null) {
        break missingId;
      }

      id = AppResources.Id.spendLimitLinearLay;
      LinearLayout spendLimitLinearLay = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitLinearLay == null) {
        break missingId;
      }

      id = AppResources.Id.summary;
      Text16SecondaryLeft summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = AppResources.Id.summaryTitle;
      Text16EmphasisLeft summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = AppResources.Id.summaryView;
      ConstraintLayout summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. Many parameters share types (three item
      // views, three guidelines, three ConstraintLayouts, two Text16EmphasisLeft title texts), so
      // the argument order must mirror the constructor exactly, or fields would silently receive
      // the wrong views.
      return new MoneyPlanCategoryBudgetCellBinding((FrameLayout) rootView,
          categoryBudgetGetStartedButton, categoryBudgetMessageBody, categoryBudgetMessageIcon,
          categoryBudgetMessageTitle, contentGuidelineEnd, contentGuidelineItemStart,
          contentGuidelineStart, loadingSpinner, loadingTitle, loadingView, messageView,
          seeAllBudgetButton, setBudgetButton, spendLimitItem1, spendLimitItem2, spendLimitItem3,
          spendLimitLinearLay, summary, summaryTitle, summaryView);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through both inflate overloads; nothing here catches it, and no
    // partially bound holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
