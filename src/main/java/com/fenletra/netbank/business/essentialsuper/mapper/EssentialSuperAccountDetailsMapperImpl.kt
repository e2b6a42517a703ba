/*
 * Turns a fetched Essential Super content response and the user's account into one
 * EssentialSuperContentOnly screen model, or null if building it throws. The public entry point
 * reads the latest balance and builds the member details section first. That section is then
 * reused to filter the details shown on the email form, so it must exist before the email section
 * is built. Each remaining section comes from its own private mapper, and most of these fill
 * missing optional text with empty strings. Placeholder tokens in content text are replaced with
 * account data, the formatted account start date, and customer names read from the injected
 * preferences storage.
 */
package com.fenletra.netbank.business.essentialsuper.mapper

import com.fenletra.netbank.business.essentialsuper.Format
import com.fenletra.netbank.business.essentialsuper.model.AccountNumberSection
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult.EssentialSuperContentOnly
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperContent.CtaButton
import com.fenletra.netbank.business.essentialsuper.model.HeaderSection
import com.fenletra.netbank.business.essentialsuper.model.Label
import com.fenletra.netbank.business.essentialsuper.model.ManageAccountSection
import com.fenletra.netbank.business.essentialsuper.model.MemberDetailsSection
import com.fenletra.netbank.business.essentialsuper.model.SGEmailDetailsSection
import com.fenletra.netbank.business.essentialsuper.model.SGFormSuccessSection
import com.fenletra.netbank.business.essentialsuper.model.SGFormTextInputContent
import com.fenletra.netbank.business.essentialsuper.model.SendToMyselfSection
import com.fenletra.netbank.business.essentialsuper.model.TellYourEmployerSection
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.data.essentialsuper.dto.ActionContent
import com.fenletra.netbank.data.essentialsuper.dto.CardArt
import com.fenletra.netbank.data.essentialsuper.dto.Detail
import com.fenletra.netbank.data.essentialsuper.dto.EssentialSuperContentResponse
import com.fenletra.netbank.data.essentialsuper.dto.Images
import com.fenletra.netbank.data.essentialsuper.dto.ManageAccount
import com.fenletra.netbank.data.essentialsuper.dto.MemberDetails
import com.fenletra.netbank.data.essentialsuper.dto.SGFormEmailDetails
import com.fenletra.netbank.data.essentialsuper.dto.SGFormMemberDetails
import com.fenletra.netbank.data.essentialsuper.dto.SGFormResult
import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendMyselfDetails
import com.fenletra.netbank.data.essentialsuper.dto.SGFormTextInput
import com.fenletra.netbank.data.essentialsuper.dto.TellYourEmployer
import com.fenletra.netbank.domain.Account
import com.fenletra.storage.DataStorage
import com.google.gson.JsonParseException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import java.util.Locale.ROOT
import javax.inject.Inject
import timber.log.Timber

/**
 * The injected storage is read only by replacePlaceholders, for the customer's first and last
 * name.
 */
class EssentialSuperAccountDetailsMapperImpl @Inject constructor(
    @AppPreferencesStorage private val appPreference: DataStorage
) {
    /**
     * Keeps only details whose title (null counts as empty) appears in the form's mapDetails. If
     * the form or its mapDetails is null, the comparison with true fails and nothing is kept. A
     * null input list gives an empty list.
     */
    private fun filterMemberDetails(
        sgFormMemberDetails: SGFormMemberDetails?,
        memberDetailsList: List<Detail>?,
        account: Account?
    ): List<Detail> = memberDetailsList?.filter { memberDetail ->
        sgFormMemberDetails?.mapDetails?.contains(memberDetail.title.orEmpty()) == true
    }?.map { filteredMemberDetail ->
        val memberDetailValue = if (filteredMemberDetail.title == MEMBER_NO) {
            "${account?.bsb.orEmpty()} ${account?.accountNumberWithoutBsb.orEmpty()}"
        } else {
            filteredMemberDetail.value
        }
        // Copies the detail with the chosen value and turns a null analytics tag into an empty
        // string.
        Detail(
            pictogram = filteredMemberDetail.pictogram,
            text = filteredMemberDetail.text,
            title = filteredMemberDetail.title,
            link = filteredMemberDetail.link,
            action = filteredMemberDetail.action,
            value = memberDetailValue,
            analyticsTag = filteredMemberDetail.analyticsTag.orEmpty()
        )
    } ?: emptyList()

    /**
     * The balance text label is returned only when a balance is known and not negative. A null or
     * negative balance such as -5.0 gives null, so the header shows no description.
     */
    private fun getAccountDescription(
        response: EssentialSuperContentResponse,
        accountBalance: Double?
    ): Label? = response.dashboard.accountSummary.balanceText
        .takeIf { accountBalance != null && accountBalance >= 0.0 }
        ?.let { balanceText -> Label(value = balanceText) }

    /**
     * Applies the same non-negative rule as getAccountDescription, so the label and the accessible
     * text are present or absent together.
     */
    private fun getAccountText(accountBalance: Double?) = accountBalance?.takeIf { it >= 0.0 }?.let {
        Format.formatCurrencyForContentDescription(it)
    }

    private fun getStartedDate(account: Account?): String? = account?.startDate?.let {
        // LocalDate.parse expects ISO year-month-day text. The result is written as two-digit day,
        // abbreviated English month and four-digit year, with the US locale fixing the month
        // names.
        try {
            LocalDate.parse(it)
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.US))
        } catch (exception: DateTimeParseException) {
            // An unparseable start date is logged and yields null, which the manage account mapper
            // turns into an empty replacement.
            Timber.d(exception)
            null
        }
    }

    /**
     * Uses a fixed label, and an empty account number when no account is given.
     */
    private fun mapAccountNumberSection(account: Account?) =
        AccountNumberSection(
            label = Label("Account Number"),
            accountNumber = account?.accountNumber ?: ""
        )

    private fun mapCardArt(cardArt: CardArt): Images = Images(
        light = cardArt.android.light,
        dark = cardArt.android.dark
    )

    /**
     * The action URL prefers the link, then the action, and falls back to an empty string when
     * both are null.
     */
    private fun mapCtaButton(actionContent: ActionContent): CtaButton = CtaButton(
        label = mapLabel(actionContent.text),
        analyticsTag = actionContent.analyticsTag ?: "",
        actionUrl = actionContent.link ?: actionContent.action ?: ""
    )

    /**
     * The description and accessible text are computed by the caller from the same balance, so
     * both share one null-or-present state.
     */
    private fun mapHeaderSection(
        response: EssentialSuperContentResponse,
        accountDescription: Label?,
        accountText: String?
    ): HeaderSection = HeaderSection(
        accountLabel = accountDescription,
        accountText = accountText,
        addToSuper = mapCtaButton(response.dashboard.accountSummary.addToSuperAction),
        manageCta = mapCtaButton(response.dashboard.accountSummary.manageAction),
        accountOverview = response.dashboard.accountOverview
    )

    private fun mapLabel(text: String?): Label = Label(value = text.orEmpty())

    /**
     * Substitutes the formatted start date into the summary description, or an empty string when
     * the date is missing or invalid. The details list is rebuilt field by field from the member
     * details without placeholder substitution.
     */
    private fun mapManageAccountSection(manageAccount: ManageAccount, account: Account?) =
        ManageAccountSection(
            cardArt = mapCardArt(manageAccount.cardArt),
            accountSummary = manageAccount.accountSummary.copy(
                description = manageAccount
                    .accountSummary
                    .description
                    .replace("{{accountStartDate}}", getStartedDate(account).orEmpty())
            ),
            memberDetails = manageAccount.memberDetails,
            cfsFeatures = manageAccount.cfsFeatures,
            detailsList = manageAccount.memberDetails.detailsList.map { detail ->
                Detail(
                    pictogram = detail.pictogram,
                    text = detail.text,
                    title = detail.title,
                    link = detail.link,
                    action = detail.action,
                    value = detail.value,
                    analyticsTag = detail.analyticsTag
                )
            },
            images = manageAccount.cfsFeatures.images,
            analyticsPage = manageAccount.analyticsPage
        )

    /**
     * Each detail value goes through replacePlaceholders so fund name, member name and member
     * number are filled. A null member details object or list yields an empty section.
     */
    private fun mapMemberDetailsSection(
        memberDetails: MemberDetails?,
        account: Account?
    ) = MemberDetailsSection(
        detailsList = memberDetails?.detailsList?.map { memberDetail ->
            Detail(
                pictogram = memberDetail.pictogram,
                text = memberDetail.text,
                title = memberDetail.title,
                link = memberDetail.link,
                action = memberDetail.action,
                value = replacePlaceholders(
                    text = memberDetail.value,
                    account = account,
                    appPreference = appPreference
                ),
                analyticsTag = memberDetail.analyticsTag.orEmpty()
            )
        }.orEmpty(),
        analyticsPage = memberDetails?.analyticsPage.orEmpty()
    )

    /**
     * The member details passed in are the already substituted section, and filterMemberDetails
     * then narrows them to the titles this form lists. Its button has an empty URL because no link
     * is taken from the content.
     */
    private fun mapSgFormMEmailDetailsSection(
        sgFormEmailDetails: SGFormEmailDetails?,
        memberDetails: MemberDetailsSection,
        account: Account?
    ): SGEmailDetailsSection = SGEmailDetailsSection(
        title = sgFormEmailDetails?.title.orEmpty(),
        description = sgFormEmailDetails?.description.orEmpty(),
        memberDetails = MemberDetails(
            text = sgFormEmailDetails?.memberDetails?.title.orEmpty(),
            analyticsPage = "",
            detailsList = filterMemberDetails(
                sgFormEmailDetails?.memberDetails,
                memberDetails.detailsList,
                account
            )
        ),
        nextAction = CtaButton(
            label = mapLabel(sgFormEmailDetails?.action?.title.orEmpty()),
            analyticsTag = sgFormEmailDetails?.action?.analyticsTag.orEmpty(),
            actionUrl = ""
        ),
        analyticsPage = sgFormEmailDetails?.analyticsPage.orEmpty()
    )

    /**
     * Missing result content leaves every text empty, and the OK button carries no URL.
     */
    private fun mapSgFormResultSection(sgFormResult: SGFormResult?) = SGFormSuccessSection(
        title = sgFormResult?.title.orEmpty(),
        description = sgFormResult?.description.orEmpty(),
        okButton = CtaButton(
            label = mapLabel(sgFormResult?.action?.title.orEmpty()),
            analyticsTag = sgFormResult?.action?.analyticsTag.orEmpty(),
            actionUrl = ""
        ),
        analyticsPage = sgFormResult?.analyticsPage.orEmpty()
    )

    /**
     * The account number is passed through unchanged so the send-to-myself screen can use it. A
     * null error alert stays null.
     */
    private fun mapSgFormSendMyselfSection(sendMyselfDetails: SGFormSendMyselfDetails?, accountNumber: String) =
        SendToMyselfSection(
            title = sendMyselfDetails?.title.orEmpty(),
            description = sendMyselfDetails?.description.orEmpty(),
            sendEmail = CtaButton(
                label = mapLabel(sendMyselfDetails?.action?.title.orEmpty()),
                analyticsTag = sendMyselfDetails?.action?.analyticsTag.orEmpty(),
                actionUrl = ""
            ),
            analyticsPage = sendMyselfDetails?.analyticsPage.orEmpty(),
            sgFormTextInput = mapSgFormTextInputContent(sendMyselfDetails?.textInput),
            errorAlert = sendMyselfDetails?.errorAlert,
            accountNumber = accountNumber
        )

    /**
     * Builds a map from error type to message, with null types or messages becoming empty strings.
     * If two states share a type, associate keeps the later message. A null errorStates list gives
     * an empty map.
     */
    private fun mapSgFormTextInputContent(sgFormTextInput: SGFormTextInput?) = SGFormTextInputContent(
        title = sgFormTextInput?.title.orEmpty(),
        hint = sgFormTextInput?.hint.orEmpty(),
        regex = sgFormTextInput?.regex.orEmpty(),
        errorStateMap =
        sgFormTextInput
            ?.errorStates
            ?.associate { errorState ->
                errorState.type.orEmpty() to errorState.message.orEmpty()
            }.orEmpty()
    )

    private fun mapTellYourEmployerSection(tellYourEmployer: TellYourEmployer) = TellYourEmployerSection(
        text = tellYourEmployer.text,
        description = tellYourEmployer.description,
        emailYourDetails = mapCtaButton(tellYourEmployer.emailYourDetails)
    )

    // Fills the fund name, member name and member number placeholders of a detail value.
    private fun replacePlaceholders(text: String?, account: Account?, appPreference: DataStorage): String? = text?.let {
        // Each stored name is lowercased and then gets its first character uppercased with the
        // ROOT locale, e.g. "xYZ" becomes "Xyz". Missing names become empty, so with neither
        // stored the result is a single space.
        val memberName = appPreference.get(KEY_CUSTOMER_FIRST_NAME, "").orEmpty().lowercase(ROOT).replaceFirstChar {
            it.uppercase(ROOT)
        } + " " + appPreference.get(KEY_CUSTOMER_LAST_NAME, "").orEmpty().lowercase(ROOT).replaceFirstChar {
            it.uppercase(ROOT)
        }

        // Unlike filterMemberDetails, the member number here joins bsb and account number with no
        // space. Tokens not present in the text are left untouched.
        text
            .replace("{{fundName}}", account?.accountName.orEmpty())
            .replace("{{memberName}}", memberName)
            .replace("{{memberNumber}}", "${account?.bsb.orEmpty()}${account?.accountNumberWithoutBsb.orEmpty()}")
    }

    /**
     * Builds the whole screen model, and any exception raised while mapping is logged and turned
     * into a null result instead of crashing the caller.
     */
    fun mapToEssentialSuperContentOnly(
        response: EssentialSuperContentResponse,
        account: Account?
    ): EssentialSuperContentOnly? = try {
        // Uses the amount of the last balance entry. A missing list or non-numeric amount gives
        // null, which hides the balance text and label.
        val accountBalance = account?.balances?.lastOrNull()?.amount?.toDoubleOrNull()
        // Built ahead of the result so the same section can feed both memberDetailsSection and the
        // email form filtering.
        val memberDetailsSection = mapMemberDetailsSection(response.memberDetails, account)
        EssentialSuperContentOnly(
            headerSection = mapHeaderSection(
                response = response,
                accountDescription = getAccountDescription(response, accountBalance),
                accountText = getAccountText(accountBalance)
            ),
            accountNumberSection = mapAccountNumberSection(account),
            manageAccountSection = mapManageAccountSection(response.manageAccount, account),
            memberDetailsSection = memberDetailsSection,
            tellYourEmployerSection = mapTellYourEmployerSection(response.dashboard.tellYourEmployer),
            analyticsPages = listOf(
                response.dashboard.analyticsPage,
                response.manageAccount.analyticsPage,
                response.memberDetails.analyticsPage
            ),
            emailDetailsSection = mapSgFormMEmailDetailsSection(
                sgFormEmailDetails = response.sgForm?.emailDetails,
                memberDetails = memberDetailsSection,
                account = account
            ),
            sendToMyselfSection = mapSgFormSendMyselfSection(
                sendMyselfDetails = response.sgForm?.sendMyself,
                accountNumber = account?.accountNumber.orEmpty()
            ),
            sgFormSuccessSection = mapSgFormResultSection(response.sgForm?.result)
        )
    } catch (jsonParseException: JsonParseException) {
        // The more specific catches come first so each gets its own log message. Every branch,
        // including the general Exception one, returns null.
        Timber.e(jsonParseException, "Failed to parse EssentialSuperContentResponse")
        null
    } catch (illegalArgument: IllegalArgumentException) {
        Timber.e(illegalArgument, illegalArgument.message ?: "Invalid argument")
        null
    } catch (nullPointer: NullPointerException) {
        Timber.e(nullPointer, "An unexpected error occurred")
        null
    } catch (error: Exception) {
        Timber.e(error, "An unexpected error occurred")
        null
    }

    /**
     * MEMBER_NO is matched exactly against detail titles in filterMemberDetails, and the two keys
     * name the preference entries read for the member name.
     */
    private companion object {
        private const val MEMBER_NO = "Member number"
        private const val KEY_CUSTOMER_FIRST_NAME = "CustomerFirstName"
        private const val KEY_CUSTOMER_LAST_NAME = "CustomerLastName"
    }
}
