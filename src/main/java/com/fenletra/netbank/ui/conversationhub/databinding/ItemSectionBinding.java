/*
 * Binds the item_section layout to its single section text view. inflate inflates the layout
 * without attaching it, optionally adds it to the parent, then calls bind. bind looks up the
 * section child and throws NullPointerException naming that id if it is missing.
 */
package com.fenletra.netbank.ui.conversationhub.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.conversationhub.ConversationHubResources;

public final class ItemSectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14SecondaryLeft section;

  private ItemSectionBinding(ConstraintLayout rootView, Text14SecondaryLeft section) {
    this.rootView = rootView;
    this.section = section;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ConversationHubResources.layout.item_section, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSectionBinding bind(View rootView) {
    int id = ConversationHubResources.ConversationHubIds.section;
    Text14SecondaryLeft section = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
    // Only a missing view reaches this check. A view found with the wrong type fails at the cast
    // above with ClassCastException.
    if (section == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
    return new ItemSectionBinding((ConstraintLayout) rootView, section);
  }
}
