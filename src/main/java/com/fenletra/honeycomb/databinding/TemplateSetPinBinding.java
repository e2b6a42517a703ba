/*
 * Gives typed access to the views of the template_set_pin layout under a ScrollView root: two
 * SecureTextField inputs, the header, body and privacy texts, and the button. inflate creates the
 * tree detached, optionally adds it to parent, and hands the root to bind. bind resolves all six
 * ids in a fixed order before casting the root, and the first id not found is the one named in the
 * exception.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.securetextfield.SecureTextField;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class TemplateSetPinBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * Found under R.id.confirm_pin; the field name is the camel-case form of that id.
   */
  public final SecureTextField confirmPin;

  /**
   * Shares the SecureTextField type with confirmPin, so the two are told apart only by their ids.
   */
  public final SecureTextField pin;

  public final Text14SecondaryLeft setPinBody;

  public final ButtonActionEmphasisCenter setPinButton;

  public final Text14EmphasisLeft setPinHeader;

  public final Text14SecondaryLeft setPinPrivacyText;

  private TemplateSetPinBinding(ScrollView rootView,
      SecureTextField confirmPin, SecureTextField pin,
      Text14SecondaryLeft setPinBody,
      ButtonActionEmphasisCenter setPinButton, Text14EmphasisLeft setPinHeader,
      Text14SecondaryLeft setPinPrivacyText) {
    this.rootView = rootView;
    this.confirmPin = confirmPin;
    this.pin = pin;
    this.setPinBody = setPinBody;
    this.setPinButton = setPinButton;
    this.setPinHeader = setPinHeader;
    this.setPinPrivacyText = setPinPrivacyText;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static TemplateSetPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TemplateSetPinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_set_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up confirm_pin, pin, setPinBody, setPinButton, setPinHeader and setPinPrivacyText in
   * that order. If, say, pin and setPinHeader are both absent, only pin is reported, because the
   * first failure breaks out of the block.
   */
  public static TemplateSetPinBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_pin;
      SecureTextField confirmPin = ViewBindings.findChildViewById(rootView, id);
      if (confirmPin == null) {
        break missingId;
      }

      id = R.id.pin;
      SecureTextField pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.setPinBody;
      Text14SecondaryLeft setPinBody = ViewBindings.findChildViewById(rootView, id);
      if (setPinBody == null) {
        break missingId;
      }

      id = R.id.setPinButton;
      ButtonActionEmphasisCenter setPinButton = ViewBindings.findChildViewById(rootView, id);
      if (setPinButton == null) {
        break missingId;
      }

      id = R.id.setPinHeader;
      Text14EmphasisLeft setPinHeader = ViewBindings.findChildViewById(rootView, id);
      if (setPinHeader == null) {
        break missingId;
      }

      id = R.id.setPinPrivacyText;
      Text14SecondaryLeft setPinPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (setPinPrivacyText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast then requires the root to be a
      // ScrollView.
      return new TemplateSetPinBinding((ScrollView) rootView, confirmPin, pin, setPinBody,
          setPinButton, setPinHeader, setPinPrivacyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
