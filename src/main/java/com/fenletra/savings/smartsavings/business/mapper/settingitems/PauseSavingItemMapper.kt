/*
 * Builds the pause-saving setting item. The stored pause-until date is shown in a short readable
 * form and the raw value is kept too. Reflection over SettingContentResponse collects every
 * content getter annotated as a sub-setting of PAUSED_TILL, and their values are attached to the
 * item.
 */
package com.fenletra.savings.smartsavings.business.mapper.settingitems

import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.data.services.SettingsResponse
import com.fenletra.savings.smartsavings.data.services.SubSettingSettingContent
import java.lang.reflect.Method
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Day without a leading zero, abbreviated month name and four-digit year, with the month name
 * fixed to US English by the formatter below.
 */
private const val PAUSE_DATE_FORMAT = "d MMM yyyy"

class PauseSavingItemMapper : SettingItemMapper {
    // Getters of SettingContentResponse grouped by the setting their @SubSettingSettingContent belongs to
    private val subSettingContentMethodsMap: Map<SettingKey?, List<Method>> =
        SettingContentResponse::class.java.methods
            .groupBy { method ->
                method.getAnnotation(SubSettingSettingContent::class.java)?.key
            }
    
    /**
     * Null or blank input gives an empty string. Any other value must be ISO yyyy-MM-dd, or
     * parsing throws DateTimeParseException.
     */
    private fun mapPauseDateValue(originalValue: String?): String =
        if (originalValue.isNullOrBlank()) {
            ""
        } else {
            LocalDate.parse(originalValue, DateTimeFormatter.ISO_LOCAL_DATE).format(
                DateTimeFormatter.ofPattern(
                    PAUSE_DATE_FORMAT,
                    Locale.US
                )
            )
        }
    
    override fun getSettingItem(
        settings: SettingsResponse,
        content: SettingContentResponse,
    ): SettingItem {
        // Each collected getter is invoked on this content. toSet drops equal values, and if no
        // getter belongs to PAUSED_TILL the set is empty.
        val settingsContents =
            subSettingContentMethodsMap[SettingKey.PAUSED_TILL]?.map {
                it.invoke(content)
            }?.toSet() ?: emptySet()
        // getPausedTill is called twice, once for the formatted text and once for the raw value
        // stored on the item.
        return SettingItem.General(
            SettingKey.PAUSED_TILL,
            content.settings.pauseSaving,
            mapPauseDateValue(settings.getPausedTill()),
            settings.getPausedTill(),
            settingsContents
        )
    }
}
