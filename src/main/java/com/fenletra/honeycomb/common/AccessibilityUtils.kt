package com.fenletra.honeycomb.common

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.ArrayMap
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.fenletra.honeycomb.R

import timber.log.Timber

/**
 * Utility singleton object for making accessibility requests.
 */
object AccessibilityUtils {

    /**
     * Mask checks differ by caller: account and card numbers must contain "XXX" in any case or
     * contain "****", whereas BSB and mobile numbers need only contain "XXX" in upper case.
     */
    private const val MASKING_SYMBOLS = "XXX"
    private const val MASKING_SYMBOLS_ALT = "****"

    private const val BSB_LENGTH = 6
    private const val NUMBER_OF_DIGITS = 10
    private const val ACCOUNT_NUMBER_LAST_DIGITS_LENGTH = 4
    private const val MOBILE_NUMBER_LAST_DIGITS_LENGTH = 3

    /**
     * Only ASCII digits are mapped; every other character, such as spaces or "X", is copied
     * through unchanged by convertNumberToWords.
     */
    private var mCharsMap: ArrayMap<Char, String> = ArrayMap<Char, String>(NUMBER_OF_DIGITS).apply {
        put('0', "zero")
        put('1', "one")
        put('2', "two")
        put('3', "three")
        put('4', "four")
        put('5', "five")
        put('6', "six")
        put('7', "seven")
        put('8', "eight")
        put('9', "nine")
    }

    /**
     * Set title content description and ensure accessibility service is announcing correct text.
     * This should be used instead of `setTitle(resId)` to ensure consistent titles with updated
     * content description.
     * Title content description should be set instead of contentDescription to ensure TalkBack
     * doesn't force "Browse screen" around title navigation.
     *
     * @param activity Activity to set title and content description on.
     * @param titleId Resource id of string to set as title and content description.
     */
    @JvmStatic
    fun setTitle(activity: Activity, @StringRes titleId: Int) = setTitle(activity, activity.getString(titleId))

    /**
     * Set title and navigation content description from string resources.
     * The title is only resolved when both the activity and the title id are given.
     *
     * @param activity Activity to set title and content description on.
     * @param titleId Resource id of string to set as title and content description.
     * @param descriptionId Resource id of string to set as navigation back content description.
     */
    @JvmStatic
    fun setTitleAndNavigationDescription(
        activity: Activity?,
        @StringRes titleId: Int?,
        @StringRes descriptionId: Int?
    ) {
        // A null activity or title id yields a null title, which makes the overload below return
        // without setting anything.
        val titleString = if (titleId != null) activity?.getString(titleId) else null
        setTitleAndNavigationDescription(activity, titleString, descriptionId)
    }

    /**
     * Set the navigation content description of ActionBar. Should call this every time title
     * changes so that correct text is announced by accessibility services.
     *
     * @param activity Activity to set content description on.
     * @param textId Resource id of string to set as title content description.
     */
    @JvmStatic
    fun setNavigateUpContentDescription(activity: Activity, @StringRes textId: Int) {
        val navigationString = activity.getString(textId)
        setNavigateUpContentDescription(activity, navigationString)
    }

    /**
     * Get masked account number and account number to read from TalkBack
     * Example of Masked Account Number: 00XXX0000
     * Account Number To Read To Accessibility: zero zero zero zero .
     *
     * @param context required to get masked account number &
     * account number string literal
     * @param formattedNumber Account number to be changed to Content Description.
     */
    fun getAccountNumberContentDescription(context: Context, formattedNumber: String): String =
        getContentDescription(
            context,
            formattedNumber,
            R.string.account_number_accessibility,
            R.string.masked_account_number_accessibility
        )

    /**
     * Get masked card number and card number to read from TalkBack
     * Example of Masked Card Number: XXX0000
     * Card Number To Read To Accessibility: zero zero zero zero .
     *
     * @param context required to get masked Card number &
     * Card number string literal
     * @param formattedNumber Card number to be changed to Content Description.
     */
    fun getCardNumberContentDescription(context: Context, formattedNumber: String): String =
        getContentDescription(
            context,
            formattedNumber,
            R.string.card_number_accessibility,
            R.string.masked_card_number_accessibility
        )

    /**
     * Get the actual Bsb and account number not the formatted one for accessibility
     * description to be used in TalkBack / Accessibility.
     * Creates one string for "BSB & Account number" by converting the BSB & AcNum independently
     * if the number is longer than a BSB. If not, the full number string is used for both.
     *
     * @param context for setting accessibility content and masked number string.
     * @param formattedNumber the formatted BSB & account number.
     */
    @JvmStatic
    fun getBsbAndAccountNumberContentDescription(context: Context, formattedNumber: String): String {
        val contentDescription: String
        val bsb: String
        val accountNumber: String
        // The BSB part includes the separator following its digits
        if (formattedNumber.length > BSB_LENGTH) {
            // Taking BSB_LENGTH + 1 characters assumes one separator inside the formatted BSB, for
            // example "062-000 12345678" gives "062-000" and " 12345678".
            bsb = formattedNumber.substring(0, BSB_LENGTH + 1)
            accountNumber = formattedNumber.substring(bsb.length)
        } else {
            // With six characters or fewer the same string is read as both BSB and account number.
            bsb = formattedNumber
            accountNumber = formattedNumber
        }

        // In the masked case only the last four characters of the account part are spoken; an
        // account part shorter than four characters makes substring throw.
        contentDescription = if (formattedNumber.contains(MASKING_SYMBOLS)) {
            String.format(
                context.getString(R.string.masked_bsb_account_number_accessibility),
                convertNumberToWords(bsb),
                convertNumberToWords(accountNumber.substring(accountNumber.length - ACCOUNT_NUMBER_LAST_DIGITS_LENGTH))
            )
        } else {
            String.format(
                context.getString(R.string.bsb_and_account_number_accessibility),
                convertNumberToWords(bsb),
                convertNumberToWords(accountNumber)
            )
        }
        return contentDescription
    }

    /**
     * Get masked number and regular number to read from TalkBack
     * Example of Masked account/card Number: XXX0000
     *
     * @param context required to get masked account/card number &
     * account/card number string literal
     * @param formattedNumber account/card value to be changed to Content Description.
     * @param normalId account/card string id of resource
     * @param maskedId masked account/card string id of resource
     */
    private fun getContentDescription(
        context: Context,
        formattedNumber: String,
        normalId: Int,
        maskedId: Int
    ): String =
        when {
            // Only the last four characters are spoken for a masked number; input shorter than
            // four characters makes substring throw.
            formattedNumber.contains(MASKING_SYMBOLS, ignoreCase = true) ||
            formattedNumber.contains(MASKING_SYMBOLS_ALT) ->
                context.getString(
                    maskedId,
                    convertNumberToWords(
                        formattedNumber.substring(formattedNumber.length - ACCOUNT_NUMBER_LAST_DIGITS_LENGTH)
                    )
                )
            else -> context.getString(
                normalId,
                convertNumberToWords(formattedNumber)
            )
        }

    /**
     * Get masked mobile number and regular number to read from TalkBack
     * Example of Masked Mobile Number: +61 44X XXX 000
     * Mobile Number To Read To Accessibility: zero zero zero .
     *
     * @param context required to get masked mobile number &
     * mobile number string literal
     * @param mobileNumber Mobile number to be changed to Content Description.
     */
    @JvmStatic
    fun getMaskedMobileNumberContentDescription(context: Context, mobileNumber: String?) =
        if (mobileNumber?.contains(MASKING_SYMBOLS) == true) {
            context.getString(
                R.string.masked_mobile_number_accessibility,
                convertNumberToWords(
                    mobileNumber.substring(mobileNumber.length - MOBILE_NUMBER_LAST_DIGITS_LENGTH)
                )
            )
        } else {
            convertNumberToWords(mobileNumber)
        }

    /**
     * Description of the tmc pri number to read from TalkBack
     * Example of Masked Tmc Pri Number: XXX0000
     *
     * @param context required to get masked account/card number &
     * account/card number string literal
     * @param formattedNumber Tmc Pri to be changed to Content Description.
     */
    fun getTmcPrimaryCardNumberContentDescription(
        context: Context,
        formattedNumber: String
    ) = getContentDescription(
        context,
        formattedNumber,
        R.string.tmc_primary_number_accessibility,
        R.string.tmc_masked_primary_number_accessibility
    )

    /**
     * Description of the tmc backup number read from
     * TalkBack.
     *
     * @param context required to get masked account/card number &
     * account/card number string literal
     * @param formattedNumber Tmc Backup to be changed to Content Description.
     */
    fun getTmcBackupCardNumberContentDescription(
        context: Context,
        formattedNumber: String
    ) = getContentDescription(
        context,
        formattedNumber,
        R.string.tmc_backup_number_accessibility,
        R.string.tmc_masked_backup_number_accessibility
    )

    /**
     * English specific use-case
     * Convert a given number string to it's word equivalent.
     * "032059" -> "zero three two zero five nine ."
     *
     * @param number Number string which will be converted to its word equivalent.
     *
     * @return Number converted to string of words.
     */
    @JvmStatic
    fun convertNumberToWords(number: String?): String {
        val outputString = StringBuilder()

        // A null number produces an empty string with no trailing period.
        number?.run {
            for (character in number) {
                val string: String? = mCharsMap[character]
                if (string != null) {
                    // Each digit word is followed by a space and the whole result ends with ".",
                    // for example "12" becomes "one two .".
                    outputString.append(string).append(" ")
                } else {
                    outputString.append(character)
                }
            }
            outputString.append(".")
        }
        return outputString.toString()
    }

    /**
     * Check if accessibility services are enabled
     * @param context
     *
     * @return Boolean condition checking accessibility context
     */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean {
        return isAccessibilityEnabled(getAccessibilityManager(context))
    }

    /**
     * Returns true if accessibility services are enabled.
     * Used for both TalkBack and third party accessibility apps.
     * @param accessibilityManager
     *
     * @return Boolean condition checking accessibility context
     */
    private fun isAccessibilityEnabled(accessibilityManager: AccessibilityManager?) =
        accessibilityManager != null && accessibilityManager.isEnabled

    /**
     * Check if TalkBack is enabled.
     * @param context Required for accessibility manager which is used to check if TalkBack is enabled.
     *
     * @return True if TalkBack or other service providing spoken accessibility is enabled, false
     * otherwise.
     */
    fun isTalkBackEnabled(context: Context): Boolean {
        return isTalkBackEnabled(getAccessibilityManager(context))
    }

    /**
     * Returns true if accessibility is enabled and touch exploration is enabled.
     *
     * @return Boolean condition checking accessibility talkback context
     */
    private fun isTalkBackEnabled(accessibilityManager: AccessibilityManager?) =
        accessibilityManager?.let {
            // Touch exploration is used here as the sign that a spoken-feedback service such as
            // TalkBack is running.
            it.isEnabled && it.isTouchExplorationEnabled
        } ?: false

    /**
     * Set the navigation content description of ActionBar. This should be called every time title
     * changes so that correct text is announced by accessibility services.
     *
     * @param text Navigation content description string.
     */
    @JvmStatic
    fun setNavigateUpContentDescription(activity: Activity?, text: String) {
        try {
            (activity as? AppCompatActivity)?.supportActionBar?.setHomeActionContentDescription(text)
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Set title content description and ensure accessibility service is announcing correct text.
     * This should be used instead of `setTitle(resId)` to ensure consistent titles with updated
     * content description.
     * Title content description should be set instead of contentDescription to ensure TalkBack
     * doesn't force "Browse screen" around title navigation.
     *
     * @param activity Activity for setting SDK actionBar title and also for setting the activity title.
     * @param titleText String to set as title and for creating a title content description.
     */
    @JvmStatic
    fun setTitle(activity: Activity, titleText: String) {
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.setTitle(titleText)
        } else {
            activity.actionBar?.setTitle(titleText)
        }
        // The activity title is set in addition to the action bar title, so accessibility services
        // announcing the window title read the same text.
        activity.setTitle(titleText)
    }

    /**
     * Set title content description and ensure accessibility service is announcing correct text.
     * Additionally, set a separate navigation string for the navigation back button.
     * This should be used instead of `setTitle(resId)` to ensure consistent titles with updated
     * content description.
     * Title content description should be set instead of contentDescription to ensure TalkBack
     * doesn't force "Browse screen" around title navigation.
     * Nothing is set if any argument is null.
     *
     * @param activity Activity to set title and content description on.
     * @param titleString String to set as title and for creating a title content description.
     * @param descriptionId Resource id of string to set as navigation back title and content description.
     */
    @JvmStatic
    fun setTitleAndNavigationDescription(
        activity: Activity?,
        titleString: String?,
        descriptionId: Int?
    ) {
        // Nothing is set unless all three arguments are present, so a partial call leaves the
        // title and description untouched.
        if (activity == null || titleString == null || descriptionId == null) {
            return
        }

        // The title is set before the navigation description.
        setTitle(activity, titleString)

        val navigationString = activity.getString(descriptionId)
        setNavigateUpContentDescription(activity, navigationString)
    }

    /**
     * Sets the accessibility action and content.
     * The click accessibility action is set with the given content as its label.
     *
     * @param view [View] to set the accessibility action and action content on.
     * @param actionContent Accessibility content to be announced when the action is performed.
     */
    @JvmStatic
    fun setAccessibilityActionContent(view: View, actionContent: String) {
        // Replaces any accessibility delegate already on the view, as does
        // setAccessibilityContentAsHeading, so the two cannot be combined on one view.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // The super call keeps the default node information before the labelled click
                // action is added.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    actionContent
                    )
                )
            }
        })
    }

    /**
     * Set the content description of a given [View] as a heading.
     *
     * @param view The [View] to set the content as heading.
     */
    @JvmStatic
    fun setAccessibilityContentAsHeading(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setHeading(true)
            }
        })
    }

    /**
     * Return an AccessibilityManager instance. If AccessibilityManager is not
     * available, return null.
     */
    private fun getAccessibilityManager(context: Context): AccessibilityManager? {
        return context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    }

    /**
     * Return AccessibilityEvent object required to send an event to accessibility service.
     */
    private fun obtainAccessibilityEvent(viewEventType: Int): AccessibilityEvent {
        // From Android R the public constructor is used; earlier versions use the pooled obtain
        // call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AccessibilityEvent().apply { eventType = viewEventType }
        }
        else {
            AccessibilityEvent.obtain(viewEventType)
        }
    }

    /**
     * Queue and trigger and event with given events. See AccessibilityEvent class for all
     * accessibility event types.
     *
     * Example events:
     *      @see AccessibilityEvent.TYPE_VIEW_FOCUSED
     *      @see AccessibilityEvent.TYPE_ANNOUNCEMENT
     */
    @JvmStatic
    fun queueEvent(context: Context, textToRead: String, viewEventType: Int) {
        try {
            val accessibilityManager: AccessibilityManager? = getAccessibilityManager(context)

            // if accessibility isn't enabled there's no point in making requests to
            // announce text or accessibility service.
            if (accessibilityManager == null || !isAccessibilityEnabled(accessibilityManager)) {
                return
            }

            val event: AccessibilityEvent = obtainAccessibilityEvent(viewEventType).apply {
                contentDescription = textToRead
                // The event is marked enabled before it is sent.
                isEnabled = true
            }

            accessibilityManager.sendAccessibilityEvent(event)

        } catch (e: Exception) {
            // Failures while sending are only logged, so an announcement can silently fail to be
            // made.
            Timber.d(e)
        }
    }

    /**
     * Queue a single view focused event for accessibility. Used to make accessibility service
     * announce text.
     */
    @JvmStatic
    fun queueEventOnFocused(context: Context, textToRead: String) =
        queueEvent(context, textToRead, AccessibilityEvent.TYPE_VIEW_FOCUSED)

    /**
     * Queue a single window state changed event for accessibility. Used to make accessibility service
     * announce text.
     */
    @JvmStatic
    fun queueEventOnWindowsChanged(context: Context, textToRead: String) =
        queueEvent(context, textToRead, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)

}
