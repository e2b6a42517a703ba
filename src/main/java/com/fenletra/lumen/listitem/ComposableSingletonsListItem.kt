/*
 * Holds twelve composable lambda instances, each created once when the object is first initialized
 * and then reused by callers instead of a new lambda being built on each composition. Each lambda
 * forwards to one list item slot function. Those with a RowScope parameter pass the scope, the
 * Composer and the flags through. The others take only the Composer and the flags. Every lambda
 * masks the incoming flags with 0b1110 before forwarding, so only bits 1 to 3 reach the callee.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared, non-tracked composable lambda instances used by the list item composables
internal object ComposableSingletonsListItem {
  /**
   * Worked mask: incoming flags 0b10111 (23) AND 0b1110 give 0b0110 (6), dropping bit 0 and every
   * bit above bit 3.
   */
  val lambda1 = composableLambdaInstance(2021542407, false) { context: RowScope,
      restartableFunction: Composer?, compositionIdentityWithMask: Int ->
    listItemChevronEndIcon(context, restartableFunction, (compositionIdentityWithMask and 0b1110))
  }

  val lambda2 = composableLambdaInstance(1305906785, false) { context: RowScope,
      restartableFunction: Composer?, compositionIdentityWithMask: Int ->
    listItemChevronLeadingIcon(
      context, restartableFunction, (compositionIdentityWithMask and 0b1110)
    )
  }

  /**
   * This lambda has no RowScope parameter, so the callee receives only the Composer and the masked
   * flags.
   */
  val lambda3 = composableLambdaInstance(-1803515347, false) { restartableFunction: Composer?,
      compositionIdentityWithMask: Int ->
    listItemChevronSelected(restartableFunction, (compositionIdentityWithMask and 0b1110))
  }

  val lambda4 = composableLambdaInstance(491049843, false) { restartableFunction: Composer?,
      compositionIdentityWithMask: Int ->
    listItemChevronTrailingIcon(restartableFunction, (compositionIdentityWithMask and 0b1110))
  }

  /**
   * Forwards to the disabled variant; lambda6 forwards to the plain one, so callers choose between
   * the two instances.
   */
  val lambda5 = composableLambdaInstance(-461693440, false) { restartableFunction: Composer?,
      compositionIdentityWithMask: Int ->
    listItemCircleIconLeadingIconDisabled(restartableFunction, (compositionIdentityWithMask and
        0b1110))
  }

  val lambda6 = composableLambdaInstance(1154447062, false) { restartableFunction: Composer?,
      compositionIdentityWithMask: Int ->
    listItemCircleIconLeadingIcon(restartableFunction, (compositionIdentityWithMask and 0b1110))
  }

  /**
   * Like lambda1, this receives the RowScope and passes it on, so it can only be called inside a
   * row.
   */
  val lambda7 = composableLambdaInstance(-1343468537, false) { context: RowScope,
      restartableFunction: Composer?, compositionIdentityWithMask: Int ->
    listItemIconEndIcon(context, restartableFunction, (compositionIdentityWithMask and 0b1110))
  }

  val lambda8 = composableLambdaInstance(-1019596498, false) { context: RowScope,
      restartableFunction: Composer?, compositionIdentityWithMask: Int ->
    listItemIconTrailingIcon(context, restartableFunction, (compositionIdentityWithMask and 0b1110))
  }

  val lambda9 = composableLambdaInstance(-391871965, false) { context: RowScope,
      restartableFunction: Composer?, compositionIdentityWithMask: Int ->
    listItemLogoIcon(context, restartableFunction, (compositionIdentityWithMask and 0b1110))
  }

  /**
   * Forwards to the same listItemChevronEndIcon as lambda1 but under its own key, so the two are
   * separate instances.
   */
  val lambda10 = composableLambdaInstance(1203405594, false) { context: RowScope,
      restartableFunction: Composer?, compositionIdentityWithMask: Int ->
    listItemChevronEndIcon(context, restartableFunction, (compositionIdentityWithMask and
        0b1110))
  }

  /**
   * Forwards the RowScope to listItemEndText, which makes this the text variant of the end slot.
   */
  val lambda11 = composableLambdaInstance(-1441083334, false) { context: RowScope,
      restartableFunction: Composer?, compositionIdentityWithMask: Int ->
    listItemEndText(context, restartableFunction, (compositionIdentityWithMask and 0b1110))
  }

  /**
   * Takes no RowScope, unlike the end slot lambdas above it.
   */
  val lambda12 = composableLambdaInstance(-1040242114, false) { restartableFunction: Composer?,
      compositionIdentityWithMask: Int ->
    listItemTrailingIcon(restartableFunction, (compositionIdentityWithMask and 0b1110))
  }
}
