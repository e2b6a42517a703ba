/*
 * Binds the numeric keypad layout. `inflate` loads the layout and passes its root to `bind`, which
 * searches the root's descendants for twelve `keypad_key` views in a fixed order and then builds
 * the binding. Each key is typed as `Text24Center`, so a key view of another class fails with a
 * `ClassCastException`. Any absent key ends binding with a `NullPointerException` naming that key.
 * The root `LinearLayout` is exposed both through `getRoot` and through `numericKeypad`, and the
 * two refer to the same object.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class IncludePinKeyboardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. `bind` stores this same object in `numericKeypad` as well.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the twelve key fields is final and set only in the private constructor. Since only
   * `bind` calls that constructor, a key field is never null once an instance exists.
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
   * Not a separate child view: `bind` assigns the root itself here, so any change made through
   * this field also affects what `getRoot` returns.
   */
  @NonNull
  public final LinearLayout numericKeypad;

  /**
   * Private, so `bind` is the only way to obtain an instance, and every argument has already been
   * checked for null there.
   */
  private IncludePinKeyboardBinding(@NonNull LinearLayout rootView,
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
  public static IncludePinKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from for the root. The
    // root's layout attributes therefore give it no params until a caller supplies them when
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePinKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here. When `attachToParent` is true, the
    // following lines add the root instead, which requires a non-null `parent`.
    View root = inflater.inflate(NetbankResourceIds.layout.include_pin_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePinKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run key by key, and a miss breaks out with `id` unchanged. For example, if keys 11
    // through 23 are found but `keypad_key_31` is not, `id` still holds `keypad_key_31`'s id, the
    // remaining five keys are not searched, and the exception below names `keypad_key_31`.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.keypad_key_11;
      Text24Center keypadKey11 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey11 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.keypad_key_12;
      Text24Center keypadKey12 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey12 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.keypad_key_13;
      Text24Center keypadKey13 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey13 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.keypad_key_21;
      Text24Center keypadKey21 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey21 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.keypad_key_22;
      Text24Center keypadKey22 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey22 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.keypad_key_23;
      Text24Center keypadKey23 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey23 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.keypad_key_31;
      Text24Center keypadKey31 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey31 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.keypad_key_32;
      Text24Center keypadKey32 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey32 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.keypad_key_33;
      Text24Center keypadKey33 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey33 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.keypad_key_41;
      Text24Center keypadKey41 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey41 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.keypad_key_42;
      Text24Center keypadKey42 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey42 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.keypad_key_43;
      Text24Center keypadKey43 = ViewBindings.findChildViewById(rootView, id);
      if (keypadKey43 == null) {
        break missingId;
      }

      // No lookup is made for the keypad container. `findChildViewById` searches only beneath the
      // root, so the root itself is taken by casting instead.
      LinearLayout numericKeypad = (LinearLayout) rootView;

      // The root is passed twice, once as the root and once as `numericKeypad`. A root of any
      // class other than `LinearLayout` throws a `ClassCastException` at these casts before any
      // binding is returned.
      return new IncludePinKeyboardBinding((LinearLayout) rootView, keypadKey11, keypadKey12,
          keypadKey13, keypadKey21, keypadKey22, keypadKey23, keypadKey31, keypadKey32, keypadKey33,
          keypadKey41, keypadKey42, keypadKey43, numericKeypad);
    }
    // Reached only through a break, so `id` is the first key that was missing. `getResourceName`
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
