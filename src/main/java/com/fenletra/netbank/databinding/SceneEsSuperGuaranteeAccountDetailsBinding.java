/*
 * Binds the scene_es_super_guarantee_account_details layout, whose ScrollView root holds an
 * account fields container and a next text view. inflate creates and optionally attaches the tree,
 * then calls bind. bind requires both children and throws a NullPointerException naming the first
 * missing one.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;

public final class SceneEsSuperGuaranteeAccountDetailsBinding implements ViewBinding {
  /**
   * Kept as ScrollView so getRoot can return the concrete type while still meeting the ViewBinding
   * contract.
   */
  private final ScrollView rootView;

  public final LinearLayout accountFields;

  public final TextView txtNext;

  public static SceneEsSuperGuaranteeAccountDetailsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneEsSuperGuaranteeAccountDetailsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.scene_es_super_guarantee_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  private SceneEsSuperGuaranteeAccountDetailsBinding(ScrollView rootView,
      LinearLayout accountFields, TextView txtNext) {
    this.rootView = rootView;
    this.accountFields = accountFields;
    this.txtNext = txtNext;
  }

  public static SceneEsSuperGuaranteeAccountDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdResources.account_fields;
      // Looked up among the views below the root, not the root itself, so the ScrollView cannot
      // stand in for this container.
      LinearLayout accountFields = ViewBindings.findChildViewById(rootView, id);
      if (accountFields == null) {
        break missingId;
      }

      id = ViewIdResources.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // Both children are resolved before the root is cast, so a root of another type throws
      // ClassCastException only on this line.
      return new SceneEsSuperGuaranteeAccountDetailsBinding((ScrollView) rootView, accountFields,
          txtNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
