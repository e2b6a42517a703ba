/*
 * Wraps the inflated fragment_origination_personal_detail layout and exposes six child views as
 * typed final fields, with the RelativeLayout root behind getRoot. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. A caller that
 * already holds an inflated view can call bind directly, as long as that view is a RelativeLayout.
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

public final class FragmentOriginationPersonalDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the private constructor sets the public view fields, and only bind calls it, after all
   * six lookups have returned non-null, so no field of a built instance is null.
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

  private FragmentOriginationPersonalDetailBinding(@NonNull RelativeLayout rootView,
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
   * With a null parent the root gets no layout params from a parent, so the layout params declared
   * on the layout's root are not applied until someone adds it to a container.
   */
  @NonNull
  public static FragmentOriginationPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root. When attachToParent is
   * true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentOriginationPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so the root is added at most once,
    // by the step below.
    View root = inflater.inflate(R.layout.fragment_origination_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginationPersonalDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skips the constructor and falls through to the
    // throw, with id still holding the failed lookup.
    missingId: {
      id = R.id.btn_password_switch;
      ButtonActionSmallSubtleCenter btnPasswordSwitch = (ButtonActionSmallSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.edit_name;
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

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentOriginationPersonalDetailBinding((RelativeLayout) rootView,
          btnPasswordSwitch, editName, pageImage, textInputLayoutName, title, topSpacer);
    }
    // The lookup order decides what is reported. If both edit_name and title are absent, the
    // edit_name lookup breaks first, so its name, in package:type/entry form, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
