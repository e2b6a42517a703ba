/*
 * Stores eighteen arguments for a date text field and forwards them: invoke supplies the stored
 * label, modifier, text and the rest in constructor order, then the Composer and Integer it was
 * called with, to DateTextFieldKt.composeDateTextField, and returns that call's result. The class
 * holds no other state and runs no checks, so values reach the target exactly as the constructor
 * received them.
 */
package com.fenletra.lumen.textfield.datefield;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.X_2;

public final class DateTextFieldLambda implements Function2 {
   public final String label;
   public final Modifier modifier;
   public final String text;
   public final String placeholder;
   /**
    * leadingContent and trailingContent are two-argument functions while supportingText takes one;
    * all three are passed on without being called.
    */
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   /**
    * The four booleans are independent; nothing here rejects combinations such as enabled false
    * with readOnly true.
    */
   public final boolean enabled;
   public final boolean readOnly;
   public final boolean isError;
   public final boolean singleLine;
   public final MutableInteractionSource interactionSource;
   public final X_2 keyboardOptions;
   public final l_2 keyboardActions;
   public final androidx.compose.foundation.text.k_2 textStyle;
   public final Function1 supportingText;
   /**
    * changed, changed1 and changed2 come last among the stored arguments and precede the per-call
    * flags in the target's parameter list.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;

   public DateTextFieldLambda(String label, Modifier modifier, String text, String placeholder, Function2 leadingContent, Function2 trailingContent, boolean enabled, boolean readOnly, boolean isError, boolean singleLine, MutableInteractionSource interactionSource, X_2 keyboardOptions, l_2 keyboardActions, androidx.compose.foundation.text.k_2 textStyle, Function1 supportingText, int changed, int changed1, int changed2) {
      this.label = label;
      this.modifier = modifier;
      this.text = text;
      this.placeholder = placeholder;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.isError = isError;
      this.singleLine = singleLine;
      this.interactionSource = interactionSource;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.textStyle = textStyle;
      this.supportingText = supportingText;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   /**
    * invoke may run many times on one instance; each run repeats the same forwarding, with only
    * the composer and flags differing.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return DateTextFieldKt.composeDateTextField(this.label, this.modifier, this.text, this.placeholder, this.leadingContent, this.trailingContent, this.enabled, this.readOnly, this.isError, this.singleLine, this.interactionSource, this.keyboardOptions, this.keyboardActions, this.textStyle, this.supportingText, this.changed, this.changed1, this.changed2, (Composer)composer, (Integer)changedFlags);
   }
}
