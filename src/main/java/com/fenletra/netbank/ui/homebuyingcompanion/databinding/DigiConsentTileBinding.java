/*
 * Holds typed references to the four views of the digi_consent_tile layout: a status icon, a
 * description and title text, and an action button. This binding has no standalone inflate. The
 * inflate method inflates the layout's views straight into a parent the caller supplies, then
 * calls bind on that parent, so the parent becomes the binding's root. Each of the four view
 * fields is non-null once bind returns.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class DigiConsentTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView consentStatusIcon;

  @NonNull
  public final Text16SecondaryLeft privacyConsentDesc;

  @NonNull
  public final Text16EmphasisLeft privacyConsentTitle;

  @NonNull
  public final ButtonActionEmphasisCenter readAndAcceptAction;

  private DigiConsentTileBinding(@NonNull View rootView, @NonNull ImageView consentStatusIcon,
      @NonNull Text16SecondaryLeft privacyConsentDesc,
      @NonNull Text16EmphasisLeft privacyConsentTitle,
      @NonNull ButtonActionEmphasisCenter readAndAcceptAction) {
    this.rootView = rootView;
    this.consentStatusIcon = consentStatusIcon;
    this.privacyConsentDesc = privacyConsentDesc;
    this.privacyConsentTitle = privacyConsentTitle;
    this.readAndAcceptAction = readAndAcceptAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DigiConsentTileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id still names the missing view.
    // For example, if consentStatusIcon is found but privacyConsentDesc is not, the message
    // reports the privacyConsentDesc resource name and the last two lookups are skipped.
    missingId: {
      id = R.id.consentStatusIcon;
      ImageView consentStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (consentStatusIcon == null) {
        break missingId;
      }

      id = R.id.privacyConsentDesc;
      Text16SecondaryLeft privacyConsentDesc = ViewBindings.findChildViewById(rootView, id);
      if (privacyConsentDesc == null) {
        break missingId;
      }

      id = R.id.privacyConsentTitle;
      Text16EmphasisLeft privacyConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyConsentTitle == null) {
        break missingId;
      }

      id = R.id.readAndAcceptAction;
      ButtonActionEmphasisCenter readAndAcceptAction = ViewBindings.findChildViewById(rootView, id);
      if (readAndAcceptAction == null) {
        break missingId;
      }

      return new DigiConsentTileBinding(rootView, consentStatusIcon, privacyConsentDesc,
          privacyConsentTitle, readAndAcceptAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DigiConsentTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the tile's views are added to it and it is then bound as the
    // root; a null parent fails at once with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is called on
    // parent rather than on a returned view.
    inflater.inflate(R.layout.digi_consent_tile, parent);
    return bind(parent);
  }
}
