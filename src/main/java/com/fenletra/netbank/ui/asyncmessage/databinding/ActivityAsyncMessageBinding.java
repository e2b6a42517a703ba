/*
 * Typed view holder for the async-messaging activity layout. inflate builds the view tree from
 * AsyncMessageResources.layout.activity_async_message and hands its root to bind. bind finds
 * eleven required descendants by id, reuses the root itself as the twelfth field, and passes all
 * of them to the private constructor. A missing view stops construction with a
 * NullPointerException naming the id. After that the public final fields give direct access to
 * each view, and getRoot returns the top ConstraintLayout.
 */
package com.fenletra.netbank.ui.asyncmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.chat.asyncmessaging.ui.ChatInputTextView;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16AltCenter;
import com.fenletra.netbank.ui.asyncmessage.AsyncMessageResources;

public final class ActivityAsyncMessageBinding implements ViewBinding {
  /**
   * Same object as asyncMessagingContainer; bind sets both from the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16AltCenter agentName;

  @NonNull
  public final Barrier asyncBarrier;

  @NonNull
  public final ButtonActionEmphasisCenter asyncFeedbackLink;

  @NonNull
  public final ConstraintLayout asyncFeedbackLinkContainer;

  @NonNull
  public final View asyncInputDivider;

  @NonNull
  public final ProgressBar asyncLoadingCircle;

  /**
   * Not looked up by id. bind assigns the root view here, so this field and getRoot() return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout asyncMessagingContainer;

  @NonNull
  public final ConstraintLayout asyncNotificationSettings;

  @NonNull
  public final RecyclerView asyncRecyclerView;

  @NonNull
  public final Toolbar asyncToolbar;

  @NonNull
  public final Group asyncValidStateGroup;

  @NonNull
  public final ChatInputTextView userTextInput;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAsyncMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16AltCenter agentName, @NonNull Barrier asyncBarrier,
      @NonNull ButtonActionEmphasisCenter asyncFeedbackLink,
      @NonNull ConstraintLayout asyncFeedbackLinkContainer, @NonNull View asyncInputDivider,
      @NonNull ProgressBar asyncLoadingCircle, @NonNull ConstraintLayout asyncMessagingContainer,
      @NonNull ConstraintLayout asyncNotificationSettings, @NonNull RecyclerView asyncRecyclerView,
      @NonNull Toolbar asyncToolbar, @NonNull Group asyncValidStateGroup,
      @NonNull ChatInputTextView userTextInput) {
    this.rootView = rootView;
    this.agentName = agentName;
    this.asyncBarrier = asyncBarrier;
    this.asyncFeedbackLink = asyncFeedbackLink;
    this.asyncFeedbackLinkContainer = asyncFeedbackLinkContainer;
    this.asyncInputDivider = asyncInputDivider;
    this.asyncLoadingCircle = asyncLoadingCircle;
    this.asyncMessagingContainer = asyncMessagingContainer;
    this.asyncNotificationSettings = asyncNotificationSettings;
    this.asyncRecyclerView = asyncRecyclerView;
    this.asyncToolbar = asyncToolbar;
    this.asyncValidStateGroup = asyncValidStateGroup;
    this.userTextInput = userTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsyncMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to LayoutInflater only so the root's layout_* attributes become matching
   * LayoutParams. attachRoot is always false and attaching is done by the explicit addView, so the
   * inflated root, not the parent, reaches bind. With attachToParent true the parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAsyncMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AsyncMessageResources.layout.activity_async_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All lookups run inside one labeled block. The first null result breaks out with id still
   * holding that lookup's id and skips the later lookups, so only the first missing view in this
   * order is reported. The first cast of the root, made after the sixth lookup, throws
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityAsyncMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AsyncMessageResources.ViewIds.agentName;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. Its generic result is cast on assignment, so a view of an
      // unrelated class with this id throws ClassCastException rather than taking the missing-view
      // path.
      Text16AltCenter agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.asyncBarrier;
      Barrier asyncBarrier = ViewBindings.findChildViewById(rootView, id);
      if (asyncBarrier == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.asyncFeedbackLink;
      ButtonActionEmphasisCenter asyncFeedbackLink = ViewBindings.findChildViewById(rootView, id);
      if (asyncFeedbackLink == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.asyncFeedbackLinkContainer;
      ConstraintLayout asyncFeedbackLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (asyncFeedbackLinkContainer == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.asyncInputDivider;
      View asyncInputDivider = ViewBindings.findChildViewById(rootView, id);
      if (asyncInputDivider == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.asyncLoadingCircle;
      ProgressBar asyncLoadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (asyncLoadingCircle == null) {
        break missingId;
      }

      // The root is the messaging container, so no id is set or checked here; a child search would
      // not match the root anyway.
      ConstraintLayout asyncMessagingContainer = (ConstraintLayout) rootView;

      id = AsyncMessageResources.ViewIds.asyncNotificationSettings;
      ConstraintLayout asyncNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (asyncNotificationSettings == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.asyncRecyclerView;
      RecyclerView asyncRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (asyncRecyclerView == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.asyncToolbar;
      Toolbar asyncToolbar = ViewBindings.findChildViewById(rootView, id);
      if (asyncToolbar == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.asyncValidStateGroup;
      Group asyncValidStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (asyncValidStateGroup == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.userTextInput;
      ChatInputTextView userTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userTextInput == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast again for the rootView
      // field.
      return new ActivityAsyncMessageBinding((ConstraintLayout) rootView, agentName, asyncBarrier,
          asyncFeedbackLink, asyncFeedbackLinkContainer, asyncInputDivider, asyncLoadingCircle,
          asyncMessagingContainer, asyncNotificationSettings, asyncRecyclerView, asyncToolbar,
          asyncValidStateGroup, userTextInput);
    }
    // Reached only through a break, so id is the first id that found no view. getResourceName
    // throws Resources.NotFoundException for an id unknown to Resources, which would replace the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
