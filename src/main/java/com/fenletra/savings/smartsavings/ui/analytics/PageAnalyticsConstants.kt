/*
 * Page names, sub-section names and one context-data key used when building smart-savings
 * analytics events. OnboardingAnalytics draws on the onboarding group and passes PAGE_ONBOARDING
 * as a sub-section rather than as a page. Java code sees these members on PageAnalyticsKt, and
 * internal limits them to this module.
 */
@file:JvmName("PageAnalyticsKt")

package com.fenletra.savings.smartsavings.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

internal const val PAGE_DASHBOARD = "dashboard"
internal const val PAGE_DASHBOARD_ERROR = "dashboard-error"

/**
 * PAGE_ENTRY_POINT_SMART_SAVINGS has the same text as the section that getTrackPageDto puts on
 * every event.
 */
internal const val PAGE_ENTRY_POINT_SAVE_TAB = "save-tab"
internal const val PAGE_ENTRY_POINT_MONEY_PLAN = "money-plan"
internal const val PAGE_ENTRY_POINT_SMART_SAVINGS = "smart-savings"

/**
 * OnboardingAnalytics.tagInfoPageError sends this without a sub-section, even though it sits apart
 * from the onboarding names.
 */
internal const val PAGE_INFO_ERROR_THINGS_TO_KNOW = "dashboard-things-you-should-know-error"

internal const val PAGE_TRANSACTION_LISTING = "view-transaction-history"
internal const val PAGE_TRANSACTION_LISTING_ERROR = "view-transaction-history-error"
internal const val PAGE_TRANSACTION_LISTING_DURATION = "transaction-history-duration"

/**
 * Settings page names; each error case is its own value, so a failed step is tracked under a page
 * name of its own.
 */
internal const val PAGE_SETTINGS = "settings"
internal const val PAGE_SETTINGS_ERROR = "settings-error"
internal const val PAGE_SETTINGS_STOP = "stop"
internal const val PAGE_SETTINGS_NOTIFICATION_UPDATE_ERROR = "update-notification-error"
/**
 * Also used by OnboardingAnalytics.tagLearnMoreError, which sends it with no sub-section.
 */
internal const val PAGE_SETTINGS_LEARN_MORE_ERROR = "learn-more-error"
internal const val PAGE_SETTINGS_PAUSE_UPDATE_ERROR = "pause-error"
internal const val PAGE_SETTINGS_STOP_UPDATE_ERROR = "stop-error"
internal const val PAGE_SETTINGS_EDIT_PAUSE = "pause"
internal const val PAGE_SETTINGS_CONFIRM_PAUSE = "confirm-pause"
internal const val PAGE_SETTINGS_STOP_REASONS = "stop-reason"

internal const val PAGE_SETTINGS_EDIT_ACCOUNT_INCOME = "edit-income-account"
internal const val PAGE_SETTINGS_EDIT_ACCOUNT_SAVING = "edit-savings-account"
internal const val PAGE_SETTINGS_EDIT_MAX_AMOUNT = "max-transfer"
internal const val PAGE_SETTINGS_EDIT_STYLE = "edit-transfer-option"

/**
 * Loading failures and update failures get distinct names, so each stage can be counted on its
 * own.
 */
internal const val PAGE_SETTINGS_EDIT_ACCOUNT_LOADING_ERROR = "loading-accounts-error"
internal const val PAGE_SETTINGS_EDIT_STYLE_UPDATE_ERROR = "transfer-option-error"
internal const val PAGE_SETTINGS_EDIT_ACCOUNT_UPDATE_ERROR = "savings-account-error"
internal const val PAGE_SETTINGS_EDIT_MAX_TRANSFER_LOADING_ERROR = "loading-max-per-transfer-error"
internal const val PAGE_SETTINGS_EDIT_MAX_TRANSFER_UPDATE_ERROR = "set-limit-error"

/**
 * OnboardingAnalytics passes this as the sub-section in tagState and tagInteraction. The names
 * below are pages: some are sent under it, and others, such as no-eligible-accounts, are sent
 * without it.
 */
internal const val PAGE_ONBOARDING = "onboarding"
internal const val PAGE_ONBOARDING_CANT_SEE_ACCOUNT_ERROR = "cant-see-your-account-error"
internal const val PAGE_ONBOARDING_CHOOSE_INCOME_ACCOUNT = "choose-income-account"
internal const val PAGE_ONBOARDING_CHOOSE_SAVING_ACCOUNT = "choose-saving-account"
internal const val PAGE_ONBOARDING_CHOOSE_TFR_OPTION = "choose-transfer-option"
internal const val PAGE_ONBOARDING_COMPLETE = "complete"
internal const val PAGE_ONBOARDING_INTRODUCTION = "introduction"
internal const val PAGE_ONBOARDING_INTRODUCTION_ERROR = "introduction-error"
internal const val PAGE_ONBOARDING_LEARN_MORE_TFR_OPTION = "learn-more-transfer-option"
internal const val PAGE_ONBOARDING_NO_ELIGIBLE_ACCTS = "no-eligible-accounts"
internal const val PAGE_ONBOARDING_NOTIFICATIONS = "notifications"
internal const val PAGE_ONBOARDING_OPEN_SAVINGS_ACCOUNT = "open-savings-account"
internal const val PAGE_ONBOARDING_OPEN_SAVINGS_ACCOUNT_ERROR = "open-savings-account-error"
internal const val PAGE_ONBOARDING_OPEN_TXN_ACCOUNT = "open-transaction-account"
internal const val PAGE_ONBOARDING_OPEN_TXN_ACCOUNT_ERROR = "open-transaction-account-error"
internal const val PAGE_ONBOARDING_OVERVIEW = "overview"
internal const val PAGE_ONBOARDING_PREFERENCES_ERROR = "preferences-error"
internal const val PAGE_ONBOARDING_TERMS_CONDITIONS = "terms-and-conditions"
internal const val PAGE_ONBOARDING_THINGS_TO_KNOW = "things-you-should-know"

/**
 * Each tile value ends in :active as part of the string itself.
 */
internal const val PAGE_DASHBOARD_TILE_SPARE_CASH = "potential-spare-cash:active"
internal const val PAGE_DASHBOARD_TILE_NO_SAVING = "no-spare-cash-found:active"
internal const val PAGE_DASHBOARD_TILE_ALL_SPARE_CASH = "all-spare-cash-found:active"
internal const val PAGE_DASHBOARD_TILE_CONFIRM_DETAILS = "confirm-details:active"
internal const val PAGE_DASHBOARD_TILE_NEW_USER = "new-user-no-spare-cash-transfer:active"
internal const val PAGE_DASHBOARD_TILE_ERROR_TRANSFER = "processing-transfer-error:active"
internal const val PAGE_DASHBOARD_TILE_ERROR_INSUFFICIENT_BALANCE = "spare-cash-not-transferred:active"
internal const val PAGE_DASHBOARD_TILE_ERROR_DISMISS = "dismiss-transfer-error:active"
internal const val PAGE_DASHBOARD_TILE_SPARE = "next-spare-cash-transfer:active"
internal const val PAGE_DASHBOARD_TILE_STATUS_PAUSED = "pause-account:active"
internal const val PAGE_DASHBOARD_TILE_CONGRATS = "congratulations:active"

/**
 * This is a top-level val rather than a const, because const allows only primitives and String.
 * The key can index an additionalData map, such as the one PageAnalytics.State passes to
 * getTrackPageDto as contextData.
 */
internal val CONTEXT_DATA_TILE_STATUS = ContextDataKey("tilestatusload")
