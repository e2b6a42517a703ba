/*
 * Gives the task list screen a typed holder for its root LinearLayout and the RecyclerView it
 * contains. inflate creates the view tree and delegates to bind. bind looks the list up by ID and
 * throws a NullPointerException that names the ID when the list is absent.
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
 * Binding class for the view layout/activity_covid_task_list.xml
 */
public final class ActivityCovidTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public static ActivityCovidTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is done by addView below, and
    // only on request.
    View root = inflater.inflate(R.layout.activity_covid_task_list, parent, false);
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

  private ActivityCovidTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView taskList) {
    this.rootView = rootView;
    this.taskList = taskList;
  }

  @NonNull
  public static ActivityCovidTaskListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the search so that, after the break, the code that builds the error
    // message knows which ID failed.
    missingId: {
      id = R.id.taskList;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCovidTaskListBinding((LinearLayout) rootView, taskList);
    }
    // The resource name here, one ending in id/taskList, makes the exception identify the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
