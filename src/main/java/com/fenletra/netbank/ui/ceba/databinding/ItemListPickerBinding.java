/*
 * Gives typed access to the Text16Left title and the ImageView inside the item_list_picker layout.
 * The inflate overloads create the view tree from that layout and pass it to bind. bind resolves
 * both children in order and returns the binding only when each is present; otherwise it throws.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.ceba.R;

public final class ItemListPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Left itemTitle;

  @NonNull
  public final ImageView next;

  private ItemListPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Text16Left itemTitle,
      @NonNull ImageView next) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id in id, so a break leaves id at the view that was
    // missing. For example, if itemTitle is found but next is not, the exception names next.
    missingId: {
      id = R.id.itemTitle;
      Text16Left itemTitle = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemListPickerBinding((ConstraintLayout) rootView, itemTitle, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
