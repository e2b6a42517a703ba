/*
 * Holds typed references to the generic list header layout, a LinearLayout root with twelve child
 * views: text views of several styles, three layouts and a plain divider View. inflate creates the
 * layout and hands its root to bind. bind looks up the children one by one in a fixed order, stops
 * at the first absent id and throws with that id's resource name. The binding is built only when
 * all twelve are found, so every public field of a returned binding is non-null.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListHeaderGenericBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class at this id is accepted.
   */
  public final View DividerHeaderNameToActions;

  public final Text14SecondaryLeft TextViewSubTitle1;

  public final Text14Center TextViewSubTitle1Percentage;

  public final Text14SecondaryCenter TextViewSubTitle1Value;

  public final Text14SecondaryLeft TextViewSubTitle2;

  public final Text14Center TextViewSubTitle2Percentage;

  public final Text14SecondaryCenter TextViewSubTitle2Value;

  public final Text16Center TextViewTitle;

  public final Text24Center TextViewTitleValue;

  /**
   * line1 is a RelativeLayout while line2 and line3 are LinearLayouts; the layout must keep these
   * classes for bind to succeed.
   */
  public final RelativeLayout line1;

  public final LinearLayout line2;

  public final LinearLayout line3;

  /**
   * Private: only bind creates instances, and only after every view has been checked non-null.
   */
  private ListHeaderGenericBinding(LinearLayout rootView, View DividerHeaderNameToActions,
      Text14SecondaryLeft TextViewSubTitle1, Text14Center TextViewSubTitle1Percentage,
      Text14SecondaryCenter TextViewSubTitle1Value, Text14SecondaryLeft TextViewSubTitle2,
      Text14Center TextViewSubTitle2Percentage, Text14SecondaryCenter TextViewSubTitle2Value,
      Text16Center TextViewTitle, Text24Center TextViewTitleValue, RelativeLayout line1,
      LinearLayout line2, LinearLayout line3) {
    this.rootView = rootView;
    this.DividerHeaderNameToActions = DividerHeaderNameToActions;
    this.TextViewSubTitle1 = TextViewSubTitle1;
    this.TextViewSubTitle1Percentage = TextViewSubTitle1Percentage;
    this.TextViewSubTitle1Value = TextViewSubTitle1Value;
    this.TextViewSubTitle2 = TextViewSubTitle2;
    this.TextViewSubTitle2Percentage = TextViewSubTitle2Percentage;
    this.TextViewSubTitle2Value = TextViewSubTitle2Value;
    this.TextViewTitle = TextViewTitle;
    this.TextViewTitleValue = TextViewTitleValue;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListHeaderGenericBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  public static ListHeaderGenericBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the addView below
    // attaches the header. A null parent with attachToParent true therefore throws at addView.
    View root = inflater.inflate(NetbankResourceIds.layout.list_header_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListHeaderGenericBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If both TextViewTitle and line3 are absent,
      // the block is left at TextViewTitle, so only its name appears in the error.
      id = NetbankResourceIds.ViewIdResources.DividerHeaderNameToActions;
      View DividerHeaderNameToActions = ViewBindings.findChildViewById(rootView, id);
      if (DividerHeaderNameToActions == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.TextViewSubTitle1;
      // findChildViewById's generic result is cast to the declared custom text class on
      // assignment. A view of another class at this id throws ClassCastException instead of the
      // missing-id error.
      Text14SecondaryLeft TextViewSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSubTitle1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.TextViewSubTitle1Percentage;
      Text14Center TextViewSubTitle1Percentage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSubTitle1Percentage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.TextViewSubTitle1Value;
      Text14SecondaryCenter TextViewSubTitle1Value = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSubTitle1Value == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.TextViewSubTitle2;
      Text14SecondaryLeft TextViewSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSubTitle2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.TextViewSubTitle2Percentage;
      Text14Center TextViewSubTitle2Percentage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSubTitle2Percentage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.TextViewSubTitle2Value;
      Text14SecondaryCenter TextViewSubTitle2Value = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSubTitle2Value == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.TextViewTitle;
      Text16Center TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.TextViewTitleValue;
      Text24Center TextViewTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitleValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.line1;
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a non-LinearLayout root with
      // every child present fails here with ClassCastException.
      return new ListHeaderGenericBinding((LinearLayout) rootView, DividerHeaderNameToActions, TextViewSubTitle1, TextViewSubTitle1Percentage, TextViewSubTitle1Value, TextViewSubTitle2, TextViewSubTitle2Percentage, TextViewSubTitle2Value, TextViewTitle, TextViewTitleValue, line1, line2, line3);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
