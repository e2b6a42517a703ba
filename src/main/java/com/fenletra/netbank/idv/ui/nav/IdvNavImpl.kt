/*
 * Builds the intent that opens the identity verification flow, either from a deeplink or directly.
 * The deeplink path requires a token query parameter and always continues with the fixed handover
 * deeplink. Before the intent is built, the IDP token (when present) and the device id are stored
 * through the use case, so the start destination and continue deeplink are the only data carried
 * in the intent itself.
 */
package com.fenletra.netbank.idv.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.idv.business.IdvUseCase
import javax.inject.Inject

class IdvNavImpl @Inject constructor(
    private val idvUseCase: IdvUseCase,
    private val cbaDeviceIdProvider: CbaDeviceIdProvider
) : IdvNav {

    /**
     * Throws IllegalStateException when the uri has no token query parameter, so a deeplink
     * without a token never opens the flow.
     */
    override fun createDeeplinkIntent(context: Context, uri: Uri): Intent {
        // The deeplink carries the IDP token as a query parameter
        val idpToken = checkNotNull(uri.getQueryParameter(IDV_DEEPLINK_QUERY_PARAM))

        // Called without startDestination, so the deeplink route uses the default that IdvNav
        // declares for it.
        return createZpoFlowIntent(
            context = context,
            continueWithDeeplink = ZPO_HANDOVER_DEEPLINK,
            idpToken = idpToken
        )
    }

    override fun createZpoFlowIntent(
        context: Context,
        continueWithDeeplink: String?,
        idpToken: String?,
        startDestination: ComponentRoute
    ): Intent {
        // A null token skips the store call entirely; only a non-null token reaches storeIdpToken.
        idpToken?.let(idvUseCase::storeIdpToken)

        // Runs on every call, with or without a token, and always before the intent is created.
        idvUseCase.storeDeviceId(cbaDeviceIdProvider.getDeviceId())

        // The start destination and continue deeplink are wrapped in IdvComponentNavigation inside
        // the host activity's navigation parameters.
        return ComposeNavigationHostActivity.createIntent(
            context,
            ComposeNavigationHostActivity.NavigationParameters(IdvComponentNavigation(startDestination, continueWithDeeplink))
        )
    }
}

private const val ZPO_HANDOVER_DEEPLINK = "cba.fenletra.phone://zpopostidv"

private const val IDV_DEEPLINK_QUERY_PARAM = "token"
