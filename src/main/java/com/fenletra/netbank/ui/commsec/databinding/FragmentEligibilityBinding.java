/*
 * Gives typed access to the fragment_eligibility layout: a ConstraintLayout root with a Guideline,
 * a close ImageButton, a RecyclerView and a TemplateResultPageViewLeftAligned. inflate builds the
 * tree and passes it to bind, which looks the four children up in order and throws naming the
 * first missing id.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.template.composables.TemplateResultPageViewLeftAligned;
import com.fenletra.netbank.ui.commsec.R;

public final class FragmentEligibilityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The Guideline is a required lookup like the others, so removing it from the layout makes bind
   * throw even though it is a layout helper with no visible content.
   */
  public final Guideline guideline;

  public final ImageButton imgEligibilityClose;

  public final RecyclerView rvOtherEligibility;

  public final TemplateResultPageViewLeftAligned vgAgeEligibility;

  private FragmentEligibilityBinding(ConstraintLayout rootView, Guideline guideline,
      ImageButton imgEligibilityClose, RecyclerView rvOtherEligibility,
      TemplateResultPageViewLeftAligned vgAgeEligibility) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgEligibilityClose = imgEligibilityClose;
    this.rvOtherEligibility = rvOtherEligibility;
    this.vgAgeEligibility = vgAgeEligibility;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEligibilityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEligibilityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params. Attachment is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eligibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEligibilityBinding bind(View rootView) {
    int id;
    // id is set before each lookup so the throw names the view that was absent. With guideline
    // present and imgEligibilityClose missing, the message names imgEligibilityClose and
    // rvOtherEligibility is never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgEligibilityClose;
      ImageButton imgEligibilityClose = ViewBindings.findChildViewById(rootView, id);
      if (imgEligibilityClose == null) {
        break missingId;
      }

      id = R.id.rvOtherEligibility;
      RecyclerView rvOtherEligibility = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherEligibility == null) {
        break missingId;
      }

      id = R.id.vgAgeEligibility;
      TemplateResultPageViewLeftAligned vgAgeEligibility = ViewBindings.findChildViewById(rootView, id);
      if (vgAgeEligibility == null) {
        break missingId;
      }

      return new FragmentEligibilityBinding((ConstraintLayout) rootView, guideline,
          imgEligibilityClose, rvOtherEligibility, vgAgeEligibility);
    }
    // getResourceName gives the id's package:type/entry name; for an id not in the resources it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
