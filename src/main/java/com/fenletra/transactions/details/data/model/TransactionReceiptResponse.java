/*
 * Binds the JSON receipt of one transaction, covering card, accounts, biller, money, category,
 * merchant and payment-reference details, to one object for Gson to fill. Nearly every field is
 * public and final, set once by the constructor or by Gson. The exceptions are description, which
 * is private, left out of the constructor, and read or changed only through its getter and chained
 * setter, and toAccount, fromAccount and toBiller, which can be reassigned after parsing. Several
 * fields take a Java name that differs from their JSON key, and the key in the annotation is what
 * parsing matches.
 */
package com.fenletra.transactions.details.data.model;

import com.google.gson.annotations.SerializedName;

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
     * The constructor never sets this field, so it stays null unless the JSON has a description
     * key or setDescription is called.
     */
    @SerializedName("description")
    private String description;

    @SerializedName("maskedCardNumber")
    public final String maskedCardNumber;

    @SerializedName("cardType")
    public final String cardType;

    @SerializedName("id")
    public final String id;

    /**
     * A boxed Boolean, so a missing canShare key leaves it null rather than false; callers must
     * check for null before unboxing.
     */
    @SerializedName("canShare")
    public final Boolean canShare;

    @SerializedName("primaryHint")
    public final Hint primaryHint;

    /**
     * Not final, unlike most fields, so this value, fromAccount and toBiller can be replaced after
     * the object is built.
     */
    @SerializedName("toAccount")
    public TransactionReceiptAccount toAccount;

    @SerializedName("fromAccount")
    public TransactionReceiptAccount fromAccount;

    @SerializedName("toBiller")
    public MySpendToBiller toBiller;

    @SerializedName("timestamp")
    public final String timestamp;

    @SerializedName("money")
    public final Money money;

    @SerializedName("category")
    public final String category;

    @SerializedName("status")
    public final String status;

    @SerializedName("type")
    public final String type;

    @SerializedName("subtype")
    public final String subtype;

    @SerializedName("receiptNumber")
    public final String receiptNumber;

    @SerializedName("merchantAliases")
    public final List<String> merchantAliases;

    @SerializedName("secondaryHints")
    public final List<Hint> secondaryHints;

    @SerializedName("aliasIdentifierDetails")
    public final AliasIdentifierDetails aliasIdentifierDetails;

    @SerializedName("longDescription")
    public final String longDescription;

    /**
     * A primitive, so a missing isSalary key leaves it false rather than null.
     */
    @SerializedName("isSalary")
    public final boolean isSalary;

    /**
     * The JSON key overdrawTransactionFee fills the field overdrawnFee; renaming the field does
     * not affect parsing, but changing the key string does.
     */
    @SerializedName("overdrawTransactionFee")
    public final OverdrawnFee overdrawnFee;

    /**
     * The JSON key categoryPurpose is stored as categoryCode, separate from the plain category
     * field above.
     */
    @SerializedName("categoryPurpose")
    public final String categoryCode;

    @SerializedName("ultimateCreditorIdentification")
    public final String ultimateCreditorIdentification;

    /**
     * A boxed Boolean filled from businessExcludeFlag. When Gson parses JSON without that key, the
     * field is null. When the object comes from the constructor, it is never null, because the
     * constructor takes a primitive.
     */
    @SerializedName("businessExcludeFlag")
    public final Boolean businessCashFlowExcluded;

    @SerializedName("mandateId")
    public final String mandateId;

    @SerializedName("ultimateCreditorName")
    public final String ultimateCreditorName;

    @SerializedName("ultimateDebtorName")
    public final String ultimateDebtorName;

    @SerializedName("creditorReference")
    public final String creditorReference;

    @SerializedName("initiatingPartyName")
    public final String initiatingPartyName;

    @SerializedName("purposeCode")
    public final String purposeCode;

    @SerializedName("partyReference")
    public final String partyReference;

    @SerializedName("businessCategory")
    public final String businessCategory;

    /**
     * The JSON key merchant is stored under the name merchantDto.
     */
    @SerializedName("merchant")
    public final TransactionMerchantDto merchantDto;

    @SerializedName("originalAmount")
    public final Money originalAmount;

    @SerializedName("cardAcceptorLocator")
    public final String cardAcceptorLocator;

    /**
     * Returns null until the JSON or setDescription supplies a value.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns this so calls can be chained; for example, setDescription("Coffee").getDescription()
     * yields "Coffee". Because it mutates the object, every holder of the same instance sees the
     * change.
     */
    public TransactionReceiptResponse setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Takes every field except description, which stays null after this constructor until
     * setDescription is called.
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
        this.merchantAliases = merchantAliases;
        this.secondaryHints = secondaryHints;
        this.aliasIdentifierDetails = aliasIdentifierDetails;
        this.longDescription = longDescription;
        this.isSalary = isSalary;
        this.overdrawnFee = overdrawnFee;
        this.categoryCode = categoryCode;
        this.ultimateCreditorIdentification = ultimateCreditorIdentification;
        // The primitive businessCashFlowExcluded argument is autoboxed into the Boolean field, so
        // true becomes Boolean.TRUE and the field is never null on this path.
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
