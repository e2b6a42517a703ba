/*
 * Binds the security_checkup_activity layout: a toolbar, a scroll view, a frame, progress and
 * error containers, and their texts and images. inflate builds the tree from the resource and
 * passes its root to bind. bind looks up eleven children by ID in a fixed order, takes the twelfth
 * field directly from the root, and passes all of them to the constructor. checkupRoot and getRoot
 * refer to the same LinearLayout. If any looked-up view is missing, bind throws and no binding is
 * returned.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.R;

public final class SecurityCheckupActivityBinding implements ViewBinding {
  /**
   * The same object as checkupRoot; bind casts one root reference for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text24Center checkingTitle;

  @NonNull
  public final Text16Center checkupErrorSubTitle;

  @NonNull
  public final Text20Center checkupErrorTitle;

  /**
   * Not searched by ID: findChildViewById skips the view it starts from, so the root is assigned
   * directly.
   */
  @NonNull
  public final LinearLayout checkupRoot;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ProgressBar loadingCheckupProgressBar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final LinearLayout securityCheckupActivityContainer;

  @NonNull
  public final FrameLayout securityCheckupFrame;

  @NonNull
  public final ScrollView securityCheckupScroll;

  @NonNull
  public final ImageView securityFailedPicto;

  /**
   * Must be an androidx.appcompat Toolbar in the layout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Five parameters are LinearLayout (rootView, checkupRoot, errorContainer, progressContainer,
   * securityCheckupActivityContainer), so reordering any two at the call in bind compiles but
   * binds fields to the wrong views.
   */
  private SecurityCheckupActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Text24Center checkingTitle, @NonNull Text16Center checkupErrorSubTitle,
      @NonNull Text20Center checkupErrorTitle, @NonNull LinearLayout checkupRoot,
      @NonNull LinearLayout errorContainer, @NonNull ProgressBar loadingCheckupProgressBar,
      @NonNull LinearLayout progressContainer,
      @NonNull LinearLayout securityCheckupActivityContainer,
      @NonNull FrameLayout securityCheckupFrame, @NonNull ScrollView securityCheckupScroll,
      @NonNull ImageView securityFailedPicto, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkingTitle = checkingTitle;
    this.checkupErrorSubTitle = checkupErrorSubTitle;
    this.checkupErrorTitle = checkupErrorTitle;
    this.checkupRoot = checkupRoot;
    this.errorContainer = errorContainer;
    this.loadingCheckupProgressBar = loadingCheckupProgressBar;
    this.progressContainer = progressContainer;
    this.securityCheckupActivityContainer = securityCheckupActivityContainer;
    this.securityCheckupFrame = securityCheckupFrame;
    this.securityCheckupScroll = securityCheckupScroll;
    this.securityFailedPicto = securityFailedPicto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCheckupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate always passes false to the inflater so that it returns the layout's LinearLayout root,
   * not parent. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static SecurityCheckupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_checkup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCheckupActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id names the first missing child; the
    // views after it are not examined.
    missingId: {
      id = R.id.checkingTitle;
      Text24Center checkingTitle = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (checkingTitle == null) {
        break missingId;
      }

      id = R.id.checkupErrorSubTitle;
      Text16Center checkupErrorSubTitle = (Text16Center) ViewBindings.findChildViewById(rootView, id);
      if (checkupErrorSubTitle == null) {
        break missingId;
      }

      id = R.id.checkupErrorTitle;
      Text20Center checkupErrorTitle = (Text20Center) ViewBindings.findChildViewById(rootView, id);
      if (checkupErrorTitle == null) {
        break missingId;
      }

      // No ID is set and no break is possible here; the only failure is a ClassCastException if
      // the root is not a LinearLayout. id keeps the checkupErrorTitle ID, which is read only
      // after a break.
      LinearLayout checkupRoot = (LinearLayout) rootView;

      id = R.id.errorContainer;
      LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.loadingCheckupProgressBar;
      ProgressBar loadingCheckupProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingCheckupProgressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // This lookup skips the root, so securityCheckupActivityContainer must be a descendant of
      // the root, not the root itself.
      id = R.id.securityCheckupActivityContainer;
      LinearLayout securityCheckupActivityContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityCheckupActivityContainer == null) {
        break missingId;
      }

      id = R.id.securityCheckupFrame;
      FrameLayout securityCheckupFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityCheckupFrame == null) {
        break missingId;
      }

      id = R.id.securityCheckupScroll;
      ScrollView securityCheckupScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (securityCheckupScroll == null) {
        break missingId;
      }

      id = R.id.securityFailedPicto;
      ImageView securityFailedPicto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (securityFailedPicto == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor call means all eleven searched views were found.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The second cast of rootView targets the same object as checkupRoot, so the rootView and
      // checkupRoot fields end up identical.
      return new SecurityCheckupActivityBinding((LinearLayout) rootView, checkingTitle,
          checkupErrorSubTitle, checkupErrorTitle, checkupRoot, errorContainer,
          loadingCheckupProgressBar, progressContainer, securityCheckupActivityContainer,
          securityCheckupFrame, securityCheckupScroll, securityFailedPicto, toolbar);
    }
    // The message carries the package:type/entry name of the missing ID, for example the toolbar
    // entry if only the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
