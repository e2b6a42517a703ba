/*
 * Binds the fragment_dashboard layout, whose root is a ConstraintLayout, to five typed children:
 * an error template view, a loading text, a honeycomb Spinner, a LinearLayout and a RecyclerView
 * of tiles. inflate() creates the tree and always passes its root to bind(). bind() resolves each
 * id in sequence and either constructs the binding or throws, naming the first id it could not
 * find.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;
import com.fenletra.savings.smartsavings.ui.R;

public final class FragmentDashboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TemplateResultViewAbstractView errorView;

  public final Text16EmphasisCenter loadingText;

  /**
   * This Spinner is the honeycomb class, not android.widget.Spinner, so the layout must use the
   * honeycomb widget or the cast in bind() fails.
   */
  public final Spinner progressBar;

  public final LinearLayout progressBarView;

  public final RecyclerView tileList;

  private FragmentDashboardBinding(ConstraintLayout rootView,
      TemplateResultViewAbstractView errorView, Text16EmphasisCenter loadingText,
      Spinner progressBar, LinearLayout progressBarView,
      RecyclerView tileList) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.progressBarView = progressBarView;
    this.tileList = tileList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root: it passes a null parent and false, so nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false is passed here so that the inflater returns the new root and not parent; any attaching
    // happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDashboardBinding bind(View rootView) {
    // Each lookup jumps out of the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // The ids are checked alphabetically, with errorView first and tileList last, and the first
      // absent one ends the block and stays in id for the message.
      id = R.id.errorView;
      TemplateResultViewAbstractView errorView = (TemplateResultViewAbstractView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingText;
      Text16EmphasisCenter loadingText = (Text16EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      Spinner progressBar = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      LinearLayout progressBarView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.tileList;
      RecyclerView tileList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tileList == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all five lookups succeed.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, errorView, loadingText,
          progressBar, progressBarView, tileList);
    }
    // getResourceName turns the int id into a package:id/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
