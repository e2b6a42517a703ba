/*
 * Binds the activity_consent layout, whose root is a ScrollView, to typed fields. inflate builds
 * the view tree from the layout and then calls bind. bind looks up eight required children by id
 * and passes them with the root to the private constructor, or throws if any child is absent.
 * Callers read the views from the final public fields and use getRoot as the screen content, so no
 * further lookups are needed.
 */
package com.fenletra.netbank.ui.homein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.homein.R;

public final class ActivityConsentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text16SecondaryLeft body;

  @NonNull
  public final Text16SecondaryLeft buttonSectionTitle;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text24EmphasisLeft heading;

  @NonNull
  public final ButtonActionDefaultCenter notNowButton;

  @NonNull
  public final ButtonActionSubtleLeft privacyPolicyLink;

  @NonNull
  public final ButtonActionEmphasisCenter shareButton;

  @NonNull
  public final Text20EmphasisLeft subheading;

  /**
   * The constructor is private, so bind is the only way in, and bind passes only views it has
   * already checked for null. Every field is final from here on.
   */
  private ActivityConsentBinding(@NonNull ScrollView rootView, @NonNull Text16SecondaryLeft body,
      @NonNull Text16SecondaryLeft buttonSectionTitle, @NonNull Divider divider,
      @NonNull Text24EmphasisLeft heading, @NonNull ButtonActionDefaultCenter notNowButton,
      @NonNull ButtonActionSubtleLeft privacyPolicyLink,
      @NonNull ButtonActionEmphasisCenter shareButton,
      @NonNull Text20EmphasisLeft subheading) {
    this.rootView = rootView;
    this.body = body;
    this.buttonSectionTitle = buttonSectionTitle;
    this.divider = divider;
    this.heading = heading;
    this.notNowButton = notNowButton;
    this.privacyPolicyLink = privacyPolicyLink;
    this.shareButton = shareButton;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. The layout root's layout_ attributes are then not
    // resolved against a parent, and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, even when attaching, so it returns the layout's own root
    // rather than the parent. The parent, if given, still supplies the layout params. Attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the root is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The return inside the block is the only way to skip the throw that follows it.
    missingId: {
      id = R.id.body;
      // The lookups run in this fixed order, so the first absent view is the one reported. If body
      // and heading are both missing, id still holds R.id.body at the break.
      Text16SecondaryLeft body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.buttonSectionTitle;
      Text16SecondaryLeft buttonSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSectionTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading;
      Text24EmphasisLeft heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      ButtonActionDefaultCenter notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      ButtonActionSubtleLeft privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ButtonActionEmphasisCenter shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.subheading;
      Text20EmphasisLeft subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. A root that is not a ScrollView then
      // throws ClassCastException instead of the missing-view error.
      return new ActivityConsentBinding((ScrollView) rootView, body, buttonSectionTitle, divider,
          heading, notNowButton, privacyPolicyLink, shareButton, subheading);
    }
    // getResourceName turns the int id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
