/*
 * Binds the fragment_origination_pin_view layout, a RelativeLayout root with five required
 * children including a CustomPinField, and exposes them as final fields. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves each id in turn and either builds
 * the instance or throws, naming the first id it could not find.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.CustomPinField;

public final class FragmentOriginationPinViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All five view fields are set only by the private constructor after bind has found each id, so
   * none is null once an instance exists.
   */
  @NonNull
  public final CustomPinField customPinFieldSet;

  @NonNull
  public final Space emptyView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final Text24Left title;

  private FragmentOriginationPinViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomPinField customPinFieldSet, @NonNull Space emptyView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView pageImage,
      @NonNull Text24Left title) {
    this.rootView = rootView;
    this.customPinFieldSet = customPinFieldSet;
    this.emptyView = emptyView;
    this.headerLayout = headerLayout;
    this.pageImage = pageImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is inflated without parent layout params, so its declared layout
   * params are ignored until it is added somewhere.
   */
  @NonNull
  public static FragmentOriginationPinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentOriginationPinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so attachToParent controls the only addView call.
    View root = inflater.inflate(R.layout.fragment_origination_pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginationPinViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks to the throw below, so no instance is built from a partly
    // matching tree.
    missingId: {
      id = R.id.customPinFieldSet;
      // The view with id customPinFieldSet must be a CustomPinField or the cast throws
      // ClassCastException.
      CustomPinField customPinFieldSet = (CustomPinField) ViewBindings.findChildViewById(rootView, id);
      if (customPinFieldSet == null) {
        break missingId;
      }

      id = R.id.empty_view;
      Space emptyView = (Space) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Left title = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new FragmentOriginationPinViewBinding((RelativeLayout) rootView, customPinFieldSet,
          emptyView, headerLayout, pageImage, title);
    }
    // If header_layout and title are both missing, the header_layout lookup comes first and is the
    // one named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
