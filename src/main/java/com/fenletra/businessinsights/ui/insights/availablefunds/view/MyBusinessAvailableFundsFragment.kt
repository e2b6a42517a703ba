/*
 * Hosts a Compose screen in a Hilt-injected fragment: a Scaffold puts a navigation bar with the
 * available-funds title and a shadow on top, and renders MyBusinessAvailableFundsScreen beneath
 * it. Back presses from both the bar and the screen go through the same navigateBack call. Once
 * the view exists, the fragment passes itself to the injected authentication enforcer.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds.view

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.fenletra.businessinsights.ui.R.string
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The view for the Compose screen. **/
@AndroidEntryPoint
class MyBusinessAvailableFundsFragment : Hilt_MyBusinessAvailableFundsFragment() {

    /**
     * Filled in by Hilt; lateinit means it must not be read before injection, and it is only read
     * in onViewCreated.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val sessionName: String = "AvailableFundsDetails"

    @Composable
    override fun ComposableContent() {
        // The Scaffold hands its content paddingValues that reserve room for the top bar; applying
        // them to the screen keeps content from drawing under the bar.
        Scaffold(
            topBar = {
                NavigationBar(
                    title = stringResource(string.available_funds_title),
                    navigateBack = { navigateBack() },
                    modifier = Modifier.shadow(elevation = dimensionResource(R.dimen.shadow2)),
                )
            },
        ) { paddingValues ->
            MyBusinessAvailableFundsScreen(
                onBack = { navigateBack() },
                modifier = Modifier.padding(paddingValues),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class's view setup runs first; only then does the enforcer receive this
        // fragment.
        super.onViewCreated(view, savedInstanceState)

        authenticationEnforcer.enforceAuthentication(this)
    }
}
