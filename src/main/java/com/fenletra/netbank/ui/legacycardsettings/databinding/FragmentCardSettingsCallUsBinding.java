/*
 * Binds fragment_card_settings_call_us to typed fields for its eight child views and its
 * ScrollView root. inflate builds the view tree and calls bind. bind resolves each id in order and
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find. The layout ids are snake_case and the fields are camelCase, so
 * additional_card_image_view is read through additionalCardImageView.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentCardSettingsCallUsBinding implements ViewBinding {
  /**
   * Set only by bind's cast of the view it receives, so the layout root must be a ScrollView.
   */
  private final ScrollView rootView;

  public final ImageView additionalCardImageView;

  public final ButtonActionEmphasisCenter callUsButton;

  public final ImageView cardImageView;

  /**
   * Typed as Text16Center. The layout must declare that class, or a subclass of it, under
   * cardless_cash_button, or the lookup in bind throws ClassCastException.
   */
  public final Text16Center cardlessCashButton;

  public final Text16Center cardlessCashTitle;

  public final ImageView iconImageView;

  public final Text16Center information1TextView;

  public final Text16Center information2TextView;

  private FragmentCardSettingsCallUsBinding(ScrollView rootView,
      ImageView additionalCardImageView, ButtonActionEmphasisCenter callUsButton,
      ImageView cardImageView, Text16Center cardlessCashButton,
      Text16Center cardlessCashTitle, ImageView iconImageView,
      Text16Center information1TextView, Text16Center information2TextView) {
    this.rootView = rootView;
    this.additionalCardImageView = additionalCardImageView;
    this.callUsButton = callUsButton;
    this.cardImageView = cardImageView;
    this.cardlessCashButton = cardlessCashButton;
    this.cardlessCashTitle = cardlessCashTitle;
    this.iconImageView = iconImageView;
    this.information1TextView = information1TextView;
    this.information2TextView = information2TextView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the root has no container layout parameters until the
   * caller adds it somewhere.
   */
  public static FragmentCardSettingsCallUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind receives the layout root instead of parent. Attaching is
   * done here through addView, which needs a non-null parent when attachToParent is true.
   */
  public static FragmentCardSettingsCallUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_settings_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, so rootView's own id never satisfies a lookup.
   */
  public static FragmentCardSettingsCallUsBinding bind(View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // A single break from any failed check jumps to the error path below, keeping the id of the
    // view that was missing.
    missingId: {
      id = R.id.additional_card_image_view;
      ImageView additionalCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardImageView == null) {
        break missingId;
      }

      // Lookups go in field order. If call_us_button and icon_image_view were both missing, this
      // is where the block is left, and the message names call_us_button.
      id = R.id.call_us_button;
      ButtonActionEmphasisCenter callUsButton = ViewBindings.findChildViewById(rootView, id);
      if (callUsButton == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardless_cash_button;
      Text16Center cardlessCashButton = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashButton == null) {
        break missingId;
      }

      id = R.id.cardless_cash_title;
      Text16Center cardlessCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashTitle == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.information1_text_view;
      Text16Center information1TextView = ViewBindings.findChildViewById(rootView, id);
      if (information1TextView == null) {
        break missingId;
      }

      id = R.id.information2_text_view;
      Text16Center information2TextView = ViewBindings.findChildViewById(rootView, id);
      if (information2TextView == null) {
        break missingId;
      }

      // Reached only after all eight views are found; the ScrollView cast can still throw
      // ClassCastException if the root has another type.
      return new FragmentCardSettingsCallUsBinding((ScrollView) rootView, additionalCardImageView,
          callUsButton, cardImageView, cardlessCashButton, cardlessCashTitle, iconImageView,
          information1TextView, information2TextView);
    }
    // getResourceName gives the full resource name of the missing id, so the message is more
    // readable than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
