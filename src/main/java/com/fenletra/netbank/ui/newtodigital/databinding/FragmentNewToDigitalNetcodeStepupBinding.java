/*
 * Gives typed access to the views of the netcode step-up screen, whose root is a ScrollView.
 * inflate builds the tree from that layout resource and hands the root to bind. bind finds six
 * children by id: two small buttons, a text field, a next button, a page image and a title. It
 * also takes the root itself as the scrollView field. A failed lookup raises a
 * NullPointerException naming the missing view's resource.
 */
package com.fenletra.netbank.ui.newtodigital.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.newtodigital.R;

public final class FragmentNewToDigitalNetcodeStepupBinding implements ViewBinding {
  /**
   * Holds the same ScrollView as the public scrollView field. getRoot returns this private
   * reference.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionSmallSubtleLeft changeNumberButton;

  @NonNull
  public final TextField netcode;

  @NonNull
  public final ButtonActionEmphasisCenter nextButton;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final ButtonActionSmallSubtleLeft resendNetcodeButton;

  /**
   * The same object as rootView. bind assigns it from the root rather than searching for it, so it
   * has no lookup of its own.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Text24Left title;

  private FragmentNewToDigitalNetcodeStepupBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionSmallSubtleLeft changeNumberButton, @NonNull TextField netcode,
      @NonNull ButtonActionEmphasisCenter nextButton, @NonNull ImageView pageImage,
      @NonNull ButtonActionSmallSubtleLeft resendNetcodeButton, @NonNull ScrollView scrollView,
      @NonNull Text24Left title) {
    this.rootView = rootView;
    this.changeNumberButton = changeNumberButton;
    this.netcode = netcode;
    this.nextButton = nextButton;
    this.pageImage = pageImage;
    this.resendNetcodeButton = resendNetcodeButton;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewToDigitalNetcodeStepupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root loses any layout params from the XML until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewToDigitalNetcodeStepupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the ScrollView root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_new_to_digital_netcode_stepup, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewToDigitalNetcodeStepupBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the id of the view that was not found.
    int id;
    // Like the other lookups, the id is stored before each search so a break reports the right
    // view.
    missingId: {
      // changeNumberButton and resendNetcodeButton share the ButtonActionSmallSubtleLeft class but
      // have separate ids, so each has its own null check.
      id = R.id.change_number_button;
      ButtonActionSmallSubtleLeft changeNumberButton = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (changeNumberButton == null) {
        break missingId;
      }

      id = R.id.netcode;
      TextField netcode = (TextField) ViewBindings.findChildViewById(rootView, id);
      if (netcode == null) {
        break missingId;
      }

      id = R.id.next_button;
      ButtonActionEmphasisCenter nextButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.resend_netcode_button;
      ButtonActionSmallSubtleLeft resendNetcodeButton = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (resendNetcodeButton == null) {
        break missingId;
      }

      // The scroll view is the root itself, which findChildViewById searches beneath and would not
      // return. It is taken by casting, with no id and no null check, and the cast fails if the
      // root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.title;
      Text24Left title = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once above for scrollView. Both arguments
      // are the same reference.
      return new FragmentNewToDigitalNetcodeStepupBinding((ScrollView) rootView, changeNumberButton,
          netcode, nextButton, pageImage, resendNetcodeButton, scrollView, title);
    }
    // The name comes from the last id set before the break, never from the scroll view, which is
    // not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
