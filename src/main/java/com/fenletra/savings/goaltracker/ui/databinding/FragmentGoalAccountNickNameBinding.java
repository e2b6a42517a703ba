/*
 * Binds the layout R.layout.fragment_goal_account_nick_name to a LinearLayout root holding a title
 * TextView and a Material TextInputLayout with its TextInputEditText. The inflate overloads create
 * the tree and hand the root to bind. bind resolves the three children by ID, in name order, and
 * passes them to the private constructor, or throws naming the first one it cannot find.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.savings.goaltracker.ui.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGoalAccountNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up directly by its own ID, not through textInputLayoutNickName, so each of the two must
   * carry its own ID in the layout.
   */
  @NonNull
  public final TextInputEditText editTextNickName;

  @NonNull
  public final TextInputLayout textInputLayoutNickName;

  @NonNull
  public final TextView textViewNicknameTitle;

  @NonNull
  public static FragmentGoalAccountNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalAccountNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the new LinearLayout rather than parent, so
    // bind receives the root of this layout.
    View root = inflater.inflate(R.layout.fragment_goal_account_nick_name, parent, false);
    if (attachToParent) {
      // This branch runs only on request, and it throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentGoalAccountNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextNickName,
      @NonNull TextInputLayout textInputLayoutNickName,
      @NonNull TextView textViewNicknameTitle) {
    this.rootView = rootView;
    this.editTextNickName = editTextNickName;
    this.textInputLayoutNickName = textInputLayoutNickName;
    this.textViewNicknameTitle = textViewNicknameTitle;
  }

  @NonNull
  public static FragmentGoalAccountNickNameBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // editTextNickName is checked first. If it and the title are both missing, the exception
      // names editTextNickName.
      id = R.id.editTextNickName;
      TextInputEditText editTextNickName = ViewBindings.findChildViewById(rootView, id);
      if (editTextNickName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNickName;
      TextInputLayout textInputLayoutNickName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNickName == null) {
        break missingId;
      }

      id = R.id.textViewNicknameTitle;
      TextView textViewNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNicknameTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentGoalAccountNickNameBinding((LinearLayout) rootView, editTextNickName,
          textInputLayoutNickName, textViewNicknameTitle);
    }
    // id at this point is the ID of the failed lookup, turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
