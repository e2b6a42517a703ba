/*
 * Gives typed access to an account details row. The row has a RelativeLayout root with two labels,
 * a LinearLayout named layout02, three LinearLayouts line3 to line5 and two TextViews for each of
 * those lines. inflate loads the row from its layout and calls bind. bind resolves all twelve
 * children by id before building the object, so no partly bound instance is created.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemMywealthAccountDetailsLayout02Binding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot. The twelve public fields are all views found under
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView label0;

  @NonNull
  public final TextView label1;

  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout line5;

  @NonNull
  public final TextView txtLine3Label1;

  @NonNull
  public final TextView txtLine3Label2;

  @NonNull
  public final TextView txtLine4Label1;

  @NonNull
  public final TextView txtLine4Label2;

  @NonNull
  public final TextView txtLine5Label1;

  @NonNull
  public final TextView txtLine5Label2;

  /**
   * Convenience form with no parent: the row is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ListItemMywealthAccountDetailsLayout02Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMywealthAccountDetailsLayout02Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself, not the parent. Attaching
    // afterwards keeps bind working on the row in both cases. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_mywealth_account_details_layout02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private ListItemMywealthAccountDetailsLayout02Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView label0, @NonNull TextView label1, @NonNull LinearLayout layout02,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4, @NonNull LinearLayout line5,
      @NonNull TextView txtLine3Label1, @NonNull TextView txtLine3Label2,
      @NonNull TextView txtLine4Label1, @NonNull TextView txtLine4Label2,
      @NonNull TextView txtLine5Label1, @NonNull TextView txtLine5Label2) {
    this.rootView = rootView;
    this.label0 = label0;
    this.label1 = label1;
    this.layout02 = layout02;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.txtLine3Label1 = txtLine3Label1;
    this.txtLine3Label2 = txtLine3Label2;
    this.txtLine4Label1 = txtLine4Label1;
    this.txtLine4Label2 = txtLine4Label2;
    this.txtLine5Label1 = txtLine5Label1;
    this.txtLine5Label2 = txtLine5Label2;
  }

  @NonNull
  public static ListItemMywealthAccountDetailsLayout02Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each lookup writes id before searching, so when a break fires id names the view that was not
    // found. With twelve checks in sequence, the first missing one in this order is reported. For
    // example, if line4 and txt_line5_label2 are both absent, the message names line4.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.label0;
      TextView label0 = ViewBindings.findChildViewById(rootView, id);
      if (label0 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.layout02;
      LinearLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.line5;
      LinearLayout line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      // The resource names use underscores while the fields use camel case. The ids come from
      // NetbankResourceIds, not from the field names.
      id = NetbankResourceIds.ViewIdResources.txt_line3_label1;
      TextView txtLine3Label1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine3Label1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line3_label2;
      TextView txtLine3Label2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine3Label2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line4_label1;
      TextView txtLine4Label1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine4Label1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line4_label2;
      TextView txtLine4Label2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine4Label2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line5_label1;
      TextView txtLine5Label1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine5Label1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line5_label2;
      TextView txtLine5Label2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine5Label2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all lookups. A root of another type therefore passes
      // the search and then fails with ClassCastException rather than the missing-view message.
      return new ListItemMywealthAccountDetailsLayout02Binding((RelativeLayout) rootView, label0,
          label1, layout02, line3, line4, line5, txtLine3Label1, txtLine3Label2, txtLine4Label1,
          txtLine4Label2, txtLine5Label1, txtLine5Label2);
    }
    // Reached only through a break. getResourceName converts the int id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
