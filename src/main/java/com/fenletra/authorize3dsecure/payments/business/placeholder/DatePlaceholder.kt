/*
 * Reformats a date taken from a query parameter. The placeholder properties name the parameter, an
 * input pattern and an output pattern, and both patterns use the UK locale. The parsed value is
 * moved to the device's default zone before it is formatted. A missing pattern, a bad pattern or a
 * parse or format failure is logged and yields null, so the parser leaves that placeholder
 * unchanged.
 */
package com.fenletra.authorize3dsecure.payments.business.placeholder

import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import timber.log.Timber

internal class DatePlaceholder : Placeholder {

    override fun resolve(
        placeholderProperties: Map<String, String>,
        queryParameters: Map<String, String>
    ): String? {
        val queryDate = placeholderProperties[PROPERTY_QUERY_PARAMETER]

        return queryDate?.let { date ->
            queryParameters[date]?.run {
                try {
                    // requireNotNull throws IllegalArgumentException when a format property is
                    // absent; the first catch handles it, as it does a malformed pattern from
                    // ofPattern.
                    val inputFormat = requireNotNull(placeholderProperties[INPUT_FORMAT])
                    val outputFormat = requireNotNull(placeholderProperties[OUTPUT_FORMAT])
                    val inputFormatter = DateTimeFormatter.ofPattern(inputFormat, Locale.UK)
                    // ZonedDateTime.parse needs the input to carry a zone or offset; without one
                    // it throws DateTimeParseException, which is caught below.
                    DateTimeFormatter.ofPattern(outputFormat, Locale.UK).format(
                        ZonedDateTime.parse(
                            this,
                            inputFormatter
                        ).withZoneSameInstant(ZoneId.systemDefault())
                    )
                } catch (exception: IllegalArgumentException) {
                    Timber.tag(TAG).e(exception)
                    null
                } catch (exception: DateTimeParseException) {
                    Timber.tag(TAG).e(exception)
                    null
                } catch (exception: DateTimeException) {
                    Timber.tag(TAG).e(exception)
                    null
                }
            }
        }
    }
}
