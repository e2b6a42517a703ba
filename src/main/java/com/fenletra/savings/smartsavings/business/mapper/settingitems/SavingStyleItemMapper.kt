/*
 * Builds the saving-style setting item. Its text is the automatic or approve label for the stored
 * style, and the raw style is kept with it. It gathers every SettingContentResponse getter marked
 * as a sub-setting of SAVING_STYLE by reflection and attaches the values they return.
 */
package com.fenletra.savings.smartsavings.business.mapper.settingitems

import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.SavingStyle
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.data.services.SettingsResponse
import com.fenletra.savings.smartsavings.data.services.SubSettingSettingContent
import com.fenletra.savings.smartsavings.data.services.TransferOptionContent
import java.lang.reflect.Method

class SavingStyleItemMapper : SettingItemMapper {
    
    // Getters of SettingContentResponse grouped by the setting their @SubSettingSettingContent belongs to
    private val subSettingContentMethodsMap: Map<SettingKey?, List<Method>> =
        SettingContentResponse::class.java.methods
            .groupBy { method ->
                method.getAnnotation(SubSettingSettingContent::class.java)?.key
            }
    
    /**
     * A null savingStyle throws NullPointerException through !!. MANUAL is shown with the approve
     * label, not a label named manual.
     */
    private fun mapSavingStyle(
        savingStyle: SavingStyle?,
        savingStyleContent: TransferOptionContent,
    ): String = when (savingStyle!!) {
        SavingStyle.AUTOMATIC -> savingStyleContent.automatic
        SavingStyle.MANUAL -> savingStyleContent.approve
    }
    
    override fun getSettingItem(
        settings: SettingsResponse,
        content: SettingContentResponse,
    ): SettingItem {
        // The annotated getters are invoked on this content and collected into a set. Duplicates
        // collapse, and no matching getters gives an empty set.
        val settingsContents =
            subSettingContentMethodsMap[SettingKey.SAVING_STYLE]?.map {
                it.invoke(content)
            }?.toSet() ?: emptySet()
        // The raw SavingStyle enum is stored as the item's value, unlike the string text shown for
        // it.
        return SettingItem.General(
            SettingKey.SAVING_STYLE,
            content.settings.transferOption.title,
            mapSavingStyle(settings.savingStyle, content.settings.transferOption),
            settings.savingStyle,
            settingsContents
        )
    }
}
