/*
 * Gives typed access to the four required children of the view_nbc layout: an action text, a title
 * text and two icons under a ConstraintLayout root. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor, so every instance has all four fields set. A
 * layout lacking any of these ids fails in bind with a NullPointerException that names the id.
 */
package com.fenletra.accounts.details.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.AppResources;
import com.fenletra.honeycomb.textstyle.Text14ActionLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewNbcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14ActionLeft actionUrlTextView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final Text14SecondaryLeft titleTextView;

  private ViewNbcBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14ActionLeft actionUrlTextView, @NonNull ImageView closeIcon,
      @NonNull ImageView noticeIcon, @NonNull Text14SecondaryLeft titleTextView) {
    this.rootView = rootView;
    this.actionUrlTextView = actionUrlTextView;
    this.closeIcon = closeIcon;
    this.noticeIcon = noticeIcon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so parent only supplies layout parameters.
   * Attaching is done separately by addView, which needs a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static ViewNbcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.view_nbc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNbcBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried. If
    // closeIcon and titleTextView were both absent, lookup stops at closeIcon and only that name
    // reaches the message.
    missingId: {
      id = AppResources.id.actionUrlTextView;
      Text14ActionLeft actionUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionUrlTextView == null) {
        break missingId;
      }

      id = AppResources.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.id.noticeIcon;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = AppResources.id.titleTextView;
      Text14SecondaryLeft titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; another root type fails this cast with
      // ClassCastException.
      return new ViewNbcBinding((ConstraintLayout) rootView, actionUrlTextView, closeIcon,
          noticeIcon, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
