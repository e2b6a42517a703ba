/*
 * Defines the fixed strings the app settings screen uses as analytics tags: a page and section
 * name, then one tag per interaction, mostly in enable and disable pairs. As top-level const vals
 * they are compile-time constants copied into each use site, so changing a value changes the
 * string everywhere it is used.
 */
package com.fenletra.netbank.feature.appsettings.ui

const val APP_SETTINGS_PAGE = "main"

const val APP_SETTINGS_SECTION = "settings-security"

/**
 * The auto log off row has a general tag plus one tag for each of the four timeout choices.
 */
const val APP_SETTINGS_AUTO_LOG_OFF = "auto-log-off"
const val APP_SETTINGS_AUTO_LOG_OFF_2MINS = "auto-log-off-2mins"
const val APP_SETTINGS_AUTO_LOG_OFF_5MINS = "auto-log-off-5mins"
const val APP_SETTINGS_AUTO_LOG_OFF_15MINS = "auto-log-off-15mins"
const val APP_SETTINGS_AUTO_LOG_OFF_IMMEDIATELY = "auto-log-off-immediately"

const val APP_SETTINGS_REGISTERED_DEVICES = "registered-device"

const val APP_SETTINGS_CLOSE_NETBANK_INTERACTION = "close-netbank"

const val APP_SETTINGS_ENABLE_TOUCH_ID = "enable-touchid"
const val APP_SETTINGS_DISABLE_TOUCH_ID = "disable-touchid"

const val APP_SETTINGS_ENABLE_PIN = "enable-pin"
const val APP_SETTINGS_DISABLE_PIN = "disable-pin"

const val APP_SETTINGS_ENABLE_BIOMETRICS = "enable-biometrics"
const val APP_SETTINGS_DISABLE_BIOMETRICS = "disable-biometrics"

const val APP_SETTINGS_ENABLE_SCREEN_SHARING = "screen-sharing-on"
const val APP_SETTINGS_DISABLE_SCREEN_SHARING = "screen-sharing-off"

/**
 * Product identifier strings kept exactly as given; nothing here derives or checks them.
 */
const val APP_SETTINGS_CHANGE_PIN_PRODUCT_ID = "SS1015"
const val APP_SETTINGS_TOUCH_ID_PRODUCT_ID = "FE014"
const val APP_SETTINGS_CHANGE_PIN = "change-pin"
const val APP_SETTINGS_CHANGE_PIN_SUCCESS = "change-pin-success"
/**
 * Milestone values whose names mark the start and the completion of a self-service flow.
 */
const val APP_SETTINGS_CHANGE_PIN_MILESTONE_START = "start-selfservice"
const val APP_SETTINGS_CHANGE_PIN_MILESTONE_COMPLETE = "complete-selfservice"

const val APP_SETTINGS_ENABLE_NOTIFICATIONS = "enable-push-notif"
const val APP_SETTINGS_DISABLE_NOTIFICATIONS = "disable-push-notif"
const val APP_SETTINGS_SECURITY_TIPS_INTERACTION = "security-tips"

const val APP_SETTINGS_CHANGE_SIMPLE_BALANCE_ACCOUNT = "simple-balance-change-account"
const val APP_SETTINGS_ENABLE_SIMPLE_BALANCE = "enable-simple-balance"
const val APP_SETTINGS_DISABLE_SIMPLE_BALANCE = "disable-simple-balance"
const val APP_SETTINGS_DEFAULT_DEPOSIT_ACCOUNTS = "default-deposit-account"

const val APP_SETTINGS_ENABLE_OVERSEAS_PAYMENTS = "enable-overseas-mobile-payments"
const val APP_SETTINGS_DISABLE_OVERSEAS_PAYMENTS = "disable-overseas-mobile-payments"
