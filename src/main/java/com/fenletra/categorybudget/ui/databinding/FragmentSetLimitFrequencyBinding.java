/*
 * Gives typed access to the title, the two guidelines and the three frequency buttons of the
 * set-limit-frequency layout. Both inflate methods end in bind, which finds each child by id in a
 * fixed order. It either builds the binding or throws, naming the first id it could not find.
 */
package com.fenletra.categorybudget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

/**
 * The constructor is private, so bind is the only way in, and all six public views are non-null
 * once an instance exists.
 */
public final class FragmentSetLimitFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSubtleLeft fortnightlyButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ButtonActionSubtleLeft monthlyButton;

  @NonNull
  public final Text24EmphasisLeft title;

  @NonNull
  public final ButtonActionSubtleLeft weeklyButton;

  /**
   * Stores the views as given; bind has already checked that none is null.
   */
  private FragmentSetLimitFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleLeft fortnightlyButton, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ButtonActionSubtleLeft monthlyButton,
      @NonNull Text24EmphasisLeft title, @NonNull ButtonActionSubtleLeft weeklyButton) {
    this.rootView = rootView;
    this.fortnightlyButton = fortnightlyButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.monthlyButton = monthlyButton;
    this.title = title;
    this.weeklyButton = weeklyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLimitFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. When attachToParent is true, the root is added
   * through addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSetLimitFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_set_limit_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if weeklyButton is absent while the other five exist, the first five checks pass, id
   * ends as AppResources.Id.weeklyButton, and that resource's name goes into the exception
   * message.
   */
  @NonNull
  public static FragmentSetLimitFrequencyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break from any check jumps past the return to the message-building code after this block.
    missingId: {
      id = AppResources.Id.fortnightlyButton;
      ButtonActionSubtleLeft fortnightlyButton = ViewBindings.findChildViewById(rootView, id);
      if (fortnightlyButton == null) {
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

      id = AppResources.Id.monthlyButton;
      ButtonActionSubtleLeft monthlyButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyButton == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      Text24EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.weeklyButton;
      ButtonActionSubtleLeft weeklyButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSetLimitFrequencyBinding((ConstraintLayout) rootView, fortnightlyButton,
          guidelineEnd, guidelineStart, monthlyButton, title, weeklyButton);
    }
    // Resolves the last id assigned before the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
