// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the service that masks the text its
// collectors capture before anything is queued. The SDK sends nothing here; this stand-in masks every character
// (each one becomes '*'), so no captured text is ever kept in clear, whatever the flags say.
package masking

import configuration.ConfigurationRepository
import utils.TimeUtils

class TextMaskingService(
    private val configuration: ConfigurationRepository,
    private val timeUtils: TimeUtils
) {
    fun start() {}

    fun maskText(
        text: String?,
        fieldId: String?,
        isRemovePrivateData: Boolean = true,
        isShouldMaskText: Boolean = true
    ): String = mask(text)

    fun maskDescription(description: String?, text: String?): String = mask(description)

    fun maskEventText(label: String?, text: String?): String = mask(text)

    fun maskChar(fieldId: Any?, c: Char): Char = MASK

    private fun mask(text: String?): String = MASK.toString().repeat(text?.length ?: 0)

    private companion object {
        const val MASK = '*'
    }
}
