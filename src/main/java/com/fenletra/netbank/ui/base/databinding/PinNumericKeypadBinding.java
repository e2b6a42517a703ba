/*
 * Binds the pin_numeric_keypad layout to typed, final references: a ConstraintLayout root, ten
 * digit buttons, two bottom-corner buttons, a logo, four pin digit images, a text field and a
 * subtitle. The inflate overloads build the view tree from the layout resource and pass its root
 * to bind. Bind looks up every required child by id and stops with a NullPointerException that
 * names the first one it cannot find. Instances are created only through bind, so every public
 * field is non-null once a binding exists, and getRoot returns the view that bind received.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.base.R;
import com.fenletra.netbank.widget.NumericKeypadButton;

/**
 * A view binding class.
 */
public final class PinNumericKeypadBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child with this
   * name.
   */
  @NonNull
  public final ConstraintLayout app4NumericKeypad;

  /**
   * Found by the id keypad_bottom_left among the root's children; keypadBottomRight below uses
   * keypad_bottom_right the same way.
   */
  @NonNull
  public final NumericKeypadButton keypadBottomLeft;

  @NonNull
  public final NumericKeypadButton keypadBottomRight;

  @NonNull
  public final ImageView logo;

  /**
   * numericKeypad0 through numericKeypad9 map one-to-one onto the ids numeric_keypad_0 to
   * numeric_keypad_9 and are looked up in ascending digit order.
   */
  @NonNull
  public final NumericKeypadButton numericKeypad0;

  @NonNull
  public final NumericKeypadButton numericKeypad1;

  @NonNull
  public final NumericKeypadButton numericKeypad2;

  @NonNull
  public final NumericKeypadButton numericKeypad3;

  @NonNull
  public final NumericKeypadButton numericKeypad4;

  @NonNull
  public final NumericKeypadButton numericKeypad5;

  @NonNull
  public final NumericKeypadButton numericKeypad6;

  @NonNull
  public final NumericKeypadButton numericKeypad7;

  @NonNull
  public final NumericKeypadButton numericKeypad8;

  @NonNull
  public final NumericKeypadButton numericKeypad9;

  /**
   * pinDigit1 to pinDigit4 come from pin_digit_1 to pin_digit_4 and are looked up after all ten
   * digit buttons.
   */
  @NonNull
  public final ImageView pinDigit1;

  @NonNull
  public final ImageView pinDigit2;

  @NonNull
  public final ImageView pinDigit3;

  @NonNull
  public final ImageView pinDigit4;

  @NonNull
  public final EditText pinEdit;

  @NonNull
  public final Text20EmphasisLeft subTitle;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument without checks
   * and relies on bind having already rejected nulls.
   */
  private PinNumericKeypadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout app4NumericKeypad, @NonNull NumericKeypadButton keypadBottomLeft,
      @NonNull NumericKeypadButton keypadBottomRight, @NonNull ImageView logo,
      @NonNull NumericKeypadButton numericKeypad0, @NonNull NumericKeypadButton numericKeypad1,
      @NonNull NumericKeypadButton numericKeypad2, @NonNull NumericKeypadButton numericKeypad3,
      @NonNull NumericKeypadButton numericKeypad4, @NonNull NumericKeypadButton numericKeypad5,
      @NonNull NumericKeypadButton numericKeypad6, @NonNull NumericKeypadButton numericKeypad7,
      @NonNull NumericKeypadButton numericKeypad8, @NonNull NumericKeypadButton numericKeypad9,
      @NonNull ImageView pinDigit1, @NonNull ImageView pinDigit2, @NonNull ImageView pinDigit3,
      @NonNull ImageView pinDigit4, @NonNull EditText pinEdit, @NonNull Text20EmphasisLeft subTitle) {
    this.rootView = rootView;
    this.app4NumericKeypad = app4NumericKeypad;
    this.keypadBottomLeft = keypadBottomLeft;
    this.keypadBottomRight = keypadBottomRight;
    this.logo = logo;
    this.numericKeypad0 = numericKeypad0;
    this.numericKeypad1 = numericKeypad1;
    this.numericKeypad2 = numericKeypad2;
    this.numericKeypad3 = numericKeypad3;
    this.numericKeypad4 = numericKeypad4;
    this.numericKeypad5 = numericKeypad5;
    this.numericKeypad6 = numericKeypad6;
    this.numericKeypad7 = numericKeypad7;
    this.numericKeypad8 = numericKeypad8;
    this.numericKeypad9 = numericKeypad9;
    this.pinDigit1 = pinDigit1;
    this.pinDigit2 = pinDigit2;
    this.pinDigit3 = pinDigit3;
    this.pinDigit4 = pinDigit4;
    this.pinEdit = pinEdit;
    this.subTitle = subTitle;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static PinNumericKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinNumericKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing the parent with false lets the inflater build layout params from that parent without
    // attaching. Attaching separately below means bind always gets the layout's own root, because
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.pin_numeric_keypad, parent, false);
    // With attachToRoot true, parent must be non-null, otherwise addView throws
    // NullPointerException; addView appends the root as the parent's last child.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout: the first cast runs before any lookup, so a root of
   * another type fails at once with ClassCastException.
   */
  @NonNull
  public static PinNumericKeypadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out past the return and lands on the error path; falling off the end
    // of the block is not possible.
    missingId: {
      ConstraintLayout app4NumericKeypad = (ConstraintLayout) rootView;

      id = R.id.keypad_bottom_left;
      // The cast only checks type: a view that has this id but is not a NumericKeypadButton throws
      // ClassCastException rather than taking the missing-id path.
      NumericKeypadButton keypadBottomLeft = (NumericKeypadButton) ViewBindings.findChildViewById(rootView, id);
      if (keypadBottomLeft == null) {
        break missingId;
      }

      id = R.id.keypad_bottom_right;
      NumericKeypadButton keypadBottomRight = (NumericKeypadButton) ViewBindings.findChildViewById(rootView, id);
      if (keypadBottomRight == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.numeric_keypad_0;
      NumericKeypadButton numericKeypad0 = (NumericKeypadButton) ViewBindings.findChildViewById(rootView, id);
      if (numericKeypad0 == null) {
        break missingId;
      }

      id = R.id.numeric_keypad_1;
      NumericKeypadButton numericKeypad1 = (NumericKeypadButton) ViewBindings.findChildViewById(rootView, id);
      if (numericKeypad1 == null) {
        break missingId;
      }

      id = R.id.numeric_keypad_2;
      NumericKeypadButton numericKeypad2 = (NumericKeypadButton) ViewBindings.findChildViewById(rootView, id);
      if (numericKeypad2 == null) {
        break missingId;
      }

      id = R.id.numeric_keypad_3;
      NumericKeypadButton numericKeypad3 = (NumericKeypadButton) ViewBindings.findChildViewById(rootView, id);
      if (numericKeypad3 == null) {
        break missingId;
      }

      id = R.id.numeric_keypad_4;
      NumericKeypadButton numericKeypad4 = (NumericKeypadButton) ViewBindings.findChildViewById(rootView, id);
      if (numericKeypad4 == null) {
        break missingId;
      }

      id = R.id.numeric_keypad_5;
      NumericKeypadButton numericKeypad5 = (NumericKeypadButton) ViewBindings.findChildViewById(rootView, id);
      if (numericKeypad5 == null) {
        break missingId;
      }

      id = R.id.numeric_keypad_6;
      NumericKeypadButton numericKeypad6 = (NumericKeypadButton) ViewBindings.findChildViewById(rootView, id);
      if (numericKeypad6 == null) {
        break missingId;
      }

      id = R.id.numeric_keypad_7;
      NumericKeypadButton numericKeypad7 = (NumericKeypadButton) ViewBindings.findChildViewById(rootView, id);
      if (numericKeypad7 == null) {
        break missingId;
      }

      id = R.id.numeric_keypad_8;
      NumericKeypadButton numericKeypad8 = (NumericKeypadButton) ViewBindings.findChildViewById(rootView, id);
      if (numericKeypad8 == null) {
        break missingId;
      }

      id = R.id.numeric_keypad_9;
      NumericKeypadButton numericKeypad9 = (NumericKeypadButton) ViewBindings.findChildViewById(rootView, id);
      if (numericKeypad9 == null) {
        break missingId;
      }

      id = R.id.pin_digit_1;
      ImageView pinDigit1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinDigit1 == null) {
        break missingId;
      }

      id = R.id.pin_digit_2;
      ImageView pinDigit2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinDigit2 == null) {
        break missingId;
      }

      id = R.id.pin_digit_3;
      ImageView pinDigit3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinDigit3 == null) {
        break missingId;
      }

      id = R.id.pin_digit_4;
      ImageView pinDigit4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinDigit4 == null) {
        break missingId;
      }

      id = R.id.pin_edit;
      EditText pinEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (pinEdit == null) {
        break missingId;
      }

      id = R.id.subTitle;
      Text20EmphasisLeft subTitle = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView is cast again for the private
      // root field and is the same object as app4NumericKeypad.
      return new PinNumericKeypadBinding((ConstraintLayout) rootView, app4NumericKeypad,
          keypadBottomLeft, keypadBottomRight, logo, numericKeypad0, numericKeypad1, numericKeypad2,
          numericKeypad3, numericKeypad4, numericKeypad5, numericKeypad6, numericKeypad7,
          numericKeypad8, numericKeypad9, pinDigit1, pinDigit2, pinDigit3, pinDigit4, pinEdit,
          subTitle);
    }
    // getResourceName turns the numeric id into the form package:type/entry. For example, if the
    // pin_edit lookup fails, the message ends with id/pin_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the view bind received; it is attached to a parent only if inflate ran with
   * attachToRoot true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
