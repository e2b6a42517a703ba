/*
 * Binds the view_currency_item layout: a RelativeLayout root with a balance, a code and a name as
 * TextViews, a flag image, a description LinearLayout and a divider. Both inflate overloads end in
 * bind. bind looks up the six children by id in a fixed order and stops at the first one absent,
 * throwing a NullPointerException with that id's resource name. The seventh field,
 * currencyReorderItemContent, is not looked up; it is the root itself, cast to RelativeLayout.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewCurrencyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currencyItemBalance;

  @NonNull
  public final TextView currencyItemCode;

  @NonNull
  public final LinearLayout currencyItemDescLayout;

  /**
   * Typed as a plain View, so the layout may use any view class for the divider without breaking
   * bind.
   */
  @NonNull
  public final View currencyItemDivider;

  @NonNull
  public final ImageView currencyItemFlag;

  @NonNull
  public final TextView currencyItemName;

  /**
   * Holds the same object as rootView; the root carries this id rather than a separate child.
   */
  @NonNull
  public final RelativeLayout currencyReorderItemContent;

  private ViewCurrencyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currencyItemBalance, @NonNull TextView currencyItemCode,
      @NonNull LinearLayout currencyItemDescLayout, @NonNull View currencyItemDivider,
      @NonNull ImageView currencyItemFlag, @NonNull TextView currencyItemName,
      @NonNull RelativeLayout currencyReorderItemContent) {
    this.rootView = rootView;
    this.currencyItemBalance = currencyItemBalance;
    this.currencyItemCode = currencyItemCode;
    this.currencyItemDescLayout = currencyItemDescLayout;
    this.currencyItemDivider = currencyItemDivider;
    this.currencyItemFlag = currencyItemFlag;
    this.currencyItemName = currencyItemName;
    this.currencyReorderItemContent = currencyReorderItemContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view a caller adds to a hierarchy after inflating with
    // attachToParent false.
    return rootView;
  }

  @NonNull
  public static ViewCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout parameters for the root without adding it. The
    // addView below attaches the root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.view_currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrencyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id at the failing lookup. For
    // example, if the balance and code are found but the description layout is not, id is
    // currency_item_desc_layout and the message names it, while the divider, flag and name are
    // never checked.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.currency_item_balance;
      TextView currencyItemBalance = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemBalance == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.currency_item_code;
      TextView currencyItemCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemCode == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.currency_item_desc_layout;
      LinearLayout currencyItemDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemDescLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.currency_item_divider;
      View currencyItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemDivider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.currency_item_flag;
      ImageView currencyItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemFlag == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.currency_item_name;
      TextView currencyItemName = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemName == null) {
        break missingId;
      }

      // No lookup is needed here. The cast throws ClassCastException if the root is not a
      // RelativeLayout, and that happens only after all six children were found.
      RelativeLayout currencyReorderItemContent = (RelativeLayout) rootView;

      return new ViewCurrencyItemBinding((RelativeLayout) rootView, currencyItemBalance,
          currencyItemCode, currencyItemDescLayout, currencyItemDivider, currencyItemFlag,
          currencyItemName, currencyReorderItemContent);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
