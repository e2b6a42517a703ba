/*
 * Captures scaffold slots, colors, insets and content, and replays them: invoke sends the twelve
 * stored values and then the Composer and Integer it receives to ScaffoldKt.scaffoldEntry,
 * returning that result.
 */
package com.fenletra.lumen.topappbars;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScaffoldLambda implements Function2 {
   public final Modifier modifier;
   /**
    * topBar, bottomBar, snackbarHost and floatingAction are two-argument functions and content is
    * a three-argument one; all are stored uninvoked.
    */
   public final Function2 topBar;
   public final Function2 bottomBar;
   public final Function2 snackbarHost;
   public final Function2 floatingAction;
   /**
    * floatingActionPosition is a plain int forwarded as given, with no range check in this class.
    */
   public final int floatingActionPosition;
   /**
    * Both colors are held as primitive longs, so they pass through without boxing and with no
    * conversion here.
    */
   public final long containerColor;
   public final long contentColor;
   public final WindowInsets insets;
   public final Function3 content;
   public final int changed;
   public final int changed1;

   public ScaffoldLambda(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingAction, int floatingActionPosition, long containerColor, long contentColor, WindowInsets insets, Function3 content, int changed, int changed1) {
      this.modifier = modifier;
      this.topBar = topBar;
      this.bottomBar = bottomBar;
      this.snackbarHost = snackbarHost;
      this.floatingAction = floatingAction;
      this.floatingActionPosition = floatingActionPosition;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.insets = insets;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return ScaffoldKt.scaffoldEntry(this.modifier, this.topBar, this.bottomBar, this.snackbarHost, this.floatingAction, this.floatingActionPosition, this.containerColor, this.contentColor, this.insets, this.content, this.changed, this.changed1, (Composer)composer, (Integer)changedFlags);
   }
}
