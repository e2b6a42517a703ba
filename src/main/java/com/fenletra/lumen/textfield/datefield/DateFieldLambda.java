/*
 * Keeps the arguments for a two-part date field, with start and end inputs, a separator, an error
 * value and three focus requesters, and replays them: invoke passes the fifteen stored values and
 * then the Composer and Integer it receives to DateFieldKt.DateFieldContentWithIndices, returning
 * that result.
 */
package com.fenletra.lumen.textfield.datefield;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

public final class DateFieldLambda implements Function2 {
   public final String title;
   /**
    * startField and endField are MutableState objects held by reference, so the instance shares
    * them with its creator and the target receives the same objects, not copies.
    */
   public final MutableState startField;
   public final MutableState endField;
   public final Function1 separator;
   public final DateFieldError error;
   public final boolean enabled;
   public final Modifier modifier;
   public final Modifier startModifier;
   public final Modifier endModifier;
   /**
    * One focus requester is kept each for start, end and separator, and they are passed in that
    * order.
    */
   public final FocusRequester startFocus;
   public final FocusRequester endFocus;
   public final FocusRequester separatorFocus;
   public final int changed;
   public final int changed1;
   public final int changed2;

   public DateFieldLambda(String title, MutableState startField, MutableState endField, Function1 separator, DateFieldError error, boolean enabled, Modifier modifier, Modifier startModifier, Modifier endModifier, FocusRequester startFocus, FocusRequester endFocus, FocusRequester separatorFocus, int changed, int changed1, int changed2) {
      this.title = title;
      this.startField = startField;
      this.endField = endField;
      this.separator = separator;
      this.error = error;
      this.enabled = enabled;
      this.modifier = modifier;
      this.startModifier = startModifier;
      this.endModifier = endModifier;
      this.startFocus = startFocus;
      this.endFocus = endFocus;
      this.separatorFocus = separatorFocus;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return DateFieldKt.DateFieldContentWithIndices(this.title, this.startField, this.endField, this.separator, this.error, this.enabled, this.modifier, this.startModifier, this.endModifier, this.startFocus, this.endFocus, this.separatorFocus, this.changed, this.changed1, this.changed2, (Composer)composer, (Integer)changedFlags);
   }
}
