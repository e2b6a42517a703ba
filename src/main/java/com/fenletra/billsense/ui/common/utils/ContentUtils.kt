package com.fenletra.billsense.ui.common.utils

import android.content.Context
import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.data.model.DroppedBillsStaticContent
import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.billsense.ui.ResourceIds
import java.util.regex.Pattern

private const val NUMBER_DROPPED_BILLS = "numberDropOffBills"
private const val FREQUENCY_STRING = "frequencyString"
private const val SPACE = " "
private const val AND = " and"
private const val COMMA = ", "

/**
 *
 * Util function which returns NBC onboarding string content. If invalid or content is not received,
 * it generates its own content
 */
fun getNbcOnboardingContent(
    content: NbcOnboardingContent? = null,
    context: Context,
): NbcOnboardingContent {
    // Content is only used when every field is non-blank. If any field is missing, the whole set
    // comes from local resources, so server and local strings are never mixed.
    if (content != null && content.isNbcOnboardingContentValid()) {
        // As all the values are already there, copying them as they are
        return NbcOnboardingContent(
            nbcOnboardingPage1Header = content.nbcOnboardingPage1Header,
            nbcOnboardingPage1Description = content.nbcOnboardingPage1Description,
            nbcOnboardingPage2Header = content.nbcOnboardingPage2Header,
            nbcOnboardingPage2DescriptionOption1 = content.nbcOnboardingPage2DescriptionOption1,
            nbcOnboardingPage2DescriptionOption1Subtext = content.nbcOnboardingPage2DescriptionOption1Subtext,
            nbcOnboardingPage2DescriptionOption2 = content.nbcOnboardingPage2DescriptionOption2,
            nbcOnboardingPage2DescriptionOption2Subtext = content.nbcOnboardingPage2DescriptionOption2Subtext,
            nbcOnboardingPage2DescriptionOption3 = content.nbcOnboardingPage2DescriptionOption3,
            nbcOnboardingPage2DescriptionOption3Subtext = content.nbcOnboardingPage2DescriptionOption3Subtext,
            nbcOnboardingPage2Part2DescriptionOption1 = content.nbcOnboardingPage2Part2DescriptionOption1,
            nbcOnboardingPage2Part2DescriptionOption2 = content.nbcOnboardingPage2Part2DescriptionOption2,
            nbcOnboardingPage2Part2DescriptionOption3 = content.nbcOnboardingPage2Part2DescriptionOption3,
            nbcOnboardingPage2Part2DescriptionOption4 = content.nbcOnboardingPage2Part2DescriptionOption4,
            nbcOnboardingPage3Header = content.nbcOnboardingPage3Header,
            nbcOnboardingPage3Description = content.nbcOnboardingPage3Description,
            nbcOnboardingPage3Option1 = content.nbcOnboardingPage3Option1,
            nbcOnboardingPage3Option2 = content.nbcOnboardingPage3Option2,
            nbcOnboardingPage3Option3 = content.nbcOnboardingPage3Option3,
            nbcOnboardingPage3Option3value1 = content.nbcOnboardingPage3Option3value1,
            nbcOnboardingPage3Option3value2 = content.nbcOnboardingPage3Option3value2,
            nbcOnboardingPage3Option3value3 = content.nbcOnboardingPage3Option3value3,
            nbcOnboardingPage3Option3value4 = content.nbcOnboardingPage3Option3value4,
            nbcOnboardingPage4Description = content.nbcOnboardingPage4Description
        )
    } else {
        // A null or partly blank payload gets the local content.
        return getFallBackNbcOnboardingContent(context = context)
    }
}

/**
 * This builds every field from local string resources. It is used whenever the received content
 * fails isNbcOnboardingContentValid.
 */
private fun getFallBackNbcOnboardingContent(context: Context): NbcOnboardingContent {
    return NbcOnboardingContent(
        nbcOnboardingPage1Header = context.resources.getString(ResourceIds.string.nbc_onboarding_page1_header),
        nbcOnboardingPage1Description = context.resources.getString(ResourceIds.string.nbc_onboarding_page1_description),
        nbcOnboardingPage2Header = context.resources.getString(ResourceIds.string.nbc_onboarding_page2_header),
        nbcOnboardingPage2DescriptionOption1 = context.resources.getString(ResourceIds.string.nbc_onboarding_page2_description_option1),
        nbcOnboardingPage2DescriptionOption1Subtext = context.resources.getString(ResourceIds.string.nbc_onboarding_page2_description_option1_Subtext),
        nbcOnboardingPage2DescriptionOption2 = context.resources.getString(ResourceIds.string.nbc_onboarding_page2_description_option2),
        nbcOnboardingPage2DescriptionOption2Subtext = context.resources.getString(ResourceIds.string.nbc_onboarding_page2_description_option2_subtext),
        nbcOnboardingPage2DescriptionOption3 = context.resources.getString(ResourceIds.string.nbc_onboarding_page2_description_option3),
        nbcOnboardingPage2DescriptionOption3Subtext = context.resources.getString(ResourceIds.string.nbc_onboarding_page2_description_option3_subtext),
        nbcOnboardingPage2Part2DescriptionOption1 = context.resources.getString(ResourceIds.string.nbc_onboarding_page2_part2_description_option1),
        nbcOnboardingPage2Part2DescriptionOption2 = context.resources.getString(ResourceIds.string.nbc_onboarding_page2_part2_description_option2),
        nbcOnboardingPage2Part2DescriptionOption3 = context.resources.getString(ResourceIds.string.nbc_onboarding_page2_part2_description_option3),
        nbcOnboardingPage2Part2DescriptionOption4 = context.resources.getString(ResourceIds.string.nbc_onboarding_page2_part2_description_option4),
        nbcOnboardingPage3Header = context.resources.getString(ResourceIds.string.nbc_onboarding_page3_header),
        nbcOnboardingPage3Description = context.resources.getString(ResourceIds.string.nbc_onboarding_page3_description),
        nbcOnboardingPage3Option1 = context.resources.getString(ResourceIds.string.nbc_onboarding_page3_option1),
        nbcOnboardingPage3Option2 = context.resources.getString(ResourceIds.string.nbc_onboarding_page3_option2),
        nbcOnboardingPage3Option3 = context.resources.getString(ResourceIds.string.nbc_onboarding_page3_option3),
        nbcOnboardingPage3Option3value1 = context.resources.getString(ResourceIds.string.nbc_onboarding_page3_option3_value1),
        nbcOnboardingPage3Option3value2 = context.resources.getString(ResourceIds.string.nbc_onboarding_page3_option3_value2),
        nbcOnboardingPage3Option3value3 = context.resources.getString(ResourceIds.string.nbc_onboarding_page3_option3_value3),
        nbcOnboardingPage3Option3value4 = context.resources.getString(ResourceIds.string.nbc_onboarding_page3_option3_value4),
        nbcOnboardingPage4Description = context.resources.getString(ResourceIds.string.nbc_onboarding_page4_description)
    )
}

/**
 * returns notification options string which should be displayed in Nbc Onboarding done page
 */
fun getNotificationsOptions(
    preferences: BillsNotificationPreferences,
    content: NbcOnboardingContent,
    context: Context,
): String {
    // getRemindersInfo returns an empty string when no reminder flag is on, so the reminder
    // branches match only when reminders were chosen.
    val remindersReceived = getRemindersInfo(preferences, content, context = context)

    // The branches are checked from most to fewest options, so their order matters. A one-option
    // branch placed earlier would hide the two- and three-option wordings.
    val notificationOptions = when {
        // All options selected
        preferences.billsExtraEnabled == true && preferences.billsNewEnabled == true && remindersReceived.isNotEmpty() -> {
            context.resources.getString(
                ResourceIds.string.nbc_onboarding_done_three_options,
                content.nbcOnboardingPage3Option1,
                content.nbcOnboardingPage3Option2,
                remindersReceived
            )
        }
        // Both bill recommendations options selected
        preferences.billsExtraEnabled == true && preferences.billsNewEnabled == true -> {
            context.resources.getString(
                ResourceIds.string.nbc_onboarding_done_two_options,
                content.nbcOnboardingPage3Option1,
                content.nbcOnboardingPage3Option2
            )
        }
        // Bill recommendations and reminders selected
        preferences.billsExtraEnabled == true && remindersReceived.isNotEmpty() -> {
            context.resources.getString(
                ResourceIds.string.nbc_onboarding_done_two_options,
                content.nbcOnboardingPage3Option1,
                remindersReceived
            )
        }
        // New Bill recommendations and reminders selected
        preferences.billsNewEnabled == true && remindersReceived.isNotEmpty() -> {
            context.resources.getString(
                ResourceIds.string.nbc_onboarding_done_two_options,
                content.nbcOnboardingPage3Option2,
                remindersReceived
            )
        }
        // New Bills recommendations only selected
        preferences.billsNewEnabled == true -> {
            context.resources.getString(
                ResourceIds.string.nbc_onboarding_done_one_option,
                content.nbcOnboardingPage3Option2
            )
        }
        // Bills recommendations selected
        preferences.billsExtraEnabled == true -> {
            context.resources.getString(
                ResourceIds.string.nbc_onboarding_done_one_option,
                content.nbcOnboardingPage3Option1
            )
        }
        // Reminders only selected
        else -> {
            context.resources.getString(
                ResourceIds.string.nbc_onboarding_done_one_option,
                remindersReceived
            )
        }
    }
    return notificationOptions
}

/**
 * Utility funciton which returns reminders frequency options String from the received content
 */
private fun getRemindersInfo(
    preferences: BillsNotificationPreferences,
    content: NbcOnboardingContent,
    context: Context,
): String {
    // Any reminder flag that is null counts as off. When none is on, the result is an empty
    // string, and getNotificationsOptions treats that as "no reminders".
    val frequencyNotificationOptions = if (
        preferences.billsReminderFortnightlyEnabled == true ||
        preferences.billsReminderMonthlyEnabled == true ||
        preferences.billsReminderQuarterlyEnabled == true ||
        preferences.billsReminderTwoSixTwelveMonthsEnabled == true
    ) {
        val billsReminderString = StringBuilder()
        var isValueAppended = false

        // Generate the notifications string information
        if (preferences.billsReminderFortnightlyEnabled == true) {
            billsReminderString.append(content.nbcOnboardingPage3Option3value1)
            isValueAppended = true
        }
        if (preferences.billsReminderMonthlyEnabled == true) {
            if (isValueAppended) {
                billsReminderString.append(COMMA)
            }
            billsReminderString.append(content.nbcOnboardingPage3Option3value2)
            isValueAppended = true
        }
        if (preferences.billsReminderQuarterlyEnabled == true) {
            if (isValueAppended) {
                billsReminderString.append(COMMA)
            }
            billsReminderString.append(content.nbcOnboardingPage3Option3value3)
            isValueAppended = true
        }
        if (preferences.billsReminderTwoSixTwelveMonthsEnabled == true) {
            if (isValueAppended) {
                billsReminderString.append(AND).append(SPACE)
            }
            // With the last option enabled, the earlier ", " separators stay and " and " joins
            // only this final value. Example: "A, B and D".
            billsReminderString.append(content.nbcOnboardingPage3Option3value4).toString()
        } else {
            // replace the last comma with " and", keeping the following space
            val groupStartIndex = billsReminderString.lastIndexOf(COMMA)
            // The range covers only the comma, so the space after it stays. Example: "A, B" has
            // the comma at index 1, giving "A and B".
            val groupEndIndex = groupStartIndex + 1

            // An index of -1 means there is nothing to join. An index of 0 or 1 also keeps the
            // text as it is, because the guard needs the comma past index 1. So a first value of
            // one character or less is never rewritten.
            if (groupStartIndex > 1) {
                billsReminderString.replaceRange(
                    startIndex = groupStartIndex,
                    endIndex = groupEndIndex,
                    replacement = AND
                ).toString()
            } else {
                billsReminderString.toString()
            }
        }
    } else {
        ""
    }
    // The template is expected to contain ${frequencyString}. Without the placeholder, the joined
    // reminder list is dropped and never shown.
    val frequencyString = content.nbcOnboardingPage3Option3
        ?: context.resources.getString(
            ResourceIds.string.nbc_onboarding_page3_option3
        )
    // When no reminders are chosen, an empty string is returned instead of the template.
    if (frequencyNotificationOptions.isEmpty()) return ""
    return replacePlaceholders(
        frequencyString,
        mapOf(FREQUENCY_STRING to frequencyNotificationOptions)
    )
}

/**
 * Util function which returns Other Dropped Bills statistics screen Static content
 */
fun getDroppedBillsStaticContent(
    content: DroppedBillsContent?,
    numberOfBills: Int,
    context: Context,
): DroppedBillsStaticContent {
    // The header null check only proves non-nullness to the compiler for the content?. access.
    // isDroppedBillsContentValid has already required every field to be non-blank, so the ?:
    // fallbacks below never fire.
    return if (isDroppedBillsContentValid(content) && content?.dropOffFrequencyPageHeader1 != null) {
        DroppedBillsStaticContent(
            cardHeader = getCardHeader(content, numberOfBills, context),
            cardText = getCardText(content, numberOfBills, context),
            droppedBillsHeader = content.dropOffFrequencyPageHeader2
                ?: context.resources.getString(ResourceIds.string.dropped_bills_header_title),
            droppedBillsText = getDroppedBillsText(content, numberOfBills, context),
            editFrequencyHeader = content.dropOffFrequencyPageHeader3
                ?: context.resources.getString(ResourceIds.string.frequency_edit_title),
            pickedUpBillsHeader = content.dropOffFrequencyPageHeader4
                ?: context.resources.getString(ResourceIds.string.dropped_bill_back_title),
            pickedUpBillsText = content.dropOffFrequencyPageDescription4
                ?: context.resources.getString(ResourceIds.string.dropped_bill_back_subtitle)
        )
    } else {
        getFallBackDroppedBillsContent(numberOfBills, context)
    }
}

/**
 * Utility function which returns the card header to be used on the Other Dropped Bills statistics screen
 */
private fun getCardHeader(
    content: DroppedBillsContent,
    numberOfBills: Int,
    context: Context
): String {
    // After validation this is non-null, so the placeholder branch always returns early. The
    // plurals fallback below only runs if validation changes.
    var text: String? = content.dropOffFrequencyPageHeader1
    text?.let {
        // replace with bills count
        val placeholders = mapOf(
            NUMBER_DROPPED_BILLS to numberOfBills.toString()
        )
        // This replaces ${numberDropOffBills} with the count. Example: "${numberDropOffBills}
        // bills" with 3 gives "3 bills".
        return replacePlaceholders(it, placeholders)
    }
    if (text == null) {
        // Fall back string
        text = context.resources.getQuantityString(
            ResourceIds.plurals.frequency_dropped_bills_card_title,
            numberOfBills, // Use the quantity for pluralization
            numberOfBills
        )
    }
    return text ?: ""
}

/**
 * Utility function which returns the card text to be used on the Other Dropped Bills statistics screen
 */
private fun getCardText(
    content: DroppedBillsContent,
    numberOfBills: Int,
    context: Context
): String {
    // Option1 is used for counts above 1, and Option2 for 1, 0 or negative counts.
    val text: String? =
        if (numberOfBills > 1) content.dropOffFrequencyPageDescription1Option1 else content.dropOffFrequencyPageDescription1Option2
    // Fall back string
    return text ?: context.resources.getQuantityString(
        ResourceIds.plurals.frequency_dropped_bills_card_text,
        numberOfBills, // Use the quantity for pluralization
        numberOfBills
    )
}

/**
 * Utility function which returns the dropped bills text to be used on the Other Dropped Bills statistics screen
 */
private fun getDroppedBillsText(
    content: DroppedBillsContent,
    numberOfBills: Int,
    context: Context
): String {
    // This uses the same count split as getCardText: Option1 for more than one bill, Option2
    // otherwise.
    val text: String? =
        if (numberOfBills > 1) content.dropOffFrequencyPageDescription2Option1 else content.dropOffFrequencyPageDescription2Option2
    // Fall back string
    return text ?: context.resources.getQuantityString(
        ResourceIds.plurals.dropped_bills_header_subtitle,
        numberOfBills, // Use the quantity for pluralization
        numberOfBills
    )
}

/**
 * Util function which returns fall back statistics content when invalid or content is not received
 */
private fun getFallBackDroppedBillsContent(
    numberOfDroppedBills: Int,
    context: Context
): DroppedBillsStaticContent {
    return DroppedBillsStaticContent(
        cardHeader = context.resources.getQuantityString(
            ResourceIds.plurals.frequency_dropped_bills_card_title,
            numberOfDroppedBills, // Use the quantity for pluralization
            numberOfDroppedBills
        ),
        cardText = context.resources.getQuantityString(
            ResourceIds.plurals.frequency_dropped_bills_card_text,
            numberOfDroppedBills, // Use the quantity for pluralization
            numberOfDroppedBills
        ),
        droppedBillsHeader = context.resources.getString(ResourceIds.string.dropped_bills_header_title),
        droppedBillsText = context.resources.getQuantityString(
            ResourceIds.plurals.dropped_bills_header_subtitle,
            numberOfDroppedBills, // Use the quantity for pluralization
            numberOfDroppedBills
        ),
        editFrequencyHeader = context.resources.getString(ResourceIds.string.frequency_edit_title),
        pickedUpBillsHeader = context.resources.getString(ResourceIds.string.dropped_bill_back_title),
        pickedUpBillsText = context.resources.getString(ResourceIds.string.dropped_bill_back_subtitle)
    )
}

private fun replacePlaceholders(
    template: String,
    placeholders: Map<String, String>
): String {
    // This matches ${key} non-greedily, so "${a} ${b}" yields the two keys "a" and "b" rather than
    // one long key.
    val pattern = "\\$\\{(.*?)\\}"
    val regex = Pattern.compile(pattern)
    val matcher = regex.matcher(template)
    val result = StringBuffer()

    while (matcher.find()) {
        val key = matcher.group(1)
        // A key with no entry in the map is replaced by an empty string instead of being left in
        // the text.
        val replacement = placeholders[key] ?: ""
        // An empty replacement is passed so that '$' or '\' in the value are not read as group
        // references. The value is then appended literally.
        matcher.appendReplacement(result, "")
        result.append(replacement)
    }

    // This copies the text after the last match, or the whole template when there are no
    // placeholders.
    matcher.appendTail(result)
    return result.toString()
}

/**
 * Util function that validates all Other Dropped Bills statics content
 */
private fun isDroppedBillsContentValid(content: DroppedBillsContent?): Boolean {
    if (content == null) {
        return false
    }

    // Blank strings count as invalid, as well as null. A whitespace-only field sends the whole
    // screen to the fallback content.
    val validContent = listOf(
        content.dropOffFrequencyPageHeader1,
        content.dropOffFrequencyPageDescription1Option1,
        content.dropOffFrequencyPageDescription1Option2,
        content.dropOffFrequencyPageHeader2,
        content.dropOffFrequencyPageDescription2Option1,
        content.dropOffFrequencyPageDescription2Option2,
        content.dropOffFrequencyPageHeader3,
        content.dropOffFrequencyPageHeader4,
        content.dropOffFrequencyPageDescription4,
    ).all { !it.isNullOrBlank() }

    return validContent
}

/**
 * Util function that validates all NBC Onboarding statics content
 */
fun NbcOnboardingContent?.isNbcOnboardingContentValid(): Boolean {
    if (this == null) {
        return false
    }

    // Every field must be non-blank. Adding a field to NbcOnboardingContent without listing it
    // here lets that field reach the UI unchecked.
    return listOf(
        nbcOnboardingPage1Header,
        nbcOnboardingPage1Description,
        nbcOnboardingPage2Header,
        nbcOnboardingPage2DescriptionOption1,
        nbcOnboardingPage2DescriptionOption1Subtext,
        nbcOnboardingPage2DescriptionOption2,
        nbcOnboardingPage2DescriptionOption2Subtext,
        nbcOnboardingPage2DescriptionOption3,
        nbcOnboardingPage2DescriptionOption3Subtext,
        nbcOnboardingPage2Part2DescriptionOption1,
        nbcOnboardingPage2Part2DescriptionOption2,
        nbcOnboardingPage2Part2DescriptionOption3,
        nbcOnboardingPage2Part2DescriptionOption4,
        nbcOnboardingPage3Header,
        nbcOnboardingPage3Description,
        nbcOnboardingPage3Option1,
        nbcOnboardingPage3Option2,
        nbcOnboardingPage3Option3,
        nbcOnboardingPage3Option3value1,
        nbcOnboardingPage3Option3value2,
        nbcOnboardingPage3Option3value3,
        nbcOnboardingPage3Option3value4,
        nbcOnboardingPage4Description
    ).all { !it.isNullOrBlank() }
}
