/*
 * Binds the title and recycler view of my_properties_view, a layout inflated directly into a
 * caller's parent, so the parent itself becomes the binding's root. bind finds both views by ID
 * and throws a NullPointerException naming the first one missing.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class MyPropertiesViewBinding implements ViewBinding {
  @NonNull
  public final Text20EmphasisLeft myPortfolioTitle;

  @NonNull
  public final RecyclerView myPropertiesRecyclerView;

  @NonNull
  private final View rootView;

  private MyPropertiesViewBinding(@NonNull View rootView,
      @NonNull Text20EmphasisLeft myPortfolioTitle,
      @NonNull RecyclerView myPropertiesRecyclerView) {
    this.rootView = rootView;
    this.myPortfolioTitle = myPortfolioTitle;
    this.myPropertiesRecyclerView = myPropertiesRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPropertiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here because it receives the inflated views and is then the view
    // bind searches and keeps as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the new views to parent; its return value is unused
    // because bind works on parent itself.
    inflater.inflate(R.layout.my_properties_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MyPropertiesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if neither view exists the error names myPortfolioTitle.
      id = R.id.myPortfolioTitle;
      Text20EmphasisLeft myPortfolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (myPortfolioTitle == null) {
        break missingId;
      }

      id = R.id.myPropertiesRecyclerView;
      RecyclerView myPropertiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPropertiesRecyclerView == null) {
        break missingId;
      }

      return new MyPropertiesViewBinding(rootView, myPortfolioTitle, myPropertiesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
