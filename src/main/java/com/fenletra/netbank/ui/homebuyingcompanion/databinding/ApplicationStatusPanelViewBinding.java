/*
 * Holds typed references to the views of the application status panel: a header, a more-info text,
 * a recycler view and a hard-stop block with title, description and icon, spread over three
 * constraint layouts. inflate adds the layout's views straight into a caller-supplied parent. bind
 * then looks up every required child under that parent, so the parent itself becomes the root.
 * bind checks each id in turn and throws a NullPointerException naming the first id it cannot
 * find, so a binding object exists only when all nine views were found.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class ApplicationStatusPanelViewBinding implements ViewBinding {
  /**
   * The view bind was called with; on the inflate path this is the parent, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout applicationStatusHardStopLayout;

  @NonNull
  public final Text20EmphasisLeft applicationStatusHeader;

  @NonNull
  public final ConstraintLayout applicationStatusLayout;

  @NonNull
  public final Text16EmphasisLeft applicationStatusMoreInfo;

  @NonNull
  public final ConstraintLayout applicationStatusParentLayout;

  @NonNull
  public final RecyclerView applicationStatusRecyclerView;

  @NonNull
  public final Text14Left hardStopDescription;

  @NonNull
  public final ImageView hardStopIcon;

  @NonNull
  public final Text16EmphasisLeft hardStopTitle;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private ApplicationStatusPanelViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout applicationStatusHardStopLayout,
      @NonNull Text20EmphasisLeft applicationStatusHeader,
      @NonNull ConstraintLayout applicationStatusLayout,
      @NonNull Text16EmphasisLeft applicationStatusMoreInfo,
      @NonNull ConstraintLayout applicationStatusParentLayout,
      @NonNull RecyclerView applicationStatusRecyclerView,
      @NonNull Text14Left hardStopDescription, @NonNull ImageView hardStopIcon,
      @NonNull Text16EmphasisLeft hardStopTitle) {
    this.rootView = rootView;
    this.applicationStatusHardStopLayout = applicationStatusHardStopLayout;
    this.applicationStatusHeader = applicationStatusHeader;
    this.applicationStatusLayout = applicationStatusLayout;
    this.applicationStatusMoreInfo = applicationStatusMoreInfo;
    this.applicationStatusParentLayout = applicationStatusParentLayout;
    this.applicationStatusRecyclerView = applicationStatusRecyclerView;
    this.hardStopDescription = hardStopDescription;
    this.hardStopIcon = hardStopIcon;
    this.hardStopTitle = hardStopTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationStatusPanelViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each break leaves this labelled block early and skips the return, falling through to the
    // error path below; reaching the return means all nine lookups succeeded.
    missingId: {
      // Lookups run in declaration order, so when several views are missing the error names the
      // earliest, here applicationStatusHardStopLayout before applicationStatusHeader.
      id = R.id.applicationStatusHardStopLayout;
      ConstraintLayout applicationStatusHardStopLayout = ViewBindings
          .findChildViewById(rootView, id);
      if (applicationStatusHardStopLayout == null) {
        break missingId;
      }

      id = R.id.applicationStatusHeader;
      Text20EmphasisLeft applicationStatusHeader = ViewBindings
          .findChildViewById(rootView, id);
      if (applicationStatusHeader == null) {
        break missingId;
      }

      id = R.id.applicationStatusLayout;
      ConstraintLayout applicationStatusLayout = ViewBindings
          .findChildViewById(rootView, id);
      if (applicationStatusLayout == null) {
        break missingId;
      }

      id = R.id.applicationStatusMoreInfo;
      Text16EmphasisLeft applicationStatusMoreInfo = ViewBindings
          .findChildViewById(rootView, id);
      if (applicationStatusMoreInfo == null) {
        break missingId;
      }

      id = R.id.applicationStatusParentLayout;
      ConstraintLayout applicationStatusParentLayout = ViewBindings
          .findChildViewById(rootView, id);
      if (applicationStatusParentLayout == null) {
        break missingId;
      }

      id = R.id.applicationStatusRecyclerView;
      RecyclerView applicationStatusRecyclerView = ViewBindings
          .findChildViewById(rootView, id);
      if (applicationStatusRecyclerView == null) {
        break missingId;
      }

      id = R.id.hardStopDescription;
      Text14Left hardStopDescription = ViewBindings.findChildViewById(rootView, id);
      if (hardStopDescription == null) {
        break missingId;
      }

      id = R.id.hardStopIcon;
      ImageView hardStopIcon = ViewBindings.findChildViewById(rootView, id);
      if (hardStopIcon == null) {
        break missingId;
      }

      id = R.id.hardStopTitle;
      Text16EmphasisLeft hardStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (hardStopTitle == null) {
        break missingId;
      }

      return new ApplicationStatusPanelViewBinding(rootView, applicationStatusHardStopLayout,
          applicationStatusHeader, applicationStatusLayout, applicationStatusMoreInfo,
          applicationStatusParentLayout, applicationStatusRecyclerView, hardStopDescription,
          hardStopIcon, hardStopTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ApplicationStatusPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below attaches the layout's views to parent, so a parent is
    // required and a null one fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Lookups take the first match under parent, so if parent already holds a view with one of
    // these ids, for example after a second inflate into the same parent, that earlier view is the
    // one bound.
    inflater.inflate(R.layout.application_status_panel_view, parent);
    return bind(parent);
  }
}
