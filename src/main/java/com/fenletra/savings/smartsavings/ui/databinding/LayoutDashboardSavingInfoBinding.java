/*
 * Binds the dashboard saving-info layout: an animation view, four layout groups and four text
 * views, exposed as typed final fields. The inflate overloads create the view tree and hand it to
 * bind, and callers with an existing root can call bind themselves. bind finds each of the nine
 * children in a fixed order and constructs the binding only when every one exists. Otherwise it
 * throws, naming the first missing id. Each reference is set once and never changes.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

/**
 * Every public field is final and set once from bind's lookups, so callers can read them freely
 * but cannot replace them.
 */
public final class LayoutDashboardSavingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerViewGroup;

  /**
   * Typed as LottieAnimationView, so the view found under this id must be of that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView coinJarAnimation;

  @NonNull
  public final Flow flow;

  @NonNull
  public final LinearLayout payCycleInfo;

  /**
   * One of several LinearLayout groups bound here, alongside bannerViewGroup and payCycleInfo,
   * each under its own id.
   */
  @NonNull
  public final LinearLayout savingInfoView;

  @NonNull
  public final Text20EmphasisLeft txtPayCycle;

  @NonNull
  public final Text16SecondaryLeft txtPayCycleDesc;

  @NonNull
  public final Text20EmphasisLeft txtTotalSaved;

  @NonNull
  public final Text16SecondaryLeft txtTotalSavedDesc;

  /**
   * Plain assignment of already checked references; the root cast happens in bind before this
   * runs.
   */
  private LayoutDashboardSavingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerViewGroup, @NonNull LottieAnimationView coinJarAnimation,
      @NonNull Flow flow, @NonNull LinearLayout payCycleInfo, @NonNull LinearLayout savingInfoView,
      @NonNull Text20EmphasisLeft txtPayCycle, @NonNull Text16SecondaryLeft txtPayCycleDesc,
      @NonNull Text20EmphasisLeft txtTotalSaved, @NonNull Text16SecondaryLeft txtTotalSavedDesc) {
    this.rootView = rootView;
    this.bannerViewGroup = bannerViewGroup;
    this.coinJarAnimation = coinJarAnimation;
    this.flow = flow;
    this.payCycleInfo = payCycleInfo;
    this.savingInfoView = savingInfoView;
    this.txtPayCycle = txtPayCycle;
    this.txtPayCycleDesc = txtPayCycleDesc;
    this.txtTotalSaved = txtTotalSaved;
    this.txtTotalSavedDesc = txtTotalSavedDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root has no container layout params until the caller
   * places it.
   */
  @NonNull
  public static LayoutDashboardSavingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attachToRoot false gives the root that parent's layout
   * params while still returning the root itself, and addView attaches it only on request. A null
   * parent with attachToParent true throws at addView.
   */
  @NonNull
  public static LayoutDashboardSavingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_dashboard_saving_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id first and then searches the root's children, so a break out of the
   * labelled block leaves id at the view that was not found. Example: with bannerViewGroup through
   * txtPayCycle present but txtPayCycleDesc absent, the seventh break leaves id at the
   * txtPayCycleDesc id, and the later lookups never run.
   */
  @NonNull
  public static LayoutDashboardSavingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.bannerViewGroup;
      LinearLayout bannerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.coinJarAnimation;
      LottieAnimationView coinJarAnimation = ViewBindings.findChildViewById(rootView, id);
      if (coinJarAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.payCycleInfo;
      LinearLayout payCycleInfo = ViewBindings.findChildViewById(rootView, id);
      if (payCycleInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.savingInfoView;
      LinearLayout savingInfoView = ViewBindings.findChildViewById(rootView, id);
      if (savingInfoView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtPayCycle;
      Text20EmphasisLeft txtPayCycle = ViewBindings.findChildViewById(rootView, id);
      if (txtPayCycle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtPayCycleDesc;
      Text16SecondaryLeft txtPayCycleDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPayCycleDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtTotalSaved;
      Text20EmphasisLeft txtTotalSaved = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSaved == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtTotalSavedDesc;
      Text16SecondaryLeft txtTotalSavedDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSavedDesc == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutDashboardSavingInfoBinding((ConstraintLayout) rootView, bannerViewGroup,
          coinJarAnimation, flow, payCycleInfo, savingInfoView, txtPayCycle, txtPayCycleDesc,
          txtTotalSaved, txtTotalSavedDesc);
    }
    // Converts the failed id into its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
