/*
 * Binds the do-not-show-again row, a LinearLayout holding a checkbox and negative and positive
 * buttons, to typed fields. inflate builds the layout, optionally attaches it to a parent and
 * passes the new root to bind. bind then resolves the three children by id and throws, naming the
 * first one it cannot find.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.netbank.ui.loyaltycards.R;

public final class CheckboxDoNotShowAgainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox checkbox;

  public final ButtonActionSubtleRight negativeButton;

  public final ButtonActionSubtleRight positiveButton;

  private CheckboxDoNotShowAgainBinding(LinearLayout rootView, CheckBox checkbox,
                                        ButtonActionSubtleRight negativeButton,
                                        ButtonActionSubtleRight positiveButton) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout because the success path casts it, so any other view type
   * fails with ClassCastException after all three lookups pass.
   */
  public static CheckboxDoNotShowAgainBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      ButtonActionSubtleRight negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      ButtonActionSubtleRight positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new CheckboxDoNotShowAgainBinding((LinearLayout) rootView, checkbox, negativeButton,
          positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CheckboxDoNotShowAgainBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  public static CheckboxDoNotShowAgainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params suited to parent.
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.checkbox_do_not_show_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
