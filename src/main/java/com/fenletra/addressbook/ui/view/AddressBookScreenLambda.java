/*
 * Captures the state, eleven callbacks and two int values of the loaded address book screen in one
 * Function2 object, so the screen can be run again from just a Composer and an int. Each invoke
 * forwards the stored values unchanged to LoadedScreenKt.invokeSuccessScreen, followed by its own
 * two arguments, and returns that call's result. All fields are final, so every invoke sees
 * exactly what the constructor received.
 */
package com.fenletra.addressbook.ui.view;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.fenletra.addressbook.ui.contract.AddressBookContract;

import kotlin.jvm.functions.Function2;

public final class AddressBookScreenLambda implements Function2 {
   public final AddressBookContract.AddressBookState state;
   public final Function0 onBack;
   public final Function0 onAddContact;
   public final Function2 onContactClick;
   public final Function2 onEditClick;
   public final Function0 onDeleteClick;
   public final Function0 onRetry;
   public final Function2 onTabSelected;
   public final Function2 onFilterChange;
   public final Function0 onDismissSheet;
   public final Function0 onConfirm;
   public final Function0 onCancel;
   /**
    * Passed through as stored. invoke places changed and then changed1 just before the Composer,
    * so these two must keep this order.
    */
   public final int changed;
   public final int changed1;

   public AddressBookScreenLambda(AddressBookContract.AddressBookState state, Function0 onBack, Function0 onAddContact, Function2 onContactClick, Function2 onEditClick, Function0 onDeleteClick, Function0 onRetry, Function2 onTabSelected, Function2 onFilterChange, Function0 onDismissSheet, Function0 onConfirm, Function0 onCancel, int changed, int changed1) {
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
      // Both raw arguments are cast without checks. A first argument that is not a Composer, or a
      // second that is not an Integer, throws ClassCastException here before the screen code runs.
      return LoadedScreenKt.invokeSuccessScreen(this.state, this.onBack, this.onAddContact, this.onContactClick, this.onEditClick, this.onDeleteClick, this.onRetry, this.onTabSelected, this.onFilterChange, this.onDismissSheet, this.onConfirm, this.onCancel, this.changed, this.changed1, (Composer)composer, (Integer)changedFlags);
   }
}
