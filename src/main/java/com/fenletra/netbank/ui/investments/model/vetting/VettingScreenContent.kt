/*
 * Holds everything a vetting screen shows, and is parcelable so it can be passed between Android
 * components. Two factories build it: one from an everyday soft-vetting entry plus a title and
 * message pair, the other from an InvestmentTradingVetting error whose fields fill the screen.
 */
package com.fenletra.netbank.ui.investments.model.vetting

import android.os.Parcelable
import com.fenletra.netbank.business.investmenttrading.dto.content.error.InvestmentTradingVetting
import kotlinx.parcelize.Parcelize

@Parcelize
data class VettingScreenContent(
    val type: VettingType,
    val title: String,
    val vettingList: List<VettingMessageItem>,
    val contact: String?,
    val primaryButtonText: String,
    val secondaryButtonText: String?,
) : Parcelable {
    companion object {
        /**
         * Always gives SOFT_VETTING with no contact. The pair's first value is the title and its
         * second the single long message. Button labels come from the enum entry.
         */
        fun buildEverydayVettingContent(
            vettingContent: EverydaySoftVettingContent,
            vettingMessages: Pair<String, String>,
        ): VettingScreenContent {
            return VettingScreenContent(
                type = VettingType.SOFT_VETTING,
                title = vettingMessages.first,
                vettingList = listOf(
                    VettingMessageItem(
                        shortMessage = null,
                        longMessage = vettingMessages.second
                    )
                ),
                contact = null,
                primaryButtonText = vettingContent.primaryAction,
                secondaryButtonText = vettingContent.secondaryAction
            )
        }

        /**
         * The caller supplies the type and message list; the title, contact and both button labels
         * are copied from the error.
         */
        fun buildVettingContent(
            errorType: VettingType,
            error: InvestmentTradingVetting,
            vettingMessages: List<VettingMessageItem>
        ) : VettingScreenContent {
            return VettingScreenContent(
                type = errorType,
                title = error.title,
                vettingList = vettingMessages,
                contact = error.contactInformation,
                primaryButtonText = error.primaryButtonTitle,
                secondaryButtonText = error.secondaryButtonTitle,
            )
        }
    }
}
