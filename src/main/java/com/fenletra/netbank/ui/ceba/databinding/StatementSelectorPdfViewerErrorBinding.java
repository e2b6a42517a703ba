/*
 * Binds the statement_selector_pdf_viewer_error layout, an error panel with an icon, a title and
 * an action button, and exposes its root under a second name. It can be inflated on its own or, as
 * StatementSelectorParentViewBinding does, bound onto an already inflated included view. bind
 * checks the three children in order and throws for the first one missing.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.ceba.R;

public final class StatementSelectorPdfViewerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ButtonActionSmallEmphasisCenter pdfErrorCellButton;

  @NonNull
  public final Text20EmphasisLeft pdfErrorCellTitle;

  /**
   * The same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout pdfViewerError;

  private StatementSelectorPdfViewerErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorIcon,
      @NonNull ButtonActionSmallEmphasisCenter pdfErrorCellButton,
      @NonNull Text20EmphasisLeft pdfErrorCellTitle, @NonNull ConstraintLayout pdfViewerError) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.pdfErrorCellButton = pdfErrorCellButton;
    this.pdfErrorCellTitle = pdfErrorCellTitle;
    this.pdfViewerError = pdfViewerError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementSelectorPdfViewerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementSelectorPdfViewerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statement_selector_pdf_viewer_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementSelectorPdfViewerErrorBinding bind(@NonNull View rootView) {
    int id;
    // The icon, button and title are looked up in that order. If both button and title were
    // absent, the message would name pdf_error_cell_button, because the first break wins.
    missingId: {
      id = R.id.errorIcon;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.pdf_error_cell_button;
      ButtonActionSmallEmphasisCenter pdfErrorCellButton = (ButtonActionSmallEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (pdfErrorCellButton == null) {
        break missingId;
      }

      id = R.id.pdf_error_cell_title;
      Text20EmphasisLeft pdfErrorCellTitle = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (pdfErrorCellTitle == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws ClassCastException here rather than
      // the missing-view exception.
      ConstraintLayout pdfViewerError = (ConstraintLayout) rootView;

      return new StatementSelectorPdfViewerErrorBinding((ConstraintLayout) rootView, errorIcon,
          pdfErrorCellButton, pdfErrorCellTitle, pdfViewerError);
    }
    // The message is built with String.concat, so it reads "Missing required view with ID: "
    // followed by the resource name, for example ending in id/pdf_error_cell_title when only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
