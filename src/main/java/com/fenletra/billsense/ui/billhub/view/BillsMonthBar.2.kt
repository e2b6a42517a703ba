package com.fenletra.billsense.ui.billhub.view

private const val THREE = 3
private const val MIN_BAR_HEIGHT = 6
/**
 * Style names matched by string; ImageWithTexture treats any value other than the inactive one as
 * active.
 */
const val BILL_HUB_CARD_STYLE = "billHubCardStyle"
const val CALENDAR_ACTIVE_STYLE = "calendarActiveStyle"
const val CALENDAR_INACTIVE_STYLE = "calendarInactiveStyle"
