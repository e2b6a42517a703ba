/*
 * Describes the chat flow as a type-safe navigation component whose graph holds only the main chat
 * destination, started with the options given at construction.
 */
package com.fenletra.chat.ceba.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.TypeSafeComponentNavigation

class CebaFlowNavigation(
    private val contextualChat: Boolean,
    private val entryPoint: String,
    private val jumpId: String
    ) : TypeSafeComponentNavigation {

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        cebaMainEntryComposable(navController)
    }

    /**
     * A getter, so each read builds a new CebaMainPage from the same three fields.
     */
    override val startDestination: Any get() = CebaMainPage(
        contextualChat = contextualChat,
        entryPoint = entryPoint,
        jumpId = jumpId
        )
}
