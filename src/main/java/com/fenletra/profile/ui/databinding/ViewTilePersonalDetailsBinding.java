/*
 * Holds typed references to the views of the personal-details tile: a client number shown as a
 * value, placeholder or error, with copy controls, a divider and an actions grid. Both inflate
 * overloads build the layout and hand its root to bind. bind resolves every required view by id
 * and constructs the binding only when all nine are found. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.textstyle.Text14ActionLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.profile.ui.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewTilePersonalDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14ActionLeft buttonCopy;

  @NonNull
  public final FlexboxLayout clientNumberContainer;

  @NonNull
  public final Divider clientNumberDivider;

  @NonNull
  public final ConstraintLayout copyContainer;

  @NonNull
  public final Text14SecondaryLeft netbankClientNumberError;

  @NonNull
  public final PlaceholderContainer netbankClientNumberPlaceholder;

  @NonNull
  public final Text14EmphasisLeft netbankClientNumberValue;

  @NonNull
  public final GridLayout personalDetailsActionsLayout;

  @NonNull
  public final Text14Right textCopied;

  private ViewTilePersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14ActionLeft buttonCopy, @NonNull FlexboxLayout clientNumberContainer,
      @NonNull Divider clientNumberDivider, @NonNull ConstraintLayout copyContainer,
      @NonNull Text14SecondaryLeft netbankClientNumberError,
      @NonNull PlaceholderContainer netbankClientNumberPlaceholder,
      @NonNull Text14EmphasisLeft netbankClientNumberValue,
      @NonNull GridLayout personalDetailsActionsLayout, @NonNull Text14Right textCopied) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.clientNumberContainer = clientNumberContainer;
    this.clientNumberDivider = clientNumberDivider;
    this.copyContainer = copyContainer;
    this.netbankClientNumberError = netbankClientNumberError;
    this.netbankClientNumberPlaceholder = netbankClientNumberPlaceholder;
    this.netbankClientNumberValue = netbankClientNumberValue;
    this.personalDetailsActionsLayout = personalDetailsActionsLayout;
    this.textCopied = textCopied;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTilePersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTilePersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view; the explicit addView below
    // does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tile_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTilePersonalDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if buttonCopy and
      // clientNumberContainer exist but clientNumberDivider does not, copyContainer is never
      // searched, and the error names clientNumberDivider.
      id = R.id.buttonCopy;
      Text14ActionLeft buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.clientNumberContainer;
      FlexboxLayout clientNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (clientNumberContainer == null) {
        break missingId;
      }

      id = R.id.clientNumberDivider;
      Divider clientNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (clientNumberDivider == null) {
        break missingId;
      }

      id = R.id.copyContainer;
      ConstraintLayout copyContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyContainer == null) {
        break missingId;
      }

      id = R.id.netbankClientNumberError;
      Text14SecondaryLeft netbankClientNumberError = ViewBindings.findChildViewById(rootView, id);
      if (netbankClientNumberError == null) {
        break missingId;
      }

      id = R.id.netbankClientNumberPlaceholder;
      PlaceholderContainer netbankClientNumberPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (netbankClientNumberPlaceholder == null) {
        break missingId;
      }

      id = R.id.netbankClientNumberValue;
      Text14EmphasisLeft netbankClientNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (netbankClientNumberValue == null) {
        break missingId;
      }

      id = R.id.personalDetailsActionsLayout;
      GridLayout personalDetailsActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsActionsLayout == null) {
        break missingId;
      }

      id = R.id.textCopied;
      Text14Right textCopied = ViewBindings.findChildViewById(rootView, id);
      if (textCopied == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root cast assumes the layout's top
      // element is a ConstraintLayout and otherwise throws ClassCastException.
      return new ViewTilePersonalDetailsBinding((ConstraintLayout) rootView, buttonCopy,
          clientNumberContainer, clientNumberDivider, copyContainer, netbankClientNumberError,
          netbankClientNumberPlaceholder, netbankClientNumberValue, personalDetailsActionsLayout,
          textCopied);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
