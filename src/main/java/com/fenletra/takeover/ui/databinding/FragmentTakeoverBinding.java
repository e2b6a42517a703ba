/*
 * Holds typed references to the views of the fragment_takeover layout. The inflate overloads
 * inflate that layout, optionally attach it to a parent, and pass the root to bind. bind looks up
 * each of the eleven required children by ID and builds the holder only when every lookup
 * succeeds. If a child is missing, bind throws a NullPointerException naming that ID's resource.
 * The root itself must be a ConstraintLayout, because bind casts it.
 */
package com.fenletra.takeover.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.takeover.ui.UiResources;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Every field is final and is set only by the private constructor, which only bind calls, so an
 * instance never changes after it is built.
 */
public final class FragmentTakeoverBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned through getRoot so callers can add or remove the
   * whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner takeoverProgressBar;

  @NonNull
  public final ConstraintLayout takeoverView;

  @NonNull
  public final Text16Left takeoverViewContent;

  @NonNull
  public final LottieAnimationView takeoverViewImage;

  @NonNull
  public final ButtonActionSmallEmphasisCenter takeoverViewPrimaryButton;

  @NonNull
  public final ButtonActionSubtleLeft takeoverViewSecondaryButton1;

  @NonNull
  public final ButtonActionSubtleLeft takeoverViewSecondaryButton2;

  @NonNull
  public final Text24EmphasisLeft takeoverViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that each instance comes from bind, which has already checked that every view
   * exists.
   */
  private FragmentTakeoverBinding(@NonNull ConstraintLayout rootView, @NonNull KonfettiView konfettiView,
      @NonNull ScrollView scrollView, @NonNull Spinner takeoverProgressBar,
      @NonNull ConstraintLayout takeoverView, @NonNull Text16Left takeoverViewContent,
      @NonNull LottieAnimationView takeoverViewImage,
      @NonNull ButtonActionSmallEmphasisCenter takeoverViewPrimaryButton,
      @NonNull ButtonActionSubtleLeft takeoverViewSecondaryButton1,
      @NonNull ButtonActionSubtleLeft takeoverViewSecondaryButton2,
      @NonNull Text24EmphasisLeft takeoverViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.konfettiView = konfettiView;
    this.scrollView = scrollView;
    this.takeoverProgressBar = takeoverProgressBar;
    this.takeoverView = takeoverView;
    this.takeoverViewContent = takeoverViewContent;
    this.takeoverViewImage = takeoverViewImage;
    this.takeoverViewPrimaryButton = takeoverViewPrimaryButton;
    this.takeoverViewSecondaryButton1 = takeoverViewSecondaryButton1;
    this.takeoverViewSecondaryButton2 = takeoverViewSecondaryButton2;
    this.takeoverViewTitle = takeoverViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentTakeoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. Inflating with
    // attach set to true would return the parent rather than the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(UiResources.layout.fragment_takeover, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeoverBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below. The only other exit is
    // the return at its end, so the code after the block runs only when a view is missing.
    missingId: {
      id = UiResources.Id.konfetti_view;
      // Looks for the ID among rootView's children and their descendants. If a view of another
      // type has this ID, the assignment throws ClassCastException instead of yielding null.
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = UiResources.Id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = UiResources.Id.takeover_progress_bar;
      Spinner takeoverProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (takeoverProgressBar == null) {
        break missingId;
      }

      id = UiResources.Id.takeover_view;
      ConstraintLayout takeoverView = ViewBindings.findChildViewById(rootView, id);
      if (takeoverView == null) {
        break missingId;
      }

      id = UiResources.Id.takeover_view_content;
      Text16Left takeoverViewContent = ViewBindings.findChildViewById(rootView, id);
      if (takeoverViewContent == null) {
        break missingId;
      }

      id = UiResources.Id.takeover_view_image;
      LottieAnimationView takeoverViewImage = ViewBindings.findChildViewById(rootView, id);
      if (takeoverViewImage == null) {
        break missingId;
      }

      id = UiResources.Id.takeover_view_primary_button;
      ButtonActionSmallEmphasisCenter takeoverViewPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (takeoverViewPrimaryButton == null) {
        break missingId;
      }

      id = UiResources.Id.takeover_view_secondary_button_1;
      ButtonActionSubtleLeft takeoverViewSecondaryButton1 = ViewBindings.findChildViewById(rootView, id);
      if (takeoverViewSecondaryButton1 == null) {
        break missingId;
      }

      id = UiResources.Id.takeover_view_secondary_button_2;
      ButtonActionSubtleLeft takeoverViewSecondaryButton2 = ViewBindings.findChildViewById(rootView, id);
      if (takeoverViewSecondaryButton2 == null) {
        break missingId;
      }

      id = UiResources.Id.takeover_view_title;
      Text24EmphasisLeft takeoverViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (takeoverViewTitle == null) {
        break missingId;
      }

      id = UiResources.Id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root only after all eleven children are found. A root of any other type throws
      // ClassCastException here.
      return new FragmentTakeoverBinding((ConstraintLayout) rootView, konfettiView, scrollView,
          takeoverProgressBar, takeoverView, takeoverViewContent, takeoverViewImage,
          takeoverViewPrimaryButton, takeoverViewSecondaryButton1, takeoverViewSecondaryButton2,
          takeoverViewTitle, toolbar);
    }
    // Turns the numeric ID into its resource name for the message. If the resources do not know
    // the ID, this throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
