/*
 * Binds the activity_conversation_hub layout to typed fields for its message text, progress bar,
 * recycler view and toolbar. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds each child by id in a fixed order and builds the binding only when all four are
 * present. getRoot returns that root, which bind casts to ConstraintLayout.
 */
package com.fenletra.netbank.ui.conversationhub.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.netbank.ui.conversationhub.ConversationHubResources;

public final class ActivityConversationHubBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16Center message;

  public final ProgressBar progress;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  private ActivityConversationHubBinding(ConstraintLayout rootView, Text16Center message,
      ProgressBar progress, RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.message = message;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityConversationHubBinding inflate(LayoutInflater inflater) {
    // With a null parent the root view gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityConversationHubBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so the explicit addView below does the attaching. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(ConversationHubResources.layout.activity_conversation_hub, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConversationHubBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path with
    // id still naming the missing view. For example, if progress is absent, the block exits with
    // id equal to the progress id, and message is never used.
    missingId: {
      id = ConversationHubResources.ConversationHubIds.message;
      Text16Center message = (Text16Center) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ConversationHubResources.ConversationHubIds.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ConversationHubResources.ConversationHubIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ConversationHubResources.ConversationHubIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ActivityConversationHubBinding((ConstraintLayout) rootView, message, progress,
          recyclerView, toolbar);
    }
    // Reached only through a break. A child that exists but has the wrong type fails earlier, at
    // its cast, with ClassCastException rather than reaching this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
