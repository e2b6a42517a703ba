/*
 * Binds the statement-preference onboarding dialog, a RelativeLayout with seven required children:
 * a plain alignment View, a feature LinearLayout, a change-preference button, three TextViews and
 * a postbox ImageView. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up the seven children one after another and builds the binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultAltCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class DialogStatementPreferenceOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it, and bind accepts any
   * view type under this ID.
   */
  @NonNull
  public final View layoutAlignment;

  /**
   * Exposed as a container; the binding does not look into its children beyond those bound by
   * their own IDs.
   */
  @NonNull
  public final LinearLayout statementOnboardingFeature2Layout;

  @NonNull
  public final ButtonActionDefaultAltCenter statementsChangePreferenceBtn;

  @NonNull
  public final TextView statementsOnboard1RemindMeText;

  @NonNull
  public final TextView statementsOnboard1Text2;

  @NonNull
  public final ImageView statementsOnboardPostbox;

  @NonNull
  public final TextView statementsOnboardPostboxText;

  private DialogStatementPreferenceOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull View layoutAlignment, @NonNull LinearLayout statementOnboardingFeature2Layout,
      @NonNull ButtonActionDefaultAltCenter statementsChangePreferenceBtn,
      @NonNull TextView statementsOnboard1RemindMeText, @NonNull TextView statementsOnboard1Text2,
      @NonNull ImageView statementsOnboardPostbox,
      @NonNull TextView statementsOnboardPostboxText) {
    this.rootView = rootView;
    this.layoutAlignment = layoutAlignment;
    this.statementOnboardingFeature2Layout = statementOnboardingFeature2Layout;
    this.statementsChangePreferenceBtn = statementsChangePreferenceBtn;
    this.statementsOnboard1RemindMeText = statementsOnboard1RemindMeText;
    this.statementsOnboard1Text2 = statementsOnboard1Text2;
    this.statementsOnboardPostbox = statementsOnboardPostbox;
    this.statementsOnboardPostboxText = statementsOnboardPostboxText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatementPreferenceOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() and supplies any layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatementPreferenceOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the RelativeLayout root is returned; with a parent,
    // the root still gets that parent's layout params before any addView below.
    View root = inflater.inflate(NetbankResourceIds.layout.dialog_statement_preference_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatementPreferenceOnboardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order: layout_alignment through statements_onboard_postbox_text. E.g.
    // if the first four are found and statements_onboard1_text2 is missing, id is that ID when the
    // block breaks, and the postbox image and text are never looked up.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.layout_alignment;
      // The call infers View here, so any view type with this ID passes; the typed lookups that
      // follow throw ClassCastException if the found view is not the expected widget.
      View layoutAlignment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlignment == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statement_onboarding_feature2_layout;
      LinearLayout statementOnboardingFeature2Layout = ViewBindings.findChildViewById(rootView, id);
      if (statementOnboardingFeature2Layout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statements_change_preference_btn;
      ButtonActionDefaultAltCenter statementsChangePreferenceBtn = ViewBindings.findChildViewById(rootView, id);
      if (statementsChangePreferenceBtn == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statements_onboard1_remind_me_text;
      TextView statementsOnboard1RemindMeText = ViewBindings.findChildViewById(rootView, id);
      if (statementsOnboard1RemindMeText == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statements_onboard1_text2;
      TextView statementsOnboard1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (statementsOnboard1Text2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statements_onboard_postbox;
      ImageView statementsOnboardPostbox = ViewBindings.findChildViewById(rootView, id);
      if (statementsOnboardPostbox == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statements_onboard_postbox_text;
      TextView statementsOnboardPostboxText = ViewBindings.findChildViewById(rootView, id);
      if (statementsOnboardPostboxText == null) {
        break missingId;
      }

      // All seven arguments are non-null at this point, and rootView must be a RelativeLayout or
      // the cast throws ClassCastException.
      return new DialogStatementPreferenceOnboardingBinding((RelativeLayout) rootView,
          layoutAlignment, statementOnboardingFeature2Layout, statementsChangePreferenceBtn,
          statementsOnboard1RemindMeText, statementsOnboard1Text2, statementsOnboardPostbox,
          statementsOnboardPostboxText);
    }
    // Reached only after a break; getResourceName gives the readable name of the ID that failed,
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
