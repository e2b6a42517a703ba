package com.fenletra.business.transactionnotification;

import ad.a_2;
import ad.g_2;
import ad.y_2;

import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.business.transactionnotification.dto.AccountRuleDto;
import com.fenletra.business.transactionnotification.dto.CreateRuleResponse;
import com.fenletra.business.transactionnotification.dto.RuleDto;

import java.util.List;

/**
 * Rule operations keyed by account hash, rule type and category; type and category are limited to
 * the RuleDto string constants.
 */
public interface TransactionNotificationManager {

    a_2 deleteTransactionNotificationRule(
        String accountHash,
        @RuleDto.RuleType String ruleType,
        boolean isDomestic,
        @RuleDto.Category String category
    );

    /**
     * Same arguments as deleteTransactionNotificationRule, delivered through a POST call rather
     * than a separate delete.
     */
    a_2 deleteTransactionNotificationRuleUsingPost(
        String accountHash,
        @RuleDto.RuleType String ruleType,
        boolean isDomestic,
        @RuleDto.Category String category
    );

    a_2 updateTransactionNotificationRule(AccountRuleDto accountRule);

    /**
     * The threshold arrives as a plain string.
     */
    a_2 updateTransactionNotificationRule(
        String accountHash,
        @RuleDto.RuleType String ruleType,
        boolean isDomestic,
        @RuleDto.Category String category,
        String threshold
    );

    a_2 createTransactionNotificationRule(String accountHash,
                                               boolean hasEligibleCards,
                                               boolean apply
    );

    /**
     * Unlike the other writes, this one hands back a typed result carrying the created rule
     * response or a ReasonStatus.
     */
    y_2<Result<CreateRuleResponse, ReasonStatus>> createTransactionNotificationRuleUsingPost(
        String accountHash,
        boolean hasEligibleCards,
        boolean apply
    );

    g_2<Result<List<AccountRuleDto>, ReasonStatus>> retrieveNotificationRules();

    a_2 optInAllAccounts();
}
