/*
 * Carries the response to a payment. It holds the success flag, receipt, signature and time, plus
 * schedule, fee, balances, messages, session and security flags, the address-book contact and
 * donation details. It is Serializable, so every nested type it holds must be too.
 */
package com.fenletra.netbank.feature.payments.model;

import com.google.gson.annotations.Expose;

import com.fenletra.helix.services.dto.Message;
import com.fenletra.helix.services.transfers.AddressBookContact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayAccount implements Serializable
{
    @Expose
    public Boolean isSuccess;

    @Expose
    public String receiptNumber;

    @Expose
    public String signature;

    @Expose
    public String transactionDateTime;

    @Expose
    public Schedule schedule;

    @Expose
    public Fee fee;

    /**
     * The three lists start empty, so callers can iterate them when nothing has been added.
     */
    @Expose
    public List<Balance> balances = new ArrayList<>();

    @Expose
    public List<Message> messages = new ArrayList<>();

    @Expose
    public List<String> errorMessages = new ArrayList<>();

    @Expose
    public Boolean isSessionTimeout;

    @Expose
    public Boolean isUnsafeActionDetected;

    @Expose
    public Boolean securityErrorCode;

    @Expose
    public AddressBookContact addressBookContact;

    @Expose
    public String availableBalance;

    @Expose
    public DonationDetails donationDetails;
}
