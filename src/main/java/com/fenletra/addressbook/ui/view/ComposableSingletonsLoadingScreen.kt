/*
 * Holds three composable lambdas, stored as object fields and reused across compositions, that
 * draw shimmer placeholders. lambda_1 puts a shimmering search field above AddressBookShimmer,
 * lambda_2 lays out a section header and three contact rows split by dividers, and lambda_3 simply
 * calls AddressBookLoadingScreen.
 */
package com.fenletra.addressbook.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textfield.TextFieldSearch
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Suppress("UndocumentedPublicClass")
internal object ComposableSingletonsLoadingScreen {

    /**
     * The search field gets empty text and no-op callbacks, so it reacts to no input and only
     * serves as a shape. shimmer() is chained after the o modifier.
     */
    var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -1791964867,
        false,
        @Composable {
            TextFieldSearch(
                "",
                null,
                {},
                {},
                Modifier
                    .o(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                        bottom = LumenTheme.dimensions.spacing200
                    )
                    .shimmer()
            )
            AddressBookShimmer()
        }
    )

    var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        345659639,
        false,
        @Composable {
            // The three row shimmers have dividers only between them, so no divider follows the
            // last row.
            Column(
                modifier = Modifier
            ) {
                SectionHeaderShimmer()
                ContactListItemShimmer()
                Divider()
                ContactListItemShimmer()
                Divider()
                ContactListItemShimmer()
            }
        }
    )

    var lambda_3: @Composable () -> Unit = composableLambdaInstance(
        -1442837337,
        false,
        @Composable {
            AddressBookLoadingScreen()
        }
    )
}
