/*
 * Binds the views of a payment-details layout whose root is a NestedScrollView, giving callers
 * typed references to each child so they need not look views up themselves. Control enters through
 * inflate, which builds the hierarchy from the fragment_payment_details layout, optionally
 * attaches it to a parent, and hands the root to bind. bind resolves each child by ID and passes
 * them all to the private constructor. The instance holds nothing else, and its fields are set
 * once and never change. bind fails with a NullPointerException naming the first ID it cannot
 * find.
 */
package com.fenletra.netbank.ui.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.datefield.DateField;
import com.fenletra.honeycomb.pickerfield.PickerField;
import com.fenletra.honeycomb.selection.RadioButton;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text32EmphasisLeft;
import com.fenletra.honeycomb.view.ViewAccountBase;
import com.fenletra.netbank.ui.payments.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has had all
 * of its ID lookups succeed.
 */
public final class FragmentPaymentDetailsBinding implements ViewBinding {
  /**
   * The object that was passed to bind. It is the same object as paymentDetailsScrollView, since
   * bind casts the root for both.
   */
  private final NestedScrollView rootView;

  public final View fakeGuideline;

  public final Text14Left from;

  public final CardView fromAccountLayout;

  public final ViewAccountBase fromAccountView;

  public final Barrier nextButtonBarrier;

  public final AppCompatImageView payIdLogo;

  public final Text16Left payToAccountIdentifier;

  public final Text32EmphasisLeft payToAccountName;

  public final TextField paymentAmount;

  public final DateField paymentDate;

  public final Barrier paymentDateBarrier;

  public final TextField paymentDescription;

  public final ConstraintLayout paymentDetailsContainer;

  public final ButtonActionEmphasisCenter paymentDetailsNextButton;

  /**
   * Not a child found by ID: bind fills it with the root view itself, so it is identical to what
   * getRoot returns.
   */
  public final NestedScrollView paymentDetailsScrollView;

  public final View paymentDetailsSuggestedKeyboardPadding;

  public final DateField paymentEndDate;

  public final PickerField paymentEndPicker;

  public final PickerField paymentFrequency;

  public final TextField paymentOccurrences;

  public final TextField paymentReference;

  public final DateField paymentStartDate;

  public final RadioButton paymentTypeLaterButton;

  public final RadioButton paymentTypeNowButton;

  public final RadioGroup paymentTypeRadioGroup;

  public final RadioButton paymentTypeRecurringButton;

  public final Barrier suggestedKeyboardBarrier;

  /**
   * Called only from bind, after every ID lookup has returned non-null. The argument order must
   * match bind's call exactly.
   */
  private FragmentPaymentDetailsBinding(NestedScrollView rootView, View fakeGuideline,
      Text14Left from, CardView fromAccountLayout, ViewAccountBase fromAccountView,
      Barrier nextButtonBarrier, AppCompatImageView payIdLogo,
      Text16Left payToAccountIdentifier, Text32EmphasisLeft payToAccountName,
      TextField paymentAmount, DateField paymentDate, Barrier paymentDateBarrier,
      TextField paymentDescription, ConstraintLayout paymentDetailsContainer,
      ButtonActionEmphasisCenter paymentDetailsNextButton,
      NestedScrollView paymentDetailsScrollView,
      View paymentDetailsSuggestedKeyboardPadding, DateField paymentEndDate,
      PickerField paymentEndPicker, PickerField paymentFrequency,
      TextField paymentOccurrences, TextField paymentReference, DateField paymentStartDate,
      RadioButton paymentTypeLaterButton, RadioButton paymentTypeNowButton,
      RadioGroup paymentTypeRadioGroup, RadioButton paymentTypeRecurringButton,
      Barrier suggestedKeyboardBarrier) {
    this.rootView = rootView;
    this.fakeGuideline = fakeGuideline;
    this.from = from;
    this.fromAccountLayout = fromAccountLayout;
    this.fromAccountView = fromAccountView;
    this.nextButtonBarrier = nextButtonBarrier;
    this.payIdLogo = payIdLogo;
    this.payToAccountIdentifier = payToAccountIdentifier;
    this.payToAccountName = payToAccountName;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentDateBarrier = paymentDateBarrier;
    this.paymentDescription = paymentDescription;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.paymentDetailsNextButton = paymentDetailsNextButton;
    this.paymentDetailsScrollView = paymentDetailsScrollView;
    this.paymentDetailsSuggestedKeyboardPadding = paymentDetailsSuggestedKeyboardPadding;
    this.paymentEndDate = paymentEndDate;
    this.paymentEndPicker = paymentEndPicker;
    this.paymentFrequency = paymentFrequency;
    this.paymentOccurrences = paymentOccurrences;
    this.paymentReference = paymentReference;
    this.paymentStartDate = paymentStartDate;
    this.paymentTypeLaterButton = paymentTypeLaterButton;
    this.paymentTypeNowButton = paymentTypeNowButton;
    this.paymentTypeRadioGroup = paymentTypeRadioGroup;
    this.paymentTypeRecurringButton = paymentTypeRecurringButton;
    this.suggestedKeyboardBarrier = suggestedKeyboardBarrier;
  }

  @Override
  public NestedScrollView getRoot() {
    // Gives back the scroll view that bind received, not the inner paymentDetailsContainer.
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is never attached to anything. The root also gets no
   * layout params generated from a parent.
   */
  public static FragmentPaymentDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPaymentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root rather than the parent.
    // The parent, when non-null, is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    // Attaching is done by hand after inflation. A true flag therefore requires a non-null parent,
    // or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be the NestedScrollView root of this layout. If a different view type is
   * passed, the casts for paymentDetailsScrollView and the final constructor call throw
   * ClassCastException instead of the missing-view error.
   */
  public static FragmentPaymentDetailsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still
    // holding the ID just tried. The only normal way out is the return at its end. For example, if
    // fakeGuideline and from are found but fromAccountLayout is not, id equals
    // R.id.fromAccountLayout when the break runs.
    missingId: {
      // id is assigned before each lookup rather than after, because the error path reads it to
      // build the message.
      id = R.id.fakeGuideline;
      // findChildViewById infers its return type from the variable. A view that has this ID but is
      // of a different class therefore fails with ClassCastException, not with the missing-view
      // message.
      View fakeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fakeGuideline == null) {
        break missingId;
      }

      id = R.id.from;
      Text14Left from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromAccountLayout;
      CardView fromAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountLayout == null) {
        break missingId;
      }

      id = R.id.fromAccountView;
      ViewAccountBase fromAccountView = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountView == null) {
        break missingId;
      }

      id = R.id.nextButtonBarrier;
      Barrier nextButtonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonBarrier == null) {
        break missingId;
      }

      id = R.id.payIdLogo;
      AppCompatImageView payIdLogo = ViewBindings.findChildViewById(rootView, id);
      if (payIdLogo == null) {
        break missingId;
      }

      id = R.id.payToAccountIdentifier;
      Text16Left payToAccountIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (payToAccountIdentifier == null) {
        break missingId;
      }

      id = R.id.payToAccountName;
      Text32EmphasisLeft payToAccountName = ViewBindings.findChildViewById(rootView, id);
      if (payToAccountName == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      TextField paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      DateField paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paymentDateBarrier;
      Barrier paymentDateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateBarrier == null) {
        break missingId;
      }

      id = R.id.paymentDescription;
      TextField paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentDetailsContainer;
      ConstraintLayout paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.paymentDetailsNextButton;
      ButtonActionEmphasisCenter paymentDetailsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsNextButton == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself is used. If the cast fails, the
      // exception names no ID, even though the earlier children were all found.
      NestedScrollView paymentDetailsScrollView = (NestedScrollView) rootView;

      id = R.id.paymentDetailsSuggestedKeyboardPadding;
      View paymentDetailsSuggestedKeyboardPadding = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsSuggestedKeyboardPadding == null) {
        break missingId;
      }

      id = R.id.paymentEndDate;
      DateField paymentEndDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentEndDate == null) {
        break missingId;
      }

      id = R.id.paymentEndPicker;
      PickerField paymentEndPicker = ViewBindings.findChildViewById(rootView, id);
      if (paymentEndPicker == null) {
        break missingId;
      }

      id = R.id.paymentFrequency;
      PickerField paymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequency == null) {
        break missingId;
      }

      id = R.id.paymentOccurrences;
      TextField paymentOccurrences = ViewBindings.findChildViewById(rootView, id);
      if (paymentOccurrences == null) {
        break missingId;
      }

      id = R.id.paymentReference;
      TextField paymentReference = ViewBindings.findChildViewById(rootView, id);
      if (paymentReference == null) {
        break missingId;
      }

      id = R.id.paymentStartDate;
      DateField paymentStartDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentStartDate == null) {
        break missingId;
      }

      // The three buttons are looked up from rootView, not from paymentTypeRadioGroup. They are
      // found wherever they sit in the hierarchy, and this code does not check that they are
      // inside the group.
      id = R.id.paymentTypeLaterButton;
      RadioButton paymentTypeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLaterButton == null) {
        break missingId;
      }

      id = R.id.paymentTypeNowButton;
      RadioButton paymentTypeNowButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeNowButton == null) {
        break missingId;
      }

      id = R.id.paymentTypeRadioGroup;
      // Typed as the platform RadioGroup, while the buttons it would hold are the library
      // RadioButton. The lookup checks only the ID and the class of each view.
      RadioGroup paymentTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.paymentTypeRecurringButton;
      RadioButton paymentTypeRecurringButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRecurringButton == null) {
        break missingId;
      }

      id = R.id.suggestedKeyboardBarrier;
      // This is the last lookup. Once it passes, every field except the root has been found
      // non-null.
      Barrier suggestedKeyboardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (suggestedKeyboardBarrier == null) {
        break missingId;
      }

      // Several arguments share a type (four TextField, three DateField, three Barrier, three
      // RadioButton, two PickerField). Swapping two of the same type would still compile but would
      // bind the wrong views, so the order must follow the constructor's parameters.
      return new FragmentPaymentDetailsBinding((NestedScrollView) rootView, fakeGuideline, from,
          fromAccountLayout, fromAccountView, nextButtonBarrier, payIdLogo, payToAccountIdentifier,
          payToAccountName, paymentAmount, paymentDate, paymentDateBarrier, paymentDescription,
          paymentDetailsContainer, paymentDetailsNextButton, paymentDetailsScrollView,
          paymentDetailsSuggestedKeyboardPadding, paymentEndDate, paymentEndPicker,
          paymentFrequency, paymentOccurrences, paymentReference, paymentStartDate,
          paymentTypeLaterButton, paymentTypeNowButton, paymentTypeRadioGroup,
          paymentTypeRecurringButton, suggestedKeyboardBarrier);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the layout ID rather than a bare number. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
