/*
 * View binding for the app_status_summary_item_view layout, whose views are inflated straight into
 * a caller-supplied parent that then serves as the binding root. It exposes thirteen direct child
 * views plus two nested AppStatusSummaryDetailViewBinding panels, appStatusSummaryDetailView and
 * appStatusTransitionDetailView. inflate() requires a parent, inflates into it and calls
 * bind(parent); bind() finds each view by id in a fixed order, binds each nested panel as soon as
 * its container is found, and throws a NullPointerException naming the first missing id.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16ActionRight;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class AppStatusSummaryItemViewBinding implements ViewBinding {
  /**
   * Typed as View because bind() accepts any View as root and inflate() passes in the caller's
   * parent, whatever its class.
   */
  private final View rootView;

  /**
   * A nested binding, not a raw view: the panel's own children are reached through it, such as
   * appStatusSummaryDetailView.summaryTrackApplication.
   */
  public final AppStatusSummaryDetailViewBinding appStatusSummaryDetailView;

  public final ConstraintLayout appStatusSummaryOverviewLayout;

  /**
   * Same binding class as the field above, so both panels carry identical child ids, each resolved
   * only inside its own panel.
   */
  public final AppStatusSummaryDetailViewBinding appStatusTransitionDetailView;

  public final ConstraintLayout applicationWindowParentLayout;

  public final Text20EmphasisLeft applicationWindowStatusHeader;

  public final ConstraintLayout applicationWindowStatusLayout;

  public final Flow expiryContentFlow;

  public final Text16Left summaryAmountTransitionValue;

  public final Text16EmphasisLeft summaryAmountValue;

  public final ImageView summaryClock;

  public final Flow summaryContent;

  public final Text16SecondaryCenter summaryExpiryTitle;

  public final Text16EmphasisLeft summaryStatusTransitionValue;

  public final Text16Left summaryStatusValue;

  public final Text16ActionRight summaryViewLetter;

  private AppStatusSummaryItemViewBinding(View rootView,
      AppStatusSummaryDetailViewBinding appStatusSummaryDetailView,
      ConstraintLayout appStatusSummaryOverviewLayout,
      AppStatusSummaryDetailViewBinding appStatusTransitionDetailView,
      ConstraintLayout applicationWindowParentLayout,
      Text20EmphasisLeft applicationWindowStatusHeader,
      ConstraintLayout applicationWindowStatusLayout, Flow expiryContentFlow,
      Text16Left summaryAmountTransitionValue,
      Text16EmphasisLeft summaryAmountValue, ImageView summaryClock,
      Flow summaryContent, Text16SecondaryCenter summaryExpiryTitle,
      Text16EmphasisLeft summaryStatusTransitionValue,
      Text16Left summaryStatusValue, Text16ActionRight summaryViewLetter) {
    this.rootView = rootView;
    this.appStatusSummaryDetailView = appStatusSummaryDetailView;
    this.appStatusSummaryOverviewLayout = appStatusSummaryOverviewLayout;
    this.appStatusTransitionDetailView = appStatusTransitionDetailView;
    this.applicationWindowParentLayout = applicationWindowParentLayout;
    this.applicationWindowStatusHeader = applicationWindowStatusHeader;
    this.applicationWindowStatusLayout = applicationWindowStatusLayout;
    this.expiryContentFlow = expiryContentFlow;
    this.summaryAmountTransitionValue = summaryAmountTransitionValue;
    this.summaryAmountValue = summaryAmountValue;
    this.summaryClock = summaryClock;
    this.summaryContent = summaryContent;
    this.summaryExpiryTitle = summaryExpiryTitle;
    this.summaryStatusTransitionValue = summaryStatusTransitionValue;
    this.summaryStatusValue = summaryStatusValue;
    this.summaryViewLetter = summaryViewLetter;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order below, so when several are missing the exception names the first;
   * with summaryClock and summaryViewLetter both absent it reports summaryClock.
   */
  public static AppStatusSummaryItemViewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appStatusSummaryDetailView;
      View appStatusSummaryDetailView = ViewBindings.findChildViewById(rootView, id);
      if (appStatusSummaryDetailView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; if the panel lacks one of its thirteen
      // views, the inner bind throws naming that inner id and this method's message is never
      // built. The inner bind also requires the panel view to be a ConstraintLayout.
      AppStatusSummaryDetailViewBinding binding_appStatusSummaryDetailView = AppStatusSummaryDetailViewBinding.bind(appStatusSummaryDetailView);

      id = R.id.appStatusSummaryOverviewLayout;
      ConstraintLayout appStatusSummaryOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (appStatusSummaryOverviewLayout == null) {
        break missingId;
      }

      id = R.id.appStatusTransitionDetailView;
      View appStatusTransitionDetailView = ViewBindings.findChildViewById(rootView, id);
      if (appStatusTransitionDetailView == null) {
        break missingId;
      }
      // The second panel is bound the same way; its inner lookups search only beneath this view,
      // so matching ids in the first panel cannot be picked up here.
      AppStatusSummaryDetailViewBinding binding_appStatusTransitionDetailView = AppStatusSummaryDetailViewBinding.bind(appStatusTransitionDetailView);

      id = R.id.applicationWindowParentLayout;
      ConstraintLayout applicationWindowParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicationWindowParentLayout == null) {
        break missingId;
      }

      id = R.id.applicationWindowStatusHeader;
      Text20EmphasisLeft applicationWindowStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (applicationWindowStatusHeader == null) {
        break missingId;
      }

      id = R.id.applicationWindowStatusLayout;
      ConstraintLayout applicationWindowStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicationWindowStatusLayout == null) {
        break missingId;
      }

      id = R.id.expiryContentFlow;
      Flow expiryContentFlow = ViewBindings.findChildViewById(rootView, id);
      if (expiryContentFlow == null) {
        break missingId;
      }

      id = R.id.summaryAmountTransitionValue;
      Text16Left summaryAmountTransitionValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryAmountTransitionValue == null) {
        break missingId;
      }

      id = R.id.summaryAmountValue;
      Text16EmphasisLeft summaryAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryAmountValue == null) {
        break missingId;
      }

      id = R.id.summaryClock;
      ImageView summaryClock = ViewBindings.findChildViewById(rootView, id);
      if (summaryClock == null) {
        break missingId;
      }

      id = R.id.summaryContent;
      Flow summaryContent = ViewBindings.findChildViewById(rootView, id);
      if (summaryContent == null) {
        break missingId;
      }

      id = R.id.summaryExpiryTitle;
      Text16SecondaryCenter summaryExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryExpiryTitle == null) {
        break missingId;
      }

      id = R.id.summaryStatusTransitionValue;
      Text16EmphasisLeft summaryStatusTransitionValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryStatusTransitionValue == null) {
        break missingId;
      }

      id = R.id.summaryStatusValue;
      Text16Left summaryStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryStatusValue == null) {
        break missingId;
      }

      id = R.id.summaryViewLetter;
      Text16ActionRight summaryViewLetter = ViewBindings.findChildViewById(rootView, id);
      if (summaryViewLetter == null) {
        break missingId;
      }

      // rootView is passed on uncast, unlike the detail binding, because any View type is accepted
      // as root here.
      return new AppStatusSummaryItemViewBinding(rootView, binding_appStatusSummaryDetailView,
          appStatusSummaryOverviewLayout, binding_appStatusTransitionDetailView,
          applicationWindowParentLayout, applicationWindowStatusHeader,
          applicationWindowStatusLayout, expiryContentFlow, summaryAmountTransitionValue,
          summaryAmountValue, summaryClock, summaryContent, summaryExpiryTitle,
          summaryStatusTransitionValue, summaryStatusValue, summaryViewLetter);
    }
    // Reached only through a break with id set to the failed outer lookup; failures inside a
    // nested panel have already thrown from the inner bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The only inflate form: there is no parentless overload and no attach flag, because the views
   * must go into an existing parent.
   */
  public static AppStatusSummaryItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked up front so a null parent fails with the message "parent" before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the new views, so its return value is
    // not needed; they are found again by searching parent.
    inflater.inflate(R.layout.app_status_summary_item_view, parent);
    // parent becomes the root, so lookups cover every child of parent, not only the views just
    // inflated.
    return bind(parent);
  }
}
