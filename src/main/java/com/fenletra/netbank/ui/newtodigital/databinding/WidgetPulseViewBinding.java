/*
 * Binds a FrameLayout layout containing five PulseCircle views, circle and circle1 to circle4,
 * into final fields. Inflation always ends in bind, which looks up each circle by ID in that
 * order, throws a NullPointerException naming the first missing one, and otherwise casts the root
 * to FrameLayout and builds the binding. The same bind can wrap a root inflated by other code,
 * provided it has all five circles.
 */
package com.fenletra.netbank.ui.newtodigital.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.netbank.ui.newtodigital.R;
import com.fenletra.netbank.ui.newtodigital.widget.PulseCircle;

public final class WidgetPulseViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five circle fields are all required and set once in the constructor, so none is null once
   * bind returns.
   */
  @NonNull
  public final PulseCircle circle;

  @NonNull
  public final PulseCircle circle1;

  @NonNull
  public final PulseCircle circle2;

  @NonNull
  public final PulseCircle circle3;

  @NonNull
  public final PulseCircle circle4;

  private WidgetPulseViewBinding(@NonNull FrameLayout rootView, @NonNull PulseCircle circle,
      @NonNull PulseCircle circle1, @NonNull PulseCircle circle2, @NonNull PulseCircle circle3,
      @NonNull PulseCircle circle4) {
    this.rootView = rootView;
    this.circle = circle;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPulseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root returned has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPulseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when asked, which lets a parent
    // supply layout params without forcing attachment; attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.widget_pulse_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPulseViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id is updated before each lookup so the failure path can report the right view; for
    // instance, with circle2 absent, circle and circle1 are found, the break leaves id as
    // R.id.circle2, and circle3 and circle4 are never searched.
    missingId: {
      id = R.id.circle;
      PulseCircle circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle1;
      PulseCircle circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      PulseCircle circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      PulseCircle circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle4;
      PulseCircle circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new WidgetPulseViewBinding((FrameLayout) rootView, circle, circle1, circle2, circle3,
          circle4);
    }
    // Converts the numeric ID to its resource name so the exception message tells which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
