/*
 * Holds the resource ids for a result screen's icon and title, and optional subtitle and body
 * texts, which default to null.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CardReplaceResultCopy(
    @DrawableRes val iconRes: Int,
    @StringRes val resultTitle: Int,
    @StringRes val resultSubTitle: Int? = null,
    @StringRes val resultMessageBody: Int? = null,
    @StringRes val resultMessageBodySecondary: Int? = null
)
