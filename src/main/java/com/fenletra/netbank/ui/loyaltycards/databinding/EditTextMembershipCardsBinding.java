/*
 * Wraps the membership card text input layout, whose root is a TextInputLayout, and exposes no
 * child views. inflate creates the layout, optionally attaches it, and binds the root.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fenletra.netbank.ui.loyaltycards.R;
import com.google.android.material.textfield.TextInputLayout;

public final class EditTextMembershipCardsBinding implements ViewBinding {
  private final TextInputLayout rootView;

  private EditTextMembershipCardsBinding(TextInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }

  public static EditTextMembershipCardsBinding bind(View rootView) {
    // With no children to find, the null check and cast are the only validation. A null view
    // throws with the message rootView, and a view of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EditTextMembershipCardsBinding((TextInputLayout) rootView);
  }

  public static EditTextMembershipCardsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditTextMembershipCardsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_text_membership_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
