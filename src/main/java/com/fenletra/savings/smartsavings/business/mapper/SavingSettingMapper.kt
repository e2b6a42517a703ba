/*
 * Builds the settings screen model from the content response and the user's saved settings. It
 * also builds the two account page titles. Each setting item comes from the SettingItemMapper
 * registered for its SettingKey in the injected map. The order and keys of the items come from
 * reflection over SettingContent's getters: the @SettingOrder value sets the position and the
 * @SavingSettingKey value picks the mapper. Every key that an ordered getter names needs an entry
 * in the map, or mapping fails.
 */
package com.fenletra.savings.smartsavings.business.mapper

import com.fenletra.savings.smartsavings.business.mapper.settingitems.SettingItemMapper
import com.fenletra.savings.smartsavings.business.models.AccountListingPageContent
import com.fenletra.savings.smartsavings.business.models.AccountsPageContent
import com.fenletra.savings.smartsavings.business.models.SettingData
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.AccountSettingContent
import com.fenletra.savings.smartsavings.data.services.SavingSettingKey
import com.fenletra.savings.smartsavings.data.services.SettingContent
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.data.services.SettingOrder
import com.fenletra.savings.smartsavings.data.services.SettingsResponse

class SavingSettingMapper(
    private val itemMappers: Map<SettingKey, SettingItemMapper>,
) {

    /**
     * Both a missing map entry and a null result surface here as an IllegalArgumentException
     * carrying the key's name. The safe call turns an unregistered key into null, which
     * requireNotNull rejects.
     */
    private fun generateSettingItem(
        settingKey: SettingKey,
        contentResponse: SettingContentResponse,
        settings: SettingsResponse,
    ): SettingItem = requireNotNull(
        itemMappers[settingKey]?.getSettingItem(settings, contentResponse)
    ) {
        "Mapper not found for $settingKey"
    }
    
    /**
     * Copies only the title, subtitle and description of one account's content into the page
     * model.
     */
    private fun getPageContent(
        generalSettingContent: AccountSettingContent,
    ): AccountListingPageContent =
        AccountListingPageContent(
            generalSettingContent.title,
            generalSettingContent.subtitle,
            generalSettingContent.description,
        )
    
    /**
     * The first argument is the transfer-from page and the second is the transfer-to page, so
     * swapping the two calls swaps the screens.
     */
    fun getAccountPageContent(settingContent: SettingContentResponse): AccountsPageContent =
        AccountsPageContent(
            getPageContent(settingContent.editTransferFrom),
            getPageContent(settingContent.editTransferTo),
        )
    
    fun mapToSettingData(
        contentResponse: SettingContentResponse,
        settings: SettingsResponse,
    ): SettingData {
        // Setting items follow the @SettingOrder annotations on SettingContent's getters
        val settingItems = SettingContent::class.java.methods
            .filter { method -> method.getAnnotation(SettingOrder::class.java) != null }
            .sortedBy { method -> method.getAnnotation(SettingOrder::class.java)?.order }
            .map { method ->
                generateSettingItem(
                    requireNotNull(method.getAnnotation(SavingSettingKey::class.java)).key,
                    contentResponse,
                    settings
                )
            }
        // A null dashboardLearnMoreLink becomes an empty string, while the items keep the sorted
        // order.
        return SettingData(
            contentResponse.settings.title,
            contentResponse.dashboardLearnMoreLink.orEmpty(),
            settingItems
        )
    }
}
