/*
 * Binds the views of the security_checkup_list layout so callers can reach them as typed fields
 * instead of repeated id lookups. Both inflate overloads build the tree from that layout resource
 * and then hand the root to bind, so views inflated here and views inflated elsewhere go through
 * the same checks. bind requires all four child views to be present, in a fixed order, and the
 * root to be a LinearLayout. Once built, the holder's fields never change.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class SecurityCheckupListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text20Center checkupTitle;

  @NonNull
  public final ProgressBar loadingCheckupItemsProgressBar;

  @NonNull
  public final ImageView securitySheildPicto;

  @NonNull
  public final ImageView securityTickPicto;

  private SecurityCheckupListBinding(@NonNull LinearLayout rootView,
      @NonNull Text20Center checkupTitle, @NonNull ProgressBar loadingCheckupItemsProgressBar,
      @NonNull ImageView securitySheildPicto, @NonNull ImageView securityTickPicto) {
    this.rootView = rootView;
    this.checkupTitle = checkupTitle;
    this.loadingCheckupItemsProgressBar = loadingCheckupItemsProgressBar;
    this.securitySheildPicto = securitySheildPicto;
    this.securityTickPicto = securityTickPicto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCheckupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is inflated without layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCheckupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the inflated view itself rather than the parent;
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(NetbankResourceIds.layout.security_checkup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCheckupListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the first
    // view not found. For example, with checkupTitle present but the progress bar absent, the
    // exception names loadingCheckupItemsProgressBar's id and the two picto lookups never run.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.checkupTitle;
      Text20Center checkupTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkupTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.loadingCheckupItemsProgressBar;
      ProgressBar loadingCheckupItemsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingCheckupItemsProgressBar == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.securitySheildPicto;
      ImageView securitySheildPicto = ViewBindings.findChildViewById(rootView, id);
      if (securitySheildPicto == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.securityTickPicto;
      ImageView securityTickPicto = ViewBindings.findChildViewById(rootView, id);
      if (securityTickPicto == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new SecurityCheckupListBinding((LinearLayout) rootView, checkupTitle,
          loadingCheckupItemsProgressBar, securitySheildPicto, securityTickPicto);
    }
    // getResourceName turns the numeric id into its resource name so the failure message is
    // readable; the exception propagates to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
