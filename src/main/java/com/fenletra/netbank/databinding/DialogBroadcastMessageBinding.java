/*
 * Binds the broadcast message dialog layout, which holds a WebView and one subtle action button.
 * The inflate overloads create the layout detached, attach it to a parent only when asked, and
 * pass it to bind. bind requires both children and a LinearLayout root.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.R;

public final class DialogBroadcastMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionSubtleCenter dialogButton2;

  /**
   * Looked up like any other child; the binding neither configures it nor loads content into it.
   */
  public final WebView webView;

  private DialogBroadcastMessageBinding(LinearLayout rootView,
      ButtonActionSubtleCenter dialogButton2, WebView webView) {
    this.rootView = rootView;
    this.dialogButton2 = dialogButton2;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogBroadcastMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBroadcastMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_broadcast_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBroadcastMessageBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.dialog_button2;
      ButtonActionSubtleCenter dialogButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton2 == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Built only after both lookups succeed. If dialog_button2 is missing, the web view is never
      // looked up and the error names dialog_button2.
      return new DialogBroadcastMessageBinding((LinearLayout) rootView, dialogButton2, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
