/*
 * Binds the biller header row and exposes two dividers and two text views as typed final fields.
 * inflate creates the row and passes it to bind, which resolves the four children by id in a fixed
 * order. The first null lookup produces a NullPointerException naming that id. Otherwise the root
 * is cast to ConstraintLayout and stored with the children, and getRoot returns it.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text20Left;

public final class ListItemBillerHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Divider dividerBottom;

  public final Divider dividerTop;

  public final Text20Left predictionHeader;

  public final Text20Center textView;

  /**
   * Only assigns the fields; bind is responsible for proving every view non-null first.
   */
  private ListItemBillerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider dividerBottom, @NonNull Divider dividerTop,
      @NonNull Text20Left predictionHeader, @NonNull Text20Center textView) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.predictionHeader = predictionHeader;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBillerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means bind gets the header's root rather than the parent, while
    // the parent still sets its layout params.
    View root = inflater.inflate(ResourceIds.layout.list_item_biller_header, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Any missing child breaks out to the throw below, with id set to that child's id.
    missingId: {
      // Because dividerBottom is checked first, a header missing both dividers is reported as
      // missing dividerBottom.
      id = ResourceIds.Ids.dividerBottom;
      Divider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerTop;
      Divider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ResourceIds.Ids.predictionHeader;
      Text20Left predictionHeader = ViewBindings.findChildViewById(rootView, id);
      if (predictionHeader == null) {
        break missingId;
      }

      // Bound as the centered text style type, so the view found under this id must be that class
      // or a subclass of it.
      id = ResourceIds.Ids.textView;
      Text20Center textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a wrong root type raises
      // ClassCastException.
      return new ListItemBillerHeaderBinding((ConstraintLayout) rootView, dividerBottom, dividerTop,
          predictionHeader, textView);
    }
    // Maps the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
