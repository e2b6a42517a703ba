/*
 * Binds the application progress layout, a FrameLayout root with five required children, to typed
 * fields. Both inflate overloads inflate the layout detached and pass it to bind. bind looks up
 * each child by ID inside a labelled block, and any null result breaks out with id still holding
 * that child's resource. The code after the block turns that id into the error. Only when all five
 * views are found does the block return a binding.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.base.R;

/**
 * Binding for application_progress_view, with the views ApplicationProgressView looks up: the
 * reminder label, its action button, the "more" button, and the icon and progress bar that share
 * one slot.
 */
public final class ApplicationProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under this ID binds.
   */
  @NonNull
  public final View accountMoreButton;

  @NonNull
  public final Button applicationReminderActionButton;

  @NonNull
  public final ImageView applicationReminderIcon;

  @NonNull
  public final TextView applicationReminderLabel;

  @NonNull
  public final ProgressBar applicationReminderProgressView;

  private ApplicationProgressViewBinding(@NonNull FrameLayout rootView,
      @NonNull View accountMoreButton, @NonNull Button applicationReminderActionButton,
      @NonNull ImageView applicationReminderIcon, @NonNull TextView applicationReminderLabel,
      @NonNull ProgressBar applicationReminderProgressView) {
    this.rootView = rootView;
    this.accountMoreButton = accountMoreButton;
    this.applicationReminderActionButton = applicationReminderActionButton;
    this.applicationReminderIcon = applicationReminderIcon;
    this.applicationReminderLabel = applicationReminderLabel;
    this.applicationReminderProgressView = applicationReminderProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root. addView afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.application_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationProgressViewBinding bind(@NonNull View rootView) {
    // id is declared outside the block so its last assigned value can still be read after a break.
    int id;
    missingId: {
      id = R.id.accountMoreButton;
      View accountMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMoreButton == null) {
        break missingId;
      }

      id = R.id.applicationReminderActionButton;
      // The assignment casts the found view to Button. A view of another class under this ID
      // throws ClassCastException before the null check is reached.
      Button applicationReminderActionButton = ViewBindings.findChildViewById(rootView, id);
      if (applicationReminderActionButton == null) {
        break missingId;
      }

      id = R.id.applicationReminderIcon;
      ImageView applicationReminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (applicationReminderIcon == null) {
        break missingId;
      }

      id = R.id.applicationReminderLabel;
      TextView applicationReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (applicationReminderLabel == null) {
        break missingId;
      }

      id = R.id.applicationReminderProgressView;
      ProgressBar applicationReminderProgressView = ViewBindings.findChildViewById(rootView, id);
      if (applicationReminderProgressView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new ApplicationProgressViewBinding((FrameLayout) rootView, accountMoreButton,
          applicationReminderActionButton, applicationReminderIcon, applicationReminderLabel,
          applicationReminderProgressView);
    }
    // Reached only through a break. For example, a missing icon leaves id at the icon's resource,
    // so the message names the icon, and the label and progress lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
