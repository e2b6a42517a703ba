/*
 * Gives typed access to the dialog_list layout: a LinearLayout top view containing a ListView and
 * a note TextView. inflate creates the layout and hands its top view to bind, which returns an
 * instance only if both child ids are found.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.base.BaseResources;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogList;

  @NonNull
  public final TextView txtNote;

  private DialogListBinding(@NonNull LinearLayout rootView, @NonNull ListView dialogList,
      @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.dialogList = dialogList;
    this.txtNote = txtNote;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's top view rather than parent. When
    // attachToParent is true the view is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(BaseResources.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // dialog_list is checked before txt_note, so if both are absent the exception names
    // dialog_list.
    missingId: {
      id = BaseResources.id.dialog_list;
      ListView dialogList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (dialogList == null) {
        break missingId;
      }

      id = BaseResources.id.txt_note;
      TextView txtNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      return new DialogListBinding((LinearLayout) rootView, dialogList, txtNote);
    }
    // Reached only through a break, with id naming the lookup that returned null; its resource
    // name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
