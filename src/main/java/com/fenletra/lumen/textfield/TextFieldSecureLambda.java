/*
 * Captures a secure text field's eleven arguments in final fields and, when invoked with a
 * Composer and an Integer, hands them in the same order plus those two to
 * TextFieldSecureKt.forwardTextFieldSecure, returning its result.
 */
package com.fenletra.lumen.textfield;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextFieldSecureLambda implements Function2 {
   public final String text;
   public final String label;
   public final String placeholder;
   public final Modifier modifier;
   public final String errorMessage;
   public final String helperText;
   /**
    * isError is stored beside errorMessage as its own flag; nothing here derives one from the
    * other, and both reach the target as given.
    */
   public final boolean isError;
   public final Function1 leadingIcon;
   public final Function1 trailingIcon;
   public final int changed;
   public final int changed1;

   public TextFieldSecureLambda(String text, String label, String placeholder, Modifier modifier, String errorMessage, String helperText, boolean isError, Function1 leadingIcon, Function1 trailingIcon, int changed, int changed1) {
      this.text = text;
      this.label = label;
      this.placeholder = placeholder;
      this.modifier = modifier;
      this.errorMessage = errorMessage;
      this.helperText = helperText;
      this.isError = isError;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.changed = changed;
      this.changed1 = changed1;
   }

   /**
    * Construction does no work; the forwarding runs only when invoke is called, and again on every
    * later call.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return TextFieldSecureKt.forwardTextFieldSecure(this.text, this.label, this.placeholder, this.modifier, this.errorMessage, this.helperText, this.isError, this.leadingIcon, this.trailingIcon, this.changed, this.changed1, (Composer)composer, (Integer)changedFlags);
   }
}
