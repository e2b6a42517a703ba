package com.fenletra.repository.cards

/**
 * Two path styles are used: "fenletra-app/.../content.js" and "content/api/app/...jsoncnt.json".
 */
private const val AEM_PATH_CARDS_SETTINGS_CONTENT =
    "fenletra-app/card-settings/card-settings-main-page/content.js"

private const val AEM_PATH_CARDS_SETTINGS_FLOWS_CONTENT =
    "content/api/app/Card-Settings/CardSettingsControl.jsoncnt.json"

private const val AEM_PATH_CARDS_SETTINGS_LOCK_CARD_CONTENT =
    "content/api/app/Card-Settings/cardlock/TempLockConfirmationPage.jsoncnt.json"

private const val AEM_PATH_CARDS_SETTINGS_BNPL_LOCK_CARD_CONTENT =
    "content/api/app/BNPL/Maintenance/content/cardLock.jsoncnt.json"

private const val AEM_PATH_CARD_ACTIVATION_RESULT_CONTENT =
    "fenletra-app/Cards/CardActivation/v1-0/content.js"

/**
 * Version 1 and version 2 activation content live under separate paths, so both can be served side
 * by side.
 */
private const val AEM_PATH_CARD_ACTIVATION_RESULT_CONTENT_V2 =
    "fenletra-app/Cards/CardActivation/v2-0/content.js"

private const val AEM_PATH_LOST_STOLEN_CARDLESS_CONTENT =
    "fenletra-app/Cards/CardActivation/LostStolenCardless/content.js"

private const val AEM_PATH_PRODUCT_SWITCH_CARDLESS_CONTENT =
    "fenletra-app/Cards/CardActivation/CardSwitchCardless/content.js"

private const val AEM_PATH_TRACK_CARD_CONTENT =
    "fenletra-app/cards/trackyourcard/v1-0/content.js"
