/*
 * Gives typed access to the views of property_detail_view, rooted in a ConstraintLayout:
 * propertyImage, propertyInfoType, icons, LinearLayouts and count texts for bathrooms, bedrooms
 * and car spaces, and two Flow helpers. The inflate overloads inflate detached, attach on request
 * and call bind. bind looks up thirteen children by ID and throws a NullPointerException naming
 * the first that is missing; propertyInfoBar is not searched for but is the root itself, so it and
 * getRoot return the same object.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.honeycomb.textstyle.Text12Left;
import com.fenletra.honeycomb.textstyle.Text16LightStaticLeft;

public final class PropertyDetailViewBinding implements ViewBinding {
  @NonNull
  public final ImageView bathroomIcon;

  @NonNull
  public final LinearLayout bathroomLayout;

  @NonNull
  public final ImageView bedroomIcon;

  @NonNull
  public final LinearLayout bedroomLayout;

  @NonNull
  public final ImageView carSpaceIcon;

  @NonNull
  public final LinearLayout carSpaceLayout;

  @NonNull
  public final Text12Left noOfBathroom;

  @NonNull
  public final Text12Left noOfBedroom;

  @NonNull
  public final Text12Left noOfCarSpace;

  @NonNull
  public final ImageView propertyImage;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is found by ID
   * like any other child and must exist for bind to succeed.
   */
  @NonNull
  public final Flow propertyInfo;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout propertyInfoBar;

  @NonNull
  public final Flow propertyInfoContainer;

  @NonNull
  public final Text16LightStaticLeft propertyInfoType;

  /**
   * Root of the bound tree; bind casts the view it is given to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private PropertyDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bathroomIcon, @NonNull LinearLayout bathroomLayout,
      @NonNull ImageView bedroomIcon, @NonNull LinearLayout bedroomLayout,
      @NonNull ImageView carSpaceIcon, @NonNull LinearLayout carSpaceLayout,
      @NonNull Text12Left noOfBathroom, @NonNull Text12Left noOfBedroom,
      @NonNull Text12Left noOfCarSpace, @NonNull ImageView propertyImage,
      @NonNull Flow propertyInfo, @NonNull ConstraintLayout propertyInfoBar,
      @NonNull Flow propertyInfoContainer, @NonNull Text16LightStaticLeft propertyInfoType) {
    this.rootView = rootView;
    this.bathroomIcon = bathroomIcon;
    this.bathroomLayout = bathroomLayout;
    this.bedroomIcon = bedroomIcon;
    this.bedroomLayout = bedroomLayout;
    this.carSpaceIcon = carSpaceIcon;
    this.carSpaceLayout = carSpaceLayout;
    this.noOfBathroom = noOfBathroom;
    this.noOfBedroom = noOfBedroom;
    this.noOfCarSpace = noOfCarSpace;
    this.propertyImage = propertyImage;
    this.propertyInfo = propertyInfo;
    this.propertyInfoBar = propertyInfoBar;
    this.propertyInfoContainer = propertyInfoContainer;
    this.propertyInfoType = propertyInfoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached, without layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the ConstraintLayout root rather than the
    // parent; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.property_detail_view, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyDetailViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which ID failed.
    int id;
    missingId: {
      // Lookups go in alphabetical order of ID and stop at the first miss: with noOfBedroom and
      // propertyImage both absent, the message names noOfBedroom.
      id = R.id.bathroomIcon;
      ImageView bathroomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bathroomIcon == null) {
        break missingId;
      }

      id = R.id.bathroomLayout;
      LinearLayout bathroomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bathroomLayout == null) {
        break missingId;
      }

      id = R.id.bedroomIcon;
      ImageView bedroomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bedroomIcon == null) {
        break missingId;
      }

      id = R.id.bedroomLayout;
      LinearLayout bedroomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bedroomLayout == null) {
        break missingId;
      }

      id = R.id.carSpaceIcon;
      ImageView carSpaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (carSpaceIcon == null) {
        break missingId;
      }

      id = R.id.carSpaceLayout;
      LinearLayout carSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSpaceLayout == null) {
        break missingId;
      }

      id = R.id.noOfBathroom;
      Text12Left noOfBathroom = ViewBindings.findChildViewById(rootView, id);
      if (noOfBathroom == null) {
        break missingId;
      }

      id = R.id.noOfBedroom;
      Text12Left noOfBedroom = ViewBindings.findChildViewById(rootView, id);
      if (noOfBedroom == null) {
        break missingId;
      }

      id = R.id.noOfCarSpace;
      Text12Left noOfCarSpace = ViewBindings.findChildViewById(rootView, id);
      if (noOfCarSpace == null) {
        break missingId;
      }

      id = R.id.propertyImage;
      ImageView propertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyImage == null) {
        break missingId;
      }

      id = R.id.propertyInfo;
      Flow propertyInfo = ViewBindings.findChildViewById(rootView, id);
      if (propertyInfo == null) {
        break missingId;
      }

      // The root doubles as propertyInfoBar, since findChildViewById searches only below rootView.
      // A root that is not a ConstraintLayout throws ClassCastException here, before
      // propertyInfoContainer and propertyInfoType are checked.
      ConstraintLayout propertyInfoBar = (ConstraintLayout) rootView;

      id = R.id.propertyInfoContainer;
      Flow propertyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (propertyInfoContainer == null) {
        break missingId;
      }

      id = R.id.propertyInfoType;
      Text16LightStaticLeft propertyInfoType = ViewBindings.findChildViewById(rootView, id);
      if (propertyInfoType == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as propertyInfoBar.
      return new PropertyDetailViewBinding((ConstraintLayout) rootView, bathroomIcon,
          bathroomLayout, bedroomIcon, bedroomLayout, carSpaceIcon, carSpaceLayout, noOfBathroom,
          noOfBedroom, noOfCarSpace, propertyImage, propertyInfo, propertyInfoBar,
          propertyInfoContainer, propertyInfoType);
    }
    // Only reached through a break; getResourceName expands the failed ID into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
