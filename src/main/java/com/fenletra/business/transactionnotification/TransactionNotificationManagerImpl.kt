/*
 * Turns notification choices for an account, identified only by its hash, into rule DTOs with AUD
 * amounts and sends them through TransactionNotificationService. Most methods return the service's
 * Completable unchanged. The POST create and the rules retrieval pass raw Retrofit responses
 * through DpRetrofitResultHandler to get Result values with a ReasonStatus error type. The class
 * keeps no state between calls.
 */
package com.fenletra.business.transactionnotification

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.business.transactionnotification.dto.AccountRuleDto
import com.fenletra.business.transactionnotification.dto.AccountSpecifier
import com.fenletra.business.transactionnotification.dto.Constants
import com.fenletra.business.transactionnotification.dto.CreateRuleResponse
import com.fenletra.business.transactionnotification.dto.CurrencyValue
import com.fenletra.business.transactionnotification.dto.DeleteRuleRequest
import com.fenletra.business.transactionnotification.dto.RuleDto
import com.fenletra.business.transactionnotification.service.TransactionNotificationService
import com.fenletra.dpservice.DpRetrofitResultHandler

/**
 * Currency code for every CurrencyValue built here; the amounts themselves are passed on without
 * validation.
 */
private const val CURRENCY = "AUD"

internal class TransactionNotificationManagerImpl(
    private val transactionNotificationService: TransactionNotificationService,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler
) : TransactionNotificationManager {

    override fun updateTransactionNotificationRule(
        accountHash: String,
        ruleType: String,
        isDomestic: Boolean,
        category: String,
        amount: String
    ): Completable {
        // The amount string is sent as given, so "50" becomes CurrencyValue("50", "AUD").
        val rule =
            RuleDto(ruleType, isDomestic, category, CurrencyValue(amount, CURRENCY))
        // The false here fills the slot that buildAccountRuleDto sets from isPushEnabled = true.
        val ruleDto = AccountRuleDto(AccountSpecifier(accountHash, null), listOf(rule), false)
        return updateTransactionNotificationRule(ruleDto)
    }

    /**
     * Both update overloads end in this PUT call to createOrUpdateRule.
     */
    override fun updateTransactionNotificationRule(accountRuleDto: AccountRuleDto): Completable {
        return transactionNotificationService.createOrUpdateRule(accountRuleDto)
    }

    /**
     * Builds the rules for the account with default values and a zero threshold: an incoming rule and/or
     * outgoing rules, of which only the domestic card rule is enabled.
     */
    private fun buildAccountRuleDto(
        accountHash: String,
        incomingNotificationRule: Boolean,
        outgoingNotificationRule: Boolean
    ): AccountRuleDto {
        // With both flags false, this still returns a DTO with an empty rule list. Incoming only
        // yields 1 rule, outgoing only yields 4, and both yield 5 with the incoming rule first.
        val rules = ArrayList<RuleDto>()
        val value = CurrencyValue("0", CURRENCY)
        if (incomingNotificationRule) {
            rules.add(RuleDto("incoming", true, "Incoming", value))
        }
        if (outgoingNotificationRule) {
            val outgoingCardDomestic = RuleDto("outgoing", true, "CardDomestic", value)
            val outgoingCardInternational = RuleDto("outgoing", false, "CardInternational", value)
            val outgoingBpay = RuleDto("outgoing", false, "Bpay", value)
            val outgoingDirectDebit = RuleDto("outgoing", false, "DirectDebit", value)
            rules.add(outgoingCardDomestic)
            rules.add(outgoingCardInternational)
            rules.add(outgoingBpay)
            rules.add(outgoingDirectDebit)
        }

        val isPushEnabled = true
        return AccountRuleDto(
            AccountSpecifier(accountHash, null),
            rules,
            isPushEnabled
        )
    }

    /**
     * This uses the same PUT as the updates, so create and update are not told apart here.
     */
    override fun createTransactionNotificationRule(
        accountHash: String,
        isIncoming: Boolean,
        isOutGoing: Boolean
    ): Completable {
        val accountRuleDto = buildAccountRuleDto(
            accountHash,
            isIncoming,
            isOutGoing
        )
        return transactionNotificationService.createOrUpdateRule(accountRuleDto)
    }

    /**
     * Thresholds come from Constants ("1" for incoming, "500" for balance), and the POST response
     * body is returned. With both flags false, an empty rule list is sent.
     */
    override fun createTransactionNotificationRuleUsingPost(
        accountHash: String,
        isIncoming: Boolean,
        isBalance: Boolean
    ): Single<Result<CreateRuleResponse, ReasonStatus>> {
        val rules = ArrayList<RuleDto>()
        if (isIncoming) {
            rules.add(
                RuleDto(
                    "incoming",
                    true,
                    "Incoming",
                    CurrencyValue(Constants.INCOMING_PATYMENTS_THRESHOLD, CURRENCY)
                )
            )
        }
        if (isBalance) {
            rules.add(
                RuleDto(
                    "balance",
                    true,
                    "Incoming",
                    CurrencyValue(Constants.AVAILABLE_BALANCE_THRESHOLD, CURRENCY)
                )
            )
        }
        val ruleDto = AccountRuleDto(AccountSpecifier(accountHash, null), rules, false)
        // compose maps Single<Response<CreateRuleResponse>> into Single<Result<CreateRuleResponse,
        // ReasonStatus>>, so callers never see the raw Response.
        return transactionNotificationService.createRule(ruleDto)
            .compose(dpRetrofitResultHandler.processSingleResponse())
    }

    /**
     * Matches a rule by account hash, rule type, domestic flag and category, the same fields a
     * RuleDto is built from.
     */
    override fun deleteTransactionNotificationRule(
        accountHash: String,
        ruleType: String,
        isDomestic: Boolean,
        category: String
    ): Completable {
        val deleteRuleRequest =
            DeleteRuleRequest(
                AccountSpecifier(accountHash, null), ruleType, isDomestic, category
            )
        return transactionNotificationService.deleteRule(deleteRuleRequest)
    }

    /**
     * Sends the same request as deleteTransactionNotificationRule, but as a POST to rules/delete
     * instead of a DELETE with a body.
     */
    override fun deleteTransactionNotificationRuleUsingPost(
        accountHash: String,
        ruleType: String,
        isDomestic: Boolean,
        category: String
    ): Completable {
        val deleteRuleRequest =
            DeleteRuleRequest(
                AccountSpecifier(accountHash, null), ruleType, isDomestic, category
            )
        return transactionNotificationService.deleteRuleUsingPost(deleteRuleRequest)
    }

    override fun optInAllAccounts(): Completable {
        return transactionNotificationService.optInAllAccounts()
    }

    /**
     * Each Response the Flowable emits is mapped into a Result holding either the account rule
     * list or a ReasonStatus.
     */
    override fun retrieveNotificationRules(): Flowable<Result<List<AccountRuleDto>, ReasonStatus>> {
        return transactionNotificationService.retrieveNotificationRules()
            .compose(dpRetrofitResultHandler.processFlowableResponse())
    }
}
