/*
 * View binding for the console layout: inflate() inflates it and bind() looks up each of its five
 * required child views, returning a binding that holds them as fields. Any missing view makes
 * bind() throw with that view's resource name, so callers get either a complete binding or an
 * exception.
 */
package com.fenletra.netbank.ui.analytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.round.ButtonRoundTransparentAlt;
import com.fenletra.netbank.ui.analytics.AppResources;

public final class OmniDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearLogs;

  @NonNull
  public final ButtonRoundTransparentAlt closeService;

  @NonNull
  public final TextView consoleHeader;

  @NonNull
  public final TextView omniTextView;

  @NonNull
  public final Button shareLogs;

  private OmniDialogBinding(@NonNull LinearLayout rootView, @NonNull Button clearLogs,
      @NonNull ButtonRoundTransparentAlt closeService, @NonNull TextView consoleHeader,
      @NonNull TextView omniTextView, @NonNull Button shareLogs) {
    this.rootView = rootView;
    this.clearLogs = clearLogs;
    this.closeService = closeService;
    this.consoleHeader = consoleHeader;
    this.omniTextView = omniTextView;
    this.shareLogs = shareLogs;
  }

  /**
   * Returns the inflated root view the child views were found under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmniDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmniDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout's own root comes back, then added by hand; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.omni_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmniDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw with id still set to
    // that view's id.
    missingId: {
      id = AppResources.id.clearLogs;
      Button clearLogs = ViewBindings.findChildViewById(rootView, id);
      if (clearLogs == null) {
        break missingId;
      }

      id = AppResources.id.closeService;
      ButtonRoundTransparentAlt closeService = ViewBindings.findChildViewById(rootView, id);
      if (closeService == null) {
        break missingId;
      }

      id = AppResources.id.console_header;
      TextView consoleHeader = ViewBindings.findChildViewById(rootView, id);
      if (consoleHeader == null) {
        break missingId;
      }

      id = AppResources.id.omniTextView;
      TextView omniTextView = ViewBindings.findChildViewById(rootView, id);
      if (omniTextView == null) {
        break missingId;
      }

      id = AppResources.id.shareLogs;
      Button shareLogs = ViewBindings.findChildViewById(rootView, id);
      if (shareLogs == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout's root to be a LinearLayout.
      return new OmniDialogBinding((LinearLayout) rootView, clearLogs, closeService, consoleHeader,
          omniTextView, shareLogs);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
