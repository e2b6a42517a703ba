/*
 * Binds the disclaimer list item layout, whose LinearLayout root holds two Text14Center views and
 * poweredByDomainLayout. inflate inflates the layout detached, adds it to a parent on request, and
 * passes the root to bind. bind finds the three children in order and throws a
 * NullPointerException naming the first one that is absent.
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

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names start with a capital letter because they follow the view IDs
   * TextViewDisclaimer and TextViewInformation used in bind.
   */
  @NonNull
  public final Text14Center TextViewDisclaimer;

  @NonNull
  public final Text14Center TextViewInformation;

  @NonNull
  public final LinearLayout poweredByDomainLayout;

  /**
   * Private; it is built only by bind once all three children are found.
   */
  private ListItemDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull Text14Center TextViewDisclaimer, @NonNull Text14Center TextViewInformation,
      @NonNull LinearLayout poweredByDomainLayout) {
    this.rootView = rootView;
    this.TextViewDisclaimer = TextViewDisclaimer;
    this.TextViewInformation = TextViewInformation;
    this.poweredByDomainLayout = poweredByDomainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root handed to bind. Attaching
    // through addView requires a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDisclaimerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // TextViewDisclaimer is tried first, then TextViewInformation, then poweredByDomainLayout. If
    // only the last is absent, the message names poweredByDomainLayout.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.TextViewDisclaimer;
      Text14Center TextViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDisclaimer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.TextViewInformation;
      Text14Center TextViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInformation == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.poweredByDomainLayout;
      LinearLayout poweredByDomainLayout = ViewBindings.findChildViewById(rootView, id);
      if (poweredByDomainLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a wrong root type
      // shows up as ClassCastException only when the children exist.
      return new ListItemDisclaimerBinding((LinearLayout) rootView, TextViewDisclaimer,
          TextViewInformation, poweredByDomainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
