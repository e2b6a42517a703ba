/*
 * Holds receipt-screen content for an order: a title and description for each market state and
 * order type, a required primary action and optional extras.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Gson fills code007 from the JSON key EI007, not from the property name.
 */
data class ScreenContentOrderReceipt(

        val inMarket: TitleDescription,

        @SerializedName("EI007")
        val code007: TitleDescription?,

        val outMarket: TitleDescription,

        val regularBuy: TitleDescription,

        val marketOrder: TitleDescription,

        val limitOrder: TitleDescription,

        val primaryAction: Action,

        val secondaryAction: Action?,

        val poweredBy: PoweredBy?
)
