package com.fenletra.helpandsupport.help.ui.featureflag

/**
 * Switches of the help screen: whether it shows the messaging tile.
 */
interface HelpSwitch {
    fun isHelpMessagingTileEnabled(): Boolean
}
