/*
 * Wraps the header item layout and keeps typed references to its title and subtitle text views.
 * Both inflate overloads create the view from ResourceIds.layout.business_cvp_header_text_item and
 * pass its root to bind. bind checks that each required child is present and then builds one
 * immutable holder. bind can also be called on its own for a view that was inflated elsewhere.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.profileswitching.ui.ResourceIds;

public final class BusinessCvpHeaderTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentLinearLayout;

  @NonNull
  public final Text14Left headerSubtitleText;

  @NonNull
  public final Text24EmphasisLeft headerTitleText;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument was
   * found.
   */
  private BusinessCvpHeaderTextItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLinearLayout, @NonNull Text14Left headerSubtitleText,
      @NonNull Text24EmphasisLeft headerTitleText) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.headerSubtitleText = headerSubtitleText;
    this.headerTitleText = headerTitleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCvpHeaderTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCvpHeaderTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view; the view is attached just below.
    View root = inflater.inflate(ResourceIds.layout.business_cvp_header_text_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCvpHeaderTextItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root itself serves as contentLinearLayout, so both fields hold the same object. This
      // cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      LinearLayoutCompat contentLinearLayout = (LinearLayoutCompat) rootView;

      id = ResourceIds.ViewIds.headerSubtitleText;
      Text14Left headerSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.headerTitleText;
      Text24EmphasisLeft headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      return new BusinessCvpHeaderTextItemBinding((LinearLayoutCompat) rootView,
          contentLinearLayout, headerSubtitleText, headerTitleText);
    }
    // Only the first missing id is reported. If both text views are absent, the subtitle is named
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
