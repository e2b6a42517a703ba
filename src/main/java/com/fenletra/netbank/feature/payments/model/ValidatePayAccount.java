/*
 * Holds the response to validating a payment: success, receipt, signature, schedule, fee, messages
 * and session or security flags. It also carries a biometric step-up flag, which is a primitive.
 */
package com.fenletra.netbank.feature.payments.model;

import com.fenletra.helix.services.dto.Message;

import java.util.ArrayList;
import java.util.List;

public class ValidatePayAccount
{
    public Boolean isSuccess;

    public String receiptNumber;

    public String signature;

    public Schedule schedule;

    public Fee fee;

    public List<Message> messages = new ArrayList<>();

    public List<String> errorMessages = new ArrayList<>();

    public Boolean isSessionTimeout;

    public Boolean isUnsafeActionDetected;

    public String securityErrorCode;

    /**
     * Being primitive, this is false unless it is set.
     */
    public boolean isBiometricStepupRequired;
}
