/*
 * Bundles twenty arguments for a text field with custom content and replays them: the constructor
 * stores them in final fields, and invoke passes them, then the Composer and Integer it is given,
 * to TextFieldKt.textFieldWithCustomContent, returning that call's result. Because every field is
 * final, one instance always supplies the same references, and a different input needs a new
 * instance.
 */
package com.fenletra.lumen.textfield;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.X_2;

public final class TextFieldLambda implements Function2 {
   public final String text;
   public final String hint;
   public final Function1 leadingIcon;
   public final Function0 onClick;
   public final Modifier modifier;
   public final String prefix;
   public final String suffix;
   public final String supportingText;
   public final String errorText;
   /**
    * trailingContent is a two-argument function, while leadingIcon takes one argument and onClick
    * none; each is stored uninvoked and only passed along.
    */
   public final Function2 trailingContent;
   public final boolean enabled;
   public final boolean readOnly;
   public final boolean singleLine;
   public final X_2 keyboardOptions;
   public final l_2 keyboardActions;
   public final androidx.compose.foundation.text.k_2 textFieldStyle;
   public final MutableInteractionSource interactionSource;
   /**
    * The three changed ints are fixed at construction and sent ahead of the per-call flags; this
    * class never combines or adjusts them.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;

   public TextFieldLambda(String text, String hint, Function1 leadingIcon, Function0 onClick, Modifier modifier, String prefix, String suffix, String supportingText, String errorText, Function2 trailingContent, boolean enabled, boolean readOnly, boolean singleLine, X_2 keyboardOptions, l_2 keyboardActions, androidx.compose.foundation.text.k_2 textFieldStyle, MutableInteractionSource interactionSource, int changed, int changed1, int changed2) {
      this.text = text;
      this.hint = hint;
      this.leadingIcon = leadingIcon;
      this.onClick = onClick;
      this.modifier = modifier;
      this.prefix = prefix;
      this.suffix = suffix;
      this.supportingText = supportingText;
      this.errorText = errorText;
      this.trailingContent = trailingContent;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.singleLine = singleLine;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.textFieldStyle = textFieldStyle;
      this.interactionSource = interactionSource;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Casting composer to Composer and changedFlags to Integer throws ClassCastException for any
      // other type, while a null in either slot passes the cast unchanged.
      return TextFieldKt.textFieldWithCustomContent(this.text, this.hint, this.leadingIcon, this.onClick, this.modifier, this.prefix, this.suffix, this.supportingText, this.errorText, this.trailingContent, this.enabled, this.readOnly, this.singleLine, this.keyboardOptions, this.keyboardActions, this.textFieldStyle, this.interactionSource, this.changed, this.changed1, this.changed2, (Composer)composer, (Integer)changedFlags);
   }
}
