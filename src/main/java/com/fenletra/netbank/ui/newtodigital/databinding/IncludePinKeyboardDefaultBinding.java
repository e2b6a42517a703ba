/*
 * Holds direct references to a numeric keypad layout: its root LinearLayout and twelve
 * Text24Center key views found by ID. The inflate overloads load the keypad layout and pass its
 * root to bind, which searches below the root for each key in turn and throws on the first one
 * absent. The keypad container needs no lookup because it is the root itself, so numericKeypad and
 * the value from getRoot are the same object.
 */
package com.fenletra.netbank.ui.newtodigital.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.newtodigital.R;

public final class IncludePinKeyboardDefaultBinding implements ViewBinding {
  /**
   * Same object as numericKeypad; both are assigned from the single root view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve key fields from here on are all required; bind throws before construction if any
   * one is missing.
   */
  @NonNull
  public final Text24Center keypadKey11;

  @NonNull
  public final Text24Center keypadKey12;

  @NonNull
  public final Text24Center keypadKey13;

  @NonNull
  public final Text24Center keypadKey21;

  @NonNull
  public final Text24Center keypadKey22;

  @NonNull
  public final Text24Center keypadKey23;

  @NonNull
  public final Text24Center keypadKey31;

  @NonNull
  public final Text24Center keypadKey32;

  @NonNull
  public final Text24Center keypadKey33;

  @NonNull
  public final Text24Center keypadKey41;

  @NonNull
  public final Text24Center keypadKey42;

  @NonNull
  public final Text24Center keypadKey43;

  /**
   * Refers to the root view itself, not to a child of it.
   */
  @NonNull
  public final LinearLayout numericKeypad;

  /**
   * Private, so instances come only from bind, which guarantees each argument is non-null.
   */
  private IncludePinKeyboardDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull Text24Center keypadKey11, @NonNull Text24Center keypadKey12,
      @NonNull Text24Center keypadKey13, @NonNull Text24Center keypadKey21,
      @NonNull Text24Center keypadKey22, @NonNull Text24Center keypadKey23,
      @NonNull Text24Center keypadKey31, @NonNull Text24Center keypadKey32,
      @NonNull Text24Center keypadKey33, @NonNull Text24Center keypadKey41,
      @NonNull Text24Center keypadKey42, @NonNull Text24Center keypadKey43,
      @NonNull LinearLayout numericKeypad) {
    this.rootView = rootView;
    this.keypadKey11 = keypadKey11;
    this.keypadKey12 = keypadKey12;
    this.keypadKey13 = keypadKey13;
    this.keypadKey21 = keypadKey21;
    this.keypadKey22 = keypadKey22;
    this.keypadKey23 = keypadKey23;
    this.keypadKey31 = keypadKey31;
    this.keypadKey32 = keypadKey32;
    this.keypadKey33 = keypadKey33;
    this.keypadKey41 = keypadKey41;
    this.keypadKey42 = keypadKey42;
    this.keypadKey43 = keypadKey43;
    this.numericKeypad = numericKeypad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePinKeyboardDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePinKeyboardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a parent provide layout params without adding the
    // view; it is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_pin_keyboard_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePinKeyboardDefaultBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Keys are checked in declaration order, keypad_key_11 through keypad_key_43, with id updated
    // before each lookup; if keypad_key_22 were missing, the search stops there, later keys are
    // never looked up, and the error names keypad_key_22. If the root is not a ViewGroup,
    // findChildViewById finds nothing, so the first key is reported.
    missingId: {
      id = R.id.keypad_key_11;
      Text24Center keypadKey11 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey11 == null) {
        break missingId;
      }

      id = R.id.keypad_key_12;
      Text24Center keypadKey12 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey12 == null) {
        break missingId;
      }

      id = R.id.keypad_key_13;
      Text24Center keypadKey13 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey13 == null) {
        break missingId;
      }

      id = R.id.keypad_key_21;
      Text24Center keypadKey21 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey21 == null) {
        break missingId;
      }

      id = R.id.keypad_key_22;
      Text24Center keypadKey22 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey22 == null) {
        break missingId;
      }

      id = R.id.keypad_key_23;
      Text24Center keypadKey23 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey23 == null) {
        break missingId;
      }

      id = R.id.keypad_key_31;
      Text24Center keypadKey31 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey31 == null) {
        break missingId;
      }

      id = R.id.keypad_key_32;
      Text24Center keypadKey32 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey32 == null) {
        break missingId;
      }

      id = R.id.keypad_key_33;
      Text24Center keypadKey33 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey33 == null) {
        break missingId;
      }

      id = R.id.keypad_key_41;
      Text24Center keypadKey41 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey41 == null) {
        break missingId;
      }

      id = R.id.keypad_key_42;
      Text24Center keypadKey42 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey42 == null) {
        break missingId;
      }

      id = R.id.keypad_key_43;
      Text24Center keypadKey43 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey43 == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the container, being the root, is taken
      // by a direct cast instead; this cast and the one below both require a LinearLayout root.
      LinearLayout numericKeypad = (LinearLayout) rootView;

      return new IncludePinKeyboardDefaultBinding((LinearLayout) rootView, keypadKey11, keypadKey12,
          keypadKey13, keypadKey21, keypadKey22, keypadKey23, keypadKey31, keypadKey32, keypadKey33,
          keypadKey41, keypadKey42, keypadKey43, numericKeypad);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
