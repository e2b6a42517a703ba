/*
 * Binds the fragment_goal_reason layout, whose root is a LinearLayout, to an EditText, a
 * TextInputLayout and a TextView. inflate creates the views and calls bind. bind looks up the
 * three ids in turn and returns an instance holding them, or throws with the first missing view's
 * resource name.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.savings.goaltracker.ui.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, which constructs one only after all three lookups succeed, so
 * every field is non-null.
 */
public final class FragmentGoalReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextReason;

  @NonNull
  public final TextInputLayout textInputLayoutReason;

  @NonNull
  public final TextView textViewTitle;

  private FragmentGoalReasonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextReason, @NonNull TextInputLayout textInputLayoutReason,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.editTextReason = editTextReason;
    this.textInputLayoutReason = textInputLayoutReason;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container supplies layout params for
    // the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root that bind needs; the parent, if
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_goal_reason, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalReasonBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The edit text is checked before its layout and the title, so it is the id reported when
      // several views are missing.
      id = R.id.editTextReason;
      EditText editTextReason = ViewBindings.findChildViewById(rootView, id);
      if (editTextReason == null) {
        break missingId;
      }

      id = R.id.textInputLayoutReason;
      TextInputLayout textInputLayoutReason = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutReason == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even though all
      // three views were found.
      return new FragmentGoalReasonBinding((LinearLayout) rootView, editTextReason,
          textInputLayoutReason, textViewTitle);
    }
    // id is the lookup that failed; getResourceName gives it as package:type/entry, for example
    // ending in id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
