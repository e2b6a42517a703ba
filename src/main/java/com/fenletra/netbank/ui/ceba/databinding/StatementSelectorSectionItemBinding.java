/*
 * Binds the statement_selector_section_item layout, a row with a Text16EmphasisLeft section text
 * and a Text16Left subsection text. The inflate overloads create the view tree and pass it to
 * bind. bind finds the section and then the subsection by id, returning a binding only when both
 * exist; otherwise it throws, naming the first absent id.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.ceba.R;

public final class StatementSelectorSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16EmphasisLeft statementSelectorSection;

  @NonNull
  public final Text16Left statementSelectorSubsection;

  private StatementSelectorSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16EmphasisLeft statementSelectorSection,
      @NonNull Text16Left statementSelectorSubsection) {
    // All fields are final and set once here, so a binding always refers to the views found at
    // bind time.
    this.rootView = rootView;
    this.statementSelectorSection = statementSelectorSection;
    this.statementSelectorSubsection = statementSelectorSubsection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementSelectorSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by calling addView after inflation, so with true the parent must be
   * non-null.
   */
  @NonNull
  public static StatementSelectorSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statement_selector_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementSelectorSectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statement_selector_section;
      Text16EmphasisLeft statementSelectorSection = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (statementSelectorSection == null) {
        break missingId;
      }

      // Reached only after the section text was found, so a failure here names
      // statement_selector_subsection.
      id = R.id.statement_selector_subsection;
      Text16Left statementSelectorSubsection = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (statementSelectorSubsection == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root fails with ClassCastException.
      return new StatementSelectorSectionItemBinding((ConstraintLayout) rootView,
          statementSelectorSection, statementSelectorSubsection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
