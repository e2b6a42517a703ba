/*
 * Holds composable lambdas that render two screens with fixed sample content: an address lookup
 * page and an error page. Each lambda is a mutable var on a nested object, so there is one
 * process-wide instance per lambda that any caller in the module can invoke or replace.
 */
package com.fenletra.smartaccess.ui.view

import androidx.compose.runtime.Composable
import com.fenletra.smartaccess.business.model.Action
import com.fenletra.smartaccess.business.model.ActionType
import com.fenletra.smartaccess.business.model.InputField
import com.fenletra.smartaccess.business.model.SmartAccessPage

internal object ComposableSingletons {
    internal object MasterCardNewAddressLookupScreenKt {
        /**
         * Builds a page with one primary Continue action and one empty input field, and passes
         * null plus three no-op callbacks, so the screen shows but nothing reacts to input.
         */
        var lambda1: @Composable () -> Unit = {
            MasterCardNewAddressLookupScreen(
                SmartAccessPage(
                    "add-new-card-address",
                    "Add another address for your card",
                    null,
                    listOf(Action(key = "key", displayName = "Continue", type = ActionType.Primary)),
                    null,
                    null,
                    listOf(
                        InputField(
                            key = "key",
                            value = "",
                            label = "Card Address",
                            placeholder = "e.g. 1 Locomotive St, Eveleigh NSW 2015",
                            validAction = "Search",
                        ),
                    ),
                    emptyList(),
                ),
                null,
                {},
                {},
                {},
            )
        }
    }

    internal object ErrorPageScreenKt {
        var lambda1: @Composable () -> Unit = {
            ErrorPageScreen(null, null, false, null, null, {}, {})
        }

        /**
         * Differs from lambda1 only in the third argument, true instead of false, so the pair
         * covers both values of that flag.
         */
        var lambda2: @Composable () -> Unit = {
            ErrorPageScreen(null, null, true, null, null, {}, {})
        }
    }
}
