/*
 * Wraps the fragment_travel_notify layout, a ScrollView root with a button, an image and three
 * text views. inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind
 * finds the five children by id and returns a binding only if each one was found; otherwise it
 * throws with the name of the missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.R;

public final class FragmentTravelNotifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionEmphasisCenter btnGetStarted;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final Text24Center textTitle;

  @NonNull
  public final Text16Center textValue;

  /**
   * Same Text16Center type as textValue; bind tells the two apart only by their ids.
   */
  @NonNull
  public final Text16Center textValueInsurance;

  @NonNull
  public static FragmentTravelNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent only supplies layout params; the
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_travel_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private FragmentTravelNotifyBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionEmphasisCenter btnGetStarted, @NonNull ImageView pageImage,
      @NonNull Text24Center textTitle, @NonNull Text16Center textValue,
      @NonNull Text16Center textValueInsurance) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.pageImage = pageImage;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.textValueInsurance = textValueInsurance;
  }

  @NonNull
  public static FragmentTravelNotifyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnGetStarted;
      ButtonActionEmphasisCenter btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      Text24Center textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // textValue is checked before textValueInsurance, so if both are missing the error names
      // textValue.
      id = R.id.textValue;
      Text16Center textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.textValueInsurance;
      Text16Center textValueInsurance = ViewBindings.findChildViewById(rootView, id);
      if (textValueInsurance == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a root of another type passes every lookup and then fails
      // here with a ClassCastException.
      return new FragmentTravelNotifyBinding((ScrollView) rootView, btnGetStarted, pageImage,
          textTitle, textValue, textValueInsurance);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
