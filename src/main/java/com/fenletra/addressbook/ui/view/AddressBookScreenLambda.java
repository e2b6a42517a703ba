package com.fenletra.addressbook.ui.view;

import Cd.a_2;
import Cd.l_2;

import androidx.compose.runtime.Composer;

import com.fenletra.addressbook.ui.contract.AddressBookContract;

import kotlin.jvm.functions.Function2;

/**
 * Snapshot of the success screen's arguments; invoking it again redraws with exactly these values.
 */
public final class AddressBookScreenLambda implements Function2 {
   public final AddressBookContract.AddressBookState state;
   public final a_2 onBack;
   public final a_2 onAddContact;
   public final l_2 onContactClick;
   public final l_2 onEditClick;
   public final a_2 onDeleteClick;
   public final a_2 onRetry;
   public final l_2 onTabSelected;
   public final l_2 onFilterChange;
   public final a_2 onDismissSheet;
   public final a_2 onConfirm;
   public final a_2 onCancel;
   public final int changed;
   /**
    * Second change mask, paired with changed, for the parameters beyond the first mask.
    */
   public final int changed1;

   public AddressBookScreenLambda(AddressBookContract.AddressBookState state, a_2 onBack, a_2 onAddContact, l_2 onContactClick, l_2 onEditClick, a_2 onDeleteClick, a_2 onRetry, l_2 onTabSelected, l_2 onFilterChange, a_2 onDismissSheet, a_2 onConfirm, a_2 onCancel, int changed, int changed1) {
      this.state = state;
      this.onBack = onBack;
      this.onAddContact = onAddContact;
      this.onContactClick = onContactClick;
      this.onEditClick = onEditClick;
      this.onDeleteClick = onDeleteClick;
      this.onRetry = onRetry;
      this.onTabSelected = onTabSelected;
      this.onFilterChange = onFilterChange;
      this.onDismissSheet = onDismissSheet;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Two change-mask ints are passed because twelve callbacks plus state exceed what one mask
      // covers; both must travel with the call.
      return LoadedScreenKt.invokeSuccessScreen(this.state, this.onBack, this.onAddContact, this.onContactClick, this.onEditClick, this.onDeleteClick, this.onRetry, this.onTabSelected, this.onFilterChange, this.onDismissSheet, this.onConfirm, this.onCancel, this.changed, this.changed1, (Composer)composer, (Integer)changedFlags);
   }
}
