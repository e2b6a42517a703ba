/*
 * Gives typed access to the views of the fragment_fullscreen_image layout: a close image and a
 * PhotoView, plus the ConstraintLayout root. The inflate overloads inflate the layout and call
 * bind, which looks up the two children by id and throws naming the first one that is missing.
 * mainLayout and the root are the same object, so getRoot() and mainLayout can be used
 * interchangeably.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.NetbankResourceIds;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentFullscreenImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeImage;

  public final PhotoView fullscreenImage;

  /**
   * Refers to the same object as rootView; it is not looked up separately.
   */
  public final ConstraintLayout mainLayout;

  private FragmentFullscreenImageBinding(ConstraintLayout rootView,
      ImageView closeImage, PhotoView fullscreenImage,
      ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.fullscreenImage = fullscreenImage;
    this.mainLayout = mainLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFullscreenImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Passing attachToRoot false makes the
   * inflater return the layout root itself, which bind casts to ConstraintLayout.
   */
  public static FragmentFullscreenImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFullscreenImageBinding bind(View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // Only closeImage and fullscreenImage can fail here; there are two possible messages, checked
    // in that order.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.fullscreenImage;
      PhotoView fullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImage == null) {
        break missingId;
      }

      // The root layout itself is the main layout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // findChildViewById searches below the root, so the root's own id would never be found that
      // way; instead the root is cast directly, and a root of another class throws
      // ClassCastException.
      return new FragmentFullscreenImageBinding((ConstraintLayout) rootView, closeImage,
          fullscreenImage, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
