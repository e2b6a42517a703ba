/*
 * Binds the fragment_onboarding_wealth layout, whose RelativeLayout root must contain a close
 * button, a next image, a next-button container, a ViewPager and its indicator. inflate builds the
 * tree and defers to bind. bind checks those five ids in order and stops at the first absent one.
 * The ViewPager and the ViewPagerIndicator are returned as separate references. Any linking of the
 * two is left to the caller, since this class only holds them.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.fenletra.honeycomb.viewpagerindicator.ViewPagerIndicator;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentOnboardingWealthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButtonClose;

  /**
   * Despite its name, the lookup and the field type are ImageView, so the layout may use any
   * ImageView subclass here.
   */
  @NonNull
  public final ImageView imageButtonNext;

  /**
   * This is a second RelativeLayout found by id below the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout nextButtonContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewPagerIndicator pagerIndicator;

  private FragmentOnboardingWealthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButtonClose, @NonNull ImageView imageButtonNext,
      @NonNull RelativeLayout nextButtonContainer, @NonNull ViewPager pager,
      @NonNull ViewPagerIndicator pagerIndicator) {
    this.rootView = rootView;
    this.imageButtonClose = imageButtonClose;
    this.imageButtonNext = imageButtonNext;
    this.nextButtonContainer = nextButtonContainer;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root carries no layout params from a container and is not added
   * anywhere.
   */
  @NonNull
  public static FragmentOnboardingWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at this call so that the returned view is the layout root that bind
    // expects. The manual addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_onboarding_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingWealthBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup first stores its id, so the code after the block can name the failing view. If
    // pager is missing, image_button_close, image_button_next and nextButtonContainer have already
    // been found, and the error names pager; pager_indicator is not checked.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.image_button_close;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.image_button_next;
      ImageView imageButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonNext == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.nextButtonContainer;
      RelativeLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.pager_indicator;
      ViewPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root passed in, and it only runs after all five
      // children were found, so a wrong root type surfaces last.
      return new FragmentOnboardingWealthBinding((RelativeLayout) rootView, imageButtonClose,
          imageButtonNext, nextButtonContainer, pager, pagerIndicator);
    }
    // Converting the id to its resource name keeps the error readable. The concat call builds the
    // final NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
