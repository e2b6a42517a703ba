/*
 * Turns the cash flow coach repository's content, conversations and streamed events into the
 * UI-facing models. It also filters account summaries down to the current business profile. Static
 * content comes from one repository call, and each getter picks its own section of it. Chat
 * messages go through map, which chooses a message type from the type field and then, for other
 * types, from the metadata variant. Cash flow trend labels are parsed into start dates by trying
 * each DateType format in turn.
 */
package com.fenletra.businesscashflowcoach.business

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.businesscashflowcoach.business.model.AccountSelectionContent
import com.fenletra.businesscashflowcoach.business.model.CashFlowData
import com.fenletra.businesscashflowcoach.business.model.CashFlowTrendData
import com.fenletra.businesscashflowcoach.business.model.CashFlowValue
import com.fenletra.businesscashflowcoach.business.model.Conversation
import com.fenletra.businesscashflowcoach.business.model.ConversationMessage
import com.fenletra.businesscashflowcoach.business.model.ConversationMessageType
import com.fenletra.businesscashflowcoach.business.model.ConversationStatus
import com.fenletra.businesscashflowcoach.business.model.DateRange
import com.fenletra.businesscashflowcoach.business.model.DateType
import com.fenletra.businesscashflowcoach.business.model.DisclosureContent
import com.fenletra.businesscashflowcoach.business.model.DisplayBusinessProfile
import com.fenletra.businesscashflowcoach.business.model.Message
import com.fenletra.businesscashflowcoach.business.model.Question
import com.fenletra.businesscashflowcoach.business.model.SettingsContent
import com.fenletra.businesscashflowcoach.business.model.SupportedLinks
import com.fenletra.businesscashflowcoach.data.AccountsUtils
import com.fenletra.businesscashflowcoach.data.repository.BusinessCashFlowCoachRepository
import com.fenletra.businesscashflowcoach.data.repository.model.ConversationEvent
import com.fenletra.businesscashflowcoach.data.repository.model.ConversationMessage as DomainConversationMessage
import com.fenletra.businesscashflowcoach.data.repository.model.UserMessage
import com.fenletra.businesscashflowcoach.data.service.model.ConversationMessage as ServiceConversationMessage
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.profile.business.ProfileModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.time.temporal.IsoFields
import java.time.temporal.WeekFields

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps no mutable state of its own, so calls can come in any order. Each result is rebuilt from
 * the injected repository, profile and accounts models on every call.
 */
class BusinessCashFlowCoachModelImpl @Inject constructor(
    private val repository: BusinessCashFlowCoachRepository,
    private val dateProvider: DateProvider,
    private val appProfilesModel: AppProfilesModel,
    private val profileModel: ProfileModel,
    private val accountsModel: AccountsModel,
) : BusinessCashFlowCoachModel {

    private companion object {
        /**
         * Minimum number of data points a cash flow summary needs before mapCashFlowSummary will
         * build it.
         */
        const val CASH_FLOW_SUMMARY_SIZE = 2
    }

    /**
     * requireNotNull throws IllegalArgumentException if the accountSelection section, or either of
     * its two fields, is absent.
     */
    override suspend fun getAccountSelectionContent(): AccountSelectionContent {
        val response = repository.getBusinessCashFlowCoachContent()
        return AccountSelectionContent(
            content = requireNotNull(response.accountSelection?.content),
            startButtonText = requireNotNull(response.accountSelection?.startButtonText),
        )
    }

    /**
     * Returns an empty list when the current profile is not a BusinessProfile, so non-business
     * users see no accounts.
     */
    override suspend fun getBusinessAccountSummaryList(): List<AccountSummary> {
        val businessProfile = appProfilesModel.getCurrentProfileState() as? BusinessProfile
            ?: return emptyList()
        // A set of the profile's account ids, used for membership checks while filtering all
        // account summaries.
        val businessProfileAccountIds = businessProfile.accounts.map { it.id }.toSet()

        // A null summary list is treated as empty. Summaries whose accountId is not on the
        // business profile are dropped.
        return accountsModel.getAllAccountSummaryList().orEmpty()
            .filter { businessProfileAccountIds.contains(it.accountId) }
    }

    /**
     * Missing titles become "" and missing unread counts become 0. Only the exact status string
     * "open" gives OPEN; any other value, including null, maps to CLOSED.
     */
    override suspend fun getConversations(): List<Conversation> =
        repository.getConversations()
            .map { data ->
                Conversation(
                    id = data.id,
                    title = data.engagementTitle ?: "",
                    lastMessage = data.lastMessage,
                    lastMessageAt = data.lastMessageAt,
                    unReadMsgCount = data.numberOfUnreadMessages ?: 0,
                    status = if (data.status == "open") ConversationStatus.OPEN else ConversationStatus.CLOSED,
                )
            }

    override suspend fun isDisclosureTermsAccepted(): Boolean =
        repository.isDisclosureTermsAccepted()

    override suspend fun setDisclosureTermsAcceptance() =
        repository.setDisclosureTermsAcceptance()

    /**
     * Every disclosure field is required, so content without any one of them makes this throw
     * instead of returning partial content.
     */
    override suspend fun getDisclosureContent(): DisclosureContent {
        val disclosure = repository.getBusinessCashFlowCoachContent().disclosure

        return DisclosureContent(
            heading = requireNotNull(disclosure?.title),
            body = requireNotNull(disclosure?.body),
            primaryActionText = requireNotNull(disclosure?.primaryActionText),
            secondaryActionText = requireNotNull(disclosure?.secondaryActionText),
            tertiaryActionText = requireNotNull(disclosure?.tertiaryActionText),
            tertiaryActionLink = requireNotNull(disclosure?.tertiaryActionLink),
        )
    }

    /**
     * Returns null for non-business profiles. The profile image is fetched only when a business
     * profile is present.
     */
    override suspend fun getDisplayBusinessProfile(): DisplayBusinessProfile? {
        val businessProfile = appProfilesModel.getCurrentProfileState() as? BusinessProfile

        return businessProfile?.let {
            val profileImageUri = profileModel.getProfileImage()
            DisplayBusinessProfile(
                name = it.name,
                imageUri = profileImageUri
            )
        }
    }

    /**
     * speakToHumanUrl may be null, while content and saveButtonText are required and throw if
     * missing.
     */
    override suspend fun getSettingsContent(): SettingsContent {
        val settings = repository.getBusinessCashFlowCoachContent().settings
        return SettingsContent(
            content = requireNotNull(settings?.content),
            saveButtonText = requireNotNull(settings?.saveButtonText),
            speakToHumanUrl = settings?.speakToHumanUrl,
        )
    }

    /**
     * History messages from the user sender keep only their raw content. Every other sender
     * becomes an assistant message holding at most one mapped message, or an empty list when map
     * returns null.
     */
    override suspend fun getConversationHistory(conversationId: String): List<ConversationMessage> =
        repository.getConversationHistory(conversationId).map { conversationMessage ->
            when (conversationMessage.senderId) {
                // A user message is kept as plain text and does not go through map, so its type
                // and metadata are ignored.
                Sender.USER.value -> ConversationMessage.UserMessage(conversationMessage.content)
                else -> ConversationMessage.AssistantMessage(
                    listOfNotNull(
                        map(
                            domain = conversationMessage,
                        ),
                    ),
                )
            }
        }

    /**
     * Each account number is masked with AccountsUtils before it is sent as the transcript request
     * that opens a conversation.
     */
    override suspend fun startConversation(accountNumbers: List<String>) =
        repository.startConversation(
            ServiceConversationMessage.Transcripts(accountNumbers.map(AccountsUtils::maskAccountNumber)),
        )

    override suspend fun postUserQuery(conversationId: String, message: String) =
        repository.postUserQuery(conversationId, UserMessage(message))

    /**
     * An error event is rethrown inside the flow, which ends collection with that throwable. Event
     * types not handled here are emitted as Ignore rather than dropped, so collectors must skip
     * them.
     */
    override fun listenToConversationResponses(
        conversationId: String,
        lastMessageId: String,
    ): Flow<ConversationMessage> =
        repository.listenToConversationResponses(conversationId, lastMessageId)
            .map { conversationEvent ->
                when (conversationEvent) {
                    is ConversationEvent.ConversationResponse -> ConversationMessage.AssistantMessage(
                        conversationEvent.messages.mapNotNull { map(it) },
                    )
                    is ConversationEvent.ConversationEnded -> ConversationMessage.ConversationEndedMessage(
                        conversationEvent.data,
                    )
                    is ConversationEvent.ConversationError -> throw conversationEvent.throwable
                    else -> ConversationMessage.Ignore
                }
            }

    /**
     * TEXT and HTML types are mapped directly. Any other type falls through to a dispatch on the
     * metadata variant. Returns null only when a cash flow summary is too short.
     */
    internal fun map(domain: DomainConversationMessage): Message? =
        when (ConversationMessageType.fromType(type = domain.type)) {
            // A missing messageId becomes an empty string here and in every other branch.
            ConversationMessageType.TEXT -> Message.PlainText(
                messageId = domain.messageId.orEmpty(),
                content = domain.content,
            )

            // Each supported link is copied field by field into the UI SupportedLinks model.
            ConversationMessageType.HTML -> Message.HtmlContent(
                messageId = domain.messageId.orEmpty(),
                content = domain.content,
                supportedLinks = domain.supportedLinks.map { link ->
                    SupportedLinks(
                        title = link.title,
                        reference = link.reference,
                        url = link.url,
                    )
                },
            )

            else -> this.mapInteractiveMessages(domain)
        }

    /**
     * Metadata that is none of the four handled variants is shown as HTML content with its links,
     * so no message is lost here.
     */
    private fun mapInteractiveMessages(domain: DomainConversationMessage): Message? =
        when (val metadata = domain.metadata) {
            is DomainConversationMessage.Metadata.DatePrompt -> mapDatePrompt(
                domain = domain,
                metadata = metadata,
            )

            is DomainConversationMessage.Metadata.PromptSelector -> mapNextBestQuestionPrompts(
                domain = domain,
                metadata = metadata,
            )

            is DomainConversationMessage.Metadata.CashFlowSummary -> mapCashFlowSummary(
                domain = domain,
                metadata = metadata,
            )

            is DomainConversationMessage.Metadata.CashFlowTrend -> mapCashFlowTrend(
                domain = domain,
                metadata = metadata,
            )

            else -> Message.HtmlContent(
                messageId = domain.messageId.orEmpty(),
                content = domain.content,
                supportedLinks = domain.supportedLinks.map { link ->
                    SupportedLinks(
                        title = link.title,
                        reference = link.reference,
                        url = link.url,
                    )
                },
            )
        }

    /**
     * Each choice label becomes one Question. The order of choices is kept.
     */
    private fun mapNextBestQuestionPrompts(
        domain: DomainConversationMessage,
        metadata: DomainConversationMessage.Metadata.PromptSelector,
    ): Message.NextBestQuestion =
        Message.NextBestQuestion(
            messageId = domain.messageId.orEmpty(),
            content = domain.content,
            questions = metadata.choices.map { choice -> Question(text = choice.label) },
        )

    private fun mapCashFlowSummary(
        domain: DomainConversationMessage,
        metadata: DomainConversationMessage.Metadata.CashFlowSummary,
    ): Message.CashFlowSummary? =
        if (metadata.data.size < CASH_FLOW_SUMMARY_SIZE) {
            // A summary with fewer than two data points is not shown
            null
        } else {
            // For example, a summary with 2 data points reaches this branch and keeps both, while
            // one with 1 point returns null.
            Message.CashFlowSummary(
                messageId = domain.messageId.orEmpty(),
                content = domain.content,
                title = metadata.title,
                data = metadata.data.map { data ->
                    CashFlowData(
                        description = data.description,
                        value = CashFlowValue(amount = data.value.amount, currency = data.value.currency),
                    )
                },
            )
        }

    /**
     * Every data point is kept, even when its description parses to no date. In that case date is
     * null, dateType is UNKNOWN, and the original text is still kept in dateText.
     */
    private fun mapCashFlowTrend(
        domain: DomainConversationMessage,
        metadata: DomainConversationMessage.Metadata.CashFlowTrend,
    ): Message.CashFlowTrend =
        Message.CashFlowTrend(
            messageId = domain.messageId.orEmpty(),
            content = domain.content,
            title = metadata.title,
            data = metadata.data.map { data ->
                val (startDate, dateType) = getLocalDateAndType(data.description)
                // The raw description is kept as dateText beside the parsed start date, so the
                // label can be shown unchanged.
                CashFlowTrendData(
                    date = startDate,
                    dateType = dateType,
                    dateText = data.description,
                    value = CashFlowValue(amount = data.value.amount, currency = data.value.currency),
                )
            },
        )

    /**
     * Tries each DateType in declaration order and returns the first one whose format parses the
     * whole text. A text that no format accepts gives (null, UNKNOWN).
     */
    private fun getLocalDateAndType(startDate: String): Pair<LocalDate?, DateType> {
        // These defaults survive only when no format parses. A successful parse returns straight
        // away.
        var resultDate: LocalDate? = null
        var type: DateType = DateType.UNKNOWN

        // The first date type whose format parses the text decides the result
        DateType.entries.forEach {
            try {
                // A new formatter is built on each attempt. Entries without a branch here, such as
                // UNKNOWN, are skipped by the else case.
                val formatter: DateTimeFormatter = when (it) {
                    // A day pattern is taken to carry a full date, so no fields are defaulted.
                    DateType.DAY -> DateTimeFormatterBuilder().appendPattern(it.format).toFormatter()
                    // A week pattern needs a day of week to make a LocalDate. Defaulting to 1 in
                    // ISO week fields gives the Monday that starts the week.
                    DateType.WEEK -> DateTimeFormatterBuilder().appendPattern(it.format)
                        .parseDefaulting(WeekFields.ISO.dayOfWeek(), 1L)
                        .toFormatter()
                    // A month pattern has no day, so day 1 is defaulted and the result is the
                    // first of the month.
                    DateType.MONTH -> DateTimeFormatterBuilder().appendPattern(it.format)
                        .parseDefaulting(ChronoField.DAY_OF_MONTH, 1L)
                        .toFormatter()
                    // Day 1 of the quarter is defaulted, giving the quarter's first day.
                    DateType.QUARTER -> DateTimeFormatterBuilder().appendPattern(it.format)
                        .parseDefaulting(IsoFields.DAY_OF_QUARTER, 1L)
                        .toFormatter()
                    // Both month and day default to 1, so a year resolves to its first of January.
                    DateType.YEAR -> DateTimeFormatterBuilder().appendPattern(it.format)
                        .parseDefaulting(ChronoField.MONTH_OF_YEAR, 1L)
                        .parseDefaulting(ChronoField.DAY_OF_MONTH, 1L)
                        .toFormatter()

                    else -> return@forEach
                }

                // The parse fails if the text is not in this format or the resolved date does not
                // exist. The exception is caught below, and the next type is tried.
                resultDate = LocalDate.parse(startDate, formatter)
                type = it
                // Returns from the whole function on the first match, so later formats that might
                // also parse the text are never tried.
                return Pair(resultDate, type)
            } catch (e: Exception) {
                // Not in this format, try the next one
            }
        }

        // Reached only after no DateType parsed the text, so this is always (null, UNKNOWN).
        return Pair(resultDate, type)
    }

    /**
     * The allowed range comes from the metadata's minimum and maximum dates. currentDate is read
     * from the DateProvider each time a message is mapped. The metadata's format is passed on as
     * the format for the reply date.
     */
    private fun mapDatePrompt(
        domain: DomainConversationMessage,
        metadata: DomainConversationMessage.Metadata.DatePrompt,
    ): Message =
        Message.DatePicker(
            messageId = domain.messageId.orEmpty(),
            content = domain.content,
            prompt = metadata.label,
            dateRange = DateRange(
                startDate = metadata.minimumDate.toLocalDate(),
                endDate = metadata.maximumDate.toLocalDate(),
            ),
            currentDate = dateProvider.getCurrentDate(),
            responseDateFormat = metadata.format,
        )
}
