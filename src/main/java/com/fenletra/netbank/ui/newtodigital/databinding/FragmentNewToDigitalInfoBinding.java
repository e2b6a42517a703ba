/*
 * Gives typed access to the views of the info screen layout: a title, a subtitle, a page image and
 * a continue button under a LinearLayout root. inflate builds the tree from that layout resource
 * and passes its root to bind. bind looks up the four children by id and constructs the holder. A
 * missing child ends in a NullPointerException naming that child's resource.
 */
package com.fenletra.netbank.ui.newtodigital.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.newtodigital.R;

public final class FragmentNewToDigitalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter continueButton;

  @NonNull
  public final ImageView pageImage;

  /**
   * Text14Left here, while the accept-terms screen binds its subtitle as Text16Left. The cast must
   * match whatever class this layout declares.
   */
  @NonNull
  public final Text14Left subtitle;

  @NonNull
  public final Text24Left title;

  private FragmentNewToDigitalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionEmphasisCenter continueButton, @NonNull ImageView pageImage,
      @NonNull Text14Left subtitle, @NonNull Text24Left title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.pageImage = pageImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewToDigitalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewToDigitalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_new_to_digital_info, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewToDigitalInfoBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the id of the view that was not found.
    int id;
    // Lookups run in order until one returns null, and the break then carries id, unchanged, to
    // the error path.
    missingId: {
      id = R.id.continue_button;
      ButtonActionEmphasisCenter continueButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      Text14Left subtitle = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Left title = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; other root types throw a ClassCastException.
      return new FragmentNewToDigitalInfoBinding((LinearLayout) rootView, continueButton,
          pageImage, subtitle, title);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
