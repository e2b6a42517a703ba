/*
 * Binds the fragment_origination_scrolling_tnc layout to nine typed final fields under a
 * ConstraintLayout root. The fields cover a guideline, a negative and a positive button, an image,
 * two 16-size text views, a 24-size title, a scroll view and a wrapping LinearLayout. Both inflate
 * overloads create the tree and hand its root to bind. bind resolves all nine ids in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. Because every id
 * is required, removing or renaming any of them in the layout makes bind fail at runtime.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.R;

public final class FragmentOriginationScrollingTncBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the incoming root to that class, so getRoot can
   * return it without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is looked up like any other child, so the layout must give it this id even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline originationScrollingTncButtonGuide;

  @NonNull
  public final ButtonActionDefaultCenter originationScrollingTncButtonNegative;

  /**
   * The negative and positive buttons are different button classes, so swapping their ids in the
   * layout makes one of the two casts in bind fail.
   */
  @NonNull
  public final ButtonActionEmphasisCenter originationScrollingTncButtonPositive;

  @NonNull
  public final ImageView originationScrollingTncImage;

  @NonNull
  public final Text16Left originationScrollingTncInline;

  /**
   * Held as a plain ScrollView, so callers can use the standard scrolling methods on it directly.
   */
  @NonNull
  public final ScrollView originationScrollingTncScrollView;

  @NonNull
  public final Text16Left originationScrollingTncText;

  @NonNull
  public final Text24Left originationScrollingTncTitle;

  @NonNull
  public final LinearLayout originationScrollingTncWrapper;

  /**
   * Private, so every instance comes from bind, and bind calls this only once all nine lookups
   * have returned non-null.
   */
  private FragmentOriginationScrollingTncBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline originationScrollingTncButtonGuide,
      @NonNull ButtonActionDefaultCenter originationScrollingTncButtonNegative,
      @NonNull ButtonActionEmphasisCenter originationScrollingTncButtonPositive,
      @NonNull ImageView originationScrollingTncImage,
      @NonNull Text16Left originationScrollingTncInline,
      @NonNull ScrollView originationScrollingTncScrollView,
      @NonNull Text16Left originationScrollingTncText,
      @NonNull Text24Left originationScrollingTncTitle,
      @NonNull LinearLayout originationScrollingTncWrapper) {
    this.rootView = rootView;
    this.originationScrollingTncButtonGuide = originationScrollingTncButtonGuide;
    this.originationScrollingTncButtonNegative = originationScrollingTncButtonNegative;
    this.originationScrollingTncButtonPositive = originationScrollingTncButtonPositive;
    this.originationScrollingTncImage = originationScrollingTncImage;
    this.originationScrollingTncInline = originationScrollingTncInline;
    this.originationScrollingTncScrollView = originationScrollingTncScrollView;
    this.originationScrollingTncText = originationScrollingTncText;
    this.originationScrollingTncTitle = originationScrollingTncTitle;
    this.originationScrollingTncWrapper = originationScrollingTncWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is built without parent layout params, and its declared
   * layout params are ignored until it is added to a container.
   */
  @NonNull
  public static FragmentOriginationScrollingTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. A
   * non-null parent also gives the inflater a container to build the root's layout params from.
   */
  @NonNull
  public static FragmentOriginationScrollingTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself, so the addView below is the only
    // attach and the root cannot be added twice.
    View root = inflater.inflate(R.layout.fragment_origination_scrolling_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginationScrollingTncBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Nine lookups share this block. The first null result breaks out with id still set, and the
    // throw after the block reports it.
    missingId: {
      id = R.id.originationScrollingTncButtonGuide;
      Guideline originationScrollingTncButtonGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (originationScrollingTncButtonGuide == null) {
        break missingId;
      }

      id = R.id.originationScrollingTncButtonNegative;
      ButtonActionDefaultCenter originationScrollingTncButtonNegative = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (originationScrollingTncButtonNegative == null) {
        break missingId;
      }

      id = R.id.originationScrollingTncButtonPositive;
      ButtonActionEmphasisCenter originationScrollingTncButtonPositive = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (originationScrollingTncButtonPositive == null) {
        break missingId;
      }

      id = R.id.originationScrollingTncImage;
      ImageView originationScrollingTncImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (originationScrollingTncImage == null) {
        break missingId;
      }

      id = R.id.originationScrollingTncInline;
      // originationScrollingTncInline and originationScrollingTncText share the Text16Left class,
      // so a mix-up between these two ids would pass both casts unnoticed.
      Text16Left originationScrollingTncInline = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (originationScrollingTncInline == null) {
        break missingId;
      }

      id = R.id.originationScrollingTncScrollView;
      ScrollView originationScrollingTncScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (originationScrollingTncScrollView == null) {
        break missingId;
      }

      id = R.id.originationScrollingTncText;
      Text16Left originationScrollingTncText = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (originationScrollingTncText == null) {
        break missingId;
      }

      id = R.id.originationScrollingTncTitle;
      Text24Left originationScrollingTncTitle = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (originationScrollingTncTitle == null) {
        break missingId;
      }

      id = R.id.originationScrollingTncWrapper;
      LinearLayout originationScrollingTncWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (originationScrollingTncWrapper == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new FragmentOriginationScrollingTncBinding((ConstraintLayout) rootView,
          originationScrollingTncButtonGuide, originationScrollingTncButtonNegative,
          originationScrollingTncButtonPositive, originationScrollingTncImage,
          originationScrollingTncInline, originationScrollingTncScrollView,
          originationScrollingTncText, originationScrollingTncTitle,
          originationScrollingTncWrapper);
    }
    // If both originationScrollingTncImage and originationScrollingTncWrapper are missing, the
    // image is looked up fourth and the wrapper ninth, so the image's resource name, in
    // package:type/entry form, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
