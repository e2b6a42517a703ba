/*
 * Binds the view_holder_null_item layout, whose root is a ConstraintLayout with no child looked
 * up, so the binding holds only that root. inflate inflates it detached, attaches it on request
 * and calls bind.
 */
package com.fenletra.recategorisation.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.recategorisation.ui.UiResources;

public final class ViewHolderNullItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ViewHolderNullItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewHolderNullItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHolderNullItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(UiResources.layout.view_holder_null_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to find, the only check is that rootView is non-null. A root that is not a
   * ConstraintLayout fails at the cast with a ClassCastException.
   */
  public static ViewHolderNullItemBinding bind(View rootView) {
    if (rootView == null) {
      NullPointerException npe = new NullPointerException("rootView");
      throw npe;
    }
    return new ViewHolderNullItemBinding((ConstraintLayout) rootView);
  }
}
