package com.fenletra.transactions.details.data.model;

import Na.c_2;

import com.fenletra.moneymanagement.cashflow.data.api.myspend.common.Money;
import com.fenletra.netbank.domain.MySpendToBiller;
import com.fenletra.transactions.data.model.TransactionMerchantDto;
import com.fenletra.transactions.details.data.api.model.Hint;

import java.util.List;

/**
 * Data transfer object for our transaction receipt, used to bind the JSON object received from service.
 */
public class TransactionReceiptResponse {
    /**
     * The only private, mutable field; it is read and changed through the accessors below.
     */
    @c_2("description")
    private String description;

    @c_2("maskedCardNumber")
    public final String maskedCardNumber;

    @c_2("cardType")
    public final String cardType;

    @c_2("id")
    public final String id;

    /**
     * Boxed so a missing key stays null, unlike isSalary which falls back to false.
     */
    @c_2("canShare")
    public final Boolean canShare;

    @c_2("primaryHint")
    public final Hint primaryHint;

    @c_2("toAccount")
    public TransactionReceiptAccount toAccount;

    @c_2("fromAccount")
    public TransactionReceiptAccount fromAccount;

    @c_2("toBiller")
    public MySpendToBiller toBiller;

    @c_2("timestamp")
    public final String timestamp;

    @c_2("money")
    public final Money money;

    @c_2("category")
    public final String category;

    @c_2("status")
    public final String status;

    @c_2("type")
    public final String type;

    @c_2("subtype")
    public final String subtype;

    @c_2("receiptNumber")
    public final String receiptNumber;

    @c_2("merchantAliases")
    public final List<String> merchantAliases;

    @c_2("secondaryHints")
    public final List<Hint> secondaryHints;

    @c_2("aliasIdentifierDetails")
    public final AliasIdentifierDetails aliasIdentifierDetails;

    @c_2("longDescription")
    public final String longDescription;

    /**
     * Primitive, so an absent key reads as false.
     */
    @c_2("isSalary")
    public final boolean isSalary;

    /**
     * Bound from "overdrawTransactionFee" although the field is named overdrawnFee.
     */
    @c_2("overdrawTransactionFee")
    public final OverdrawnFee overdrawnFee;

    /**
     * The Java name differs from the JSON key "categoryPurpose"; the annotation keeps the binding.
     */
    @c_2("categoryPurpose")
    public final String categoryCode;

    @c_2("ultimateCreditorIdentification")
    public final String ultimateCreditorIdentification;

    /**
     * Bound from "businessExcludeFlag". Boxed, so it stays null when the key is absent.
     */
    @c_2("businessExcludeFlag")
    public final Boolean businessCashFlowExcluded;

    @c_2("mandateId")
    public final String mandateId;

    @c_2("ultimateCreditorName")
    public final String ultimateCreditorName;

    @c_2("ultimateDebtorName")
    public final String ultimateDebtorName;

    @c_2("creditorReference")
    public final String creditorReference;

    @c_2("initiatingPartyName")
    public final String initiatingPartyName;

    @c_2("purposeCode")
    public final String purposeCode;

    @c_2("partyReference")
    public final String partyReference;

    @c_2("businessCategory")
    public final String businessCategory;

    /**
     * Bound from the "merchant" key.
     */
    @c_2("merchant")
    public final TransactionMerchantDto merchantDto;

    @c_2("originalAmount")
    public final Money originalAmount;

    @c_2("cardAcceptorLocator")
    public final String cardAcceptorLocator;

    /**
     * Returns null until a description is bound or set.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    public TransactionReceiptResponse setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * The constructor does not take description; it can only come from binding or setDescription.
     */
    public TransactionReceiptResponse(
            String maskedCardNumber,
            String cardType,
            String id,
            Boolean canShare,
            Hint primaryHint,
            TransactionReceiptAccount toAccount,
            TransactionReceiptAccount fromAccount,
            MySpendToBiller toBiller,
            String timestamp,
            Money money,
            String category,
            String status,
            String type,
            String subtype,
            String receiptNumber,
            List<String> merchantAliases,
            List<Hint> secondaryHints,
            AliasIdentifierDetails aliasIdentifierDetails,
            String longDescription,
            boolean isSalary,
            OverdrawnFee overdrawnFee,
            String categoryCode,
            String ultimateCreditorIdentification,
            boolean businessCashFlowExcluded,
            String mandateId,
            String ultimateCreditorName,
            String ultimateDebtorName,
            String creditorReference,
            String initiatingPartyName,
            String purposeCode,
            String partyReference,
            String businessCategory,
            TransactionMerchantDto merchantDto,
            Money originalAmount,
            String cardAcceptorLocator) {
        this.maskedCardNumber = maskedCardNumber;
        this.cardType = cardType;
        this.id = id;
        this.canShare = canShare;
        this.primaryHint = primaryHint;
        // toAccount, fromAccount and toBiller are not final and can be replaced after
        // construction.
        this.toAccount = toAccount;
        this.fromAccount = fromAccount;
        this.toBiller = toBiller;
        this.timestamp = timestamp;
        this.money = money;
        this.category = category;
        this.status = status;
        this.type = type;
        this.subtype = subtype;
        this.receiptNumber = receiptNumber;
        // Lists are stored as passed, without a copy, so later changes by the caller show through
        // here.
        this.merchantAliases = merchantAliases;
        this.secondaryHints = secondaryHints;
        this.aliasIdentifierDetails = aliasIdentifierDetails;
        this.longDescription = longDescription;
        this.isSalary = isSalary;
        this.overdrawnFee = overdrawnFee;
        this.categoryCode = categoryCode;
        this.ultimateCreditorIdentification = ultimateCreditorIdentification;
        this.businessCashFlowExcluded = businessCashFlowExcluded;
        this.mandateId = mandateId;
        this.ultimateCreditorName = ultimateCreditorName;
        this.ultimateDebtorName = ultimateDebtorName;
        this.creditorReference = creditorReference;
        this.initiatingPartyName = initiatingPartyName;
        this.purposeCode = purposeCode;
        this.partyReference = partyReference;
        this.businessCategory = businessCategory;
        this.merchantDto = merchantDto;
        this.originalAmount = originalAmount;
        this.cardAcceptorLocator = cardAcceptorLocator;
    }
}
