/*
 * Binds the PIN entry layout's views to typed fields. `inflate` loads the layout resource and
 * passes its root to `bind`. `bind` looks up six required children by id in a fixed order and
 * builds an instance only when every one is found. Callers then read the public final fields and
 * `getRoot`, none of which change after construction. An absent view stops binding with a
 * `NullPointerException`, and a view of the wrong class stops it with a `ClassCastException`.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class IncludePinEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as an `EditText`, so a view under this id that is not an `EditText` or subclass fails the
   * typed assignment in `bind` with a `ClassCastException`.
   */
  @NonNull
  public final EditText pin;

  @NonNull
  public final View pinDigit1;

  @NonNull
  public final View pinDigit2;

  @NonNull
  public final View pinDigit3;

  @NonNull
  public final View pinDigit4;

  /**
   * Found as a descendant of the root, so it is a different object from the `RelativeLayout` that
   * `getRoot` returns.
   */
  @NonNull
  public final LinearLayout pinEntry;

  private IncludePinEntryBinding(@NonNull RelativeLayout rootView, @NonNull EditText pin,
      @NonNull View pinDigit1, @NonNull View pinDigit2, @NonNull View pinDigit3,
      @NonNull View pinDigit4, @NonNull LinearLayout pinEntry) {
    this.rootView = rootView;
    this.pin = pin;
    this.pinDigit1 = pinDigit1;
    this.pinDigit2 = pinDigit2;
    this.pinDigit3 = pinDigit3;
    this.pinDigit4 = pinDigit4;
    this.pinEntry = pinEntry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attachment
    // is left to the next lines. Because of that, `parent` must be non-null whenever
    // `attachToParent` is true.
    View root = inflater.inflate(NetbankResourceIds.layout.include_pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePinEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with `id` still holding the id that was not
    // found. For example, if `pin` and `pin_digit1` are found but `pin_digit2` is not, the message
    // below names `pin_digit2` and the later ids are never searched.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.pin;
      EditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.pin_digit1;
      View pinDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.pin_digit2;
      View pinDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.pin_digit3;
      View pinDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit3 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.pin_digit4;
      View pinDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit4 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.pin_entry;
      LinearLayout pinEntry = ViewBindings.findChildViewById(rootView, id);
      if (pinEntry == null) {
        break missingId;
      }

      // Every local here is non-null, because each lookup either succeeded or broke out. The cast
      // requires the layout's top view to be a `RelativeLayout`; any other class throws a
      // `ClassCastException`.
      return new IncludePinEntryBinding((RelativeLayout) rootView, pin, pinDigit1, pinDigit2,
          pinDigit3, pinDigit4, pinEntry);
    }
    // Reached only through a break. `getResourceName` turns the int id into its full name in the
    // form package:type/entry, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
