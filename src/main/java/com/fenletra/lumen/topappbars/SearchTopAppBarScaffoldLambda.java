package com.fenletra.lumen.topappbars;

import lambdas.Lambda0;
import lambdas.Lambda1;

import focus.FocusOwner;

/**
 * A zero-argument wrapper that keeps only the content lambda.
 */
public final class SearchTopAppBarScaffoldLambda implements Lambda0 {
   public final Lambda1 content;

   // The receiver is not kept; null is passed in its place when invoked.
   public SearchTopAppBarScaffoldLambda(Lambda1 content, FocusOwner focusOwner) {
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
