/*
 * Holds two shared composable lambdas that render ProfileListItem with the contact details action
 * built by ProfileUpliftItemProvider. The two lambdas are identical except that one enables
 * contact details and the other disables them.
 */
package com.fenletra.profile.ui.profile.widgets

import androidx.compose.runtime.Composable
import com.fenletra.profile.ui.profile.ProfileUpliftItemProvider

@Suppress("MaxLineLength", "StringLiteralDuplication")
object ComposableSingletonsProfileListItemKt {
    /**
     * This is the enabled variant. The trailing lambda takes two arguments and ignores both.
     */
    @JvmField
    internal var lambda1: @Composable () -> Unit = {
        ProfileListItem(
            item =
                ProfileUpliftItemProvider
                    .ProfileAction
                    .contactDetails(
                        contactDetailsEnabled = true
                    )
        ) { _, _ -> }
    }

    /**
     * This is the disabled variant, built from the same contactDetails factory with
     * contactDetailsEnabled set to false.
     */
    @JvmField
    internal var lambda2: @Composable () -> Unit = {
        ProfileListItem(
            item =
                ProfileUpliftItemProvider
                    .ProfileAction
                    .contactDetails(
                        contactDetailsEnabled = false
                    )
        ) { _, _ -> }
    }
}
