/*
 * Gives typed access to the cancel and confirm buttons of the dialog_confirm_upload_document
 * layout, whose root must be a LinearLayout. inflate builds the view tree and passes the root to
 * bind. bind looks up both buttons and returns a binding only when both exist; otherwise it throws
 * with the id of the first one missing.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.R;

public final class DialogConfirmUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleCenter buttonCancel;

  @NonNull
  public final ButtonActionSubtleCenter buttonConfirm;

  /**
   * Private, so bind is the only creator, and both button fields are non-null once an instance
   * exists.
   */
  private DialogConfirmUploadDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleCenter buttonCancel,
      @NonNull ButtonActionSubtleCenter buttonConfirm) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. parent only supplies layout params here, and
    // attaching, when asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmUploadDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported after the block.
    int id;
    missingId: {
      // buttonCancel is checked first, so if both buttons are absent the error names buttonCancel
      // and buttonConfirm is never looked up.
      id = R.id.buttonCancel;
      ButtonActionSubtleCenter buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      ButtonActionSubtleCenter buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      return new DialogConfirmUploadDocumentBinding((LinearLayout) rootView, buttonCancel,
          buttonConfirm);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
