/*
 * Binds the other-eligibility header layout, a LinearLayout containing a divider and a title text.
 * Both inflate overloads end in bind, which finds the divider and then the title by id. It returns
 * the holder only if both exist; otherwise it throws, naming the first id it failed to find.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewOtherEligibilityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text20EmphasisLeft txtTitle;

  private ViewOtherEligibilityHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Divider divider, @NonNull Text20EmphasisLeft txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherEligibilityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherEligibilityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the header root, not parent; when attachToParent is
    // true the root is added to parent explicitly, and parent must then be non-null.
    View root = inflater.inflate(CommSecResources.layout.view_other_eligibility_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherEligibilityHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId:
    {
      id = CommSecResources.ViewIds.divider;
      // The divider is looked up first, so when it and the title are both absent the error names
      // the divider.
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.txtTitle;
      Text20EmphasisLeft txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the header root to be a LinearLayout.
      return new ViewOtherEligibilityHeaderBinding((LinearLayout) rootView, divider, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
