/*
 * Binds the fragment_share_details layout to typed fields: an information text, an image, two
 * boxes, a disclaimer text, and the LinearLayout root under a second name. The inflate overloads
 * build the tree and pass its root to bind. bind looks up five child ids in a fixed order and
 * casts the root partway through. It returns a full binding, or throws naming the first id that
 * did not resolve.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.netbank.R;

public final class FragmentShareDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ImportantInformation;

  @NonNull
  public final ImageView ShareImage;

  @NonNull
  public final LinearLayout propertyDetailLayout;

  @NonNull
  public final LinearLayout shareDetailBox;

  @NonNull
  public final LinearLayout shareSummaryBox;

  @NonNull
  public final Text14EmphasisCenter txtDisclaimer;

  private FragmentShareDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ImportantInformation, @NonNull ImageView ShareImage,
      @NonNull LinearLayout propertyDetailLayout, @NonNull LinearLayout shareDetailBox,
      @NonNull LinearLayout shareSummaryBox, @NonNull Text14EmphasisCenter txtDisclaimer) {
    this.rootView = rootView;
    this.ImportantInformation = ImportantInformation;
    this.ShareImage = ShareImage;
    this.propertyDetailLayout = propertyDetailLayout;
    this.shareDetailBox = shareDetailBox;
    this.shareSummaryBox = shareSummaryBox;
    this.txtDisclaimer = txtDisclaimer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView attaches the root afterwards, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_share_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ImportantInformation is checked first; e.g. if it and txtDisclaimer are both absent, the
      // message names ImportantInformation.
      id = R.id.ImportantInformation;
      TextView ImportantInformation = ViewBindings.findChildViewById(rootView, id);
      if (ImportantInformation == null) {
        break missingId;
      }

      id = R.id.ShareImage;
      ImageView ShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ShareImage == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot break out, so it never changes which id is
      // reported; a non-LinearLayout root throws ClassCastException here, once both earlier views
      // have been found.
      LinearLayout propertyDetailLayout = (LinearLayout) rootView;

      id = R.id.share_detail_box;
      // findChildViewById searches only below the root, so this box is a descendant, distinct from
      // the root even though both are LinearLayouts.
      LinearLayout shareDetailBox = ViewBindings.findChildViewById(rootView, id);
      if (shareDetailBox == null) {
        break missingId;
      }

      id = R.id.share_summary_box;
      LinearLayout shareSummaryBox = ViewBindings.findChildViewById(rootView, id);
      if (shareSummaryBox == null) {
        break missingId;
      }

      id = R.id.txtDisclaimer;
      // A view of another class under this id fails with ClassCastException at this assignment
      // rather than with the missing-view exception.
      Text14EmphasisCenter txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; propertyDetailLayout,
      // shareDetailBox and shareSummaryBox are all LinearLayout, so a swap among them would still
      // compile.
      return new FragmentShareDetailsBinding((LinearLayout) rootView, ImportantInformation,
          ShareImage, propertyDetailLayout, shareDetailBox, shareSummaryBox, txtDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // After a break, id holds the lookup that returned null, and its resource name goes into the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
