/*
 * Holds the view states a kit view model publishes. The share-details composable reads them to
 * choose what to render.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.digitalidentity.kit.model.KitAccounts
import com.fenletra.netbank.business.digitalidentity.kit.model.KitPageContent
import com.fenletra.netbank.business.digitalidentity.model.Contents
import com.fenletra.netbank.ui.digitalidentity.kit.utils.ReasonCodeKit

object KitContract {

    sealed interface KitViewState : ViewState {

        data object Loading : KitViewState

        data object Error : KitViewState

        data object LoadingSpinner : KitViewState

        /**
         * All fields are nullable with null defaults, so readers must handle missing content
         * themselves.
         */
        data class ShowScreen(
            val kitPageContent: KitPageContent? = null,
            val errorContent: Contents? = null,
            val reasonCode: ReasonCodeKit? = null
        ) : KitViewState

        /**
         * Unlike ShowScreen, page content and accounts are required here. showDialog defaults to
         * null.
         */
        data class ShowAccountReviewScreen(
            val kitPageContent: KitPageContent,
            val kitAccounts: KitAccounts,
            val showDialog: Boolean? = null,
        ) : KitViewState

        data class NavigateBackToKit(
            val url: String
        ) : KitViewState
    }
}
