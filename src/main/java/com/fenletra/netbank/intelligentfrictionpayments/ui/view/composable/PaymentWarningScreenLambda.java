/*
 * Wraps a call to the payment warning screen as a two-argument Kotlin function, so Compose can
 * invoke it later with a Composer and a changed value. The constructor captures the screen data,
 * four MutableState holders, two callbacks, a Function0 and a bits value. Invoke forwards all of
 * these unchanged to PaymentWarningScreenKt.invokeShowPaymentWarningScreen, together with the two
 * call-time arguments.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.view.composable;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningScreenStateData;

import kotlin.jvm.functions.Function2;

public final class PaymentWarningScreenLambda implements Function2 {
   public final PaymentWarningScreenStateData stateData;
   public final MutableState isLoadingState;
   public final MutableState isDialogVisibleState;
   public final MutableState selectedOptionState;
   public final MutableState feedbackState;
   public final Function2 onContinueClick;
   public final Function2 onCancelClick;
   public final Function0 modifier;
   /**
    * Captured bit flags, passed through as is alongside the call-time changed argument.
    */
   public final int changedBits;

   public PaymentWarningScreenLambda(PaymentWarningScreenStateData stateData, MutableState isLoadingState, MutableState isDialogVisibleState, MutableState selectedOptionState, MutableState feedbackState, Function2 onContinueClick, Function2 onCancelClick, Function0 modifier, int changedBits) {
      this.stateData = stateData;
      this.isLoadingState = isLoadingState;
      this.isDialogVisibleState = isDialogVisibleState;
      this.selectedOptionState = selectedOptionState;
      this.feedbackState = feedbackState;
      this.onContinueClick = onContinueClick;
      this.onCancelClick = onCancelClick;
      this.modifier = modifier;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Casts fail with ClassCastException unless composer is a Composer and changed is an
      // Integer; the return value is whatever the screen function returns.
      return PaymentWarningScreenKt.invokeShowPaymentWarningScreen(this.stateData, this.isLoadingState, this.isDialogVisibleState, this.selectedOptionState, this.feedbackState, this.onContinueClick, this.onCancelClick, this.modifier, this.changedBits, (Composer)composer, (Integer)changed);
   }
}
