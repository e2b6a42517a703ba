/*
 * Wraps the inflated find-us details layout and gives callers typed references to its thirty-three
 * named child views. Both inflate overloads inflate the layout unattached, add it to the parent if
 * asked, and then pass the root to bind, which is the only path that builds an instance. bind
 * looks up each child id in a fixed order and stops at the first one that is absent, turning that
 * id into a resource name for a NullPointerException. When every id is found it calls the private
 * constructor, which only stores the references; nothing reassigns them afterwards, so each field
 * keeps the same view for the binding's life.
 */
package com.fenletra.netbank.ui.findus.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.fenletra.netbank.ui.findus.FindUsResources;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the root through getRoot;
 * the child fields are public final and have no setters.
 */
public final class IncludeFindUsDetailsBinding implements ViewBinding {
  /**
   * Exposed as a LinearLayout through getRoot; bind casts the passed view to LinearLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is the child found under one id in bind, and none is null, because bind
   * throws before construction if any lookup returns null.
   */
  public final TextView addressBuilding;

  public final LinearLayout addressLayer;

  public final TextView addressShopNumber;

  public final TextView addressStreet;

  public final TextView facilities;

  public final LinearLayout facilitiesContainer;

  public final TextView features;

  public final LinearLayout featuresContainer;

  public final LinearLayout featuresLayer;

  public final TextView heading;

  public final LinearLayout headingLayer;

  public final LinearLayout hoursLayer;

  /**
   * hoursTitle1 to hoursTitle7 and hoursValue1 to hoursValue7 form seven numbered pairs, each
   * looked up separately; adding an eighth row means a new field, constructor parameter, lookup
   * and constructor argument.
   */
  public final TextView hoursTitle1;

  public final TextView hoursTitle2;

  public final TextView hoursTitle3;

  public final TextView hoursTitle4;

  public final TextView hoursTitle5;

  public final TextView hoursTitle6;

  public final TextView hoursTitle7;

  public final TextView hoursValue1;

  public final TextView hoursValue2;

  public final TextView hoursValue3;

  public final TextView hoursValue4;

  public final TextView hoursValue5;

  public final TextView hoursValue6;

  public final TextView hoursValue7;

  /**
   * Only the container view is held here; the binding itself neither adds nor looks up any
   * fragment inside it.
   */
  public final FragmentContainerView map;

  /**
   * scrollView is a descendant found by id, not the root, so getRoot still returns the
   * LinearLayout that contains it.
   */
  public final ScrollView scrollView;

  public final TextView services;

  public final LinearLayout servicesContainer;

  public final TextView status;

  public final TextView subaddress;

  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind exactly, because many parameters share the type TextView or LinearLayout, and a swap
   * would still compile but wire the wrong views.
   */
  private IncludeFindUsDetailsBinding(LinearLayout rootView,
      TextView addressBuilding, LinearLayout addressLayer,
      TextView addressShopNumber, TextView addressStreet,
      TextView facilities, LinearLayout facilitiesContainer,
      TextView features, LinearLayout featuresContainer,
      LinearLayout featuresLayer, TextView heading,
      LinearLayout headingLayer, LinearLayout hoursLayer,
      TextView hoursTitle1, TextView hoursTitle2, TextView hoursTitle3,
      TextView hoursTitle4, TextView hoursTitle5, TextView hoursTitle6,
      TextView hoursTitle7, TextView hoursValue1, TextView hoursValue2,
      TextView hoursValue3, TextView hoursValue4, TextView hoursValue5,
      TextView hoursValue6, TextView hoursValue7, FragmentContainerView map,
      ScrollView scrollView, TextView services,
      LinearLayout servicesContainer, TextView status,
      TextView subaddress, TextView textViewTitle) {
    this.rootView = rootView;
    this.addressBuilding = addressBuilding;
    this.addressLayer = addressLayer;
    this.addressShopNumber = addressShopNumber;
    this.addressStreet = addressStreet;
    this.facilities = facilities;
    this.facilitiesContainer = facilitiesContainer;
    this.features = features;
    this.featuresContainer = featuresContainer;
    this.featuresLayer = featuresLayer;
    this.heading = heading;
    this.headingLayer = headingLayer;
    this.hoursLayer = hoursLayer;
    this.hoursTitle1 = hoursTitle1;
    this.hoursTitle2 = hoursTitle2;
    this.hoursTitle3 = hoursTitle3;
    this.hoursTitle4 = hoursTitle4;
    this.hoursTitle5 = hoursTitle5;
    this.hoursTitle6 = hoursTitle6;
    this.hoursTitle7 = hoursTitle7;
    this.hoursValue1 = hoursValue1;
    this.hoursValue2 = hoursValue2;
    this.hoursValue3 = hoursValue3;
    this.hoursValue4 = hoursValue4;
    this.hoursValue5 = hoursValue5;
    this.hoursValue6 = hoursValue6;
    this.hoursValue7 = hoursValue7;
    this.map = map;
    this.scrollView = scrollView;
    this.services = services;
    this.servicesContainer = servicesContainer;
    this.status = status;
    this.subaddress = subaddress;
    this.textViewTitle = textViewTitle;
  }

  /**
   * A covariant override that returns the stored LinearLayout rather than a plain View, so callers
   * need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params and
   * the view is attached nowhere; the caller must add getRoot to a view tree itself.
   */
  public static IncludeFindUsDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it; when
   * attachToParent is false, parent may be null.
   */
  public static IncludeFindUsDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the inflater can build
    // layout params for the root. This makes inflate return the layout root itself rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(FindUsResources.layout.include_find_us_details, parent, false);
    // Adding the view after inflation attaches it just as attaching during inflation would, but
    // root still refers to the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a LinearLayout that holds every id
   * below. Lookups use ViewBindings.findChildViewById, which searches the root's descendants and
   * returns null when nothing matches.
   */
  public static IncludeFindUsDetailsBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code with a single break
    // instead of repeating that code thirty-three times; the block never ends normally, because
    // its last statement returns.
    missingId: {
      // Ids are checked in this fixed order, so when several are missing only the first is
      // reported; for example, a layout lacking both heading and map fails naming heading, because
      // heading is checked first.
      id = FindUsResources.Id.address_building;
      // Each cast assumes the view under that id has the declared class; a view of another class
      // throws ClassCastException here rather than producing the missing-view error.
      TextView addressBuilding = (TextView) ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this id, and id already holds it, so the break alone
      // lets the error path name it.
      if (addressBuilding == null) {
        break missingId;
      }

      id = FindUsResources.Id.addressLayer;
      LinearLayout addressLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayer == null) {
        break missingId;
      }

      id = FindUsResources.Id.address_shop_number;
      TextView addressShopNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressShopNumber == null) {
        break missingId;
      }

      id = FindUsResources.Id.address_street;
      TextView addressStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressStreet == null) {
        break missingId;
      }

      id = FindUsResources.Id.facilities;
      TextView facilities = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (facilities == null) {
        break missingId;
      }

      id = FindUsResources.Id.facilitiesContainer;
      LinearLayout facilitiesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (facilitiesContainer == null) {
        break missingId;
      }

      id = FindUsResources.Id.features;
      TextView features = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = FindUsResources.Id.featuresContainer;
      LinearLayout featuresContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = FindUsResources.Id.featuresLayer;
      LinearLayout featuresLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (featuresLayer == null) {
        break missingId;
      }

      id = FindUsResources.Id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = FindUsResources.Id.headingLayer;
      LinearLayout headingLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headingLayer == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursLayer;
      LinearLayout hoursLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hoursLayer == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursTitle1;
      TextView hoursTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursTitle1 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursTitle2;
      TextView hoursTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursTitle2 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursTitle3;
      TextView hoursTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursTitle3 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursTitle4;
      TextView hoursTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursTitle4 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursTitle5;
      TextView hoursTitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursTitle5 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursTitle6;
      TextView hoursTitle6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursTitle6 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursTitle7;
      TextView hoursTitle7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursTitle7 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursValue1;
      TextView hoursValue1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursValue1 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursValue2;
      TextView hoursValue2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursValue2 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursValue3;
      TextView hoursValue3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursValue3 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursValue4;
      TextView hoursValue4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursValue4 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursValue5;
      TextView hoursValue5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursValue5 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursValue6;
      TextView hoursValue6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursValue6 == null) {
        break missingId;
      }

      id = FindUsResources.Id.hoursValue7;
      TextView hoursValue7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursValue7 == null) {
        break missingId;
      }

      id = FindUsResources.Id.map;
      FragmentContainerView map = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = FindUsResources.Id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = FindUsResources.Id.services;
      TextView services = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      id = FindUsResources.Id.servicesContainer;
      LinearLayout servicesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (servicesContainer == null) {
        break missingId;
      }

      id = FindUsResources.Id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = FindUsResources.Id.subaddress;
      TextView subaddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subaddress == null) {
        break missingId;
      }

      id = FindUsResources.Id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded, so every argument is non-null; the
      // root cast to LinearLayout happens here, after all the child checks.
      return new IncludeFindUsDetailsBinding((LinearLayout) rootView, addressBuilding, addressLayer,
          addressShopNumber, addressStreet, facilities, facilitiesContainer, features,
          featuresContainer, featuresLayer, heading, headingLayer, hoursLayer, hoursTitle1,
          hoursTitle2, hoursTitle3, hoursTitle4, hoursTitle5, hoursTitle6, hoursTitle7, hoursValue1,
          hoursValue2, hoursValue3, hoursValue4, hoursValue5, hoursValue6, hoursValue7, map,
          scrollView, services, servicesContainer, status, subaddress, textViewTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
