/*
 * Binds the fragment_origination_runtime_permissions layout, whose root is a LinearLayout, and
 * exposes its two buttons and two text views as final fields. Both inflate overloads pass the
 * inflated root to bind. bind looks up each of the four ids in order and returns an instance only
 * when all of them resolve; otherwise it throws with the first missing id's resource name.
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

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.R;

public final class FragmentOriginationRuntimePermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four view fields are set once, by the private constructor, which bind calls only after
   * every lookup has returned non-null.
   */
  @NonNull
  public final ButtonActionDefaultCenter btnNotNow;

  @NonNull
  public final ButtonActionEmphasisCenter btnRuntimePermissions;

  @NonNull
  public final Text16Center textViewDetail;

  @NonNull
  public final Text24Center textViewTitle;

  private FragmentOriginationRuntimePermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionDefaultCenter btnNotNow,
      @NonNull ButtonActionEmphasisCenter btnRuntimePermissions,
      @NonNull Text16Center textViewDetail, @NonNull Text24Center textViewTitle) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnRuntimePermissions = btnRuntimePermissions;
    this.textViewDetail = textViewDetail;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params come from no container and the caller
   * decides where to add it.
   */
  @NonNull
  public static FragmentOriginationRuntimePermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. A
   * non-null parent is also passed to the inflater so the root gets matching layout params.
   */
  @NonNull
  public static FragmentOriginationRuntimePermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is always false, leaving the addView below as the single point where the root
    // joins parent.
    View root = inflater.inflate(R.layout.fragment_origination_runtime_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginationRuntimePermissionsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Breaking out of this labelled block on a null lookup skips the constructor and keeps id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.btn_not_now;
      ButtonActionDefaultCenter btnNotNow = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_runtime_permissions;
      // The view with id btn_runtime_permissions must be a ButtonActionEmphasisCenter, or this
      // cast throws ClassCastException.
      ButtonActionEmphasisCenter btnRuntimePermissions = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnRuntimePermissions == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      Text16Center textViewDetail = (Text16Center) ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      Text24Center textViewTitle = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentOriginationRuntimePermissionsBinding((LinearLayout) rootView, btnNotNow,
          btnRuntimePermissions, textViewDetail, textViewTitle);
    }
    // With only textViewTitle absent, the first three lookups pass and the last one breaks, so the
    // message names textViewTitle's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
