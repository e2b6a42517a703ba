/*
 * Binds view_tile_app_version, a ConstraintLayout holding one text view for the app version. With
 * a single required child, bind needs no labeled block. It checks that child directly and throws a
 * NullPointerException with the resource name if it is absent.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16ActionCenter;
import com.fenletra.profile.ui.R;

public final class ViewTileAppVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID app_version_text, which differs from the field name, so renaming the ID in
   * the layout means updating the lookup in bind.
   */
  @NonNull
  public final Text16ActionCenter appVersionText;

  @NonNull
  public static ViewTileAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_tile_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTileAppVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16ActionCenter appVersionText) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
  }

  @NonNull
  public static ViewTileAppVersionBinding bind(@NonNull View rootView) {
    int id = R.id.app_version_text;
    Text16ActionCenter appVersionText = ViewBindings.findChildViewById(rootView, id);
    if (appVersionText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Returned only after the text view is found; the root cast throws ClassCastException for a
    // root that is not a ConstraintLayout.
    return new ViewTileAppVersionBinding((ConstraintLayout) rootView, appVersionText);
  }
}
