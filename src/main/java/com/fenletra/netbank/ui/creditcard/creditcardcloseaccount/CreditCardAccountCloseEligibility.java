/*
 * Carries the result of a credit card close-account eligibility check: whether closing is allowed,
 * the reason strings, the payoff amount and credit balance as text, content keyed by string,
 * loyalty values and a list of cancelled-account records. An instance comes from the positional
 * constructor or from chaining Builder setters and calling build(). build() passes the Builder to
 * the second constructor, which reads each value back through the Builder's static accessors. All
 * fields are public and final, but the lists and map are stored as the references handed in, so
 * later changes to those collections show through.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount;

import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseLoyaltyValues;
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardCloseAccountsCancelled;
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountContent;

import java.util.HashMap;
import java.util.List;

public class CreditCardAccountCloseEligibility {

    public final boolean isEligible;
    public final List<String> reasons;
    public final String payoffAmount;
    public final String creditBalance;
    public final HashMap<String, CreditCardCloseAccountContent> content;
    public final CreditCardAccountCloseLoyaltyValues loyaltyValues;
    public final List<CreditCardCloseAccountsCancelled> creditCardCloseAccountsCancelledList;

    /**
     * The cancelled-accounts list is the sixth argument and loyaltyValues the seventh, the reverse
     * of the field declaration order.
     */
    public CreditCardAccountCloseEligibility(boolean isEligible,
        List<String> reasons, String payoffAmount,
        String creditBalance,
        HashMap<String, CreditCardCloseAccountContent> content,
        List<CreditCardCloseAccountsCancelled> creditCardCloseAccountsCancelledList,
        CreditCardAccountCloseLoyaltyValues loyaltyValues) {
        this.isEligible = isEligible;
        this.reasons = reasons;
        this.payoffAmount = payoffAmount;
        this.creditBalance = creditBalance;
        this.content = content;
        this.loyaltyValues = loyaltyValues;
        this.creditCardCloseAccountsCancelledList = creditCardCloseAccountsCancelledList;
    }

    /**
     * Copies each Builder value one to one; anything never set on the Builder arrives as false for
     * isEligible and null for the rest.
     */
    public CreditCardAccountCloseEligibility(Builder builder) {
        isEligible = Builder.getIsEligible(builder);
        reasons = Builder.getReasons(builder);
        payoffAmount = Builder.getPayoffAmount(builder);
        creditBalance = Builder.getCreditBalance(builder);
        content = Builder.getContent(builder);
        loyaltyValues = Builder.getLoyaltyValues(builder);
        creditCardCloseAccountsCancelledList = Builder.getCreditCardCloseAccountsCancelledList(builder);

    }

    /**
     * Mutable accumulator for the seven values; each setter overwrites the previous value, so
     * calling a setter twice keeps only the last one.
     */
    public static final class Builder {

        private boolean isEligible;
        private List<String> reasons;
        private String payoffAmount;
        private String creditBalance;
        private HashMap<String, CreditCardCloseAccountContent> content;
        private CreditCardAccountCloseLoyaltyValues loyaltyValues;
        private List<CreditCardCloseAccountsCancelled> creditCardCloseAccountsCancelledList;

        public Builder() {

        }

        /**
         * Package-private static accessors that read the private fields; the outer Builder-taking
         * constructor is their only caller in this file.
         */
        static HashMap<String, CreditCardCloseAccountContent> getContent(Builder builder) {
            return builder.content;
        }

        static String getCreditBalance(Builder builder) {
            return builder.creditBalance;
        }

        static List<CreditCardCloseAccountsCancelled> getCreditCardCloseAccountsCancelledList(Builder builder) {
            return builder.creditCardCloseAccountsCancelledList;
        }

        static boolean getIsEligible(Builder builder) {
            return builder.isEligible;
        }

        static CreditCardAccountCloseLoyaltyValues getLoyaltyValues(Builder builder) {
            return builder.loyaltyValues;
        }

        static String getPayoffAmount(Builder builder) {
            return builder.payoffAmount;
        }

        static List<String> getReasons(Builder builder) {
            return builder.reasons;
        }

        /**
         * Each setter returns this so calls chain, e.g. new
         * Builder().setIsEligible(true).setReasons(list).build().
         */
        public Builder setIsEligible(final boolean isEligible) {
            this.isEligible = isEligible;
            return this;
        }

        public Builder setReasons(final List<String> reasons) {
            this.reasons = reasons;
            return this;
        }

        public Builder setPayoffAmount(final String payoffAmount) {
            this.payoffAmount = payoffAmount;
            return this;
        }

        public Builder setCreditBalance(final String creditBalance) {
            this.creditBalance = creditBalance;
            return this;
        }

        public Builder setCreditCardCloseAccountsCancelledList(
                final List<CreditCardCloseAccountsCancelled> creditCardCloseAccountsCancelledList) {
            this.creditCardCloseAccountsCancelledList = creditCardCloseAccountsCancelledList;
            return this;
        }

        public Builder setContent(final HashMap<String, CreditCardCloseAccountContent> content) {
            this.content = content;
            return this;
        }

        public Builder setLoyaltyValues(final CreditCardAccountCloseLoyaltyValues loyaltyValues) {
            this.loyaltyValues = loyaltyValues;
            return this;
        }

        /**
         * Each call creates a new instance from the Builder's current state, so one Builder can
         * produce several results that share the same collections.
         */
        public CreditCardAccountCloseEligibility build() {
            return new CreditCardAccountCloseEligibility(this);
        }
    }
}
