/*
 * Keeps direct references to the four child views of the offset settings item layout, whose root
 * is a LinearLayout. The inflate overloads build that layout and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind resolves each view by id in a fixed order
 * and either returns a binding with every field set or throws, naming the first view it could not
 * find.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

@SuppressWarnings("all")
public final class OffsetSettingsViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14SecondaryLeft hintText;

  @NonNull
  public final ButtonActionDefaultCenter switchAccountButton;

  @NonNull
  public final Text14EmphasisLeft switchAccountText;

  @NonNull
  public final Text14SecondaryLeft unlinkAccountText;

  private OffsetSettingsViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull Text14SecondaryLeft hintText,
      @NonNull ButtonActionDefaultCenter switchAccountButton,
      @NonNull Text14EmphasisLeft switchAccountText,
      @NonNull Text14SecondaryLeft unlinkAccountText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.switchAccountButton = switchAccountButton;
    this.switchAccountText = switchAccountText;
    this.unlinkAccountText = unlinkAccountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffsetSettingsViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffsetSettingsViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root take that parent's layout params, while attaching
    // happens only in the addView below; passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.offset_settings_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffsetSettingsViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If hintText is present but switchAccountButton is missing, id is R.id.switchAccountButton
    // when the block is left, so switchAccountText and unlinkAccountText are not checked and the
    // message names the button.
    missingId: {
      id = R.id.hintText;
      Text14SecondaryLeft hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.switchAccountButton;
      ButtonActionDefaultCenter switchAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountButton == null) {
        break missingId;
      }

      id = R.id.switchAccountText;
      Text14EmphasisLeft switchAccountText = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountText == null) {
        break missingId;
      }

      id = R.id.unlinkAccountText;
      Text14SecondaryLeft unlinkAccountText = ViewBindings.findChildViewById(rootView, id);
      if (unlinkAccountText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the four views are passed in the
      // constructor's parameter order.
      return new OffsetSettingsViewItemBinding((LinearLayout) rootView, hintText, switchAccountButton, switchAccountText, unlinkAccountText);
    }
    // Only the break paths reach this point; getResourceName turns the numeric id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
