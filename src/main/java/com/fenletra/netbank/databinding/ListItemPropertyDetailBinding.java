/*
 * Binds the list_item_property_detail layout, whose root is a FrameLayout, to typed fields for its
 * image, address, gradient views, estimated and last-update blocks and three detail rows. Both
 * inflate methods create the view tree and end in bind, which finds nineteen children by id in a
 * fixed order and gives them, together with the root, to the private constructor. The root is
 * stored twice: once as the private rootView returned by getRoot and once as the public
 * propertyDetailLayout, so both refer to a single object.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14LightStaticCenter;
import com.fenletra.netbank.NetbankResourceIds;

/**
 * Only bind can create instances, so each of the twenty public fields on a returned binding is
 * non-null.
 */
public final class ListItemPropertyDetailBinding implements ViewBinding {
  /**
   * The bound view itself, cast to FrameLayout in bind; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout BlackGradient;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * EstimatedDivider.
   */
  @NonNull
  public final View BlueGradient;

  @NonNull
  public final TextView EstimatedDescription;

  @NonNull
  public final View EstimatedDivider;

  @NonNull
  public final LinearLayout EstimatedLayout;

  @NonNull
  public final TextView EstimatedValue;

  @NonNull
  public final TextView LastUpdateLabel;

  @NonNull
  public final TextView LastUpdateValue;

  /**
   * bind assigns this through findChildViewById's generic return type, so a view of another class
   * under this id fails at runtime with ClassCastException, not with the missing-id error.
   */
  @NonNull
  public final Text14LightStaticCenter PropertyAddress;

  @NonNull
  public final ImageView PropertyImage;

  @NonNull
  public final LinearLayout UpdateLayout;

  @NonNull
  public final LinearLayout detail1Line1;

  @NonNull
  public final TextView detail1Line1Arrow;

  @NonNull
  public final TextView detail1Line1Label;

  @NonNull
  public final TextView detail1Line1Value;

  @NonNull
  public final TextView detail1Line2Label;

  @NonNull
  public final TextView detail1Line2Value;

  @NonNull
  public final TextView detail1Line3Label;

  @NonNull
  public final TextView detail1Line3Value;

  /**
   * Not found by id: bind sets it to the root view itself, so it can never be reported missing and
   * is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout propertyDetailLayout;

  /**
   * Receives the root twice, as rootView and as propertyDetailLayout. It copies references only
   * and checks nothing, so all checking happens in bind.
   */
  private ListItemPropertyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout BlackGradient, @NonNull View BlueGradient,
      @NonNull TextView EstimatedDescription, @NonNull View EstimatedDivider,
      @NonNull LinearLayout EstimatedLayout, @NonNull TextView EstimatedValue,
      @NonNull TextView LastUpdateLabel, @NonNull TextView LastUpdateValue,
      @NonNull Text14LightStaticCenter PropertyAddress, @NonNull ImageView PropertyImage,
      @NonNull LinearLayout UpdateLayout, @NonNull LinearLayout detail1Line1,
      @NonNull TextView detail1Line1Arrow, @NonNull TextView detail1Line1Label,
      @NonNull TextView detail1Line1Value, @NonNull TextView detail1Line2Label,
      @NonNull TextView detail1Line2Value, @NonNull TextView detail1Line3Label,
      @NonNull TextView detail1Line3Value, @NonNull FrameLayout propertyDetailLayout) {
    this.rootView = rootView;
    this.BlackGradient = BlackGradient;
    this.BlueGradient = BlueGradient;
    this.EstimatedDescription = EstimatedDescription;
    this.EstimatedDivider = EstimatedDivider;
    this.EstimatedLayout = EstimatedLayout;
    this.EstimatedValue = EstimatedValue;
    this.LastUpdateLabel = LastUpdateLabel;
    this.LastUpdateValue = LastUpdateValue;
    this.PropertyAddress = PropertyAddress;
    this.PropertyImage = PropertyImage;
    this.UpdateLayout = UpdateLayout;
    this.detail1Line1 = detail1Line1;
    this.detail1Line1Arrow = detail1Line1Arrow;
    this.detail1Line1Label = detail1Line1Label;
    this.detail1Line1Value = detail1Line1Value;
    this.detail1Line2Label = detail1Line2Label;
    this.detail1Line2Value = detail1Line2Value;
    this.detail1Line3Label = detail1Line3Label;
    this.detail1Line3Value = detail1Line3Value;
    this.propertyDetailLayout = propertyDetailLayout;
  }

  /**
   * Returns the exact view passed to bind, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout parameters and stays
   * detached.
   */
  @NonNull
  public static ListItemPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach off, so layout parameters are resolved for
   * parent without adding the view. The view is then added by hand only when attachToParent is
   * true, which requires parent to be non-null.
   */
  @NonNull
  public static ListItemPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_property_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child raises the exception while the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ListItemPropertyDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id before its lookup and breaks on null, so the first absent view in this
    // order is reported. For example, with Blue_Gradient and PropertyImage both absent, the
    // message would name Blue_Gradient.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.BlackGradient;
      LinearLayout BlackGradient = ViewBindings.findChildViewById(rootView, id);
      if (BlackGradient == null) {
        break missingId;
      }

      // The id constant here is Blue_Gradient while the field is BlueGradient, so a failure is
      // reported under the constant's resource name, not the field name.
      id = NetbankResourceIds.ViewIdResources.Blue_Gradient;
      View BlueGradient = ViewBindings.findChildViewById(rootView, id);
      if (BlueGradient == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.EstimatedDescription;
      TextView EstimatedDescription = ViewBindings.findChildViewById(rootView, id);
      if (EstimatedDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.EstimatedDivider;
      View EstimatedDivider = ViewBindings.findChildViewById(rootView, id);
      if (EstimatedDivider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.EstimatedLayout;
      LinearLayout EstimatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (EstimatedLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.EstimatedValue;
      TextView EstimatedValue = ViewBindings.findChildViewById(rootView, id);
      if (EstimatedValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.LastUpdateLabel;
      TextView LastUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (LastUpdateLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.LastUpdateValue;
      TextView LastUpdateValue = ViewBindings.findChildViewById(rootView, id);
      if (LastUpdateValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.PropertyAddress;
      Text14LightStaticCenter PropertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (PropertyAddress == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.PropertyImage;
      ImageView PropertyImage = ViewBindings.findChildViewById(rootView, id);
      if (PropertyImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.UpdateLayout;
      LinearLayout UpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (UpdateLayout == null) {
        break missingId;
      }

      // The detail row ids use underscores (detail1_line1 and so on) while their fields use camel
      // case; a renamed resource has to be changed in these constants.
      id = NetbankResourceIds.ViewIdResources.detail1_line1;
      LinearLayout detail1Line1 = ViewBindings.findChildViewById(rootView, id);
      if (detail1Line1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.detail1_line1_arrow;
      TextView detail1Line1Arrow = ViewBindings.findChildViewById(rootView, id);
      if (detail1Line1Arrow == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.detail1_line1_label;
      TextView detail1Line1Label = ViewBindings.findChildViewById(rootView, id);
      if (detail1Line1Label == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.detail1_line1_value;
      TextView detail1Line1Value = ViewBindings.findChildViewById(rootView, id);
      if (detail1Line1Value == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.detail1_line2_label;
      TextView detail1Line2Label = ViewBindings.findChildViewById(rootView, id);
      if (detail1Line2Label == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.detail1_line2_value;
      TextView detail1Line2Value = ViewBindings.findChildViewById(rootView, id);
      if (detail1Line2Value == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.detail1_line3_label;
      TextView detail1Line3Label = ViewBindings.findChildViewById(rootView, id);
      if (detail1Line3Label == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.detail1_line3_value;
      TextView detail1Line3Value = ViewBindings.findChildViewById(rootView, id);
      if (detail1Line3Value == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is needed and it cannot trigger the
      // missing-id error.
      FrameLayout propertyDetailLayout = (FrameLayout) rootView;

      // The cast requires a FrameLayout root; any other type fails with ClassCastException.
      return new ListItemPropertyDetailBinding((FrameLayout) rootView, BlackGradient, BlueGradient,
          EstimatedDescription, EstimatedDivider, EstimatedLayout, EstimatedValue, LastUpdateLabel,
          LastUpdateValue, PropertyAddress, PropertyImage, UpdateLayout, detail1Line1,
          detail1Line1Arrow, detail1Line1Label, detail1Line1Value, detail1Line2Label,
          detail1Line2Value, detail1Line3Label, detail1Line3Value, propertyDetailLayout);
    }
    // Reached only through a break; getResourceName expands the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
