/*
 * Holds a fixed set of date text field arguments and forwards them on each invocation: the
 * constructor copies fifteen values into final fields, and invoke appends the Composer and Integer
 * it receives and calls TextFieldDateKt.forwardTextFieldDate, returning whatever that call
 * returns. Implementing Kotlin's Function2 lets an instance be passed wherever a two-argument
 * Kotlin function is expected.
 */
package com.fenletra.lumen.textfield;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import validation.DateValidator;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;

public final class TextFieldDateLambda implements Function2 {
   public final LocalDate date;
   public final Modifier modifier;
   public final String label;
   public final String placeholder;
   public final DateValidator validator;
   /**
    * onValueChange is stored, not called here; only the target receives it.
    */
   public final Function1 onValueChange;
   public final boolean enabled;
   public final boolean readOnly;
   public final MutableInteractionSource interactionSource;
   public final int changed;
   public final androidx.compose.foundation.text.k_2 textStyle;
   public final Function1 trailingContent;
   public final int changed1;
   public final int changed2;
   public final int changed3;

   public TextFieldDateLambda(LocalDate date, Modifier modifier, String label, String placeholder, DateValidator validator, Function1 onValueChange, boolean enabled, boolean readOnly, MutableInteractionSource interactionSource, int changed, androidx.compose.foundation.text.k_2 textStyle, Function1 trailingContent, int changed1, int changed2, int changed3) {
      this.date = date;
      this.modifier = modifier;
      this.label = label;
      this.placeholder = placeholder;
      this.validator = validator;
      this.onValueChange = onValueChange;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.interactionSource = interactionSource;
      this.changed = changed;
      this.textStyle = textStyle;
      this.trailingContent = trailingContent;
      this.changed1 = changed1;
      this.changed2 = changed2;
      this.changed3 = changed3;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Arguments go out in constructor order, with the three changed ints last before the call
      // arguments; reordering the constructor or this call without the other shifts values into
      // the wrong parameters, and swapping two same-typed ints would still compile.
      return TextFieldDateKt.forwardTextFieldDate(this.date, this.modifier, this.label, this.placeholder, this.validator, this.onValueChange, this.enabled, this.readOnly, this.interactionSource, this.changed, this.textStyle, this.trailingContent, this.changed1, this.changed2, this.changed3, (Composer)composer, (Integer)changedFlags);
   }
}
