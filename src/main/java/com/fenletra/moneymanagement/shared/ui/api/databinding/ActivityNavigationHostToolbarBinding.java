/*
 * Binds the views of the navigation-host toolbar layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind, which looks up the content frame and
 * the toolbar by id and wraps them together with the root. A caller that already has the inflated
 * view can call bind directly. The root must be a LinearLayout, because bind casts it.
 */
package com.fenletra.moneymanagement.shared.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.moneymanagement.shared.ui.api.R;

public final class ActivityNavigationHostToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView contentFrame;

  public final Toolbar toolbar;

  private ActivityNavigationHostToolbarBinding(LinearLayout rootView,
      FragmentContainerView contentFrame, Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNavigationHostToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNavigationHostToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so bind always receives the
    // layout's own root rather than the parent; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_navigation_host_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNavigationHostToolbarBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each lookup either continues or breaks out of this labelled block, leaving id at the view
    // that was not found: if content_frame is found but toolbar is not, id holds R.id.toolbar and
    // the exception names that resource.
    missingId: {
      id = R.id.content_frame;
      FragmentContainerView contentFrame = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNavigationHostToolbarBinding((LinearLayout) rootView, contentFrame,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
