/*
 * Gives typed access to the views of the password entry screen: a next button, a page image, a
 * SecureTextField and a title under a ScrollView root. inflate builds the tree from that layout
 * resource and hands the root to bind. bind checks the four children in order and builds the
 * holder. It throws a NullPointerException naming the first child it cannot find.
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
import com.fenletra.honeycomb.securetextfield.SecureTextField;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.newtodigital.R;

public final class FragmentNewToDigitalPasswordEntryBinding implements ViewBinding {
  /**
   * The ScrollView root is reachable only through getRoot; unlike the netcode screen, it has no
   * public field of its own.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionEmphasisCenter nextButton;

  @NonNull
  public final ImageView pageImage;

  /**
   * Bound as SecureTextField from the component library. The layout must declare that class for
   * the cast in bind to pass.
   */
  @NonNull
  public final SecureTextField password;

  @NonNull
  public final Text24Left title;

  private FragmentNewToDigitalPasswordEntryBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionEmphasisCenter nextButton, @NonNull ImageView pageImage,
      @NonNull SecureTextField password, @NonNull Text24Left title) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.pageImage = pageImage;
    this.password = password;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewToDigitalPasswordEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the root's XML layout params are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewToDigitalPasswordEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the ScrollView itself; attaching happens next
    // only on request.
    View root = inflater.inflate(R.layout.fragment_new_to_digital_password_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewToDigitalPasswordEntryBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the id of the view that was not found.
    int id;
    // After a break, id holds the view that was not found, and later lookups are skipped.
    missingId: {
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

      id = R.id.password;
      SecureTextField password = (SecureTextField) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Left title = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws a ClassCastException once all four
      // children are found.
      return new FragmentNewToDigitalPasswordEntryBinding((ScrollView) rootView, nextButton,
          pageImage, password, title);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
