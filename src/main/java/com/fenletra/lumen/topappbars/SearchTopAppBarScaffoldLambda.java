package com.fenletra.lumen.topappbars;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import focus.FocusOwner;

/**
 * A zero-argument wrapper that keeps only the content lambda.
 */
public final class SearchTopAppBarScaffoldLambda implements Function0 {
   public final Function1 content;

   // The receiver is not kept; null is passed in its place when invoked.
   public SearchTopAppBarScaffoldLambda(Function1 content, FocusOwner focusOwner) {
      this.content = content;
   }

   /**
    * Always passes null as the second argument, whatever FocusOwner was given to the constructor.
    */
   @Override
   public final Object invoke() {
      return SearchTopAppBarActiveKt$SearchTopAppBarScaffold$7.forward(this.content, null);
   }
}
