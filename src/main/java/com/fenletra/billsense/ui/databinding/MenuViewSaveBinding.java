/*
 * Wraps a layout whose root is itself the save button, so there are no children to look up and
 * bind only checks and casts the view it is given.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;

public final class MenuViewSaveBinding implements ViewBinding {
  @NonNull
  private final ButtonActionSubtleRight rootView;

  /**
   * The same object as rootView; the layout holds no other views, so the button is exposed under
   * its own name.
   */
  @NonNull
  public final ButtonActionSubtleRight buttonSave;

  private MenuViewSaveBinding(@NonNull ButtonActionSubtleRight rootView,
      @NonNull ButtonActionSubtleRight buttonSave) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
  }

  @Override
  @NonNull
  public ButtonActionSubtleRight getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuViewSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuViewSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.menu_view_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuViewSaveBinding bind(@NonNull View rootView) {
    // Checked at run time despite @NonNull, so a null root fails with a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ButtonActionSubtleRight buttonSave = (ButtonActionSubtleRight) rootView;

    return new MenuViewSaveBinding((ButtonActionSubtleRight) rootView, buttonSave);
  }
}
