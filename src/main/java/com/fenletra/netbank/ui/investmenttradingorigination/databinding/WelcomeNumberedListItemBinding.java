/*
 * Wraps one numbered welcome list entry: a number label, a title, a paragraph and a LinearLayout
 * container, all inside a ConstraintLayout root. inflate parses the layout and defers to bind,
 * which resolves the four children in a fixed order and aborts with NullPointerException at the
 * first absent one. numberedItem is not a child but the root, so it and getRoot are the same
 * object. All fields are final and set once in the private constructor, which only bind calls, so
 * an instance always holds a complete set of views.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text12Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class WelcomeNumberedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a plain LinearLayout. If the view with this id has another type, the generic lookup
   * in bind fails with ClassCastException at assignment.
   */
  @NonNull
  public final LinearLayout bulletPointContainer;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout numberedItem;

  @NonNull
  public final Text12Left originationWelcomeNumber;

  @NonNull
  public final Text16Left paragraph;

  @NonNull
  public final Text16EmphasisLeft title;

  @NonNull
  public static WelcomeNumberedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeNumberedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned root the list item itself. attachToParent true then
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.welcome_numbered_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private WelcomeNumberedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bulletPointContainer, @NonNull ConstraintLayout numberedItem,
      @NonNull Text12Left originationWelcomeNumber, @NonNull Text16Left paragraph,
      @NonNull Text16EmphasisLeft title) {
    this.rootView = rootView;
    this.bulletPointContainer = bulletPointContainer;
    this.numberedItem = numberedItem;
    this.originationWelcomeNumber = originationWelcomeNumber;
    this.paragraph = paragraph;
    this.title = title;
  }

  @NonNull
  public static WelcomeNumberedListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bulletPointContainer;
      LinearLayout bulletPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointContainer == null) {
        break missingId;
      }

      // Assigned between lookups but never fails one, so id still names bulletPointContainer here.
      // The cast throws ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout numberedItem = (ConstraintLayout) rootView;

      id = R.id.originationWelcomeNumber;
      // Searched only among the root's descendants; an id on the root itself would not be found.
      Text12Left originationWelcomeNumber = ViewBindings.findChildViewById(rootView, id);
      if (originationWelcomeNumber == null) {
        break missingId;
      }

      id = R.id.paragraph;
      Text16Left paragraph = ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }

      id = R.id.title;
      Text16EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is passed twice, as rootView and as
      // numberedItem.
      return new WelcomeNumberedListItemBinding((ConstraintLayout) rootView, bulletPointContainer,
          numberedItem, originationWelcomeNumber, paragraph, title);
    }
    // For example, with bulletPointContainer, originationWelcomeNumber and paragraph found but
    // title absent, id is R.id.title, and the message names that entry. If several are missing,
    // the earliest in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
