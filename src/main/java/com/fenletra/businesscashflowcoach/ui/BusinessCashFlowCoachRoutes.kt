package com.fenletra.businesscashflowcoach.ui

import kotlinx.serialization.Serializable

/**
 * BusinessCashFlowCoachRoutes is an object that combines all Context Routes for the Business Cash Flow Coach.
 */
object BusinessCashFlowCoachRoutes {

    @Serializable
    data class Conversation(val conversationId: String)

    /**
     * Routes without arguments are singletons, so one instance stands for the destination.
     */
    @Serializable
    data object Conversations

    @Serializable
    object AccountSelection

    @Serializable
    object Settings

    @Serializable
    object Disclosure
}
