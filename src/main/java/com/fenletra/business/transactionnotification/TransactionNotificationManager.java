/*
 * Declares the operations on transaction notification rules kept per account, each returning an
 * RxJava type that does its work when subscribed. Delete, update, opt-in and the plain create only
 * signal completion or error. The post-based create and the retrieval wrap their payload in a
 * Result that carries either data or a ReasonStatus. Rule type and category strings are limited at
 * compile time to the RuleDto constants through its lint annotations.
 */
package com.fenletra.business.transactionnotification;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.business.transactionnotification.dto.AccountRuleDto;
import com.fenletra.business.transactionnotification.dto.CreateRuleResponse;
import com.fenletra.business.transactionnotification.dto.RuleDto;

import java.util.List;

public interface TransactionNotificationManager {

    Completable deleteTransactionNotificationRule(
        String accountHash,
        @RuleDto.RuleType String ruleType,
        boolean isDomestic,
        @RuleDto.Category String category
    );

    Completable deleteTransactionNotificationRuleUsingPost(
        String accountHash,
        @RuleDto.RuleType String ruleType,
        boolean isDomestic,
        @RuleDto.Category String category
    );

    Completable updateTransactionNotificationRule(AccountRuleDto accountRule);

    Completable updateTransactionNotificationRule(
        String accountHash,
        @RuleDto.RuleType String ruleType,
        boolean isDomestic,
        @RuleDto.Category String category,
        String threshold
    );

    Completable createTransactionNotificationRule(String accountHash,
                                               boolean hasEligibleCards,
                                               boolean apply
    );

    Single<Result<CreateRuleResponse, ReasonStatus>> createTransactionNotificationRuleUsingPost(
        String accountHash,
        boolean hasEligibleCards,
        boolean apply
    );

    /**
     * A Flowable, so it may emit more than one Result over time.
     */
    Flowable<Result<List<AccountRuleDto>, ReasonStatus>> retrieveNotificationRules();

    Completable optInAllAccounts();
}
