/*
 * Binds the header of a share holding view. The header shows a total value, a total change value
 * and percent, and today's change value and percent, all under shareValueContainer. inflate
 * creates R.layout.list_item_share_header and hands its root to bind. bind resolves six required
 * children in a fixed sequence and throws on the first one absent. The fields are fixed at
 * construction and point at views inside the one inflated root, so callers set text on them after
 * binding.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.R;

public final class ListItemShareHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like the text views, so it must exist in the layout even if a caller never
   * uses it.
   */
  @NonNull
  public final LinearLayout shareValueContainer;

  /**
   * Each change period uses two text styles: the percents are Text20Center and the values are
   * Text14SecondaryCenter.
   */
  @NonNull
  public final Text20Center textViewTodayChangePercent;

  @NonNull
  public final Text14SecondaryCenter textViewTodayChangeValue;

  @NonNull
  public final Text20Center textViewTotalChangePercent;

  @NonNull
  public final Text14SecondaryCenter textViewTotalChangeValue;

  @NonNull
  public final Text24Center textViewTotalValue;

  private ListItemShareHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareValueContainer,
      @NonNull Text20Center textViewTodayChangePercent,
      @NonNull Text14SecondaryCenter textViewTodayChangeValue,
      @NonNull Text20Center textViewTotalChangePercent,
      @NonNull Text14SecondaryCenter textViewTotalChangeValue,
      @NonNull Text24Center textViewTotalValue) {
    this.rootView = rootView;
    this.shareValueContainer = shareValueContainer;
    this.textViewTodayChangePercent = textViewTodayChangePercent;
    this.textViewTodayChangeValue = textViewTodayChangeValue;
    this.textViewTotalChangePercent = textViewTotalChangePercent;
    this.textViewTotalChangeValue = textViewTotalChangeValue;
    this.textViewTotalValue = textViewTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is done by addView below, so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.list_item_share_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShareHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      // The lookup order is container, today percent, today value, total percent, total value,
      // then total. For example, with today's value absent, the two views before it pass and the
      // error names textViewTodayChangeValue.
      id = R.id.shareValueContainer;
      LinearLayout shareValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareValueContainer == null) {
        break missingId;
      }

      id = R.id.textViewTodayChangePercent;
      Text20Center textViewTodayChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewTodayChangePercent == null) {
        break missingId;
      }

      id = R.id.textViewTodayChangeValue;
      Text14SecondaryCenter textViewTodayChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTodayChangeValue == null) {
        break missingId;
      }

      id = R.id.textViewTotalChangePercent;
      Text20Center textViewTotalChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalChangePercent == null) {
        break missingId;
      }

      id = R.id.textViewTotalChangeValue;
      Text14SecondaryCenter textViewTotalChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalChangeValue == null) {
        break missingId;
      }

      id = R.id.textViewTotalValue;
      Text24Center textViewTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalValue == null) {
        break missingId;
      }

      // The binding is constructed only after all six lookups return non-null, and that is what
      // makes the @NonNull fields hold.
      return new ListItemShareHeaderBinding((LinearLayout) rootView, shareValueContainer,
          textViewTodayChangePercent, textViewTodayChangeValue, textViewTotalChangePercent,
          textViewTotalChangeValue, textViewTotalValue);
    }
    // The id assigned last before the break is resolved into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
