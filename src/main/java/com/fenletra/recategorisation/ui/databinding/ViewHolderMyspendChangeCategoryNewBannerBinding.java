/*
 * Binds the new-categories banner layout to typed fields: a ConstraintLayout with a close icon, an
 * info icon, a banner text and a right guideline. inflate creates the layout without attaching it,
 * adds it to the parent only on request, then calls bind. bind checks close, guidelineRight,
 * infoIcon and newCategoriesBannerText in that order and throws on the first missing one.
 */
package com.fenletra.recategorisation.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.recategorisation.ui.UiResources;

public final class ViewHolderMyspendChangeCategoryNewBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView. This class sets no listeners, so what a tap does is left to the code that
   * holds the binding.
   */
  public final ImageView close;

  /**
   * Uses the same ViewIds entry as the category row's guideline. Lookups are scoped to this root,
   * so the two layouts do not clash.
   */
  public final Guideline guidelineRight;

  public final ImageView infoIcon;

  public final Text16EmphasisLeft newCategoriesBannerText;

  private ViewHolderMyspendChangeCategoryNewBannerBinding(ConstraintLayout rootView,
      ImageView close, Guideline guidelineRight, ImageView infoIcon,
      Text16EmphasisLeft newCategoriesBannerText) {
    this.rootView = rootView;
    this.close = close;
    this.guidelineRight = guidelineRight;
    this.infoIcon = infoIcon;
    this.newCategoriesBannerText = newCategoriesBannerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewHolderMyspendChangeCategoryNewBannerBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  public static ViewHolderMyspendChangeCategoryNewBannerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(UiResources.layout.view_holder_myspend_change_category_new_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewHolderMyspendChangeCategoryNewBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = UiResources.ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = UiResources.ViewIds.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = UiResources.ViewIds.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = UiResources.ViewIds.newCategoriesBannerText;
      Text16EmphasisLeft newCategoriesBannerText = ViewBindings.findChildViewById(rootView, id);
      if (newCategoriesBannerText == null) {
        break missingId;
      }

      return new ViewHolderMyspendChangeCategoryNewBannerBinding((ConstraintLayout) rootView, close,
          guidelineRight, infoIcon, newCategoriesBannerText);
    }
    // Turns the remembered id into a resource name for the message. For example, a missing info
    // icon reports the name of UiResources.ViewIds.infoIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
