/*
 * Holds typed references to the views of the terms-and-conditions layout, so callers can reach
 * them without their own lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes the new root to bind. They can also call bind directly on a view
 * tree already inflated from this layout. bind resolves every required child by ID in a fixed
 * order and throws on the first one it cannot find, so a returned instance has no null fields.
 * getRoot hands back the root ConstraintLayout for attaching to a fragment or parent.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.htmlcontent.composables.HtmlNativeContentView;
import com.fenletra.honeycomb.textstyle.Text12Left;
import com.fenletra.savings.smartsavings.ui.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonActionEmphasisCenter acceptBtn;

  public final ScrollView contentScrollView;

  public final Divider divider;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by looking up a child.
   */
  public final ConstraintLayout rootLayout;

  public final HtmlNativeContentView termsConditionDetails;

  public final Toolbar toolbar;

  public final Text12Left txtAgreeTermsConditionsMsg;

  private FragmentTermsAndConditionsBinding(ConstraintLayout rootView,
      ButtonActionEmphasisCenter acceptBtn, ScrollView contentScrollView,
      Divider divider, Guideline leftGuideline, Guideline rightGuideline,
      ConstraintLayout rootLayout, HtmlNativeContentView termsConditionDetails,
      Toolbar toolbar, Text12Left txtAgreeTermsConditionsMsg) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.contentScrollView = contentScrollView;
    this.divider = divider;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rootLayout = rootLayout;
    this.termsConditionDetails = termsConditionDetails;
    this.toolbar = toolbar;
    this.txtAgreeTermsConditionsMsg = txtAgreeTermsConditionsMsg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTermsAndConditionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTermsAndConditionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the parent only supplies layout parameters.
    // Attaching is done separately below, because inflating with true would return the parent
    // instead of the new layout root.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTermsAndConditionsBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found. The steps run in the order below, and later views are never checked once one is
    // missing.
    missingId: {
      id = R.id.acceptBtn;
      ButtonActionEmphasisCenter acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than a missing-ID message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.termsConditionDetails;
      HtmlNativeContentView termsConditionDetails = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAgreeTermsConditionsMsg;
      Text12Left txtAgreeTermsConditionsMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreeTermsConditionsMsg == null) {
        break missingId;
      }

      return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView, acceptBtn,
          contentScrollView, divider, leftGuideline, rightGuideline, rootLayout,
          termsConditionDetails, toolbar, txtAgreeTermsConditionsMsg);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing toolbar
    // yields a message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
