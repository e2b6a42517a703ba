/*
 * Gives typed access to the my_loan_no_accounts_view layout: a CardView root holding a description
 * text and an icon. inflate creates the tree and passes it to bind. The tab fragment binding also
 * binds this layout where it is included. bind requires both children and throws a
 * NullPointerException naming the first one missing. The root card is exposed twice, through
 * getRoot and as propertyTileRootView.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class MyLoanNoAccountsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final CardView propertyTileRootView;

  @NonNull
  public final Text14SecondaryLeft secondaryPropertyDescription;

  @NonNull
  public final ImageView secondaryPropertyIcon;

  private MyLoanNoAccountsViewBinding(@NonNull CardView rootView,
      @NonNull CardView propertyTileRootView,
      @NonNull Text14SecondaryLeft secondaryPropertyDescription,
      @NonNull ImageView secondaryPropertyIcon) {
    this.rootView = rootView;
    this.propertyTileRootView = propertyTileRootView;
    this.secondaryPropertyDescription = secondaryPropertyDescription;
    this.secondaryPropertyIcon = secondaryPropertyIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLoanNoAccountsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLoanNoAccountsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a parent, when given, only supplies layout params. addView
    // then attaches the root only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_loan_no_accounts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLoanNoAccountsViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      // A cast, not a lookup, so it cannot take the missing-id path. A root that is not a CardView
      // throws ClassCastException before any child is checked.
      CardView propertyTileRootView = (CardView) rootView;

      // The description is looked up before the icon. If both are missing, the error names
      // secondaryPropertyDescription.
      id = R.id.secondaryPropertyDescription;
      Text14SecondaryLeft secondaryPropertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPropertyDescription == null) {
        break missingId;
      }

      id = R.id.secondaryPropertyIcon;
      ImageView secondaryPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPropertyIcon == null) {
        break missingId;
      }

      // The root is passed as both rootView and propertyTileRootView.
      return new MyLoanNoAccountsViewBinding((CardView) rootView, propertyTileRootView,
          secondaryPropertyDescription, secondaryPropertyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
