/*
 * Wraps the goal_category_item_view layout, a CardView root holding a Lottie animation view and a
 * title TextView, so callers reach these views through typed fields instead of repeated id
 * lookups. Both inflate overloads end in bind, which looks up each child by id once and fails fast
 * if one is absent. After that the binding only holds references. getRoot and the public rootView
 * field return the same CardView instance, because both are casts of the one view passed to bind.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.savings.goaltracker.ui.R;

public final class GoalCategoryItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final LottieAnimationView lottieViewCategory;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textViewTitle;

  private GoalCategoryItemViewBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView lottieViewCategory, @NonNull CardView rootView2,
      @NonNull TextView textViewTitle) {
    this.root = rootView;
    this.lottieViewCategory = lottieViewCategory;
    this.rootView = rootView2;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static GoalCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // done separately below, so attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.goal_category_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalCategoryItemViewBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lottieViewCategory;
      LottieAnimationView lottieViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewCategory == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a CardView throws ClassCastException, not the
      // missing-view error. It runs only after the Lottie view has been found.
      CardView rootView2 = (CardView) rootView;

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new GoalCategoryItemViewBinding((CardView) rootView, lottieViewCategory, rootView2,
          textViewTitle);
    }
    // id still holds the last id tried. If both children are absent, the message names
    // lottieViewCategory, because that lookup comes first and textViewTitle is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
