/*
 * Turns accounts-dashboard business models into UI list items: net position totals, one
 * notification per account, application reminders, account tiles and partnership service tiles.
 * Account tiles are built from private helpers that pick amount labels by account kind and add
 * extra notes for travel money cards or investment trends. They show a last-updated time only when
 * balances are stale and the always-on flag is on. Dates and times use the injected provider's
 * timezone and current date, and the public timestamp mappers reuse the same formatting.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

import androidx.annotation.DrawableRes

import com.fenletra.accounts.dashboard.business.model.AccountBalanceSummary
import com.fenletra.accounts.dashboard.business.model.AccountNotification
import com.fenletra.accounts.dashboard.business.model.AccountNotificationActionType
import com.fenletra.accounts.dashboard.business.model.AccountNotificationSeverity
import com.fenletra.accounts.dashboard.business.model.AccountNotificationType
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnFlag
import com.fenletra.accounts.dashboard.ui.ResourceIds
import com.fenletra.accounts.dashboard.ui.extensions.accountNumbers
import com.fenletra.accounts.dashboard.ui.extensions.withMiddleDot
import com.fenletra.accounts.dashboard.ui.models.AccountAction
import com.fenletra.accounts.dashboard.ui.models.AccountItem
import com.fenletra.accounts.dashboard.ui.models.AmountLabel
import com.fenletra.accounts.dashboard.ui.models.AmountText
import com.fenletra.accounts.dashboard.ui.models.ApplicationReminderItem
import com.fenletra.accounts.dashboard.ui.models.ErrorNote
import com.fenletra.accounts.dashboard.ui.models.ExtraNote
import com.fenletra.accounts.dashboard.ui.models.NetPositionItem
import com.fenletra.accounts.dashboard.ui.models.NotificationAction
import com.fenletra.accounts.dashboard.ui.models.NotificationItem
import com.fenletra.accounts.dashboard.ui.models.PartnershipServiceItem
import com.fenletra.accounts.dashboard.ui.models.TextContent
import com.fenletra.accounts.dashboard.ui.models.TimeInfo
import com.fenletra.accounts.interfaces.business.AccountIdentifier
import com.fenletra.accounts.interfaces.business.model.AmountChange
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.accounts.interfaces.ui.getPictogram
import com.fenletra.lumen.R
import com.fenletra.digitalplatform.services.mbox.AccountNotificationAction
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.partnerships.business.accounts.ExternalPartyAccount

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Holds no state beyond the two injected dependencies, so one instance can map any number of
 * lists.
 */
class AccountsListItemMapper @Inject constructor(
    private val dateTimeProvider: DateProvider,
    private val isAccountsListAlwaysOnFlag: AccountsListAlwaysOnFlag
) {

    /**
     * Links a trend direction key from the investment data to the icon shown in the investment
     * note.
     */
    enum class Direction(val key: String, @DrawableRes val drawableRes: Int) {
        UP(key = "up", drawableRes = R.drawable.icon_trend_up24),
        DOWN(key = "down", drawableRes = R.drawable.icon_trend_down24),
        FLAT(key = "flat", drawableRes = R.drawable.icon_trend_static24);

        companion object {
            /**
             * Gives null for a null or unknown key, so the investment note then has no icon.
             */
            fun fromKey(key: String?) = values().firstOrNull { it.key == key }
        }
    }

    /**
     * Gives Unavailable when the summary is null or the net position is not numeric. Credit and
     * debit amounts become null on their own if they do not parse, so "abc" gives null.
     */
    fun mapToNetPositionItem(accountBalanceSummary: AccountBalanceSummary?): NetPositionItem {
        val netPosition = accountBalanceSummary
            ?.netPosition
            ?.toFormatCurrency()
            ?: return NetPositionItem.Unavailable

        return NetPositionItem.Balance(
            netAmount = netPosition,
            creditAmount = accountBalanceSummary.totalCredits.toFormatCurrency(),
            debitAmount = accountBalanceSummary.totalDebits.toFormatCurrency()
        )
    }

    fun getAccountNotification(
        accountNumberHash: String,
        notifications: List<AccountNotification>
    ): NotificationItem? {
        // Only the first notification whose hash matches is used, and any later ones for the same
        // account are ignored.
        val notification = notifications.find { it.accountNumberHash == accountNumberHash }

        // Any other type gives null, and a missing notification does too; application reminders
        // are handled by getApplicationReminders instead.
        return when (notification?.type) {
            is AccountNotificationType.Arrear -> with(notification) {
                // Inside with, hashCode() is the notification's own. Arrears are always critical,
                // cannot be dismissed and have no reminder.
                NotificationItem(
                    id = hashCode(),
                    title = title,
                    description = description,
                    style = ContextualMessage.Critical,
                    canDismiss = false,
                    isRemindEnabled = false,
                    action = NotificationAction.Arrears(
                        if (actionText.isNullOrEmpty()) {
                            // A null or empty action text falls back to the default arrears string
                            // resource.
                            TextContent.Resource(ResourceIds.string.accounts_dashboard_arrears_action_text)
                        } else {
                            TextContent.Raw(actionText)
                        }
                    )
                )
            }

            is AccountNotificationType.Message -> with(notification) {
                // The style follows the severity. Only the first action is considered, and an
                // action with no label gives no action.
                NotificationItem(
                    id = hashCode(),
                    title = title,
                    description = description,
                    style = mapToContextualMessageStyle(severity),
                    canDismiss = isDismissable,
                    isRemindEnabled = isRemindEnabled,
                    action = actions?.firstOrNull()?.let { mapToViewItem(it) }
                )
            }

            else -> null
        }
    }

    fun getApplicationReminders(
        notifications: List<AccountNotification>
    ): List<ApplicationReminderItem> {
        // The progress string is parsed as a percentage, so "40" gives 0.4 and hides the icon. A
        // missing or non-numeric value gives null progress and shows the icon instead.
        return notifications
            .filter { notification ->
                notification.type is AccountNotificationType.ApplicationReminder
            }
            .map { notification ->

                val progressValue = (notification.type
                        as? AccountNotificationType.ApplicationReminder)?.progressValue?.toDoubleOrNull()

                with(notification) {
                    ApplicationReminderItem(
                        id = hashCode(),
                        title = title,
                        actionUrl = actionUri,
                        actionText = actionText,
                        progressValue = progressValue?.div(100),
                        iconUrl = imageUri,
                        canDismiss = isDismissable,
                        shouldShowIcon = progressValue == null
                    )
                }
            }
    }

    /**
     * The account number is the first one only and is hidden for travel money cards. An error
     * message takes precedence over the last-updated time.
     */
    internal fun mapToAccountItem(account: AccountSummary) =
        AccountItem(
            accountHash = account.id,
            icon = AccountIdentifier.createFrom(account.productCode, account.productSubCode).getPictogram(),
            name = account.name,
            accountNumber = account
                .accountNumbers
                .firstOrNull()
                ?.let { if (!account.isTravelMoneyCard()) it.withMiddleDot else null },
            amountText = getAmountInfo(account),
            actions = account.userActions
                .mapNotNull { action -> AccountAction.from(action, account.isStepPay()) }
                .toImmutableList(),
            extraNote = getExtraNote(account),
            errorNote = account.errorMessage?.let { ErrorNote.Message(it) }
                ?: getBalancesLastUpdatedTimeInfo(account)?.let {
                    // Reached only when there is no error message, the balances are stale and the
                    // flag is on.
                    ErrorNote.LastUpdatedTime(it)
                }
        )

    /**
     * Copies the partner account fields one-to-one into a service tile.
     */
    fun mapToExternalServiceItem(externalPartyAccount: ExternalPartyAccount) =
        with(externalPartyAccount) {
            PartnershipServiceItem(
                id = accountId,
                title = displayTitle,
                subtitle = displayText,
                logo = logoUrl,
                analyticsProductId = analyticsProductId,
                partnerReference = partnerReference
            )
        }

    /**
     * Picks labels and amounts in priority order: travel money card, then available funds, then
     * balance only, then an empty AmountText.
     */
    private fun getAmountInfo(accountSummary: AccountSummary): AmountText {
        return if (accountSummary.isTravelMoneyCard()) {

            // A travel money card shows its first two funds labelled by currency name. With three
            // currencies, the third is counted in the extra note instead.
            val primaryCurrency =
                accountSummary.availableFunds.firstOrNull()?.currency?.nameForTMC()?.let {
                    AmountLabel.Custom(it)
                }
            val alternativeCurrency = accountSummary.availableFunds.getOrNull(1)?.currency?.nameForTMC()?.let {
                AmountLabel.Custom(it)
            }

            AmountText(
                primaryLabel = primaryCurrency,
                secondaryLabel = alternativeCurrency,
                primaryAmount = accountSummary.availableFunds.firstOrNull()?.let {
                    AccountHelper.getCurrencyString(
                        currencyAmount = it,
                        productCode = accountSummary.productCode
                    )
                },
                secondaryAmount = accountSummary.availableFunds.getOrNull(1)?.let {
                    AccountHelper.getCurrencyString(
                        currencyAmount = it,
                        productCode = accountSummary.productCode
                    )
                }
            )
        } else if (accountSummary.availableFunds.firstOrNull() != null) {
            // Shows available funds first and balance second; the balance amount is null when
            // there are no balances.
            AmountText(
                primaryLabel = AmountLabel.Available,
                secondaryLabel = AmountLabel.Balance,
                primaryAmount = accountSummary.availableFunds.first().let {
                    AccountHelper.getCurrencyString(
                        currencyAmount = it,
                        productCode = accountSummary.productCode
                    )
                },
                secondaryAmount = accountSummary.balances.firstOrNull()?.let {
                    AccountHelper.getCurrencyString(
                        currencyAmount = it,
                        productCode = accountSummary.productCode
                    )
                }
            )
        } else if (accountSummary.balances.firstOrNull() != null) {
            // Used when there are no available funds but there is a balance, so only one amount is
            // shown.
            AmountText(
                primaryLabel = AmountLabel.Balance,
                primaryAmount = accountSummary.balances.first().let {
                    AccountHelper.getCurrencyString(it, accountSummary.productCode)
                }
            )
        } else {
            // Reached when the account has no funds and no balances, so the tile shows no amount.
            AmountText()
        }
    }

    private fun getExtraNote(accountSummary: AccountSummary): ExtraNote? {
        return if (accountSummary.isTravelMoneyCard()) {
            // Counts the currencies beyond the two shown on the tile: five funds give 3, and two
            // or fewer give no note.
            accountSummary.availableFunds.size.minus(2).let { totalCurrencies ->
                if (totalCurrencies > 0) {
                    ExtraNote.Currencies(
                        ResourceIds.plurals.account_tile_tmc_currencies,
                        totalCurrencies
                    )
                } else {
                    null
                }
            }
        } else if (accountSummary.isCommSec()) {
            // For CommSec accounts the note comes from the total investment change, and it is null
            // when there is no trend data.
            accountSummary.investmentTrends
                ?.totalChange
                ?.let { trend ->
                    ExtraNote.Investment(
                        icon = Direction.fromKey(trend.direction)?.drawableRes,
                        change = trend.formatInvestmentChange(),
                        percentage = trend.formatInvestmentChangePercentage()
                    )
                }
        } else {
            null
        }
    }

    private fun getBalancesLastUpdatedTimeInfo(accountSummary: AccountSummary): TimeInfo? {
        // Each step can end the chain with null: a missing timestamp, fresh balances or the flag
        // being off.
        return accountSummary.balancesLastUpdatedTime
            ?.atZone(dateTimeProvider.getCurrentTimezone())
            ?.takeIf {
                // Stale means the update time is strictly before now minus 60 seconds. An update
                // at 10:00:00 is shown at 10:01:30 but not at 10:00:45.
                dateTimeProvider
                    .currentDateTime
                    .minusSeconds(DATA_STALE_THRESHOLD_IN_SECONDS)
                    .isAfter(
                        it
                    )
            }
            ?.takeIf {
                // The flag is checked only after staleness, and either check failing hides the
                // time.
                isAccountsListAlwaysOnFlag.variation()
            }
            ?.toLocalDateTime()
            ?.let { dateTime ->
                TimeInfo(
                    prefix = ResourceIds.string.accounts_dashboard_last_update,
                    date = getDateTextContent(dateTime),
                    time = getTimeString(dateTime)
                )
            }
    }

    /**
     * Reads the timestamp as epoch milliseconds in the provider's current timezone.
     */
    private fun convertTimestampToLocalDateTime(timestamp: Long): LocalDateTime =
        Instant.ofEpochMilli(timestamp)
            .atZone(dateTimeProvider.getCurrentTimezone())
            .toLocalDateTime()

    private fun getDateTextContent(dateTime: LocalDateTime): TextContent {
        // Counts calendar days between midnights, not 24-hour periods, so 23:50 yesterday seen at
        // 00:10 today counts as 1.
        val daysAgo = Duration.between(
            dateTime.toLocalDate().atStartOfDay(),
            dateTimeProvider.getCurrentDate().atStartOfDay()
        ).toDays()

        // Any other count, including negative counts for future dates, shows the date formatted
        // with DateFormat.dd_MMM.
        return when (daysAgo) {
            0L -> TextContent.Resource(resId = ResourceIds.string.accounts_dashboard_date_today)
            1L -> TextContent.Resource(resId = ResourceIds.string.accounts_dashboard_date_yesterday)
            else -> TextContent.Raw(dateTime.format(DateTimeFormatter.ofPattern(DateFormat.dd_MMM.pattern)))
        }
    }

    /**
     * Any severity other than CRITICAL or WARNING falls back to an Info style.
     */
    private fun mapToContextualMessageStyle(severity: AccountNotificationSeverity): ContextualMessage {
        return when (severity) {
            AccountNotificationSeverity.CRITICAL -> ContextualMessage.Critical
            AccountNotificationSeverity.WARNING -> ContextualMessage.Warning
            else -> ContextualMessage.Info(true)
        }
    }

    /**
     * An action with no label gives null. The target URL is kept only for deeplink, external and
     * SSO behaviours, and other types give a label with no URL.
     */
    private fun mapToViewItem(action: AccountNotificationAction): NotificationAction.Message? {
        return action.label?.let { label ->
            when (action.behaviour?.type) {
                AccountNotificationActionType.DEEPLINK.value,
                AccountNotificationActionType.EXTERNAL.value,
                AccountNotificationActionType.SSO.value ->
                    NotificationAction.Message(actionText = label, actionUrl = action.behaviour?.target)
                else -> NotificationAction.Message(actionText = label, actionUrl = null)
            }
        }
    }

    /**
     * Public entry points that format raw epoch-millisecond timestamps the same way as the
     * last-updated note.
     */
    fun mapToTimeString(timestamp: Long): String =
        convertTimestampToLocalDateTime(timestamp).let { getTimeString(it) }

    private fun getTimeString(dateTime: LocalDateTime): String {
        // Formats with the US locale so the marker is "AM" or "PM", then lowercases it, so 14:05
        // becomes "2:05pm".
        return DateTimeFormatter
            .ofPattern(DATE_FORMAT, Locale.US)
            .format(dateTime)
            .replace(DATE_FORMAT_AM, DATE_FORMAT_AM.lowercase(Locale.getDefault()))
            .replace(DATE_FORMAT_PM, DATE_FORMAT_PM.lowercase(Locale.getDefault()))
    }

    fun mapToDateText(timestamp: Long): TextContent =
        convertTimestampToLocalDateTime(timestamp).let { getDateTextContent(it) }

    /**
     * A positive value gets a plus sign and all values keep two decimals, so 1.234 gives "+1.23%",
     * -0.5 gives "-0.50%" and 0 gives "0.00%". The English locale keeps a dot as the decimal
     * separator.
     */
    private fun AmountChange.formatInvestmentChangePercentage(): String? =
        percentage?.toFloat()?.let { percent ->
            val format = if (percent > 0) "+%.2f%%" else "%.2f%%"
            String.format(Locale.ENGLISH, format, percent)
        }

    private fun AmountChange.formatInvestmentChange(): String =
        Format.formatCurrency(amount.amount)

    /**
     * A non-numeric string gives null instead of throwing.
     */
    private fun String.toFormatCurrency() = toDoubleOrNull()?.let { Format.formatCurrency(it) }
}
