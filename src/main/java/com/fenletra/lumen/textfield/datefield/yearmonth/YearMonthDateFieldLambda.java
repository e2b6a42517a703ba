/*
 * Holds arguments for a year-month date field and replays them: invoke passes the fourteen stored
 * values, starting with the modifier, then the Composer and Integer it receives, to
 * YearMonthDateFieldKt.invokeYearMonthDateField and returns that result.
 */
package com.fenletra.lumen.textfield.datefield.yearmonth;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.time.YearMonth;

public final class YearMonthDateFieldLambda implements Function2 {
   public final Modifier modifier;
   /**
    * yearMonth and text are both kept and forwarded; neither is derived from the other here, so
    * they can disagree if the caller passes mismatched values.
    */
   public final YearMonth yearMonth;
   /**
    * The validator is stored but never called by this class; only the target receives it.
    */
   public final YearMonthFieldValidator validator;
   public final String label;
   public final String placeholder;
   public final Function1 onValueChange;
   public final String text;
   public final String errorText;
   public final boolean enabled;
   public final Function1 trailingContent;
   public final String helperText;
   public final int changed;
   public final int changed1;
   public final int changed2;

   public YearMonthDateFieldLambda(Modifier modifier, YearMonth yearMonth, YearMonthFieldValidator validator, String label, String placeholder, Function1 onValueChange, String text, String errorText, boolean enabled, Function1 trailingContent, String helperText, int changed, int changed1, int changed2) {
      this.modifier = modifier;
      this.yearMonth = yearMonth;
      this.validator = validator;
      this.label = label;
      this.placeholder = placeholder;
      this.onValueChange = onValueChange;
      this.text = text;
      this.errorText = errorText;
      this.enabled = enabled;
      this.trailingContent = trailingContent;
      this.helperText = helperText;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   /**
    * Unlike most neighbouring classes, the modifier is the first argument here, matching this
    * constructor's order.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return YearMonthDateFieldKt.invokeYearMonthDateField(this.modifier, this.yearMonth, this.validator, this.label, this.placeholder, this.onValueChange, this.text, this.errorText, this.enabled, this.trailingContent, this.helperText, this.changed, this.changed1, this.changed2, (Composer)composer, (Integer)changedFlags);
   }
}
