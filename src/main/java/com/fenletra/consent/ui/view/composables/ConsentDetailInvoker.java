/*
 * Adapts a button press on the consent detail screen into a no-argument Kotlin function. The
 * constructor captures the action button, two two-argument callbacks, a label, the consent, and
 * dismiss and confirm callbacks. Each invoke hands all seven values to
 * ConsentScreenKt$ConsentDetail$2.handleButtonAction and returns whatever that method returns.
 */
package com.fenletra.consent.ui.view.composables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.fenletra.consent.business.model.ActionButton;
import com.fenletra.consent.business.model.Consent;

public final class ConsentDetailInvoker implements Function0 {
   public final Consent consent;

   public final Function2 firstCallback;
   public final String label;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final Function2 secondCallback;
   public final ActionButton actionButton;

   /**
    * Values are stored unchanged, and invoke forwards them in this same parameter order, so each
    * call acts on what was captured here.
    */
   public ConsentDetailInvoker(ActionButton actionButton, Function2 firstCallback, Function2 secondCallback, String label, Consent consent, Function0 onDismiss, Function0 onConfirm) {
      this.actionButton = actionButton;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.label = label;
      this.consent = consent;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
   }

   @Override
   public final Object invoke() {
      return ConsentScreenKt$ConsentDetail$2.handleButtonAction(this.actionButton, this.firstCallback, this.secondCallback, this.label, this.consent, this.onDismiss, this.onConfirm);
   }
}
