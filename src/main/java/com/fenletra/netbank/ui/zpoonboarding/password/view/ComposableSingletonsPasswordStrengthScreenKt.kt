/*
 * Holds one composable lambda that draws PasswordStrengthIndicator in the Weak state, with a
 * maximum length of 12 and a two-entry warning list for levels "1" Weak and "2" Medium. A getter
 * exposes that stored lambda so callers share one instance.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrengthLevel
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrengthWarning

internal object ComposableSingletonsPasswordStrengthScreenKt {
    /**
     * Created once when the object is first initialized; both warning levels carry the same
     * description text.
     */
    private val lambda_1: @Composable () -> Unit = {
            PasswordStrengthIndicator(
                state = PasswordStrengthLevels.Weak,
                maximumPasswordLength = 12,
                warning = PasswordStrengthWarning(
                    listOf(
                        PasswordStrengthLevel(
                            level = "1",
                            message = "Weak",
                            description = "SuggestionText"
                        ),
                        PasswordStrengthLevel(
                            level = "2",
                            message = "Medium",
                            description = "SuggestionText"
                        ),

                        )
                )
            )

    }

    /**
     * Returns the field itself, so every call yields the identical lambda.
     */
    internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
