/*
 * Holds the fixed strings used to tag notification-centre analytics events: page names, sections,
 * tracking types, context-data keys and their allowed values, plus one list that gathers every
 * KEY_ constant. The const values are inlined where they are used, so only reading displayKeys
 * touches the object at run time.
 */
package com.fenletra.netbank.feature.dashboard.notificationcentre

object NotificationCentreAnalyticsTags {

    const val PAGE_NAME_NC = "notification-centre"
    const val PAGE_NAME_NETCODE = "netcode"
    const val PAGE_NAME_CARDLESSCASH = "cardlesscash"
    const val PAGE_NAME_CARDLESSCASH_PIN = "cardlesscash-pin"
    const val PAGE_NAME_OFFER = "offer"
    const val PAGE_NAME_NOTIFICATION_TILE = "notification-tile"

    /**
     * SECTION_NOTIFICATION_CENTRE below carries the same text as PAGE_NAME_NC, so the section and
     * page name of a notification-centre event read alike.
     */
    const val SECTION_DASHBOARD = "dashboard"

    const val SECTION_NOTIFICATION_CENTRE = "notification-centre"
    const val SECTION_EXPANDED_NOTIFICATION = "expanded-notification"
    const val TRACKING_TYPE_STATE = "state"
    const val TRACKING_TYPE_ACTION = "action"
    const val KEY_PAGE = "page"
    const val KEY_MESSAGE_SEV = "messageseverity"
    const val KEY_DISPLAY_POS = "displayposition"
    const val KEY_DISPLAY_TYPE = "displaytype"
    const val KEY_AUTH_STATE = "authstate"
    const val KEY_INTERACTION = "interaction"
    const val KEY_OFFER_LOCATION = "offerlocation"
    const val KEY_OFFER_CAMPAIGN = "offercampaign"
    const val KEY_OFFER_EXPERIENCE_NAME = "offerexperiencename"
    const val KEY_OFFER_NAME = "offername"
    const val KEY_TOTAL_NOTIFICATIONS = "totalnotifications"

    const val VALUE_AUTH = "authenticated"
    const val VALUE_UNAUTH = "unauthenticated"

    const val INTERACTION_CLICK = "click"
    const val INTERACTION_DELETE = "delete"
    const val INTERACTION_SWIPE = "swipe"
    const val MESSAGE_SEV_CRITICAL = "critical"
    const val MESSAGE_SEV_WARNING = "warning"
    const val MESSAGE_SEV_INFORMATION = "information"
    const val DISPLAY_TYPE_ALERT = "alert"
    const val INTERACTION_EXPANDED_VIEW_BACK = "back"
    const val INTERACTION_EXPANDED_VIEW_DISMISS = "dismiss"
    const val INTERACTION_EXPANDED_PRIMARY_BUTTON = "primary-cta"
    const val INTERACTION_EXPANDED_SECONDARY_BUTTON_1 = "secondarycta1"
    const val INTERACTION_EXPANDED_SECONDARY_BUTTON_2 = "secondarycta2"
    const val INTERACTION_EXPANDED_PLAY_VIDEO = "video-click"
    const val INTERACTION_TILE_CLICK = "tile-click"

    /**
     * Unlike the other interaction values, these two contain a space rather than a hyphen, and
     * anything matching on them has to keep the space.
     */
    const val INTERACTION_OFFER_CLICK = "offer click"
    const val INTERACTION_OFFER_IMPRESSION = "offer impression"

    const val VALUE_EXPERIMENT_NAME_NOTIFICATIONS = "notificationstoapp"
    /**
     * Both variants start with a hyphen while the experiment name has none, so joining
     * VALUE_EXPERIMENT_NAME_NOTIFICATIONS with VALUE_EXPERIMENT_VARIANT_ENABLE yields
     * notificationstoapp-enable.
     */
    const val VALUE_EXPERIMENT_VARIANT_ENABLE = "-enable"
    const val VALUE_EXPERIMENT_VARIANT_DISABLE = "-disable"
    const val KEY_EXPERIMENT_NAME = "experimentname"
    const val KEY_EXPERIMENT_VARIANT = "experimentvariant"
    /**
     * Exposed to Java as a plain static field with no getter; it is one mutable ArrayList shared
     * by all readers, so a caller that adds or removes entries changes it for everyone.
     */
    @JvmField
    val displayKeys: ArrayList<String>

    /**
     * Runs once, when the object is first initialised, and adds all thirteen KEY_ constants in the
     * order they are declared above.
     */
    init {
        displayKeys = ArrayList()
        displayKeys.add(KEY_PAGE)
        displayKeys.add(KEY_MESSAGE_SEV)
        displayKeys.add(KEY_DISPLAY_POS)
        displayKeys.add(KEY_DISPLAY_TYPE)
        displayKeys.add(KEY_AUTH_STATE)
        displayKeys.add(KEY_INTERACTION)
        displayKeys.add(KEY_OFFER_LOCATION)
        displayKeys.add(KEY_OFFER_CAMPAIGN)
        displayKeys.add(KEY_OFFER_EXPERIENCE_NAME)
        displayKeys.add(KEY_OFFER_NAME)
        displayKeys.add(KEY_TOTAL_NOTIFICATIONS)
        displayKeys.add(KEY_EXPERIMENT_NAME)
        displayKeys.add(KEY_EXPERIMENT_VARIANT)
    }
}
