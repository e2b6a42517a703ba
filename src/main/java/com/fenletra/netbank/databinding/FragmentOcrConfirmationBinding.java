/*
 * Holds typed references to the views of the fragment_ocr_confirmation layout, so callers reach
 * them without repeated lookups. Both inflate overloads create the hierarchy and pass its root to
 * bind. bind can also be called directly on a view that already exists. bind resolves seven
 * required children in a fixed order and builds the object through the private constructor. Every
 * reference is final and set once, so an instance stays tied to the view tree it was bound to.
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
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.origination.digitalactivation.view.scan.DriverLicencePhotoView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOcrConfirmationBinding implements ViewBinding {
  /**
   * The root of the layout is kept private and exposed through getRoot with its concrete
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionEmphasisCenter btnConfirm;

  @NonNull
  public final LinearLayout confirmPanel;

  @NonNull
  public final TextInputEditText editTextDateOfBirth;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final DriverLicencePhotoView imageViewCard;

  @NonNull
  public final TextInputLayout textInputLayoutDateOfBirth;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected any
   * null child before calling it.
   */
  private FragmentOcrConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionEmphasisCenter btnConfirm, @NonNull LinearLayout confirmPanel,
      @NonNull TextInputEditText editTextDateOfBirth, @NonNull TextInputEditText editTextName,
      @NonNull DriverLicencePhotoView imageViewCard,
      @NonNull TextInputLayout textInputLayoutDateOfBirth,
      @NonNull TextInputLayout textInputLayoutName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.confirmPanel = confirmPanel;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextName = editTextName;
    this.imageViewCard = imageViewCard;
    this.textInputLayoutDateOfBirth = textInputLayoutDateOfBirth;
    this.textInputLayoutName = textInputLayoutName;
  }

  /**
   * This narrows the ViewBinding return type to ScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout params from a container and
   * is returned detached.
   */
  @NonNull
  public static FragmentOcrConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentOcrConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is false so the inflater can build layout params matching
    // the parent's type. The view is added by hand afterwards, which means bind always receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_ocr_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so after a break, id still holds the view that was
    // not found. For example, if btn_confirm is found but confirmPanel is absent, the loop breaks
    // at the second step and the message names confirmPanel.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.btn_confirm;
      ButtonActionEmphasisCenter btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.confirmPanel;
      LinearLayout confirmPanel = ViewBindings.findChildViewById(rootView, id);
      if (confirmPanel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.editTextDateOfBirth;
      TextInputEditText editTextDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateOfBirth == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.editTextName;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.imageViewCard;
      DriverLicencePhotoView imageViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textInputLayoutDateOfBirth;
      TextInputLayout textInputLayoutDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDateOfBirth == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. A root of any other type throws
      // ClassCastException here instead of a missing-view error.
      return new FragmentOcrConfirmationBinding((ScrollView) rootView, btnConfirm, confirmPanel,
          editTextDateOfBirth, editTextName, imageViewCard, textInputLayoutDateOfBirth,
          textInputLayoutName);
    }
    // getResourceName returns a string of the form package:type/entry, so the message names the
    // view by its XML id rather than its integer. An id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
