/*
 * Binds the fragment_register_failed layout, a failure title and message, a call button and a
 * progress bar under a LinearLayout root, to typed fields. The inflate overloads build the tree
 * and hand its root to bind. bind checks each id in order and returns a complete binding, or
 * throws naming the first id that did not resolve.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

public final class FragmentRegisterFailedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failureMessage;

  @NonNull
  public final TextView failureTitle;

  @NonNull
  public final ButtonActionEmphasisCenter registerFailedCallButton;

  @NonNull
  public final ProgressBar registrationProgressBar;

  private FragmentRegisterFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView failureMessage, @NonNull TextView failureTitle,
      @NonNull ButtonActionEmphasisCenter registerFailedCallButton,
      @NonNull ProgressBar registrationProgressBar) {
    this.rootView = rootView;
    this.failureMessage = failureMessage;
    this.failureTitle = failureTitle;
    this.registerFailedCallButton = registerFailedCallButton;
    this.registrationProgressBar = registrationProgressBar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView attaches
    // the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_register_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // failure_message is looked up before failure_title, so if both are absent the exception
      // names failure_message.
      id = R.id.failure_message;
      TextView failureMessage = ViewBindings.findChildViewById(rootView, id);
      if (failureMessage == null) {
        break missingId;
      }

      id = R.id.failure_title;
      TextView failureTitle = ViewBindings.findChildViewById(rootView, id);
      if (failureTitle == null) {
        break missingId;
      }

      id = R.id.register_failed_call_button;
      // A view under this id of a class other than ButtonActionEmphasisCenter fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      ButtonActionEmphasisCenter registerFailedCallButton = ViewBindings.findChildViewById(rootView, id);
      if (registerFailedCallButton == null) {
        break missingId;
      }

      id = R.id.registration_progress_bar;
      // R.id.registration_progress_bar is one app-wide constant also used by the register 4 and 5
      // bindings, each searching only its own tree.
      ProgressBar registrationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationProgressBar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; failureMessage and failureTitle
      // are both TextView, so swapping them would still compile.
      return new FragmentRegisterFailedBinding((LinearLayout) rootView, failureMessage,
          failureTitle, registerFailedCallButton, registrationProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id still holds the last lookup attempted, which is the one that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
