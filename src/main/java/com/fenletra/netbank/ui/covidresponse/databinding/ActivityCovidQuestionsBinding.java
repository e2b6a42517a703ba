/*
 * Turns the questions screen into a holder with its root LinearLayout and the RecyclerView inside
 * it. inflate creates the view tree and delegates to bind, which finds the list by ID and throws
 * rather than return a holder with a missing list.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.covidresponse.R;

/**
 * Binding class for the view layout/activity_covid_questions.xml
 */
public final class ActivityCovidQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView questionsList;

  @NonNull
  public static ActivityCovidQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with parent gives the root its layout parameters without attaching it, and the
    // addView call attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_covid_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityCovidQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView questionsList) {
    this.rootView = rootView;
    this.questionsList = questionsList;
  }

  @NonNull
  public static ActivityCovidQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before the search means that, after a break, id holds the ID that could not be
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.questionsList;
      RecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
      if (questionsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityCovidQuestionsBinding((LinearLayout) rootView, questionsList);
    }
    // This is reached only through the break, and it produces a message whose resource name ends
    // in id/questionsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
