/*
 * Supplies a measuring step for auto-resizing text: it implements a three-argument Kotlin
 * function, stores the text, label, style, font size bounds and an overflow state, and on invoke
 * forwards them with the three call arguments to AutoResizeTextKt.measureAutoResizeText, returning
 * its result.
 */
package com.fenletra.lumen.textstyle;

import kotlin.jvm.functions.Function3;

import measurement.MeasureScopeHolder;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.E_2;
import androidx.compose.ui.layout.H_2;
import androidx.compose.ui.text.L_2;
import androidx.compose.ui.text.TextStyle;

public final class AutoResizeTextLambda implements Function3 {
   public final L_2 text;
   public final String label;
   public final TextStyle textStyle;
   public final int minFontSize;
   public final int maxFontSize;
   /**
    * The same MutableState instance is passed on every call, so it is shared with the creator
    * rather than copied.
    */
   public final MutableState overflowState;

   public AutoResizeTextLambda(L_2 text, String label, TextStyle textStyle, int minFontSize, int maxFontSize, MutableState overflowState) {
      this.text = text;
      this.label = label;
      this.textStyle = textStyle;
      this.minFontSize = minFontSize;
      this.maxFontSize = maxFontSize;
      this.overflowState = overflowState;
   }

   @Override
   public final Object invoke(Object scope, Object measurable, Object holder) {
      return AutoResizeTextKt.measureAutoResizeText(this.text, this.label, this.textStyle, this.minFontSize, this.maxFontSize, this.overflowState, (H_2)scope, (E_2)measurable, (MeasureScopeHolder)holder);
   }
}
