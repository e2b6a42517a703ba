/*
 * Binds the statement_selector_parent_view layout: a container with a title, a statement
 * RecyclerView, a cancel button and an included error block. bind resolves those children in a
 * fixed order. For the included block it delegates to StatementSelectorPdfViewerErrorBinding.bind,
 * so the caller receives a nested binding rather than a bare view. Failure of any lookup, in this
 * class or the nested one, ends in a NullPointerException naming the absent id, and no partial
 * binding is returned.
 */
package com.fenletra.netbank.ui.ceba.databinding;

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

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.ceba.R;

public final class StatementSelectorParentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, held again under this name; bind casts rootView for both fields.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Text16EmphasisLeft bottomSheetTitle;

  @NonNull
  public final RecyclerView bottomsheetStatementList;

  /**
   * Nested binding for the included error layout, giving direct access to its icon, title and
   * button without further lookups.
   */
  @NonNull
  public final StatementSelectorPdfViewerErrorBinding bottomsheetStatementListError;

  @NonNull
  public final ImageButton cancelButton;

  private StatementSelectorParentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Text16EmphasisLeft bottomSheetTitle,
      @NonNull RecyclerView bottomsheetStatementList,
      @NonNull StatementSelectorPdfViewerErrorBinding bottomsheetStatementListError,
      @NonNull ImageButton cancelButton) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomsheetStatementList = bottomsheetStatementList;
    this.bottomsheetStatementListError = bottomsheetStatementListError;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementSelectorParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementSelectorParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statement_selector_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementSelectorParentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so no id is set or checked for it.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.bottomSheetTitle;
      Text16EmphasisLeft bottomSheetTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.bottomsheet_statement_list;
      RecyclerView bottomsheetStatementList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetStatementList == null) {
        break missingId;
      }

      id = R.id.bottomsheet_statement_list_error;
      // Fetched as a plain View because the included layout is typed by its own binding class, not
      // by a widget class.
      View bottomsheetStatementListError = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetStatementListError == null) {
        break missingId;
      }
      // The nested bind runs before cancel_button is checked. A missing child of the error block
      // therefore throws from there, naming that child, even if cancel_button is also absent.
      StatementSelectorPdfViewerErrorBinding binding_bottomsheetStatementListError = StatementSelectorPdfViewerErrorBinding.bind(bottomsheetStatementListError);

      id = R.id.cancel_button;
      ImageButton cancelButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new StatementSelectorParentViewBinding((ConstraintLayout) rootView, bottomSheet,
          bottomSheetTitle, bottomsheetStatementList, binding_bottomsheetStatementListError,
          cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
