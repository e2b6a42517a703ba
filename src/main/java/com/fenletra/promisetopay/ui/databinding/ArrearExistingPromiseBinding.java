/*
 * Binds the arrear_existing_promise layout to typed references for three styled text labels and a
 * divider under a ConstraintLayout root. inflate creates the view tree, optionally adds it to a
 * parent, and hands its root to bind. bind resolves the four required children in a fixed order
 * and wraps them in an immutable holder.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.promisetopay.ui.R;

public final class ArrearExistingPromiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryLeft amountLabel;

  @NonNull
  public final Divider bottomDivider;

  @NonNull
  public final Text16EmphasisLeft dueDateLabel;

  @NonNull
  public final Text16SecondaryLeft dueDaysLabel;

  private ArrearExistingPromiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryLeft amountLabel, @NonNull Divider bottomDivider,
      @NonNull Text16EmphasisLeft dueDateLabel, @NonNull Text16SecondaryLeft dueDaysLabel) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.bottomDivider = bottomDivider;
    this.dueDateLabel = dueDateLabel;
    this.dueDaysLabel = dueDaysLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrearExistingPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrearExistingPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, which would make it return the parent
    // rather than this layout's root. When a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.arrear_existing_promise, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true; a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrearExistingPromiseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // A break leaves id set to the lookup that failed. For example, if amountLabel and
    // bottomDivider are found but dueDateLabel is not, id is R.id.dueDateLabel and dueDaysLabel is
    // never searched.
    missingId: {
      id = R.id.amountLabel;
      Text16SecondaryLeft amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      Divider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.dueDateLabel;
      Text16EmphasisLeft dueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLabel == null) {
        break missingId;
      }

      id = R.id.dueDaysLabel;
      Text16SecondaryLeft dueDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (dueDaysLabel == null) {
        break missingId;
      }

      // This fails with ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new ArrearExistingPromiseBinding((ConstraintLayout) rootView, amountLabel, bottomDivider,
          dueDateLabel, dueDaysLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
