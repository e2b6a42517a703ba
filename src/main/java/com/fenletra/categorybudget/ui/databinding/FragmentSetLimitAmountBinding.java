/*
 * Holds typed references to every view the set-limit-amount layout needs, so callers use fields
 * instead of looking each view up by id. Both inflate methods end in bind. bind looks up each
 * required child under the root in a fixed order and builds the object only when every one is
 * found; otherwise it throws, naming the first id that was absent. Once built, the object holds
 * only those views, and getRoot hands back the top ConstraintLayout for a fragment or container to
 * display.
 */
package com.fenletra.categorybudget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

/**
 * The constructor is private, so bind is the only way to get an instance and every public field is
 * non-null by the time a caller sees it; the fields are final and never reassigned.
 */
public final class FragmentSetLimitAmountBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is exposed only through getRoot, typed as the
   * ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accessibilityContainer;

  @NonNull
  public final Text24EmphasisLeft averageAmount;

  /**
   * This is a ConstraintLayout helper, not a visible widget: setting its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group averageDetailsGroup;

  @NonNull
  public final Text16Left averageLabel;

  @NonNull
  public final Text24EmphasisLeft averageSpendAmount;

  @NonNull
  public final LinearLayoutCompat averageSpendContainer;

  @NonNull
  public final Text16Left averageSpendLabel;

  @NonNull
  public final ButtonActionDefaultCenter button;

  /**
   * Guidelines are invisible layout anchors, but bind requires them like any other view, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Text24EmphasisLeft lowestSpendAmount;

  @NonNull
  public final LinearLayoutCompat lowestSpendContainer;

  @NonNull
  public final Text16Left lowestSpendLabel;

  @NonNull
  public final ButtonActionSmallEmphasisCenter setBudget;

  @NonNull
  public final TextField textField;

  @NonNull
  public final Text24EmphasisLeft title;

  /**
   * Only stores the arguments and checks nothing itself; it relies on bind having already found
   * each view.
   */
  private FragmentSetLimitAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accessibilityContainer, @NonNull Text24EmphasisLeft averageAmount,
      @NonNull Group averageDetailsGroup, @NonNull Text16Left averageLabel,
      @NonNull Text24EmphasisLeft averageSpendAmount,
      @NonNull LinearLayoutCompat averageSpendContainer, @NonNull Text16Left averageSpendLabel,
      @NonNull ButtonActionDefaultCenter button, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Text24EmphasisLeft lowestSpendAmount,
      @NonNull LinearLayoutCompat lowestSpendContainer, @NonNull Text16Left lowestSpendLabel,
      @NonNull ButtonActionSmallEmphasisCenter setBudget, @NonNull TextField textField,
      @NonNull Text24EmphasisLeft title) {
    this.rootView = rootView;
    this.accessibilityContainer = accessibilityContainer;
    this.averageAmount = averageAmount;
    this.averageDetailsGroup = averageDetailsGroup;
    this.averageLabel = averageLabel;
    this.averageSpendAmount = averageSpendAmount;
    this.averageSpendContainer = averageSpendContainer;
    this.averageSpendLabel = averageSpendLabel;
    this.button = button;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lowestSpendAmount = lowestSpendAmount;
    this.lowestSpendContainer = lowestSpendContainer;
    this.lowestSpendLabel = lowestSpendLabel;
    this.setBudget = setBudget;
    this.textField = textField;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root and it is
   * left detached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentSetLimitAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to supply layout parameters, and attaching is always
   * deferred. When attachToParent is true, the root is added afterwards with addView, so parent
   * must then be non-null or addView throws NullPointerException. Either way the result passes
   * through bind, so a missing view fails here too.
   */
  @NonNull
  public static FragmentSetLimitAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_set_limit_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in the shared local before its lookup, so after a null lookup breaks
   * out of the labeled block, id still names the view that was not found. Example: if every view
   * but title is present, all earlier checks pass, id holds AppResources.Id.title at the break,
   * and the message ends with that id's resource name in package:type/entry form.
   */
  @NonNull
  public static FragmentSetLimitAmountBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break from any check skips the return at the end of this block and falls through to the
    // throw below it.
    missingId: {
      // The checks run in this order, and that order decides which id is reported when several
      // views are absent.
      id = AppResources.Id.accessibility_container;
      ConstraintLayout accessibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityContainer == null) {
        break missingId;
      }

      id = AppResources.Id.averageAmount;
      Text24EmphasisLeft averageAmount = ViewBindings.findChildViewById(rootView, id);
      if (averageAmount == null) {
        break missingId;
      }

      id = AppResources.Id.averageDetailsGroup;
      Group averageDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (averageDetailsGroup == null) {
        break missingId;
      }

      id = AppResources.Id.averageLabel;
      Text16Left averageLabel = ViewBindings.findChildViewById(rootView, id);
      if (averageLabel == null) {
        break missingId;
      }

      id = AppResources.Id.averageSpendAmount;
      Text24EmphasisLeft averageSpendAmount = ViewBindings.findChildViewById(rootView, id);
      if (averageSpendAmount == null) {
        break missingId;
      }

      id = AppResources.Id.averageSpendContainer;
      LinearLayoutCompat averageSpendContainer = ViewBindings.findChildViewById(rootView, id);
      if (averageSpendContainer == null) {
        break missingId;
      }

      id = AppResources.Id.averageSpendLabel;
      Text16Left averageSpendLabel = ViewBindings.findChildViewById(rootView, id);
      if (averageSpendLabel == null) {
        break missingId;
      }

      id = AppResources.Id.button;
      ButtonActionDefaultCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      id = AppResources.Id.lowestSpendAmount;
      Text24EmphasisLeft lowestSpendAmount = ViewBindings.findChildViewById(rootView, id);
      if (lowestSpendAmount == null) {
        break missingId;
      }

      id = AppResources.Id.lowestSpendContainer;
      LinearLayoutCompat lowestSpendContainer = ViewBindings.findChildViewById(rootView, id);
      if (lowestSpendContainer == null) {
        break missingId;
      }

      id = AppResources.Id.lowestSpendLabel;
      Text16Left lowestSpendLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowestSpendLabel == null) {
        break missingId;
      }

      id = AppResources.Id.setBudget;
      ButtonActionSmallEmphasisCenter setBudget = ViewBindings.findChildViewById(rootView, id);
      if (setBudget == null) {
        break missingId;
      }

      id = AppResources.Id.textField;
      TextField textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      Text24EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSetLimitAmountBinding((ConstraintLayout) rootView, accessibilityContainer,
          averageAmount, averageDetailsGroup, averageLabel, averageSpendAmount,
          averageSpendContainer, averageSpendLabel, button, guidelineEnd, guidelineStart,
          lowestSpendAmount, lowestSpendContainer, lowestSpendLabel, setBudget, textField, title);
    }
    // Turns the numeric id into its resource name for a readable message;
    // Resources.getResourceName throws NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, so the caller receives either a complete binding
    // or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
