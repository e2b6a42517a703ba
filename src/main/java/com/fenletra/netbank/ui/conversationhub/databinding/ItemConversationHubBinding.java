/*
 * Binds one item_conversation_hub row to typed fields for its badge image, date/time, history and
 * specialist texts, and the row container. inflate inflates the layout and passes the root to
 * bind. bind looks up each child by id and builds the binding only when every lookup succeeds.
 * Otherwise it throws NullPointerException naming the missing id. The same root view is exposed
 * both by getRoot and as conversationItem.
 */
package com.fenletra.netbank.ui.conversationhub.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;
import com.fenletra.netbank.ui.conversationhub.ConversationHubResources;

public final class ItemConversationHubBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView badge;

  /**
   * The same object as rootView: bind stores the root here instead of searching for a child.
   */
  public final ConstraintLayout conversationItem;

  public final Text14SecondaryRight dateTime;

  public final Text14SecondaryLeft history;

  public final Text14EmphasisLeft specialist;

  private ItemConversationHubBinding(ConstraintLayout rootView, ImageView badge,
      ConstraintLayout conversationItem, Text14SecondaryRight dateTime,
      Text14SecondaryLeft history, Text14EmphasisLeft specialist) {
    this.rootView = rootView;
    this.badge = badge;
    this.conversationItem = conversationItem;
    this.dateTime = dateTime;
    this.history = history;
    this.specialist = specialist;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemConversationHubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemConversationHubBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is attached by the explicit addView below, not by the inflater. A non-null parent
    // only supplies layout params.
    View root = inflater.inflate(ConversationHubResources.layout.item_conversation_hub, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemConversationHubBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the view just searched. For example, if badge
    // is found but dateTime is not, the exception names the dateTime id and history is never
    // searched.
    missingId: {
      id = ConversationHubResources.ConversationHubIds.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because the root is itself the container. This
      // cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout conversationItem = (ConstraintLayout) rootView;

      id = ConversationHubResources.ConversationHubIds.dateTime;
      Text14SecondaryRight dateTime = (Text14SecondaryRight) ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = ConversationHubResources.ConversationHubIds.history;
      Text14SecondaryLeft history = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = ConversationHubResources.ConversationHubIds.specialist;
      Text14EmphasisLeft specialist = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (specialist == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as conversationItem, so both fields
      // refer to the same view.
      return new ItemConversationHubBinding((ConstraintLayout) rootView, badge, conversationItem,
          dateTime, history, specialist);
    }
    // Reached only by a break. getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
