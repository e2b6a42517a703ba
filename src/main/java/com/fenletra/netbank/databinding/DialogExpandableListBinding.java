/*
 * Binds the dialog_expandable_list layout: a LinearLayout root with a title, a divider and an
 * ExpandableListView. inflate creates the tree and hands it to bind. bind fetches the three
 * children in order and either builds the binding or throws, naming the first absent id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;

public final class DialogExpandableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dialogDivider is typed only as View, so any element type in the layout is accepted for it. The
   * other two fields need a TextView and an ExpandableListView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View dialogDivider;

  @NonNull
  public final ExpandableListView dialogExpandableList;

  @NonNull
  public final TextView dialogTitle;

  private DialogExpandableListBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogDivider, @NonNull ExpandableListView dialogExpandableList,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogDivider = dialogDivider;
    this.dialogExpandableList = dialogExpandableList;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached, and its layout
    // params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_expandable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpandableListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported after the block.
    int id;
    missingId: {
      // The lookup order decides which id is reported: divider, then list, then title. For
      // example, if both the list and the title are absent, the message names
      // dialog_expandable_list.
      id = R.id.dialog_divider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialog_expandable_list;
      ExpandableListView dialogExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (dialogExpandableList == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is done only after all three lookups succeed. A wrong root type
      // therefore shows up as ClassCastException, not as a missing-view error.
      return new DialogExpandableListBinding((LinearLayout) rootView, dialogDivider,
          dialogExpandableList, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
