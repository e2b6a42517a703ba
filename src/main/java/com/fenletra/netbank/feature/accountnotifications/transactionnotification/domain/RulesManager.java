/*
 * Keeps an in-memory list of per-account rule sets and edits them by account hash and direction.
 * createOrUpdateRule either changes the amount of a matching rule or appends a new one, creating
 * the account entry if needed. deleteRule removes the first matching rule. Both methods find the
 * account through getAccountRule, and both use isMatchingRule to compare by category or by
 * domestic flag.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RulesManager {
    public List<AccountRule> accountRules = new ArrayList<>();

    /**
     * Appends without checking for duplicates; if two entries share a hash, getAccountRule only
     * ever returns the one added first.
     */
    public void addAccountRule(AccountRule rule) {
        this.accountRules.add(rule);
    }

    public void clear() {
        this.accountRules.clear();
    }

    /**
     * Does nothing if no account matches. Any transactionType other than "incoming", including
     * null, selects the outgoing list. Only the first matching rule is removed, so duplicate rules
     * stay in the list.
     */
    public void deleteRule(String accountHash, String transactionType,
                           boolean isLocal, String category, Boolean isCategory) {
        AccountRule accountRule = getAccountRule(accountHash);
        if (accountRule != null) {
            List<Rule> rules = "incoming".equals(transactionType)
                    ? accountRule.incomingRules
                    : accountRule.outgoingRules;
            if (rules != null) {
                Rule foundRule = rules.stream().filter(rule ->
                    isMatchingRule(rule, isLocal, category, isCategory)
                ).findFirst().orElse(null);
                if (foundRule != null) {
                    rules.remove(foundRule);
                }
            }
        }
    }

    /**
     * For example, say account "AB12" has an outgoing rule {isDomestic=true, category=null,
     * amount="100"}. A call with ("ab12", "outgoing", true, null, "250", false) matches it,
     * because the hash comparison ignores case, and sets its amount to "250". The same call with
     * isCategory=true and category "atm" finds no match and appends a new rule instead.
     */
    public void createOrUpdateRule(String accountHash, String direction,
                                   boolean isDomestic, String category, String amount, Boolean isCategory) {
        boolean hasMatch = false;
        AccountRule account = getAccountRule(accountHash);
        if (account != null) {
            List<Rule> rules = "incoming".equals(direction)
                    ? account.incomingRules
                    : account.outgoingRules;
            if (rules != null) {
                Rule foundRule = rules.stream().filter(rule ->
                        isMatchingRule(rule, isDomestic, category, isCategory)
                ).findFirst().orElse(null);
                if (foundRule != null) {
                    // Only the amount changes; the matched rule keeps its original domestic flag
                    // and category.
                    foundRule.amount = amount;
                    hasMatch = true;
                }
            }
        }

        // A new rule is built only when the account is missing or has no matching rule in the
        // chosen list.
        if (!hasMatch) {
            Rule rule = new Rule();
            rule.amount = amount;
            rule.isDomestic = isDomestic;
            rule.category = category;

            if (account == null) {
                account = new AccountRule();
                account.accountHash = accountHash;
                account.hasEligibleCards = false;
                this.accountRules.add(account);
            }
            // Appending needs exactly "incoming" or "outgoing". Any other direction adds no rule,
            // although an account created just above stays in the list with empty rule lists.
            if ("incoming".equals(direction)) {
                account.incomingRules.add(rule);
            } else if ("outgoing".equals(direction)) {
                account.outgoingRules.add(rule);
            }
        }
    }

    public AccountRule getAccountRule(String accountHash) {
        // The lookup ignores case and returns null when nothing matches; a null argument never
        // matches. A stored entry with a null hash throws NullPointerException when the search
        // reaches it.
        return accountRules.stream()
                .filter(item -> item.accountHash.equalsIgnoreCase(accountHash))
                .findFirst()
                .orElse(null);
    }

    /**
     * If isCategory is null, unboxing throws NullPointerException, but only once the list has at
     * least one rule to test.
     */
    private boolean isMatchingRule(Rule rule, boolean isDomestic, String category, Boolean isCategory) {
        return isCategory
                ? Objects.equals(rule.category, category)
                : rule.isDomestic == isDomestic;
    }
}
