/*
 * Binds the RelativeLayout-rooted layout R.layout.error_view, which holds a title, a description
 * and one action button, to typed fields. inflate loads the layout and passes its root to bind.
 * bind checks the button, then the description, then the title, and returns a binding only when
 * all three are present.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.base.R;

public final class ErrorViewBinding implements ViewBinding {
  /** Root view. */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ButtonActionEmphasisCenter errorViewButton;

  @androidx.annotation.NonNull
  public final Text16Center errorViewDescription;

  @androidx.annotation.NonNull
  public final Text24Center errorViewTitle;

  private ErrorViewBinding(
      @androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ButtonActionEmphasisCenter errorViewButton,
      @androidx.annotation.NonNull Text16Center errorViewDescription,
      @androidx.annotation.NonNull Text24Center errorViewTitle) {
    this.rootView = rootView;
    this.errorViewButton = errorViewButton;
    this.errorViewDescription = errorViewDescription;
    this.errorViewTitle = errorViewTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ErrorViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ErrorViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching is done
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ErrorViewBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run in the order button, description, title. The first null breaks out of this block
    // with id set to that view's id, so only the first missing view is reported.
    missingId: {
      id = R.id.error_view_button;
      ButtonActionEmphasisCenter errorViewButton = ViewBindings.findChildViewById(rootView, id);
      if (errorViewButton == null) {
        break missingId;
      }

      id = R.id.error_view_description;
      Text16Center errorViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorViewDescription == null) {
        break missingId;
      }

      id = R.id.error_view_title;
      Text24Center errorViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ErrorViewBinding((RelativeLayout) rootView, errorViewButton, errorViewDescription,
          errorViewTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, such as one
    // ending in id/error_view_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
