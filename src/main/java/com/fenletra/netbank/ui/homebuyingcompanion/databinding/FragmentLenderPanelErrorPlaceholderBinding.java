/*
 * Binds the fragment_lender_panel_error_placeholder layout, a LinearLayout root with an error
 * message body and an image. inflate funnels into bind, which looks up the two children and throws
 * for the first missing one. The root is exposed a second time as lenderPanelErrorPlaceholder.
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

import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class FragmentLenderPanelErrorPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text16SecondaryLeft lenderErrorMessageBody;

  @NonNull
  public final ImageView lenderErrorMessageImage;

  /**
   * Same object as rootView; bind takes the root itself instead of searching for it.
   */
  @NonNull
  public final LinearLayout lenderPanelErrorPlaceholder;

  private FragmentLenderPanelErrorPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull Text16SecondaryLeft lenderErrorMessageBody,
      @NonNull ImageView lenderErrorMessageImage,
      @NonNull LinearLayout lenderPanelErrorPlaceholder) {
    this.rootView = rootView;
    this.lenderErrorMessageBody = lenderErrorMessageBody;
    this.lenderErrorMessageImage = lenderErrorMessageImage;
    this.lenderPanelErrorPlaceholder = lenderPanelErrorPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLenderPanelErrorPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLenderPanelErrorPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lender_panel_error_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLenderPanelErrorPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // If lenderErrorMessageBody is missing, id still holds its id at the break, so the message
    // names it and the image lookup is skipped.
    missingId: {
      id = R.id.lenderErrorMessageBody;
      Text16SecondaryLeft lenderErrorMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (lenderErrorMessageBody == null) {
        break missingId;
      }

      id = R.id.lenderErrorMessageImage;
      ImageView lenderErrorMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (lenderErrorMessageImage == null) {
        break missingId;
      }

      // Only two lookups gate this step. The cast throws ClassCastException if the root is not a
      // LinearLayout, and the same cast is repeated for the rootView argument.
      LinearLayout lenderPanelErrorPlaceholder = (LinearLayout) rootView;

      return new FragmentLenderPanelErrorPlaceholderBinding((LinearLayout) rootView,
          lenderErrorMessageBody, lenderErrorMessageImage, lenderPanelErrorPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
