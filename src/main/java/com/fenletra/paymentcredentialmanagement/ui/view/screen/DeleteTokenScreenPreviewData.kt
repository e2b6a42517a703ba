/*
 * Builds a delete token view model for previews with inline dependencies. Its use case returns the
 * sample tokens as eligible, reports every delete as complete and gives no delete content. Its
 * analytics ignore every call, and its content provider reads resources through the current
 * context. The view model is created once per composition and reused on recomposition.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import com.fenletra.paymentcredentialmanagement.business.TokenManagementUseCase
import com.fenletra.paymentcredentialmanagement.business.model.DeleteTokenContent
import com.fenletra.paymentcredentialmanagement.business.model.Token
import com.fenletra.paymentcredentialmanagement.business.model.TokenDelete
import com.fenletra.paymentcredentialmanagement.business.model.TokenSearch
import com.fenletra.paymentcredentialmanagement.ui.analytics.TokenManagementAnalytics
import com.fenletra.paymentcredentialmanagement.ui.provider.impl.TokenManagementContentProviderImpl
import com.fenletra.paymentcredentialmanagement.ui.view.component.getMockTokens
import com.fenletra.paymentcredentialmanagement.ui.viewmodel.DeleteTokenViewModel

/**
 * Preview on a compact (phone) screen (written from the screen's preview).
 */
@Preview(name = "Compact", device = Devices.PHONE, showBackground = true)
annotation class CompactPreview

/**
 * The delete token view model over the sample tokens: its searches return them, deletes succeed
 * and nothing is tracked. For previews only.
 */
@Composable
fun FakeDeleteTokenViewModel(): DeleteTokenViewModel {
    // The context is read outside remember because remember's calculation lambda disallows
    // composable calls such as LocalContext.current.
    val context = LocalContext.current
    // Because remember has no key, one view model is kept for the life of the composition.
    return remember {
        // The saved state is seeded with a card number hash and an additional card holder flag
        // under these keys.
        DeleteTokenViewModel(
            savedStateHandle = SavedStateHandle(
                mapOf("cardNumberHash" to "preview", "hasAdditionalCardHolder" to false)
            ),
            useCase = object : TokenManagementUseCase {
                // The hash is ignored. Any card returns an eligible result holding the three
                // sample tokens.
                override suspend fun getTokens(hashedCardNumber: String) =
                    TokenSearch(isEligible = true, tokens = getMockTokens())

                // There is never any delete content here.
                override suspend fun getDeleteTokenContent(): DeleteTokenContent? = null

                // Whatever tokens are passed, the result reports no partial success and no
                // undeleted references.
                override suspend fun deleteTokens(hashedCardNumber: String, tokens: List<Token>) =
                    TokenDelete(isPartialSuccess = false, undeletedTokenReferences = null)
            },
            analytics = object : TokenManagementAnalytics {
                // Page name tracking discards every call.
                override fun trackManageDigitalWalletPageName(
                    pageName: String,
                    milestone: String?,
                    extraData: Map<String, String>
                ) = Unit

                // Interaction tracking also discards every call.
                override fun trackManageDigitalWalletInteraction(
                    pageName: String,
                    interaction: String,
                    milestone: String?,
                    extraData: Map<String, String>,
                ) = Unit
            },
            contentProvider = TokenManagementContentProviderImpl(context)
        )
    }
}
