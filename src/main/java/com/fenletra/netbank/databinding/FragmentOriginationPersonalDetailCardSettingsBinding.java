/*
 * Binds the fragment_origination_personal_detail_card_settings layout to six typed final fields
 * and keeps its RelativeLayout root for getRoot. It uses the same ids and view types as the
 * personal detail binding, so this layout must declare every one of them with those exact classes.
 * Both inflate overloads hand the new root to bind. bind checks the ids one by one and builds an
 * instance only when all are present, and throws otherwise.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.origination.digitalactivation.view.OriginationCustomEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOriginationPersonalDetailCardSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is assigned once, by the private constructor, which runs only after bind has
   * found each id, so none of them is ever null.
   */
  @NonNull
  public final ButtonActionSmallSubtleCenter btnPasswordSwitch;

  @NonNull
  public final OriginationCustomEditText editName;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final Text24Left title;

  @NonNull
  public final Space topSpacer;

  private FragmentOriginationPersonalDetailCardSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonActionSmallSubtleCenter btnPasswordSwitch,
      @NonNull OriginationCustomEditText editName, @NonNull ImageView pageImage,
      @NonNull TextInputLayout textInputLayoutName, @NonNull Text24Left title,
      @NonNull Space topSpacer) {
    this.rootView = rootView;
    this.btnPasswordSwitch = btnPasswordSwitch;
    this.editName = editName;
    this.pageImage = pageImage;
    this.textInputLayoutName = textInputLayoutName;
    this.title = title;
    this.topSpacer = topSpacer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so the root's layout params from the layout are dropped
   * until it is added to a container.
   */
  @NonNull
  public static FragmentOriginationPersonalDetailCardSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. parent
   * is still passed to the inflater so the root gets layout params suited to that container.
   */
  @NonNull
  public static FragmentOriginationPersonalDetailCardSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, which leaves the single addView below as the only
    // place the root joins parent.
    View root = inflater.inflate(R.layout.fragment_origination_personal_detail_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginationPersonalDetailCardSettingsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A null lookup breaks to the code after this block with id still set, which turns a partial
    // match into one error naming that id.
    missingId: {
      id = R.id.btn_password_switch;
      ButtonActionSmallSubtleCenter btnPasswordSwitch = (ButtonActionSmallSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.edit_name;
      // The view with id edit_name must be an OriginationCustomEditText; any other view class
      // makes this cast throw ClassCastException.
      OriginationCustomEditText editName = (OriginationCustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.text_input_layout_name;
      TextInputLayout textInputLayoutName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Left title = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topSpacer;
      Space topSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new FragmentOriginationPersonalDetailCardSettingsBinding((RelativeLayout) rootView,
          btnPasswordSwitch, editName, pageImage, textInputLayoutName, title, topSpacer);
    }
    // If only topSpacer is absent, the five earlier lookups succeed, the last one breaks, and the
    // message names topSpacer's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
