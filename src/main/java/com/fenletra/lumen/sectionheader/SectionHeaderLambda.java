/*
 * Captures the arguments for a section header call and replays them: the constructor stores ten
 * values in final fields, and invoke, given a Composer and an Integer of change flags, passes
 * those ten and then the two call arguments to SectionHeaderKt.invokeSectionHeaderWithIcon,
 * returning its result unchanged.
 */
package com.fenletra.lumen.sectionheader;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class SectionHeaderLambda implements Function2 {
   public final String title;
   public final TextStyle textStyle;
   public final int changed;
   public final Modifier modifier;
   public final String subtitle;
   public final FocusRequester focusRequester;
   public final String label;
   public final Function0 onClick;
   public final int changed1;
   public final int changed2;

   public SectionHeaderLambda(String title, TextStyle textStyle, int changed, Modifier modifier, String subtitle, FocusRequester focusRequester, String label, Function0 onClick, int changed1, int changed2) {
      this.title = title;
      this.textStyle = textStyle;
      this.changed = changed;
      this.modifier = modifier;
      this.subtitle = subtitle;
      this.focusRequester = focusRequester;
      this.label = label;
      this.onClick = onClick;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   /**
    * Only the composer and the flags vary between calls; the stored references are fixed, so
    * repeated invocations reuse the same title, style, modifier and onClick function.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return SectionHeaderKt.invokeSectionHeaderWithIcon(this.title, this.textStyle, this.changed, this.modifier, this.subtitle, this.focusRequester, this.label, this.onClick, this.changed1, this.changed2, (Composer)composer, (Integer)changedFlags);
   }
}
