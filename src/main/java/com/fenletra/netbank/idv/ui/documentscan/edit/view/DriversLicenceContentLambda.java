/*
 * Packages the drivers-licence confirm step as a no-argument Kotlin function, so a caller can run
 * it later without holding the edit screen's state itself. The constructor captures thirteen
 * values. invoke() hands all of them unchanged to DriversLicenceContentKt.confirmDetails and
 * returns its result.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.fenletra.lumen.textfield.datefield.DateFieldRequestValidator;
import com.fenletra.netbank.idv.business.model.edit.EditDetailsContent;
import com.fenletra.netbank.idv.business.model.review.DocumentModel;

// Captures the licence edit state and forwards it to DriversLicenceContentKt.confirmDetails when invoked.
public final class DriversLicenceContentLambda implements Function0 {
   /**
    * The raw Function1 type means the callback's argument type is not checked at this point.
    */
   public final Function1 $onComplete;
   public final DocumentModel.DriversLicenceModel $driversLicence;
   public final EditDetailsContent $editDetails;
   public final DateFieldRequestValidator $dateValidator;
   public final FocusRequester $dayFocusRequester;
   public final FocusRequester $monthFocusRequester;
   public final FocusRequester $yearFocusRequester;
   /**
    * The MutableState fields hold references, not values. confirmDetails therefore sees whatever
    * the day, month, year, focus, error and valid states contain when invoke runs, not what they
    * held when this object was built.
    */
   public final MutableState $dayState;
   public final MutableState $monthState;
   public final MutableState $yearState;
   public final MutableState $focusedState;
   public final MutableState $errorState;
   public final MutableState $validState;

   public DriversLicenceContentLambda(Function1 onComplete, DocumentModel.DriversLicenceModel driversLicence, EditDetailsContent editDetails, DateFieldRequestValidator dateValidator, FocusRequester dayFocusRequester, FocusRequester monthFocusRequester, FocusRequester yearFocusRequester, MutableState dayState, MutableState monthState, MutableState yearState, MutableState focusedState, MutableState errorState, MutableState validState) {
      this.$onComplete = onComplete;
      this.$driversLicence = driversLicence;
      this.$editDetails = editDetails;
      this.$dateValidator = dateValidator;
      this.$dayFocusRequester = dayFocusRequester;
      this.$monthFocusRequester = monthFocusRequester;
      this.$yearFocusRequester = yearFocusRequester;
      this.$dayState = dayState;
      this.$monthState = monthState;
      this.$yearState = yearState;
      this.$focusedState = focusedState;
      this.$errorState = errorState;
      this.$validState = validState;
   }

   @Override
   public final Object invoke() {
      return DriversLicenceContentKt.confirmDetails(
         this.$onComplete,
         this.$driversLicence,
         this.$editDetails,
         this.$dateValidator,
         this.$dayFocusRequester,
         this.$monthFocusRequester,
         this.$yearFocusRequester,
         this.$dayState,
         this.$monthState,
         this.$yearState,
         this.$focusedState,
         this.$errorState,
         this.$validState
      );
   }
}
