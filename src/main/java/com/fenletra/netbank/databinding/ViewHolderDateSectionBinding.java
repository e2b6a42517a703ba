/*
 * Binds the view_holder_date_section layout, a RelativeLayout root holding two required texts,
 * section_date and section_period, to final typed fields. inflate builds the tree and passes the
 * root to bind. bind checks both ids in that order and throws naming the first one absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderDateSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sectionDate;

  @NonNull
  public final TextView sectionPeriod;

  @NonNull
  public static ViewHolderDateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root, but attaching waits for the flag check below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(NetbankResourceIds.layout.view_holder_date_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ViewHolderDateSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sectionDate, @NonNull TextView sectionPeriod) {
    this.rootView = rootView;
    this.sectionDate = sectionDate;
    this.sectionPeriod = sectionPeriod;
  }

  @NonNull
  public static ViewHolderDateSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. If section_date is present and section_period absent,
    // the break leaves id as section_period for the message.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.section_date;
      TextView sectionDate = ViewBindings.findChildViewById(rootView, id);
      if (sectionDate == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.section_period;
      TextView sectionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (sectionPeriod == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ViewHolderDateSectionBinding((RelativeLayout) rootView, sectionDate,
          sectionPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
