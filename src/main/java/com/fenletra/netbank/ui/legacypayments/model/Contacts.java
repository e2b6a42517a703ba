package com.fenletra.netbank.ui.legacypayments.model;

import annotations.ClassFilterListener;

import com.fenletra.helix.services.dto.Message;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.feature.payments.model.Account;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists start empty, so an unset list can be iterated without a null check. The Boolean flags stay
 * null until set, and unboxing a null one throws.
 */
public class Contacts
{
    @ClassFilterListener
    public Boolean isSessionTimeout;

    @ClassFilterListener
    public List<Account> accounts = new ArrayList<>();

    @ClassFilterListener
    public Boolean securityErrorCode;

    @ClassFilterListener
    public List<Biller> billers = new ArrayList<>();

    @ClassFilterListener
    private List<Object> emails = new ArrayList<>();

    @ClassFilterListener
    private List<Object> mobiles = new ArrayList<>();

    @ClassFilterListener
    public Boolean isUnsafeActionDetected;

    @ClassFilterListener
    public List<Message> messages = new ArrayList<>();

    @ClassFilterListener
    public List<String> errorMessages = new ArrayList<>();
}
