/*
 * Gives typed access to the info icon, info message, number entry container and edit field of the
 * text_digits_entry layout, whose root must be a ConstraintLayout. inflate builds the tree without
 * attaching it during inflation, adds it to parent only on request, and calls bind. bind searches
 * for the four ids in order and constructs the object only if every one is found.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text16Left;

public final class TextDigitsEntryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView entryInfoIcon;

  public final Text16Left entryInfoMessage;

  /**
   * Held as a plain LinearLayout. bind checks only that this view exists and is a LinearLayout,
   * not what it contains.
   */
  public final LinearLayout numberEntryContainer;

  /**
   * Found under R.id.textEntryEditField and typed as AppCompatEditText. A view of a different
   * class under that id throws ClassCastException in bind.
   */
  public final AppCompatEditText textEntryEditField;

  private TextDigitsEntryBinding(ConstraintLayout rootView,
      ImageView entryInfoIcon, Text16Left entryInfoMessage,
      LinearLayout numberEntryContainer,
      AppCompatEditText textEntryEditField) {
    this.rootView = rootView;
    this.entryInfoIcon = entryInfoIcon;
    this.entryInfoMessage = entryInfoMessage;
    this.numberEntryContainer = numberEntryContainer;
    this.textEntryEditField = textEntryEditField;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TextDigitsEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextDigitsEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_digits_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If entryInfoMessage is missing, the exception names entryInfoMessage even when later views are
   * also missing, since the search stops at the first null.
   */
  public static TextDigitsEntryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.entryInfoIcon;
      ImageView entryInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (entryInfoIcon == null) {
        break missingId;
      }

      id = R.id.entryInfoMessage;
      Text16Left entryInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (entryInfoMessage == null) {
        break missingId;
      }

      id = R.id.numberEntryContainer;
      LinearLayout numberEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberEntryContainer == null) {
        break missingId;
      }

      id = R.id.textEntryEditField;
      AppCompatEditText textEntryEditField = ViewBindings.findChildViewById(rootView, id);
      if (textEntryEditField == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check, made only after all four views were found.
      return new TextDigitsEntryBinding((ConstraintLayout) rootView, entryInfoIcon,
          entryInfoMessage, numberEntryContainer, textEntryEditField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
