/*
 * Builds the default content for the card lock result screen from the Android resources of the
 * given context. Both properties share the icon, subtitle, both description entries and both
 * button texts; they differ only in the title and body strings. Each getter builds a new
 * CardLockResultContent on every read, so all resource lookups run again each time and the text
 * follows whatever the context resolves at that moment. The secondary button text comes from the
 * base module's resources, not this module's.
 */
package com.fenletra.netbank.ui.cardsettings.settings.provider.impl

import android.content.Context
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent
import com.fenletra.netbank.business.cardsettings.card.model.Description
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.settings.provider.CardSettingsContentProvider

/**
 * Holds the context only to resolve resources; the provider keeps no other state.
 */
class CardSettingsContentProviderImpl(
    private val context: Context
) : CardSettingsContentProvider {

    /**
     * Each description array must hold at least three entries (icon name, title and body, in
     * that order). A shorter array throws ArrayIndexOutOfBoundsException when this property is read.
     */
    override val buyNowPayLaterCardLockResultContent: CardLockResultContent
        get() = CardLockResultContent(
            icon = context.getString(R.string.card_lock_result_icon_name),
            title = context.getString(R.string.card_lock_buy_now_pay_later_result_title),
            subtitle = context.getString(R.string.card_lock_result_subtitle),
            body = context.getString(R.string.card_lock_result_body_buy_now_pay_later),
            descriptions = arrayListOf(
                Description(
                    icon = context.resources.getStringArray(R.array.card_lock_description_1)[0],
                    title = context.resources.getStringArray(R.array.card_lock_description_1)[1],
                    body = context.resources.getStringArray(R.array.card_lock_description_1)[2]
                ),
                Description(
                    icon = context.resources.getStringArray(R.array.card_lock_description_2)[0],
                    title = context.resources.getStringArray(R.array.card_lock_description_2)[1],
                    body = context.resources.getStringArray(R.array.card_lock_description_2)[2]
                )
            ),
            primaryButtonText = context.getString(R.string.card_lock_primary_button_text),
            secondaryButtonText = context.getString(BaseResources.string.btn_okay_got_it)
        )

    /**
     * Same layout as the buy now pay later content above, but with the general card lock title and
     * body. Index 2 is read from each description array here too, so an array with fewer than
     * three entries throws on this read as well. Every Description looks up its array three times,
     * once per field.
     */
    override val cardLockResultContent: CardLockResultContent
        get() = CardLockResultContent(
            icon = context.getString(R.string.card_lock_result_icon_name),
            title = context.getString(R.string.card_lock_result_title),
            subtitle = context.getString(R.string.card_lock_result_subtitle),
            body = context.getString(R.string.card_lock_result_body),
            descriptions = arrayListOf(
                Description(
                    icon = context.resources.getStringArray(R.array.card_lock_description_1)[0],
                    title = context.resources.getStringArray(R.array.card_lock_description_1)[1],
                    body = context.resources.getStringArray(R.array.card_lock_description_1)[2]
                ),
                Description(
                    icon = context.resources.getStringArray(R.array.card_lock_description_2)[0],
                    title = context.resources.getStringArray(R.array.card_lock_description_2)[1],
                    body = context.resources.getStringArray(R.array.card_lock_description_2)[2]
                )
            ),
            primaryButtonText = context.getString(R.string.card_lock_primary_button_text),
            secondaryButtonText = context.getString(BaseResources.string.btn_okay_got_it)
        )
}
