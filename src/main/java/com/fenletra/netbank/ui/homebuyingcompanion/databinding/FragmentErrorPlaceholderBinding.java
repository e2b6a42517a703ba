/*
 * Binds the fragment_error_placeholder layout, whose LinearLayout root holds an error header, a
 * message body and an image. Callers either inflate the layout, optionally adding it to a parent,
 * or bind an existing root. Both paths end in bind, which resolves the three children and throws
 * if any is missing. The root is exposed twice: through getRoot and through secondCardLayout.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class FragmentErrorPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text16EmphasisLeft errorHeader;

  @NonNull
  public final Text16SecondaryLeft errorMessageBody;

  @NonNull
  public final ImageView errorMessageImage;

  /**
   * Refers to the same LinearLayout object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout secondCardLayout;

  private FragmentErrorPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull Text16EmphasisLeft errorHeader, @NonNull Text16SecondaryLeft errorMessageBody,
      @NonNull ImageView errorMessageImage, @NonNull LinearLayout secondCardLayout) {
    this.rootView = rootView;
    this.errorHeader = errorHeader;
    this.errorMessageBody = errorMessageBody;
    this.errorMessageImage = errorMessageImage;
    this.secondCardLayout = secondCardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false defers
    // attaching. When attachToParent is true the root is added explicitly, so a null parent with
    // true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_error_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorHeader;
      Text16EmphasisLeft errorHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.errorMessageBody;
      Text16SecondaryLeft errorMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageBody == null) {
        break missingId;
      }

      id = R.id.errorMessageImage;
      ImageView errorMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageImage == null) {
        break missingId;
      }

      // No lookup is made for this view: the root itself is taken, and the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout secondCardLayout = (LinearLayout) rootView;

      return new FragmentErrorPlaceholderBinding((LinearLayout) rootView, errorHeader,
          errorMessageBody, errorMessageImage, secondCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
