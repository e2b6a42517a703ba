/*
 * Binds the business_cvp_content_text_item layout, a LinearLayoutCompat root holding a title and a
 * subtitle text view. inflate creates the root unattached, attaches it only on request, and passes
 * it to bind. bind casts the root, which doubles as sectionContainer, then looks up both text
 * views. If either is missing, it throws a NullPointerException naming that id.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.profileswitching.ui.R;

public final class BusinessCvpContentTextItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat sectionContainer;

  public final Text14SecondaryLeft subtitleText;

  public final Text14EmphasisLeft titleText;

  public static BusinessCvpContentTextItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BusinessCvpContentTextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.business_cvp_content_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private BusinessCvpContentTextItemBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat sectionContainer, Text14SecondaryLeft subtitleText,
      Text14EmphasisLeft titleText) {
    this.rootView = rootView;
    this.sectionContainer = sectionContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static BusinessCvpContentTextItemBinding bind(View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // first.
      LinearLayoutCompat sectionContainer = (LinearLayoutCompat) rootView;

      // subtitleText is checked before titleText. If both are missing, the message names only
      // subtitleText, and once that is fixed a second run reports titleText.
      Text14SecondaryLeft subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
      if (subtitleText == null) {
        id = R.id.subtitleText;
        break missingId;
      }

      Text14EmphasisLeft titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        id = R.id.titleText;
        break missingId;
      }

      return new BusinessCvpContentTextItemBinding((LinearLayoutCompat) rootView, sectionContainer,
          subtitleText, titleText);
    }
    // The resource name is resolved only on failure, from the id recorded by the branch that left
    // the block.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
