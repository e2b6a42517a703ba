/*
 * Binds the text_banner_view layout, a ConstraintLayout root with an included banner information
 * container, a guideline and a headline view. bind looks them up in that order and stops at the
 * first absent id, throwing with its resource name. The container view is wrapped by
 * BannerInformationContainerBinding.bind before the guideline is searched. Any exception from that
 * call therefore ends binding before the later lookups.
 */
package com.fenletra.productcatalogue.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.productcatalogue.commonui.R;

public final class TextBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the nested binding for the view found under banner_information_container; its own
   * fields come from that nested bind.
   */
  @NonNull
  public final BannerInformationContainerBinding bannerInformationContainer;

  /**
   * It is kept as a required field, so bind treats a missing guideline id as fatal like any other
   * child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Text24EmphasisLeft textBannerHeadline;

  @NonNull
  public static TextBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code just below, so parent is used here only for layout params.
    View root = inflater.inflate(R.layout.text_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TextBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerInformationContainerBinding bannerInformationContainer,
      @NonNull Guideline guideline, @NonNull Text24EmphasisLeft textBannerHeadline) {
    this.rootView = rootView;
    this.bannerInformationContainer = bannerInformationContainer;
    this.guideline = guideline;
    this.textBannerHeadline = textBannerHeadline;
  }

  @NonNull
  public static TextBannerViewBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    missingId: {
      View bannerInformationContainer = ViewBindings.findChildViewById(rootView, R.id.banner_information_container);
      if (bannerInformationContainer == null) {
        id = R.id.banner_information_container;
        break missingId;
      }
      // This runs before guideline and headline are searched, so a problem inside the container
      // stops binding even if those two are also absent.
      BannerInformationContainerBinding binding_bannerInformationContainer = BannerInformationContainerBinding.bind(bannerInformationContainer);

      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      Text24EmphasisLeft textBannerHeadline = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, R.id.text_banner_headline);
      if (textBannerHeadline == null) {
        id = R.id.text_banner_headline;
        break missingId;
      }

      // Every lookup has succeeded here, and the root must be a ConstraintLayout for this cast.
      return new TextBannerViewBinding((ConstraintLayout) rootView, binding_bannerInformationContainer, guideline, textBannerHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
