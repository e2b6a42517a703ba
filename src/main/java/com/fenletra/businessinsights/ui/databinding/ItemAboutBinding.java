/*
 * Binds the about item layout's header, divider and HTML content view to typed fields, and keeps
 * the inflated ConstraintLayout as the binding's root. Both inflate overloads route through bind,
 * which resolves the three children before the private constructor runs. The container is never
 * looked up by ID: bind takes it from the root, so aboutContainer and getRoot always return the
 * same object.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.htmlcontent.composables.HtmlNativeContentView;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ItemAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutContainer;

  @NonNull
  public final HtmlNativeContentView aboutContentView;

  @NonNull
  public final Divider aboutDivider;

  @NonNull
  public final Text16EmphasisLeft aboutHeader;

  /**
   * Receives the root twice, once as rootView and once as aboutContainer.
   */
  private ItemAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutContainer,
      @NonNull HtmlNativeContentView aboutContentView, @NonNull Divider aboutDivider,
      @NonNull Text16EmphasisLeft aboutHeader) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
    this.aboutContentView = aboutContentView;
    this.aboutDivider = aboutDivider;
    this.aboutHeader = aboutHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root still gets layout params from
    // that parent. Attaching happens only on request, just below.
    View root = inflater.inflate(AppResources.layout.item_about, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The container is the root itself, so no lookup can fail for it. A root of another type
      // throws ClassCastException here, before any child is checked.
      ConstraintLayout aboutContainer = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.aboutContentView;
      HtmlNativeContentView aboutContentView = (HtmlNativeContentView) ViewBindings.findChildViewById(rootView, id);
      if (aboutContentView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.aboutDivider;
      Divider aboutDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (aboutDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.aboutHeader;
      Text16EmphasisLeft aboutHeader = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (aboutHeader == null) {
        break missingId;
      }

      return new ItemAboutBinding((ConstraintLayout) rootView, aboutContainer, aboutContentView,
          aboutDivider, aboutHeader);
    }
    // id holds whichever of the three IDs failed first. For example, a missing header with the
    // other two present reports aboutHeader's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
