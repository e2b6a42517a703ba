/*
 * Builds the stop-saving setting item from a content response. Reflection, done once per mapper,
 * groups the response's public methods by the key on their SubSettingSettingContent annotation.
 * getSettingItem then invokes the methods under STOP_SAVING and copies any reason or confirmation
 * objects they return into a StopSavingContent.
 */
package com.fenletra.savings.smartsavings.business.mapper.settingitems

import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.business.models.StopSavingContent
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.data.services.SettingsResponse
import com.fenletra.savings.smartsavings.data.services.StopSavingConfirmation
import com.fenletra.savings.smartsavings.data.services.StopSavingReason
import com.fenletra.savings.smartsavings.data.services.SubSettingSettingContent
import java.lang.reflect.Method

internal class StopSavingItemMapper : SettingItemMapper {

    /**
     * Every method is kept: those without the annotation are grouped under a null key, so only
     * annotated methods reach a real key.
     */
    private val subSettingContentMethodsMap: Map<SettingKey?, List<Method>> = SettingContentResponse::class.java.methods
        .mapNotNull { method -> method.getAnnotation(SubSettingSettingContent::class.java)?.key to method }
        .groupBy({ it.first }, { it.second })

    /**
     * Matches each element by type and ignores all others. If two elements share a type, the one
     * iterated later wins, and an empty set leaves the defaults.
     */
    private fun mapToStopSavingContent(contentSet: Set<Any>): StopSavingContent {
        return StopSavingContent().apply {
            contentSet.forEach { any ->
                when (any) {
                    is StopSavingReason -> {
                        reasonTitle = any.title
                        reasons = any.reasons
                    }
                    is StopSavingConfirmation -> {
                        confirmTitle = any.title
                        confirmDesc = any.description
                        confirmPositiveText = any.stopActionText
                        confirmNegativeText = any.cancelActionText
                    }
                }
            }
        }
    }

    override fun getSettingItem(
        settings: SettingsResponse,
        content: SettingContentResponse
    ): SettingItem {
        val stopSavingSubSettingListOfMethods = subSettingContentMethodsMap[SettingKey.STOP_SAVING]

        // Each method is invoked with no arguments. Equal results collapse into one in the set,
        // and no matching methods gives an empty set.
        return SettingItem.StopSaving(
            key = SettingKey.STOP_SAVING,
            title = content.settings.stopSaving,
            stopSavingContent = mapToStopSavingContent(
                stopSavingSubSettingListOfMethods?.map { method -> method.invoke(content) }?.toSet()
                    ?: emptySet()
            )
        )
    }
}
