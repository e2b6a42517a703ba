/*
 * Binds the views of the increase_loan_activity layout to typed public fields so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up each required child by ID and returns a
 * binding whose getRoot is that layout's ScrollView. If any child is absent, no binding is created
 * and a NullPointerException names the missing resource.
 */
package com.fenletra.netbank.ui.personalloan.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.personalloan.R;

public final class IncreaseLoanActivityBinding implements ViewBinding {
  /**
   * Layout root, cast to ScrollView in bind, so a root of any other type makes bind throw
   * ClassCastException.
   */
  private final ScrollView rootView;

  public final LinearLayout actionsContainer;

  public final Divider divider;

  public final Guideline endGuideline;

  public final Text16Left increaseLoanMessage;

  public final Text24EmphasisLeft increaseLoanTitle;

  public final ButtonActionSubtleLeft readArticleButton;

  public final Guideline startGuideline;

  private IncreaseLoanActivityBinding(ScrollView rootView,
      LinearLayout actionsContainer, Divider divider,
      Guideline endGuideline, Text16Left increaseLoanMessage,
      Text24EmphasisLeft increaseLoanTitle,
      ButtonActionSubtleLeft readArticleButton, Guideline startGuideline) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.increaseLoanMessage = increaseLoanMessage;
    this.increaseLoanTitle = increaseLoanTitle;
    this.readArticleButton = readArticleButton;
    this.startGuideline = startGuideline;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  public static IncreaseLoanActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncreaseLoanActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards, so parent only supplies
    // layout params here. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.increase_loan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncreaseLoanActivityBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first missing ID. The checks run in a fixed order: if both divider and
    // start_guideline are absent, the error names divider.
    missingId:
    {
      id = R.id.actionsContainer;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.increaseLoanMessage;
      Text16Left increaseLoanMessage = ViewBindings.findChildViewById(rootView, id);
      if (increaseLoanMessage == null) {
        break missingId;
      }

      id = R.id.increaseLoanTitle;
      Text24EmphasisLeft increaseLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (increaseLoanTitle == null) {
        break missingId;
      }

      id = R.id.readArticleButton;
      ButtonActionSubtleLeft readArticleButton = ViewBindings.findChildViewById(rootView, id);
      if (readArticleButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new IncreaseLoanActivityBinding((ScrollView) rootView, actionsContainer, divider,
          endGuideline, increaseLoanMessage, increaseLoanTitle, readArticleButton, startGuideline);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
