/*
 * Binds the fragment_other_detail layout, whose root is a LinearLayout, to ten typed final fields.
 * The fields cover two buttons, a Spinner, two editable text fields, an input layout, two 24-size
 * text views, an image and a Space. Both inflate overloads pass the new root to bind. bind looks
 * up every id in alphabetical-by-name order and builds the binding only if all ten resolve. On the
 * first id it cannot find, it throws with that id's resource name, so no partly filled instance
 * ever exists.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textfield.TextFieldEditText;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.CustomTextInterceptedInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentOtherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the ten view fields is ever null, because the private constructor that sets them is
   * reached only after every lookup in bind has succeeded.
   */
  @NonNull
  public final ButtonActionEmphasisCenter btnNext;

  @NonNull
  public final ButtonActionSubtleLeft btnSkip;

  @NonNull
  public final TextFieldEditText editName;

  /**
   * The view with id edit_title must be a Spinner, not a text field; the cast in bind throws
   * ClassCastException for any other class.
   */
  @NonNull
  public final Spinner editTitle;

  /**
   * editTravelName is a plain TextInputEditText, while editName uses a different edit-text class,
   * so the two ids cannot be swapped in the layout without breaking a cast.
   */
  @NonNull
  public final TextInputEditText editTravelName;

  @NonNull
  public final Space emptyView;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final CustomTextInterceptedInputLayout textInputLayoutName;

  /**
   * title and txtAddress share the Text24Left class, so swapping their ids in the layout would
   * pass both casts.
   */
  @NonNull
  public final Text24Left title;

  @NonNull
  public final Text24Left txtAddress;

  private FragmentOtherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionEmphasisCenter btnNext, @NonNull ButtonActionSubtleLeft btnSkip,
      @NonNull TextFieldEditText editName, @NonNull Spinner editTitle,
      @NonNull TextInputEditText editTravelName, @NonNull Space emptyView,
      @NonNull ImageView pageImage, @NonNull CustomTextInterceptedInputLayout textInputLayoutName,
      @NonNull Text24Left title, @NonNull Text24Left txtAddress) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.editName = editName;
    this.editTitle = editTitle;
    this.editTravelName = editTravelName;
    this.emptyView = emptyView;
    this.pageImage = pageImage;
    this.textInputLayoutName = textInputLayoutName;
    this.title = title;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is not attached
   * anywhere; the caller adds it to a container later.
   */
  @NonNull
  public static FragmentOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. A
   * non-null parent also lets the inflater build layout params for the root.
   */
  @NonNull
  public static FragmentOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root joins parent only through the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_other_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block. id keeps the failed lookup's value,
    // which becomes the name in the error.
    missingId: {
      id = R.id.btn_next;
      ButtonActionEmphasisCenter btnNext = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      ButtonActionSubtleLeft btnSkip = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextFieldEditText editName = (TextFieldEditText) ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_title;
      Spinner editTitle = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edit_travel_name;
      TextInputEditText editTravelName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTravelName == null) {
        break missingId;
      }

      id = R.id.empty_view;
      Space emptyView = (Space) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.text_input_layout_name;
      // The view with id text_input_layout_name must be a CustomTextInterceptedInputLayout; a
      // plain input layout under that id would make this cast throw.
      CustomTextInterceptedInputLayout textInputLayoutName = (CustomTextInterceptedInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Left title = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_address;
      Text24Left txtAddress = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new FragmentOtherDetailBinding((LinearLayout) rootView, btnNext, btnSkip, editName,
          editTitle, editTravelName, emptyView, pageImage, textInputLayoutName, title, txtAddress);
    }
    // If btn_skip and txt_address are both missing, btn_skip is looked up second and txt_address
    // last, so the message names btn_skip's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
