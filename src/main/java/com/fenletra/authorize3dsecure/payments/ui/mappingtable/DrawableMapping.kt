package com.fenletra.authorize3dsecure.payments.ui.mappingtable

/**
 * Keys here are the only strings getDrawable resolves; any other key yields null.
 */
object DrawableMapping {
    // visa card icon
    const val ICON_VISA_CARD = "visaCardIcon"

    // master card icon
    const val ICON_MASTER_CARD = "masterCardIcon"
}
