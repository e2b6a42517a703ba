/*
 * Binds the transaction limit screen: title and subtitle texts, an image, a lock switch, an edit
 * panel, a text field, an error text, an info text, a hint text and a divider, all under a
 * ScrollView root. inflate builds the tree from the layout and passes it to bind. bind resolves
 * the ten children by id in a fixed order and constructs the instance only when all are present,
 * so each public field is non-null afterwards. The class holds references only and no other state.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.tile.TileSwitch;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class FragmentTransactionsLimitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Divider dividerMiddle;

  @NonNull
  public final ConstraintLayout editLimitPanel;

  @NonNull
  public final TextField editLimitText;

  /**
   * errorText and subtitleTextView share the type Text16Left, so swapping their ids in the layout
   * would not fail in bind; only the id decides which field gets which view.
   */
  @NonNull
  public final Text16Left errorText;

  @NonNull
  public final ImageView imageView;

  /**
   * limitInfoTextView and multiHoldersHint are both Text12SecondaryLeft, so, as with the
   * Text16Left pair, a swap of their ids would pass bind unnoticed.
   */
  @NonNull
  public final Text12SecondaryLeft limitInfoTextView;

  @NonNull
  public final TileSwitch limitLockSwitch;

  @NonNull
  public final Text12SecondaryLeft multiHoldersHint;

  @NonNull
  public final Text16Left subtitleTextView;

  @NonNull
  public final Text20EmphasisLeft titleTextView;

  private FragmentTransactionsLimitBinding(@NonNull ScrollView rootView,
      @NonNull Divider dividerMiddle, @NonNull ConstraintLayout editLimitPanel,
      @NonNull TextField editLimitText, @NonNull Text16Left errorText, @NonNull ImageView imageView,
      @NonNull Text12SecondaryLeft limitInfoTextView, @NonNull TileSwitch limitLockSwitch,
      @NonNull Text12SecondaryLeft multiHoldersHint, @NonNull Text16Left subtitleTextView,
      @NonNull Text20EmphasisLeft titleTextView) {
    this.rootView = rootView;
    this.dividerMiddle = dividerMiddle;
    this.editLimitPanel = editLimitPanel;
    this.editLimitText = editLimitText;
    this.errorText = errorText;
    this.imageView = imageView;
    this.limitInfoTextView = limitInfoTextView;
    this.limitLockSwitch = limitLockSwitch;
    this.multiHoldersHint = multiHoldersHint;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so parent gives only layout params and the addView below does the
    // attaching. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(CardSettingsResources.layout.fragment_transactions_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsLimitBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id holding the id that was not found, and
    // the constructor is skipped. Lookups run in field order, so with editLimitText and
    // titleTextView both absent, editLimitText is reported and the remaining lookups never run.
    missingId: {
      id = CardSettingsResources.ViewIds.dividerMiddle;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      Divider dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.editLimitPanel;
      ConstraintLayout editLimitPanel = ViewBindings.findChildViewById(rootView, id);
      if (editLimitPanel == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.editLimitText;
      // The result is assigned to TextField, so a view with this id but another class throws
      // ClassCastException here instead of breaking to the missing-id path.
      TextField editLimitText = ViewBindings.findChildViewById(rootView, id);
      if (editLimitText == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.errorText;
      Text16Left errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.limitInfoTextView;
      Text12SecondaryLeft limitInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitInfoTextView == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.limitLockSwitch;
      TileSwitch limitLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (limitLockSwitch == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.multiHoldersHint;
      Text12SecondaryLeft multiHoldersHint = ViewBindings.findChildViewById(rootView, id);
      if (multiHoldersHint == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.subtitleTextView;
      Text16Left subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.titleTextView;
      Text20EmphasisLeft titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentTransactionsLimitBinding((ScrollView) rootView, dividerMiddle,
          editLimitPanel, editLimitText, errorText, imageView, limitInfoTextView, limitLockSwitch,
          multiHoldersHint, subtitleTextView, titleTextView);
    }
    // Converts the failing id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
