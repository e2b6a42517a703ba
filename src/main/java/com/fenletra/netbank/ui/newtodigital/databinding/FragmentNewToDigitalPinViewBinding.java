/*
 * Wraps the inflated PIN screen layout in an object whose final fields hold its root
 * RelativeLayout and five required child views, so callers reach them without repeated lookups.
 * Both inflate overloads load the layout and hand its root to bind, which looks up each child by
 * ID and builds the binding only when every one is found. bind can also be called on a view
 * inflated elsewhere, as long as that view is this layout's root.
 */
package com.fenletra.netbank.ui.newtodigital.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.newtodigital.R;
import com.fenletra.netbank.ui.newtodigital.widget.CustomPinFieldDefault;

public final class FragmentNewToDigitalPinViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomPinFieldDefault customPinFieldSet;

  @NonNull
  public final Space emptyView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final Text24Left title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentNewToDigitalPinViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomPinFieldDefault customPinFieldSet, @NonNull Space emptyView,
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

  @NonNull
  public static FragmentNewToDigitalPinViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewToDigitalPinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand lets a given parent supply layout
    // params while attachment follows the attachToParent flag alone; when that flag is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_new_to_digital_pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewToDigitalPinViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Each step writes id before its lookup, so after a break id names the view that was missing;
    // for example, if empty_view is absent, id holds R.id.empty_view and the later checks never
    // run.
    missingId: {
      id = R.id.customPinFieldSet;
      CustomPinFieldDefault customPinFieldSet = ViewBindings.findChildViewById(rootView, id);
      if (customPinFieldSet == null) {
        break missingId;
      }

      id = R.id.empty_view;
      Space emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Left title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentNewToDigitalPinViewBinding((RelativeLayout) rootView, customPinFieldSet,
          emptyView, headerLayout, pageImage, title);
    }
    // A missing view ends in an exception instead of a null return, so a binding is never built
    // partly filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
