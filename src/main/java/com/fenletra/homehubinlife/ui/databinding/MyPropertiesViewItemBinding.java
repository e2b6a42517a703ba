/*
 * Gives typed access to one property tile from my_properties_view_item, whose root is a CardView.
 * The inflate overloads inflate the tile detached, attach it only on request, then call bind,
 * which looks up six child views by ID and throws a NullPointerException naming the first that is
 * missing. propertyTileRootView is not looked up: it is the root view itself, so the binding
 * exposes the same CardView through both that field and getRoot.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.TextBadgeRight;

public final class MyPropertiesViewItemBinding implements ViewBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ButtonActionSmallEmphasisCenter buttonViewPropertyLoanInfo;

  @NonNull
  public final Text16EmphasisLeft propertyAddress;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final ImageView propertyLocationIcon;

  /**
   * Same object as rootView, not a separate child; changes made through one show on the other.
   */
  @NonNull
  public final CardView propertyTileRootView;

  @NonNull
  public final TextBadgeRight propertyType;

  @NonNull
  private final CardView rootView;

  private MyPropertiesViewItemBinding(@NonNull CardView rootView, @NonNull Guideline bottomGuideline,
      @NonNull ButtonActionSmallEmphasisCenter buttonViewPropertyLoanInfo,
      @NonNull Text16EmphasisLeft propertyAddress, @NonNull ImageView propertyImage,
      @NonNull ImageView propertyLocationIcon, @NonNull CardView propertyTileRootView,
      @NonNull TextBadgeRight propertyType) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.buttonViewPropertyLoanInfo = buttonViewPropertyLoanInfo;
    this.propertyAddress = propertyAddress;
    this.propertyImage = propertyImage;
    this.propertyLocationIcon = propertyLocationIcon;
    this.propertyTileRootView = propertyTileRootView;
    this.propertyType = propertyType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPropertiesViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPropertiesViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the CardView root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.my_properties_view_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPropertiesViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID; if bottomGuideline and propertyType were both
      // missing, the message would name bottomGuideline.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.buttonViewPropertyLoanInfo;
      ButtonActionSmallEmphasisCenter buttonViewPropertyLoanInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewPropertyLoanInfo == null) {
        break missingId;
      }

      id = R.id.propertyAddress;
      Text16EmphasisLeft propertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddress == null) {
        break missingId;
      }

      id = R.id.propertyImage;
      ImageView propertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyImage == null) {
        break missingId;
      }

      id = R.id.propertyLocationIcon;
      ImageView propertyLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (propertyLocationIcon == null) {
        break missingId;
      }

      // The tile's root is taken as is instead of being searched for, since findChildViewById
      // looks only below rootView. If the root is not a CardView, this cast throws a
      // ClassCastException before propertyType is even checked.
      CardView propertyTileRootView = (CardView) rootView;

      id = R.id.propertyType;
      TextBadgeRight propertyType = ViewBindings.findChildViewById(rootView, id);
      if (propertyType == null) {
        break missingId;
      }

      return new MyPropertiesViewItemBinding((CardView) rootView, bottomGuideline, buttonViewPropertyLoanInfo, propertyAddress, propertyImage, propertyLocationIcon, propertyTileRootView, propertyType);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
