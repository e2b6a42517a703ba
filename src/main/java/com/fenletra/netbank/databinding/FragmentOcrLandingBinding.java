/*
 * Binds the fragment_ocr_landing layout, a LinearLayout root with four required children: two
 * buttons of different classes and two Text24Left views. The two-argument and three-argument
 * inflate methods both end in bind. bind looks each child up in a fixed order and only constructs
 * the binding once all four are present. Otherwise it throws, naming the first absent id.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentOcrLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a ButtonActionDefaultCenter, unlike btnUseCamera, which is a
   * ButtonActionEmphasisCenter. A layout that swaps the two classes gets a ClassCastException from
   * the typed lookup.
   */
  @NonNull
  public final ButtonActionDefaultCenter btnManualEntry;

  @NonNull
  public final ButtonActionEmphasisCenter btnUseCamera;

  @NonNull
  public final Text24Left textViewDetail;

  @NonNull
  public final Text24Left textViewTitle;

  private FragmentOcrLandingBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionDefaultCenter btnManualEntry,
      @NonNull ButtonActionEmphasisCenter btnUseCamera, @NonNull Text24Left textViewDetail,
      @NonNull Text24Left textViewTitle) {
    this.rootView = rootView;
    this.btnManualEntry = btnManualEntry;
    this.btnUseCamera = btnUseCamera;
    this.textViewDetail = textViewDetail;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the result is a detached root without
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentOcrLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind gets the inflated LinearLayout itself. With
    // attach set to true, the inflater would return the parent instead. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_ocr_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrLandingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, and id is overwritten before each one. When textViewDetail
    // is missing, for instance, the break leaves id at textViewDetail, and textViewTitle is never
    // searched.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.btn_manual_entry;
      ButtonActionDefaultCenter btnManualEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnManualEntry == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.btn_use_camera;
      ButtonActionEmphasisCenter btnUseCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCamera == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textViewDetail;
      Text24Left textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textViewTitle;
      Text24Left textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another class fails with
      // ClassCastException once all four children have been found.
      return new FragmentOcrLandingBinding((LinearLayout) rootView, btnManualEntry, btnUseCamera,
          textViewDetail, textViewTitle);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message, so the
    // missing XML id can be read directly from the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
