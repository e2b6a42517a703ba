/*
 * Binds the home loan settings layout, a linear root that holds a recycler list, a spacer view and
 * a toolbar. bind resolves the list, spacer and toolbar by id and throws if any one is absent. The
 * list-root field is simply the root itself, so it is the same object getRoot returns.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityHomeloanSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeLoanSettingsList;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout homeLoanSettingsListRoot;

  @NonNull
  public final View itemSpace;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHomeloanSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeLoanSettingsList,
      @NonNull LinearLayout homeLoanSettingsListRoot, @NonNull View itemSpace,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.homeLoanSettingsList = homeLoanSettingsList;
    this.homeLoanSettingsListRoot = homeLoanSettingsListRoot;
    this.itemSpace = itemSpace;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeloanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; the
   * inflater itself never attaches.
   */
  @NonNull
  public static ActivityHomeloanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.activity_homeloan_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeloanSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.homeLoanSettingsList;
      RecyclerView homeLoanSettingsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeLoanSettingsList == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast and used directly. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      LinearLayout homeLoanSettingsListRoot = (LinearLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.itemSpace;
      // Fetched as a plain View with no cast, so any view type carrying this id satisfies the
      // check.
      View itemSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemSpace == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHomeloanSettingsBinding((LinearLayout) rootView, homeLoanSettingsList,
          homeLoanSettingsListRoot, itemSpace, toolbar);
    }
    // id holds whichever of the three searched ids was missing, and it is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
