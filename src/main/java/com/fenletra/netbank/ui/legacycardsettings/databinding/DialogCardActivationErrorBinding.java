/*
 * Binds the card activation error dialog's layout, a LinearLayout with one text view, to a holder.
 * inflate builds the tree and calls bind. bind looks up the single error text and throws if it is
 * absent, so no labeled block is needed to carry the failing id.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

public final class DialogCardActivationErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public static DialogCardActivationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardActivationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Adding happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(LegacyCardSettingsResources.layout.dialog_card_activation_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogCardActivationErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @NonNull
  public static DialogCardActivationErrorBinding bind(@NonNull View rootView) {
    int id = LegacyCardSettingsResources.ViewIds.errorText;
    TextView errorText = ViewBindings.findChildViewById(rootView, id);
    // Null means there is no child with this id. The resource name lookup turns the id into a
    // readable name for the exception message.
    if (errorText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogCardActivationErrorBinding((LinearLayout) rootView, errorText);
  }
}
