/*
 * Binds the fragment_register_6 layout, a skip button, a device RecyclerView, a divider and a
 * title under a RelativeLayout root, to typed fields. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the four ids in order, returning a full binding or throwing
 * with the name of the first id it could not find.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

public final class FragmentRegister6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter btnSkip;

  @NonNull
  public final RecyclerView deviceListView;

  @NonNull
  public final View listViewDivider;

  @NonNull
  public final TextView textViewTitle;

  private FragmentRegister6Binding(@NonNull RelativeLayout rootView,
      @NonNull ButtonActionEmphasisCenter btnSkip, @NonNull RecyclerView deviceListView,
      @NonNull View listViewDivider, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.deviceListView = deviceListView;
    this.listViewDivider = listViewDivider;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegister6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added afterwards, so parent must not
    // be null then.
    View root = inflater.inflate(R.layout.fragment_register_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegister6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The same R.id.btn_skip constant is bound as ButtonActionSubtleCenter in
      // FragmentRegister4Binding, so each binding's button type holds only for its own layout.
      id = R.id.btn_skip;
      ButtonActionEmphasisCenter btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.deviceListView;
      // The RecyclerView is only located here; this binding sets no adapter or layout manager on
      // it.
      RecyclerView deviceListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceListView == null) {
        break missingId;
      }

      id = R.id.listViewDivider;
      View listViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (listViewDivider == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the throw below runs only on a break.
      return new FragmentRegister6Binding((RelativeLayout) rootView, btnSkip, deviceListView,
          listViewDivider, textViewTitle);
    }
    // The resource name of the failed id makes the message readable, e.g. one ending in
    // listViewDivider if only the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
