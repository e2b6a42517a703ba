/*
 * Gives typed access to the four required children of the fragment_helix_transaction_detail layout
 * under a RelativeLayout root: amount, date and description text views and a LinearLayout named
 * detailLayout. Both inflate overloads end in bind, the only caller of the private constructor.
 * bind either returns a binding with every field filled or throws a NullPointerException naming
 * the first missing id.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.details.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;

public final class FragmentHelixTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Text24Center amountText;

  @NonNull
  public final Text14SecondaryCenter dateText;

  @NonNull
  public final Text16Center descriptionText;

  /**
   * Unlike the three text fields, this is a plain LinearLayout container; the binding exposes it
   * but sets nothing inside it.
   */
  @NonNull
  public final LinearLayout detailLayout;

  private FragmentHelixTransactionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Text24Center amountText, @NonNull Text14SecondaryCenter dateText,
      @NonNull Text16Center descriptionText, @NonNull LinearLayout detailLayout) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.detailLayout = detailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelixTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached. When attachToParent is true it is then added to parent with
   * addView, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentHelixTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_helix_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelixTransactionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookup order is amountText, dateText, descriptionText, detailLayout. A layout missing both
    // dateText and detailLayout reports dateText, since the break leaves the block at the first
    // null.
    missingId: {
      id = AppResources.Id.amountText;
      Text24Center amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = AppResources.Id.dateText;
      Text14SecondaryCenter dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = AppResources.Id.descriptionText;
      Text16Center descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.Id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, else this cast throws ClassCastException.
      return new FragmentHelixTransactionDetailBinding((RelativeLayout) rootView, amountText,
          dateText, descriptionText, detailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
