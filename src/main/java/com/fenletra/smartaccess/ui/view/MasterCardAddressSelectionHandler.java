/*
 * Wraps the text callback of the validated address selection route as a Function1. It captures the
 * lookup view model, the address, the confirm and dismiss callbacks and an f1_2 state object, and
 * invoke hands each incoming text plus those captured values to a static lambda in
 * MasterCardNewAddressLookupScreenKt.
 */
package com.fenletra.smartaccess.ui.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.f1_2;

import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress;
import com.fenletra.smartaccess.ui.viewmodel.MasterCardNewAddressLookupViewModel;

public final class MasterCardAddressSelectionHandler implements Function1 {
   public final MasterCardNewAddressLookupViewModel viewModel;
   public final MultilineAddress address;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final f1_2 selectionState;

   public MasterCardAddressSelectionHandler(MasterCardNewAddressLookupViewModel viewModel, MultilineAddress address, Function0 onConfirm, Function0 onDismiss, f1_2 selectionState) {
      this.viewModel = viewModel;
      this.address = address;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.selectionState = selectionState;
   }

   @Override
   public final Object invoke(Object text) {
      // A non-String argument fails the cast with ClassCastException, while a null passes the cast
      // and reaches the lambda unchanged.
      return MasterCardNewAddressLookupScreenKt.ValidatedAddressSelectionRoute$lambda$28$lambda$14$lambda$10$lambda$9(this.viewModel, this.address, this.onConfirm, this.onDismiss, this.selectionState, (String)text);
   }
}
