/*
 * Binds a list item layout made of a `LinearLayout` root and two text views, a
 * `Text16SecondaryLeft` and a `Text16Left`. `inflate` loads the layout and passes its root to
 * `bind`. `bind` finds `contentLabelItem` and then `contentValueItem` by id and builds the
 * binding, or throws a `NullPointerException` naming the first id it could not find.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.NetbankResourceIds;

public final class InsuranceImposedDriverListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before `contentValueItem`, so when both views are absent the error names this one.
   * The binding stores the reference only and writes no text into it.
   */
  @NonNull
  public final Text16SecondaryLeft contentLabelItem;

  @NonNull
  public final Text16Left contentValueItem;

  private InsuranceImposedDriverListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Text16SecondaryLeft contentLabelItem, @NonNull Text16Left contentValueItem) {
    this.rootView = rootView;
    this.contentLabelItem = contentLabelItem;
    this.contentValueItem = contentValueItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceImposedDriverListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceImposedDriverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. Passing
    // `attachToParent` as true also requires a non-null `parent`, because the next lines add the
    // root to it.
    View root = inflater.inflate(NetbankResourceIds.layout.insurance_imposed_driver_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceImposedDriverListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.contentLabelItem;
      Text16SecondaryLeft contentLabelItem = ViewBindings.findChildViewById(rootView, id);
      if (contentLabelItem == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.contentValueItem;
      Text16Left contentValueItem = ViewBindings.findChildViewById(rootView, id);
      if (contentValueItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `LinearLayout`; a root of another class throws
      // a `ClassCastException` before any binding is returned.
      return new InsuranceImposedDriverListItemBinding((LinearLayout) rootView, contentLabelItem,
          contentValueItem);
    }
    // Reached only by a break, with `id` holding the missing view's id. Its full resource name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
