/*
 * Constant analytics names for cardless cash: the section and page used by onboarding tags, and
 * the page, section and action names for the push-disabled modal.
 */
package com.fenletra.netbank.feature.cardlesscash.utils

object CardlessCashAnalyticsTags {
    const val SECTION_NAME = "payments"
    const val CARDLESS_CASH_ONBOARDING_PAGE = "cardless_cash"
    /**
     * Ends with an underscore, unlike CARDLESS_CASH_ONBOARDING_OK.
     */
    const val CARDLESS_CASH_ONBOARDING_SCREEN_SELECTED = "general_onboarding_"
    const val CARDLESS_CASH_ONBOARDING_OK = "general_onboarding_OK"

    const val CARDLESS_CASH_PUSH_PAGE_NAME = "push-disabled-modal"
    const val CARDLESS_CASH_PUSH_SECTION = "dashboard:favourites:cardless-cash"

    const val CARDLESS_CASH_PUSH_ACCOUNT_SECURITY = "go-to-acc-security"
    const val CARDLESS_CASH_PUSH_DEVICE_SETTINGS = "device-settings"
    const val CARDLESS_CASH_PUSH_CANCEL = "cancel"
}
