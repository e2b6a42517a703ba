/*
 * Wraps the inflated welcome-screen layout and holds typed references to its views, so callers
 * reach each child through a field instead of looking it up by ID. Both inflate overloads lead
 * into bind, which resolves every required child under the root view and passes them to the
 * private constructor in one call. If any lookup fails, bind stops at the first missing ID and
 * throws, so an instance exists only when the root and all nine child references were found. The
 * fields are final and set once, so the references stay fixed for the life of the binding.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.round.ButtonRoundDefault;
import com.fenletra.honeycomb.template.composables.TemplateResultPageViewLeftAligned;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class FragmentOriginationWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonRoundDefault backButton;

  @NonNull
  public final ButtonActionEmphasisCenter bottomActionButton;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final TemplateResultPageViewLeftAligned genericView;

  @NonNull
  public final Text24EmphasisLeft originationWelcomeHeading;

  @NonNull
  public final Text16Left originationWelcomeSubcopy;

  @NonNull
  public final Text16EmphasisLeft originationWelcomeSubheading;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentOriginationWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRoundDefault backButton, @NonNull ButtonActionEmphasisCenter bottomActionButton,
      @NonNull LinearLayoutCompat contentContainer,
      @NonNull TemplateResultPageViewLeftAligned genericView,
      @NonNull Text24EmphasisLeft originationWelcomeHeading,
      @NonNull Text16Left originationWelcomeSubcopy,
      @NonNull Text16EmphasisLeft originationWelcomeSubheading, @NonNull ImageView pageImage,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomActionButton = bottomActionButton;
    this.contentContainer = contentContainer;
    this.genericView = genericView;
    this.originationWelcomeHeading = originationWelcomeHeading;
    this.originationWelcomeSubcopy = originationWelcomeSubcopy;
    this.originationWelcomeSubheading = originationWelcomeSubheading;
    this.pageImage = pageImage;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOriginationWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginationWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can use it for the root's
    // layout params without attaching; attaching happens below only on request, and only then must
    // parent be non-null.
    View root = inflater.inflate(R.layout.fragment_origination_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginationWelcomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the exact view that was
    // missing; lookups run in field order and the first absent one is reported. For example, if
    // backButton is found but bottom_action_button is not, id still equals
    // R.id.bottom_action_button at the break, and the message names that entry.
    int id;
    missingId: {
      id = R.id.backButton;
      ButtonRoundDefault backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_action_button;
      ButtonActionEmphasisCenter bottomActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.genericView;
      TemplateResultPageViewLeftAligned genericView = ViewBindings.findChildViewById(rootView, id);
      if (genericView == null) {
        break missingId;
      }

      id = R.id.originationWelcomeHeading;
      Text24EmphasisLeft originationWelcomeHeading = ViewBindings.findChildViewById(rootView, id);
      if (originationWelcomeHeading == null) {
        break missingId;
      }

      id = R.id.originationWelcomeSubcopy;
      Text16Left originationWelcomeSubcopy = ViewBindings.findChildViewById(rootView, id);
      if (originationWelcomeSubcopy == null) {
        break missingId;
      }

      id = R.id.originationWelcomeSubheading;
      Text16EmphasisLeft originationWelcomeSubheading = ViewBindings.findChildViewById(rootView, id);
      if (originationWelcomeSubheading == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // isn't a ConstraintLayout.
      return new FragmentOriginationWelcomeBinding((ConstraintLayout) rootView, backButton,
          bottomActionButton, contentContainer, genericView, originationWelcomeHeading,
          originationWelcomeSubcopy, originationWelcomeSubheading, pageImage, scrollView);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which is appended
    // to the message; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
