/*
 * Shows one of two full-screen outcomes under a top bar with an empty title, whose back arrow
 * calls navigateBack. When the navigation argument isApiFailure is true, it shows an empty-state
 * message with the plug illustration and a try-again-later description. Otherwise it shows the
 * restricted-access result template from this package, whose exit button also calls navigateBack.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import com.fenletra.lumen.R
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.qrcardless.ui.R as AppResources
import dagger.hilt.android.AndroidEntryPoint

/**
 * Defines a fragment that shows either an API error message or a restricted-access result.
 */
@AndroidEntryPoint
class EmptyStateAndResultMessageFragment : Hilt_EmptyStateAndResultMessageFragment() {

    /**
     * Read lazily from the fragment's arguments Bundle through the generated Args class, so a
     * Bundle without the key yields false and leads to the restricted-access branch.
     */
    private val args: EmptyStateAndResultMessageFragmentArgs by navArgs()

    override val sessionName = "EmptyStateAndResultTemplate"

    @Composable
    override fun ComposableContent() {
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = { navigateBack() },
            pageContent = { paddingValues ->
                if (args.isApiFailure) {
                    EmptyStateMessage(
                        heading = stringResource(AppResources.string.title_error_on_our_end),
                        image = EmptyStateImage.Drawable(
                            resourceId = R.drawable.illustration_power_plug288,
                        ),
                        modifier = Modifier.padding(paddingValues),
                        description = stringResource(AppResources.string.api_try_again_later),
                    )
                } else {
                    // This resolves to the internal two-parameter ResultTemplate in this package,
                    // which wraps the library result template and passes this lambda on as its
                    // exit action.
                    ResultTemplate(paddingValues, { navigateBack() })
                }
            },
        )
    }
}
