/*
 * Binds the fragment_security_checkup_entry layout, a loading progress bar and a settings item
 * view under a FrameLayout root, to typed fields. The inflate overloads build the tree and hand
 * its root to bind. bind checks the two child ids in order and returns the binding, or throws
 * naming the first id it could not resolve.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.SettingsItemView;

public final class FragmentSecurityCheckupEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout entryViewRoot;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final SettingsItemView securityCheckupItemView;

  private FragmentSecurityCheckupEntryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout entryViewRoot, @NonNull ProgressBar loadingProgressBar,
      @NonNull SettingsItemView securityCheckupItemView) {
    this.rootView = rootView;
    this.entryViewRoot = entryViewRoot;
    this.loadingProgressBar = loadingProgressBar;
    this.securityCheckupItemView = securityCheckupItemView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityCheckupEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityCheckupEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView attaches the root afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_security_checkup_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityCheckupEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById never matches the root itself, so the root is taken by cast; a
      // non-FrameLayout root throws ClassCastException here, before any lookup.
      FrameLayout entryViewRoot = (FrameLayout) rootView;

      // loadingProgressBar is looked up first, so if both children are absent the message names
      // loadingProgressBar.
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.securityCheckupItemView;
      // A view of another class under this id fails with ClassCastException at this assignment
      // rather than with the missing-view exception.
      SettingsItemView securityCheckupItemView = ViewBindings.findChildViewById(rootView, id);
      if (securityCheckupItemView == null) {
        break missingId;
      }

      // Both rootView and entryViewRoot receive the same root object.
      return new FragmentSecurityCheckupEntryBinding((FrameLayout) rootView, entryViewRoot,
          loadingProgressBar, securityCheckupItemView);
    }
    // After a break, id holds the lookup that returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
