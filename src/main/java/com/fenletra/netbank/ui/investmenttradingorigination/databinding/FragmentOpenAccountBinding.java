/*
 * Binds the open account layout, a NestedScrollView root holding a content ConstraintLayout, a
 * LinearLayout for display items, and step and subcopy texts. inflate creates the tree detached,
 * attaches it when asked, and passes it to bind. bind looks up four children by id and reuses the
 * root as scrollView. On the first missing child, it throws with that child's resource name.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.investmenttradingorigination.Resources2;

public final class FragmentOpenAccountBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ConstraintLayout contentContainer;

  /**
   * bind only requires this container to exist; nothing in this class adds items to it.
   */
  public final LinearLayout displayItemContainer;

  /**
   * Holds the root itself rather than a child, because the layout root is the scroll view.
   */
  public final NestedScrollView scrollView;

  public final Text14Left step;

  public final Text14Left subcopy;

  private FragmentOpenAccountBinding(NestedScrollView rootView,
      ConstraintLayout contentContainer, LinearLayout displayItemContainer,
      NestedScrollView scrollView, Text14Left step,
      Text14Left subcopy) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.displayItemContainer = displayItemContainer;
    this.scrollView = scrollView;
    this.step = step;
    this.subcopy = subcopy;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentOpenAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOpenAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Resources2.layout.fragment_open_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOpenAccountBinding bind(View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the code after the block can report which view was
      // missing.
      id = Resources2.Id.contentContainer;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = Resources2.Id.displayItemContainer;
      LinearLayout displayItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (displayItemContainer == null) {
        break missingId;
      }

      // Cast between lookups while id still holds displayItemContainer's id. No lookup is needed
      // because the root is this view.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = Resources2.Id.step;
      Text14Left step = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = Resources2.Id.subcopy;
      Text14Left subcopy = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (subcopy == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is passed both as rootView and as
      // scrollView.
      return new FragmentOpenAccountBinding((NestedScrollView) rootView, contentContainer,
          displayItemContainer, scrollView, step, subcopy);
    }
    // If step is missing, for instance, id is Resources2.Id.step, and the thrown message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
