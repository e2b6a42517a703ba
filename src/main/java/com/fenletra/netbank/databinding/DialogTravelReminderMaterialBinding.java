/*
 * Binds the travel-reminder dialog, a LinearLayout with a title area and a button panel holding
 * four buttons. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * seven children by ID and builds the binding only if each one is found; otherwise it throws a
 * NullPointerException naming the first ID that failed.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.netbank.NetbankResourceIds;

public final class DialogTravelReminderMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleRight buttonFour;

  @NonNull
  public final ButtonActionSubtleRight buttonOne;

  @NonNull
  public final ButtonActionSubtleRight buttonThree;

  @NonNull
  public final ButtonActionSubtleRight buttonTwo;

  /**
   * The panel and the four buttons are exposed separately; the binding does not check that the
   * buttons sit inside this panel.
   */
  @NonNull
  public final LinearLayout buttonsPanel;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Bound as its own field besides dialogTitle, so code can reach the whole title area as well as
   * its text.
   */
  @NonNull
  public final LinearLayout titleTemplate;

  private DialogTravelReminderMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleRight buttonFour, @NonNull ButtonActionSubtleRight buttonOne,
      @NonNull ButtonActionSubtleRight buttonThree, @NonNull ButtonActionSubtleRight buttonTwo,
      @NonNull LinearLayout buttonsPanel, @NonNull TextView dialogTitle,
      @NonNull LinearLayout titleTemplate) {
    this.rootView = rootView;
    this.buttonFour = buttonFour;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonsPanel = buttonsPanel;
    this.dialogTitle = dialogTitle;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTravelReminderMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTravelReminderMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's LinearLayout; any attaching is done
    // explicitly on the next lines.
    View root = inflater.inflate(NetbankResourceIds.layout.dialog_travel_reminder_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTravelReminderMaterialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Buttons are looked up as four, one, three, two rather than in numeric order; e.g. if
    // button_four and button_one both are missing, the error names button_four and nothing after
    // it is checked.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.button_four;
      ButtonActionSubtleRight buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.button_one;
      ButtonActionSubtleRight buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.button_three;
      ButtonActionSubtleRight buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.button_two;
      ButtonActionSubtleRight buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.buttons_panel;
      LinearLayout buttonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPanel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.title_template;
      LinearLayout titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      // The arguments keep that same four, one, three, two order, so the constructor parameters
      // must be listed the same way; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogTravelReminderMaterialBinding((LinearLayout) rootView, buttonFour, buttonOne,
          buttonThree, buttonTwo, buttonsPanel, dialogTitle, titleTemplate);
    }
    // Reached only through a break; id names the child that was not found, and getResourceName
    // makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
