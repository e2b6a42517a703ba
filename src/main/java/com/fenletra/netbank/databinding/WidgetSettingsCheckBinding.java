/*
 * Binds a settings check screen laid out in a RelativeLayout, exposing a back image, an action
 * button, an image, and title and subtitle texts. inflate builds the layout, optionally adds it to
 * a parent, then hands the root to bind. bind can also be called on any already inflated copy of
 * the layout. It looks up all five children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding has no null fields.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

public final class WidgetSettingsCheckBinding implements ViewBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ButtonActionEmphasisCenter button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  private final RelativeLayout rootView;

  private WidgetSettingsCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ButtonActionEmphasisCenter button, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching instead of the inflater, so root stays the inflated
    // RelativeLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_settings_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingsCheckBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The lookup order back, button, image, subtitle, title decides which id appears in the
      // exception when more than one view is missing.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button;
      ButtonActionEmphasisCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast only succeeds when the layout root is a RelativeLayout, which is the type getRoot
      // promises.
      return new WidgetSettingsCheckBinding((RelativeLayout) rootView, back, button, image, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
