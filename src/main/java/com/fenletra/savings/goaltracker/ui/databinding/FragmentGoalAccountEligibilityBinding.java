/*
 * Binds the layout R.layout.fragment_goal_account_eligibility to a ScrollView root and twelve
 * required children: a RecyclerView, several action and text widgets, a divider, an image, an
 * inner ConstraintLayout and two guidelines. Both inflate overloads go through bind, and bind
 * checks every child by ID before it calls the private constructor. As a result, an instance
 * either holds all twelve non-null references or is never created. getRoot returns the outer
 * ScrollView, and the inner ConstraintLayout is exposed separately as rootLayout.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16ActionLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.savings.goaltracker.ui.R;

public final class FragmentGoalAccountEligibilityBinding implements ViewBinding {
  /**
   * The object returned by getRoot, which is the outermost view of the layout. It is a different
   * view from rootLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final ButtonActionDefaultCenter buttonCancel;

  @NonNull
  public final ButtonActionSmallEmphasisCenter buttonCreateSavingAccount;

  /**
   * buttonOK is typed Text16ActionLeft, unlike the other action fields, which use the button
   * classes. If the layout changes this widget's class, the field type, the constructor and the
   * lookup in bind must all change to match.
   */
  @NonNull
  public final Text16ActionLeft buttonOK;

  @NonNull
  public final ButtonActionDefaultCenter buttonUseAccount;

  @NonNull
  public final Divider divider;

  /**
   * The guidelines are held and required like any visible child. bind throws if either
   * endGuideLine or startGuideLine lacks its ID in the layout.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final Text20EmphasisLeft heading;

  @NonNull
  public final Text16Left message;

  @NonNull
  public final ImageView pageImageView;

  /**
   * Found by ID beneath the ScrollView, so it is a child view and never the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public static FragmentGoalAccountEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the ScrollView
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalAccountEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so inflate returns the ScrollView itself, which bind expects. When
    // attachToParent is requested, parent is joined by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_goal_account_eligibility, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException.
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
   * The parameters follow the same alphabetical order that bind uses. buttonCancel and
   * buttonUseAccount share a type, as do endGuideLine and startGuideLine, so swapping either pair
   * would compile and silently bind the wrong views.
   */
  private FragmentGoalAccountEligibilityBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView accountRecyclerView, @NonNull ButtonActionDefaultCenter buttonCancel,
      @NonNull ButtonActionSmallEmphasisCenter buttonCreateSavingAccount,
      @NonNull Text16ActionLeft buttonOK, @NonNull ButtonActionDefaultCenter buttonUseAccount,
      @NonNull Divider divider, @NonNull Guideline endGuideLine, @NonNull Text20EmphasisLeft heading,
      @NonNull Text16Left message, @NonNull ImageView pageImageView,
      @NonNull ConstraintLayout rootLayout, @NonNull Guideline startGuideLine) {
    this.rootView = rootView;
    this.accountRecyclerView = accountRecyclerView;
    this.buttonCancel = buttonCancel;
    this.buttonCreateSavingAccount = buttonCreateSavingAccount;
    this.buttonOK = buttonOK;
    this.buttonUseAccount = buttonUseAccount;
    this.divider = divider;
    this.endGuideLine = endGuideLine;
    this.heading = heading;
    this.message = message;
    this.pageImageView = pageImageView;
    this.rootLayout = rootLayout;
    this.startGuideLine = startGuideLine;
  }

  @NonNull
  public static FragmentGoalAccountEligibilityBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The twelve lookups stop at the first null. If the layout lacked both divider and message,
      // only divider would be reported, because it is checked sixth and message ninth.
      id = R.id.accountRecyclerView;
      RecyclerView accountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountRecyclerView == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      ButtonActionDefaultCenter buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonCreateSavingAccount;
      ButtonActionSmallEmphasisCenter buttonCreateSavingAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateSavingAccount == null) {
        break missingId;
      }

      id = R.id.buttonOK;
      Text16ActionLeft buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.buttonUseAccount;
      ButtonActionDefaultCenter buttonUseAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseAccount == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endGuideLine;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.heading;
      Text20EmphasisLeft heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.message;
      Text16Left message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pageImageView;
      ImageView pageImageView = ViewBindings.findChildViewById(rootView, id);
      if (pageImageView == null) {
        break missingId;
      }

      // rootLayout is resolved like any other child, so the layout must give an inner
      // ConstraintLayout the ID rootLayout below the ScrollView.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a ScrollView,
      // even if all twelve children were found.
      return new FragmentGoalAccountEligibilityBinding((ScrollView) rootView, accountRecyclerView,
          buttonCancel, buttonCreateSavingAccount, buttonOK, buttonUseAccount, divider,
          endGuideLine, heading, message, pageImageView, rootLayout, startGuideLine);
    }
    // getResourceName gives the full name of the failed ID, so the message points to the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
