/*
 * Binds the ece_account_selector_bottomsheet_parent_view layout to typed references for a title,
 * an account list, cancel and continue buttons and an error text. inflate builds the view tree and
 * passes its root to bind. bind treats the root itself as bottomSheet and looks up the other five
 * views by ID, throwing a NullPointerException that names the first ID it cannot find. Because
 * bottomSheet is the root, getRoot() and bottomSheet return the same ConstraintLayout.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14AltLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.promisetopay.ui.R;

public final class EceAccountSelectorBottomsheetParentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; it is set from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Text16Left bottomSheetTitle;

  @NonNull
  public final RecyclerView bottomsheetAccountsList;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ButtonActionSmallEmphasisCenter continueButton;

  @NonNull
  public final Text14AltLeft errorAccountSelectText;

  private EceAccountSelectorBottomsheetParentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Text16Left bottomSheetTitle,
      @NonNull RecyclerView bottomsheetAccountsList, @NonNull ImageButton cancelButton,
      @NonNull ButtonActionSmallEmphasisCenter continueButton,
      @NonNull Text14AltLeft errorAccountSelectText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomsheetAccountsList = bottomsheetAccountsList;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.errorAccountSelectText = errorAccountSelectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EceAccountSelectorBottomsheetParentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EceAccountSelectorBottomsheetParentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With false, the inflater returns this layout's root,
    // which bind requires, and attachment happens below.
    View root = inflater.inflate(R.layout.ece_account_selector_bottomsheet_parent_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EceAccountSelectorBottomsheetParentViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // bottomSheet is taken from the root by a cast instead of a lookup, because
      // findChildViewById does not match the root. A root of any other type fails here with
      // ClassCastException before any ID is checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.bottomSheetTitle;
      Text16Left bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      // From here on the IDs use underscore names, such as bottomsheet_accounts_list, while the
      // fields are camelCase. The error message reports the underscore resource name.
      id = R.id.bottomsheet_accounts_list;
      RecyclerView bottomsheetAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetAccountsList == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ButtonActionSmallEmphasisCenter continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // This is the last lookup; if only this view is missing, the message ends in
      // <package>:id/error_account_select_text.
      id = R.id.error_account_select_text;
      Text14AltLeft errorAccountSelectText = ViewBindings.findChildViewById(rootView, id);
      if (errorAccountSelectText == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as bottomSheet.
      return new EceAccountSelectorBottomsheetParentViewBinding((ConstraintLayout) rootView,
          bottomSheet, bottomSheetTitle, bottomsheetAccountsList, cancelButton, continueButton,
          errorAccountSelectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
