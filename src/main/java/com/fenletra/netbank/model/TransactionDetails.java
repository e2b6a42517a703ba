package com.fenletra.netbank.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Represents a Transaction details object.
 */
public class TransactionDetails implements Serializable {

    /**
     * Fields without the annotation are still read by the drill-down error check but are not
     * marked for the class filter.
     */
    private AliasIdentifierDetails aliasIdentifierDetails;

    @Expose
    public TransactionDetailsTransferData fromAccount;

    private List<String> knownAs;

    private String longDescription;

    private String paymentMethod;

    @Expose
    private String pendingExplanationText;

    @Expose
    private String pendingFaqLink;

    @Expose
    public List<TransactionDetailsTransferData> toAccounts;

    @Expose
    private String authorisedBy;

    @Expose
    private String feeDescription;

    @Expose
    private String feeUrl;

    @Expose
    private String feeUrlName;

    private String ssoUrl;

    private String ssoUrlName;

    @Expose
    private String categoryDescription;

    private String categoryPurpose;

    private String trackingId;

    private String ultimateCreditorIdentification;

    @Expose
    private String searchText;

    @Expose
    private String postingDateTime;

    @Expose
    private String cardName;

    @Expose
    private String receiptNumber;

    @Expose
    private boolean isMultipleTransfer;

    private int feedbackStatus;

    /**
     * Feedback status values stored in feedbackStatus; NONE is the default for an unset int.
     */
    public static final int CLICKED = 1;

    public static final int NONE = 0;

    public static final int SUBMITTED = 2;

    /**
     * Getter for the property aliasIdentifierDetails.
     * @return the alias identifier details
     */
    public AliasIdentifierDetails getAliasIdentifierDetails() {
        return aliasIdentifierDetails;
    }

    /**
     * Getter for get feedbackStatus metod.
     * @return feedback status
     */
    public int getFeedbackStatus()  {
        return feedbackStatus;
    }

    /**
     * Getter for the property authorised by name.
     *
     * @return the name
     */
    public String getAuthorisedBy() { return this.authorisedBy; }

    /**
     * Getter for the property cardName.
     * @return the human readable Card name
     */
    public String getCardName() {
        return cardName;
    }

    /**
     * Getter for the property categoryDescription.
     * @return the category description
     */
    public String getCategoryDescription() { return this.categoryDescription; }

    /**
     * Getter for the property categoryPurpose.
     * @return the category purpose
     */
    public String getCategoryPurpose() { return this.categoryPurpose; }

    /**
     * Getter for feeDescription.
     * @return feeDescription
     */
    public String getFeeDescription() { return this.feeDescription; }

    /**
     * Getter for the fee URL.
     * @return the feeUrl
     */
    public String getFeeUrl() { return this.feeUrl; }

    /**
     * Getter for the fee URL Name.
     * @return the feeUrlName
     */
    public String getFeeUrlName() { return this.feeUrlName; }

    /**
     * Getter for the property fromAccount.
     * @return the from account
     */
    public TransactionDetailsTransferData getFromAccount() {
        return fromAccount;
    }

    /**
     * Getter for transfer isMultipleTransfer flag.
     * @return the isMultipleTransfer
     */
    public boolean getIsMultipleTransfer() {
        return isMultipleTransfer;
    }

    /**
     * Getter for the property knownAs.
     *
     * @return the Account's known as text
     */
    public List<String> getKnownAs() {
        return knownAs;
    }

    /**
     * Getter for the property postingDateTime.
     *
     * @return the transaction posting date time
     */
    public String getPostingDateTime() { return this.postingDateTime; }

    /**
     * Getter for the property longDescription.
     *
     * @return the transaction's long description field
     */
    public String getLongDescription() {
        return this.longDescription;
    }

    /**
     * Getter for the property paymentMethod.
     *
     * @return the paymentMethod
     */
    public String getPaymentMethod() { return this.paymentMethod; }

    /**
     * Getter for the property pendingExplanationText.
     *
     * @return the pending explanation text
     */
    public String getPendingExplanationText() {
        return this.pendingExplanationText;
    }

    /**
     * Getter for the property pendingFaqLink - Link to FAQ's for Pending transactions.
     *
     * @return the FAQ link
     */
    public String getPendingFaqLink() {
        return this.pendingFaqLink;
    }

    /**
     * Getter for the property receiptNumber.
     *
     * @return the transaction receipt number
     */
    public String getReceiptNumber() { return this.receiptNumber; }

    /**
     * Getter for the property SearchText.
     *
     * @return the searchText string
     */
    public String getSearchText() { return searchText; }

    /**
     * Getter for ssoUrl field.
     *
     * @return the URL to navigate towards
     */
    public String getSsoUrl() { return this.ssoUrl; }

    /**
     * Getter for the ssoUrlName field.
     *
     * @return the name of the URL
     */
    public String getSsoUrlName() { return this.ssoUrlName; }

    /**
     * Getter for the property toAccounts.
     *
     * @return the list of to accounts
     */
    public List<TransactionDetailsTransferData> getToAccountsList() {
        return toAccounts;
    }

    /**
     * Getter for the property TrackingId used to track transactions.
     *
     * @return the tracking id
     */
    public String getTrackingId() { return this.trackingId;  }

    /**
     * Getter for the property UltimateCreditorIdentification.
     *
     * @return this.ultimateCreditorIdentification to get Creditor ID
     */
    public String getUltimateCreditorIdentification() { return this.ultimateCreditorIdentification; }

    /**
     * A transaction is an error if it had no data returned by the back end.
     * @return true if there is an error
     */
    public boolean isDrillDownError() {
        // Detects whether the drilled down transaction details are completely empty
        if (categoryDescription != null && !"null".equals(categoryDescription)) {
            return false;
        }
        if (searchText != null && !"null".equals(searchText)) {
            return false;
        }
        if (pendingExplanationText != null && !"null".equals(pendingExplanationText)) {
            return false;
        }
        if (pendingFaqLink != null && !"null".equals(pendingFaqLink)) {
            return false;
        }
        if (cardName != null && !"null".equals(cardName)) {
            return false;
        }
        if (feeUrl != null && !"null".equals(feeUrl)) {
            return false;
        }
        if (feeDescription != null && !"null".equals(feeDescription)) {
            return false;
        }
        // This compares an object with a String, so any non-null alias details counts as data
        // here.
        if (aliasIdentifierDetails != null && !"null".equals(aliasIdentifierDetails)) {
            return false;
        }
        // Transfer details count as data if any one of them is present.
        if (!isTransferError()) {
            return false;
        }
        // if none of the above can be found, there is an error
        return true;
    }

    /**
     * Method to check if transfer details are all missing, in which case
     * it is in error
     * @return boolean isTransfer true or false
     */
    public boolean isTransferError() {
        if (this.fromAccount == null &&
                this.toAccounts == null &&
                this.postingDateTime == null &&
                this.authorisedBy == null &&
                this.receiptNumber == null) {
            return true;
        }
        return false;
    }

    /**
     * Setter for aliasIdentifierDetails property.
     * @param aliasIdentifierDetails the alias identifier details to set
     */
    public void setAliasIdentifierDetails(AliasIdentifierDetails aliasIdentifierDetails) {
        this.aliasIdentifierDetails = aliasIdentifierDetails;
    }

    /**
     * Setter for user friendly Card name.
     * @param  cardName the value to set card name to
     */
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    /**
     * Setter for categoryDescription field.
     *
     * @param categoryDescription the categoryDescription to set
     */
    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    /**
     * Setter for feedbackStatus field.
     * @param feedBackeStatus feedback status
     */
    public void setFeedbackStatus(int feedBackeStatus) {
        this.feedbackStatus = feedBackeStatus;
    }

    /**
     * Setter for the property knownAs.
     * @param targetList the knownAs list to set
     */
    public void setKnownAs(List<String> targetList) {
        this.knownAs = targetList;
    }

    /**
     * Setter for longDescription field.
     * @param longDescription the longDescription to set
     */
    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    /**
     * Setter for the property paymentMethod.
     * @param paymentMethod the paymentMethod to set
     */
    public void setPaymentMethod(String paymentMethod) { this.paymentMethod = paymentMethod; }

    /**
     * Setter for the property pendingExplanationText.
     *
     * @param pendingExplanationText the pending explanation text
     */
    public void setPendingExplanationText(String pendingExplanationText) {
        this.pendingExplanationText = pendingExplanationText;
    }

    /**
     * Setter for the property pendingFaqLink.
     *
     * @param pendingFaqLink the Pending Faq link
     */
    public void setPendingFaqLink(String pendingFaqLink) {
        this.pendingFaqLink = pendingFaqLink;
    }

    /**
     * Setter for the property searchText.
     * @param searchText the searchText string to set
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * FeedbackStatus annotation. Represents various feedback stages.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedbackStatus {
    }
}
