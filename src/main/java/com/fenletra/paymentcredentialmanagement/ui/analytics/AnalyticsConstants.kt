/*
 * Holds the fixed strings that token-management analytics sends. Section, sub-section and product
 * id are stamped on every event. The nested objects hold the page, interaction, milestone and
 * extra-data values that callers pass in.
 */
package com.fenletra.paymentcredentialmanagement.ui.analytics

internal object AnalyticsConstants {

    /**
     * TokenManagementAnalyticsImpl puts SECTION, SUB_SECTION and PRODUCT_ID into both page and
     * interaction DTOs, so callers never supply them.
     */
    const val SECTION = "token-management"

    const val SUB_SECTION = "manage-wallet-tokens"

    const val PRODUCT_ID = "FE136"

    /**
     * Values passed as pageName to both tracking methods.
     */
    object PageNames {
        const val DIGITAL_WALLETS = "digital-wallets"
        const val DIGITAL_WALLET_ERROR = "digital-wallets-error"
        const val DIGITAL_WALLET_DELETE_ERROR = "digital-wallets-delete-error"
        const val NO_DIGITAL_WALLETS = "no-digital-wallets"
    }

    object Interaction {
        const val ACTION_BACK = "back"
        const val ACTION_DELETE = "delete"
        const val ACTION_OK = "Ok"
        const val ACTION_CONFIRM_DELETE = "confirm-delete"
        const val ACTION_CANCEL_DELETE = "cancel-delete"
        const val DELETE_SUCCESS = "delete-success"
    }

    object Milestones {
        const val SELF_SERVICE_START = "selfservice-start"
        const val SELF_SERVICE_COMPLETE = "selfservice-complete"
        const val ERROR_OCCURRED = "error-occurred "
    }

    /**
     * Key and value pairs meant for the extraData map, such as ERROR_TYPE_KEY to
     * ERROR_TYPE_BACKEND.
     */
    object ExtraData {
        const val ERROR_TYPE_KEY = "errortype"
        const val ERROR_TYPE_BACKEND = "backend-error"
        const val ERROR_MESSAGE_KEY = "errormessage"
        const val ERROR_MESSAGE_TOKEN_SEARCH = "somethings-gone-wrong"
        const val ERROR_MESSAGE_TOKEN_DELETE = "unable-to-delete-this-wallet"
    }
}
