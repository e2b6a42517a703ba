/*
 * Binds the section header layout, a single emphasised text view that is both the root and the
 * header label. inflate follows the same path as the error binding: inflate detached, attach if
 * asked, then let bind cast the root without any child lookup.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewTransactionHistorySectionHeaderBinding implements ViewBinding {
  /**
   * Same object as sectionHeaderText; both are set from the one rootView in bind.
   */
  @NonNull
  private final Text14EmphasisLeft rootView;

  @NonNull
  public final Text14EmphasisLeft sectionHeaderText;

  private ViewTransactionHistorySectionHeaderBinding(@NonNull Text14EmphasisLeft rootView,
      @NonNull Text14EmphasisLeft sectionHeaderText) {
    this.rootView = rootView;
    this.sectionHeaderText = sectionHeaderText;
  }

  @Override
  @NonNull
  public Text14EmphasisLeft getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionHistorySectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionHistorySectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the header view itself, which bind needs for its cast; inflating
    // attached would return the parent instead.
    View root = inflater.inflate(R.layout.view_transaction_history_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionHistorySectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is done, so a mismatched layout shows up only as a ClassCastException from this
    // cast.
    Text14EmphasisLeft sectionHeaderText = (Text14EmphasisLeft) rootView;

    return new ViewTransactionHistorySectionHeaderBinding((Text14EmphasisLeft) rootView,
        sectionHeaderText);
  }
}
