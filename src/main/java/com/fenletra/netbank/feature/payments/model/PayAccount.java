package com.fenletra.netbank.feature.payments.model;

import annotations.ClassFilterListener;

import com.fenletra.helix.services.dto.Message;
import com.fenletra.helix.services.transfers.AddressBookContact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Payment result. Its list fields start out empty, while its scalar fields may be null.
 */
public class PayAccount implements Serializable
{
    @ClassFilterListener
    public Boolean isSuccess;

    @ClassFilterListener
    public String receiptNumber;

    @ClassFilterListener
    public String signature;

    @ClassFilterListener
    public String transactionDateTime;

    @ClassFilterListener
    public Schedule schedule;

    @ClassFilterListener
    public Fee fee;

    @ClassFilterListener
    public List<Balance> balances = new ArrayList<>();

    @ClassFilterListener
    public List<Message> messages = new ArrayList<>();

    @ClassFilterListener
    public List<String> errorMessages = new ArrayList<>();

    @ClassFilterListener
    public Boolean isSessionTimeout;

    @ClassFilterListener
    public Boolean isUnsafeActionDetected;

    /**
     * Boolean here, whereas ValidatePayAccount stores the same field as a String.
     */
    @ClassFilterListener
    public Boolean securityErrorCode;

    @ClassFilterListener
    public AddressBookContact addressBookContact;

    @ClassFilterListener
    public String availableBalance;

    @ClassFilterListener
    public DonationDetails donationDetails;
}
