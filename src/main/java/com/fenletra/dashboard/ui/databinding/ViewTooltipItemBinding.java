/*
 * Binds a tooltip item layout: a ConstraintLayout root with a divider, an icon and a text view,
 * all required. The inflate methods create the view and call bind, which fails with a
 * NullPointerException naming the first missing child, so a returned binding has all three fields
 * set.
 */
package com.fenletra.dashboard.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.dashboard.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16LightStaticLeft;

public final class ViewTooltipItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider tooltipDivider;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final Text16LightStaticLeft tooltipText;

  private ViewTooltipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider tooltipDivider, @NonNull ImageView tooltipIcon,
      @NonNull Text16LightStaticLeft tooltipText) {
    this.rootView = rootView;
    this.tooltipDivider = tooltipDivider;
    this.tooltipIcon = tooltipIcon;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; with attachToParent true the view is added through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tooltip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The divider is checked first, then the icon, then the text, so when several are missing
      // the divider's id is the one reported.
      id = R.id.tooltipDivider;
      Divider tooltipDivider = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDivider == null) {
        break missingId;
      }

      id = R.id.tooltipIcon;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.tooltipText;
      Text16LightStaticLeft tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // Runs only when all three lookups returned a view.
      return new ViewTooltipItemBinding((ConstraintLayout) rootView, tooltipDivider, tooltipIcon,
          tooltipText);
    }
    // id still holds the id of the failed lookup, and its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
