/*
 * Acts as a trampoline into the KIT flow. On creation it reads its navigation arguments, launches
 * ComposeNavigationHostActivity with a KitNavigation starting at the share-details route, and then
 * calls finishActivity().
 */
package com.fenletra.netbank.ui.digitalidentity.kit.nav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.finishActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KitBaseFragment : Hilt_KitBaseFragment() {
    override val sessionName: String = "KitBaseFragment"

    @Composable
    override fun ComposableContent() {
    }

    /**
     * Reading args calls KitBaseFragmentArgs.fromBundle, which throws if either argument key is
     * missing from the fragment's arguments.
     */
    private val args: KitBaseFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null clientId or requestUri becomes an empty string here, and scope is always passed
        // empty.
        ComposeNavigationHostActivity.createIntent(
            requireActivity(),
            ComposeNavigationHostActivity.NavigationParameters(
                KitNavigation(
                    KitParams(
                        args.clientId.orEmpty(),
                        args.requestUri.orEmpty(),
                        scope = "",
                        startDestination = ROUTE_SHARE_DETAILS
                    ),
                ),
                KitNavigation.KitNavigationRoutes.KitRouteGroup
            ),
            ComposeNavigationHostActivity.ConfigurationParameters()
        ).also { intent ->
            startActivity(intent)
        }

        // Runs after startActivity, so the launch is requested before finishActivity() is called.
        finishActivity()
    }
}
