/*
 * Binds the account-setting layer: a LinearLayout root with edit icons, an account image and info
 * panels, a name editor and label, a settings RecyclerView, an included insurance-info layout, a
 * dim overlay and a sections container. inflate builds the layer from its resource and passes it
 * to bind. bind looks up thirteen children in a fixed order, wraps the included layout in its own
 * binding, and takes the settings panel from the root itself. Any absent child stops the search,
 * and its resource name is thrown in a NullPointerException.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.accountsmgr.view.CustomEditText;

public final class LayerAccountSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind sets accountSettingPanel to this same LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView accountEditClear;

  public final ImageView accountEditPencil;

  public final FrameLayout accountIconLayout;

  public final ImageView accountImage;

  public final RelativeLayout accountInfo;

  public final LinearLayout accountInfoPanel;

  public final CustomEditText accountNameEditor;

  public final TextView accountNameLabel;

  public final FrameLayout accountNameLayout;

  public final RecyclerView accountSettingOptions;

  /**
   * Not a child: bind fills it by casting the root, so it and getRoot() always refer to one view.
   */
  public final LinearLayout accountSettingPanel;

  /**
   * Holds a nested binding built from the child found under aia_insurance_view, not the raw view.
   */
  public final AiaInsuranceAccountInfoBinding aiaInsuranceView;

  public final View dimLayout;

  public final FrameLayout sectionsLayout;

  private LayerAccountSettingBinding(LinearLayout rootView, ImageView accountEditClear,
      ImageView accountEditPencil, FrameLayout accountIconLayout, ImageView accountImage,
      RelativeLayout accountInfo, LinearLayout accountInfoPanel,
      CustomEditText accountNameEditor, TextView accountNameLabel, FrameLayout accountNameLayout,
      RecyclerView accountSettingOptions, LinearLayout accountSettingPanel,
      AiaInsuranceAccountInfoBinding aiaInsuranceView, View dimLayout,
      FrameLayout sectionsLayout) {
    this.rootView = rootView;
    this.accountEditClear = accountEditClear;
    this.accountEditPencil = accountEditPencil;
    this.accountIconLayout = accountIconLayout;
    this.accountImage = accountImage;
    this.accountInfo = accountInfo;
    this.accountInfoPanel = accountInfoPanel;
    this.accountNameEditor = accountNameEditor;
    this.accountNameLabel = accountNameLabel;
    this.accountNameLayout = accountNameLayout;
    this.accountSettingOptions = accountSettingOptions;
    this.accountSettingPanel = accountSettingPanel;
    this.aiaInsuranceView = aiaInsuranceView;
    this.dimLayout = dimLayout;
    this.sectionsLayout = sectionsLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayerAccountSettingBinding inflate(LayoutInflater inflater) {
    return LayerAccountSettingBinding.inflate(inflater, null, false);
  }

  public static LayerAccountSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.layer_account_setting, parent, false);
    // Inflating with attachToRoot false and adding by hand means the returned root is the layer
    // itself, never the parent. parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return LayerAccountSettingBinding.bind(root);
  }

  public static LayerAccountSettingBinding bind(View rootView) {
    // A missing child view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.account_edit_clear;
      ImageView accountEditClear = ViewBindings.findChildViewById(rootView, id);
      if (accountEditClear == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_edit_pencil;
      ImageView accountEditPencil = ViewBindings.findChildViewById(rootView, id);
      if (accountEditPencil == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_icon_layout;
      FrameLayout accountIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountIconLayout == null) {
        break missingId;
      }

      // Example: the edit icons and icon layout are found but this image is missing. id then holds
      // account_image when the block is left, so the message names account_image and none of the
      // nine later lookups run.
      id = NetbankResourceIds.ViewIdResources.account_image;
      ImageView accountImage = ViewBindings.findChildViewById(rootView, id);
      if (accountImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_info;
      RelativeLayout accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_info_panel;
      LinearLayout accountInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoPanel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_name_editor;
      // The generic lookup casts to CustomEditText, so a view with this id but of another class
      // throws ClassCastException rather than breaking out.
      CustomEditText accountNameEditor = ViewBindings.findChildViewById(rootView, id);
      if (accountNameEditor == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_name_label;
      TextView accountNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNameLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_name_layout;
      FrameLayout accountNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNameLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_setting_options;
      RecyclerView accountSettingOptions = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingOptions == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so this step cannot leave the block. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout accountSettingPanel = (LinearLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.aia_insurance_view;
      View aiaInsuranceView = ViewBindings.findChildViewById(rootView, id);
      if (aiaInsuranceView == null) {
        break missingId;
      }
      // The included layout is bound only after its null check, so a missing include reports
      // aia_insurance_view itself. A failure inside the nested bind is whatever that class raises,
      // not this method's message.
      AiaInsuranceAccountInfoBinding binding_aiaInsuranceView = AiaInsuranceAccountInfoBinding.bind(aiaInsuranceView);

      id = NetbankResourceIds.ViewIdResources.dim_layout;
      View dimLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.sections_layout;
      FrameLayout sectionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionsLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as accountSettingPanel. The nested
      // binding is passed in place of the raw included view.
      return new LayerAccountSettingBinding((LinearLayout) rootView, accountEditClear,
          accountEditPencil, accountIconLayout, accountImage, accountInfo, accountInfoPanel,
          accountNameEditor, accountNameLabel, accountNameLayout, accountSettingOptions,
          accountSettingPanel, binding_aiaInsuranceView, dimLayout, sectionsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
