/*
 * Gson-mapped contact payload holding accounts, billers, messages and error strings, plus session
 * and security flags.
 */
package com.fenletra.netbank.ui.legacypayments.model;

import com.google.gson.annotations.Expose;

import com.fenletra.helix.services.dto.Message;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.feature.payments.model.Account;

import java.util.ArrayList;
import java.util.List;

public class Contacts
{
    /**
     * The flags use Boolean wrappers, so they stay null when the JSON omits them.
     */
    @Expose
    public Boolean isSessionTimeout;

    /**
     * Lists start empty, so a key missing from the JSON leaves an empty list rather than null.
     */
    @Expose
    public List<Account> accounts = new ArrayList<>();

    @Expose
    public Boolean securityErrorCode;

    @Expose
    public List<Biller> billers = new ArrayList<>();

    @Expose
    private List<Object> emails = new ArrayList<>();

    @Expose
    private List<Object> mobiles = new ArrayList<>();

    @Expose
    public Boolean isUnsafeActionDetected;

    @Expose
    public List<Message> messages = new ArrayList<>();

    @Expose
    public List<String> errorMessages = new ArrayList<>();
}
