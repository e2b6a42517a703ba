/*
 * Gives typed access to the child views of the my_loan_details_view_item layout, whose root is a
 * CardView. The two inflate methods create the view tree and pass it to bind; bind can also be
 * called directly on a tree that already exists. bind looks up each required child by id, in a
 * fixed order. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once,
 * so a binding stays tied to the tree it was built from.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class MyLoanDetailsViewItemBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is the same object as myLoanDetails.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Text14Right balanceAmount;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. It is still looked
   * up by id and required like any visible child.
   */
  @NonNull
  public final Flow balanceContent;

  @NonNull
  public final Text14SecondaryLeft balanceTitle;

  @NonNull
  public final Text14Right directDebitRepayment;

  @NonNull
  public final LinearLayout directDebitRepaymentContent;

  @NonNull
  public final Text14SecondaryLeft directDebitRepaymentTitle;

  @NonNull
  public final ImageView directDebitToolTip;

  /**
   * A ConstraintLayout positioning guide rather than a visible widget, yet bind still treats it as
   * required.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Flow fixedRateExpiryContent;

  @NonNull
  public final Text14Right fixedRateExpiryDate;

  @NonNull
  public final Text14SecondaryLeft fixedRateExpiryDateTitle;

  @NonNull
  public final Text14Right interestRateContent;

  @NonNull
  public final Text14Right minRepayment;

  @NonNull
  public final LinearLayout minRepaymentContent;

  @NonNull
  public final Text14SecondaryLeft minRepaymentTitle;

  @NonNull
  public final ImageView minRepaymentToolTip;

  @NonNull
  public final ConstraintLayout myLoanContainer;

  /**
   * Not found by id: bind fills it by casting the root itself, so it always equals rootView.
   */
  @NonNull
  public final CardView myLoanDetails;

  @NonNull
  public final Text14EmphasisLeft productName;

  @NonNull
  public final Flow productNameContent;

  @NonNull
  public final Divider separator;

  /**
   * Private, so every instance comes from bind and every field holds a view that bind found.
   */
  private MyLoanDetailsViewItemBinding(@NonNull CardView rootView, @NonNull Text14Right balanceAmount,
      @NonNull Flow balanceContent, @NonNull Text14SecondaryLeft balanceTitle,
      @NonNull Text14Right directDebitRepayment, @NonNull LinearLayout directDebitRepaymentContent,
      @NonNull Text14SecondaryLeft directDebitRepaymentTitle, @NonNull ImageView directDebitToolTip,
      @NonNull Guideline endGuideline, @NonNull Flow fixedRateExpiryContent,
      @NonNull Text14Right fixedRateExpiryDate,
      @NonNull Text14SecondaryLeft fixedRateExpiryDateTitle,
      @NonNull Text14Right interestRateContent, @NonNull Text14Right minRepayment,
      @NonNull LinearLayout minRepaymentContent, @NonNull Text14SecondaryLeft minRepaymentTitle,
      @NonNull ImageView minRepaymentToolTip, @NonNull ConstraintLayout myLoanContainer,
      @NonNull CardView myLoanDetails, @NonNull Text14EmphasisLeft productName,
      @NonNull Flow productNameContent, @NonNull Divider separator) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.balanceContent = balanceContent;
    this.balanceTitle = balanceTitle;
    this.directDebitRepayment = directDebitRepayment;
    this.directDebitRepaymentContent = directDebitRepaymentContent;
    this.directDebitRepaymentTitle = directDebitRepaymentTitle;
    this.directDebitToolTip = directDebitToolTip;
    this.endGuideline = endGuideline;
    this.fixedRateExpiryContent = fixedRateExpiryContent;
    this.fixedRateExpiryDate = fixedRateExpiryDate;
    this.fixedRateExpiryDateTitle = fixedRateExpiryDateTitle;
    this.interestRateContent = interestRateContent;
    this.minRepayment = minRepayment;
    this.minRepaymentContent = minRepaymentContent;
    this.minRepaymentTitle = minRepaymentTitle;
    this.minRepaymentToolTip = minRepaymentToolTip;
    this.myLoanContainer = myLoanContainer;
    this.myLoanDetails = myLoanDetails;
    this.productName = productName;
    this.productNameContent = productNameContent;
    this.separator = separator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLoanDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLoanDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. The parent is still
    // passed so the root receives layout params generated by that parent. Passing attachToParent
    // true also requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.my_loan_details_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static MyLoanDetailsViewItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    // Each check writes the id it is about to look up into id before testing. A break then leaves
    // that id behind for the message after the block. When every lookup succeeds, the return
    // inside the block runs, so the code after the block is reached only on a miss. For example,
    // if directDebitToolTip is absent, the checks before it pass, the break leaves
    // R.id.directDebitToolTip in id, and the later ids are never looked up.
    missingId: {
      id = R.id.balanceAmount;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result's type is inferred from the variable it is assigned to.
      Text14Right balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balanceContent;
      Flow balanceContent = ViewBindings.findChildViewById(rootView, id);
      if (balanceContent == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      Text14SecondaryLeft balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.directDebitRepayment;
      Text14Right directDebitRepayment = ViewBindings.findChildViewById(rootView, id);
      if (directDebitRepayment == null) {
        break missingId;
      }

      id = R.id.directDebitRepaymentContent;
      LinearLayout directDebitRepaymentContent = ViewBindings.findChildViewById(rootView, id);
      if (directDebitRepaymentContent == null) {
        break missingId;
      }

      id = R.id.directDebitRepaymentTitle;
      Text14SecondaryLeft directDebitRepaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (directDebitRepaymentTitle == null) {
        break missingId;
      }

      id = R.id.directDebitToolTip;
      ImageView directDebitToolTip = ViewBindings.findChildViewById(rootView, id);
      if (directDebitToolTip == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fixedRateExpiryContent;
      Flow fixedRateExpiryContent = ViewBindings.findChildViewById(rootView, id);
      if (fixedRateExpiryContent == null) {
        break missingId;
      }

      id = R.id.fixedRateExpiryDate;
      Text14Right fixedRateExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (fixedRateExpiryDate == null) {
        break missingId;
      }

      id = R.id.fixedRateExpiryDateTitle;
      Text14SecondaryLeft fixedRateExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (fixedRateExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.interestRateContent;
      Text14Right interestRateContent = ViewBindings.findChildViewById(rootView, id);
      if (interestRateContent == null) {
        break missingId;
      }

      id = R.id.minRepayment;
      Text14Right minRepayment = ViewBindings.findChildViewById(rootView, id);
      if (minRepayment == null) {
        break missingId;
      }

      id = R.id.minRepaymentContent;
      LinearLayout minRepaymentContent = ViewBindings.findChildViewById(rootView, id);
      if (minRepaymentContent == null) {
        break missingId;
      }

      id = R.id.minRepaymentTitle;
      Text14SecondaryLeft minRepaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (minRepaymentTitle == null) {
        break missingId;
      }

      id = R.id.minRepaymentToolTip;
      ImageView minRepaymentToolTip = ViewBindings.findChildViewById(rootView, id);
      if (minRepaymentToolTip == null) {
        break missingId;
      }

      id = R.id.myLoanContainer;
      ConstraintLayout myLoanContainer = ViewBindings.findChildViewById(rootView, id);
      if (myLoanContainer == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it can never trigger the missing-id path. A root that is
      // not a CardView fails here with ClassCastException.
      CardView myLoanDetails = (CardView) rootView;

      id = R.id.productName;
      Text14EmphasisLeft productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNameContent;
      Flow productNameContent = ViewBindings.findChildViewById(rootView, id);
      if (productNameContent == null) {
        break missingId;
      }

      id = R.id.separator;
      Divider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as myLoanDetails, so both fields refer to one
      // card.
      return new MyLoanDetailsViewItemBinding((CardView) rootView, balanceAmount, balanceContent,
          balanceTitle, directDebitRepayment, directDebitRepaymentContent,
          directDebitRepaymentTitle, directDebitToolTip, endGuideline, fixedRateExpiryContent,
          fixedRateExpiryDate, fixedRateExpiryDateTitle, interestRateContent, minRepayment,
          minRepaymentContent, minRepaymentTitle, minRepaymentToolTip, myLoanContainer,
          myLoanDetails, productName, productNameContent, separator);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message reads,
    // for example, "Missing required view with ID: package:id/separator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
