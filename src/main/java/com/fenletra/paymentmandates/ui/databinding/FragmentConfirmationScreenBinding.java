/*
 * Binds fragment_confirmation_screen, a NestedScrollView holding the confirmation content. That
 * content is a title, a tick icon, a message and subtext, a linked-account block with name,
 * identifier and a Barrier, two action buttons and an included placeholder layout. bind looks up
 * each child by id in a fixed order and builds the nested placeholder binding as soon as its
 * included view is found. The scroll view is taken from the root itself. The first missing view
 * stops the search and raises an exception naming its resource id; the binding is built only when
 * every view is found.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.paymentmandates.ui.R;

public final class FragmentConfirmationScreenBinding implements ViewBinding {
  /**
   * This is the same object as mandateConfirmationScrollView; getRoot returns this one.
   */
  private final NestedScrollView rootView;

  public final ConstraintLayout confirmationScreenLayout;

  public final ConstraintLayout confirmationScreenLinkedAccount;

  /**
   * The Barrier is bound like any other child, so removing it from the layout makes bind throw.
   */
  public final Barrier confirmationScreenLinkedAccountBarrier;

  public final Text16SecondaryLeft confirmationScreenLinkedAccountIdentifier;

  public final Text16EmphasisLeft confirmationScreenLinkedAccountName;

  public final Text16SecondaryLeft confirmationScreenMessage;

  public final ButtonActionEmphasisCenter confirmationScreenOkayGotItButton;

  /**
   * Nested binding for the included placeholder. Its children are looked up inside the included
   * view, not across this whole layout.
   */
  public final ConfirmationScreenPlaceholderBinding confirmationScreenPlaceholder;

  public final Text16SecondaryLeft confirmationScreenSubtext;

  public final AppCompatImageView confirmationScreenTickIcon;

  public final Text24EmphasisLeft confirmationScreenTitle;

  public final ButtonActionDefaultCenter confirmationScreenViewAllAgreementsButton;

  /**
   * Not a separate child. bind fills it from the root, so it is the same instance as rootView.
   */
  public final NestedScrollView mandateConfirmationScrollView;

  public static FragmentConfirmationScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConfirmationScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the binding always wraps the layout
    // root. parent must be non-null when attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_confirmation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  private FragmentConfirmationScreenBinding(NestedScrollView rootView,
      ConstraintLayout confirmationScreenLayout,
      ConstraintLayout confirmationScreenLinkedAccount,
      Barrier confirmationScreenLinkedAccountBarrier,
      Text16SecondaryLeft confirmationScreenLinkedAccountIdentifier,
      Text16EmphasisLeft confirmationScreenLinkedAccountName,
      Text16SecondaryLeft confirmationScreenMessage,
      ButtonActionEmphasisCenter confirmationScreenOkayGotItButton,
      ConfirmationScreenPlaceholderBinding confirmationScreenPlaceholder,
      Text16SecondaryLeft confirmationScreenSubtext,
      AppCompatImageView confirmationScreenTickIcon,
      Text24EmphasisLeft confirmationScreenTitle,
      ButtonActionDefaultCenter confirmationScreenViewAllAgreementsButton,
      NestedScrollView mandateConfirmationScrollView) {
    this.rootView = rootView;
    this.confirmationScreenLayout = confirmationScreenLayout;
    this.confirmationScreenLinkedAccount = confirmationScreenLinkedAccount;
    this.confirmationScreenLinkedAccountBarrier = confirmationScreenLinkedAccountBarrier;
    this.confirmationScreenLinkedAccountIdentifier = confirmationScreenLinkedAccountIdentifier;
    this.confirmationScreenLinkedAccountName = confirmationScreenLinkedAccountName;
    this.confirmationScreenMessage = confirmationScreenMessage;
    this.confirmationScreenOkayGotItButton = confirmationScreenOkayGotItButton;
    this.confirmationScreenPlaceholder = confirmationScreenPlaceholder;
    this.confirmationScreenSubtext = confirmationScreenSubtext;
    this.confirmationScreenTickIcon = confirmationScreenTickIcon;
    this.confirmationScreenTitle = confirmationScreenTitle;
    this.confirmationScreenViewAllAgreementsButton = confirmationScreenViewAllAgreementsButton;
    this.mandateConfirmationScrollView = mandateConfirmationScrollView;
  }

  /**
   * The scroll view is cast from the root rather than searched for, because the lookups below
   * search the root's children, not the root itself.
   */
  public static FragmentConfirmationScreenBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, and a missing view breaks out with id still set. For
    // example, if every view up to the tick icon is found but the title is missing, id equals
    // R.id.confirmationScreenTitle at the break. The views found earlier are discarded.
    missingId: {
      id = R.id.confirmationScreenLayout;
      ConstraintLayout confirmationScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenLayout == null) {
        break missingId;
      }

      id = R.id.confirmationScreenLinkedAccount;
      ConstraintLayout confirmationScreenLinkedAccount = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenLinkedAccount == null) {
        break missingId;
      }

      id = R.id.confirmationScreenLinkedAccountBarrier;
      Barrier confirmationScreenLinkedAccountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenLinkedAccountBarrier == null) {
        break missingId;
      }

      id = R.id.confirmationScreenLinkedAccountIdentifier;
      Text16SecondaryLeft confirmationScreenLinkedAccountIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenLinkedAccountIdentifier == null) {
        break missingId;
      }

      id = R.id.confirmationScreenLinkedAccountName;
      Text16EmphasisLeft confirmationScreenLinkedAccountName = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenLinkedAccountName == null) {
        break missingId;
      }

      id = R.id.confirmationScreenMessage;
      Text16SecondaryLeft confirmationScreenMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenMessage == null) {
        break missingId;
      }

      id = R.id.confirmationScreenOkayGotItButton;
      ButtonActionEmphasisCenter confirmationScreenOkayGotItButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenOkayGotItButton == null) {
        break missingId;
      }

      id = R.id.confirmationScreenPlaceholder;
      // The included view is found as a plain View because its type depends on the included
      // layout's root. The nested bind then checks the placeholder's own children and throws its
      // own error if any is missing. This happens before subtext and the later views are searched.
      View confirmationScreenPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenPlaceholder == null) {
        break missingId;
      }
      ConfirmationScreenPlaceholderBinding binding_confirmationScreenPlaceholder = ConfirmationScreenPlaceholderBinding.bind(confirmationScreenPlaceholder);

      id = R.id.confirmationScreenSubtext;
      Text16SecondaryLeft confirmationScreenSubtext = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenSubtext == null) {
        break missingId;
      }

      id = R.id.confirmationScreenTickIcon;
      AppCompatImageView confirmationScreenTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenTickIcon == null) {
        break missingId;
      }

      id = R.id.confirmationScreenTitle;
      Text24EmphasisLeft confirmationScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenTitle == null) {
        break missingId;
      }

      id = R.id.confirmationScreenViewAllAgreementsButton;
      ButtonActionDefaultCenter confirmationScreenViewAllAgreementsButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenViewAllAgreementsButton == null) {
        break missingId;
      }

      // This is a cast, not a lookup. If the root is any other type, it throws ClassCastException
      // before the constructor runs, not the missing-id error.
      NestedScrollView mandateConfirmationScrollView = (NestedScrollView) rootView;

      return new FragmentConfirmationScreenBinding((NestedScrollView) rootView,
          confirmationScreenLayout, confirmationScreenLinkedAccount,
          confirmationScreenLinkedAccountBarrier, confirmationScreenLinkedAccountIdentifier,
          confirmationScreenLinkedAccountName, confirmationScreenMessage,
          confirmationScreenOkayGotItButton, binding_confirmationScreenPlaceholder,
          confirmationScreenSubtext, confirmationScreenTickIcon, confirmationScreenTitle,
          confirmationScreenViewAllAgreementsButton, mandateConfirmationScrollView);
    }
    // Reached only through a break. id then holds the id of the first view that was not found,
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
