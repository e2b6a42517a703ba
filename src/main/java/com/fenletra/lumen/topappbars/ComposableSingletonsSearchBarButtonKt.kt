/*
 * Holds shared lambdas for the search bar button: two render PreviewContent, and one runs inside a
 * SharedTransitionScope and builds a SearchBarButton from an empty lambda, a placeholder string,
 * the receiver scope itself and an inline AnimatedVisibilityScope object.
 */
package com.fenletra.lumen.topappbars

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instances for the search bar button.
 */
internal object `ComposableSingletons$SearchBarButtonKt` {
   internal var `lambda-1`: @Composable () -> Unit = {
      PreviewContent()
   }

   /**
    * Same body as lambda-1, but a separate instance held in its own property.
    */
   internal var `lambda-2`: @Composable () -> Unit = {
      PreviewContent()
   }

   // Button inside a shared transition, with a stub visibility scope
   @OptIn(ExperimentalSharedTransitionApi::class)
   internal var `lambda-3`: @Composable SharedTransitionScope.() -> Unit = {
      SearchBarButton(
         {
         },
         "placeholder",
         this,
         object : AnimatedVisibilityScope {
            override val transition: Transition<EnterExitState>
               get() = TODO("Not yet implemented")
         }
      )
   }
}
