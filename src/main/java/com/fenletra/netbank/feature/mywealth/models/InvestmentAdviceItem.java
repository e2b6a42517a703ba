/*
 * Serializable holder of six string fields: comments, contact date, method, phone and time, and an
 * investment amount. The setters store values exactly as given, with no validation, trimming or
 * parsing, so formats are the caller's concern. A field that is never set stays null after
 * serialization and on every getter call, so readers should expect null for any of the six.
 */
package com.fenletra.netbank.feature.mywealth.models;

import java.io.Serializable;

public class InvestmentAdviceItem implements Serializable
{
    private String comments;

    private String contactDate;

    private String contactMethod;

    private String contactPhone;

    private String contactTime;

    private String investmentAmount;

    public String getComments()
    {
        return comments;
    }

    public String getContactDate()
    {
        return contactDate;
    }

    public String getContactMethod()
    {
        return contactMethod;
    }

    public String getContactPhone()
    {
        return contactPhone;
    }

    public String getContactTime()
    {
        return contactTime;
    }

    public String getInvestmentAmount()
    {
        return investmentAmount;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

    public void setContactDate(String contactDate)
    {
        this.contactDate = contactDate;
    }

    public void setContactMethod(String contactMethod)
    {
        this.contactMethod = contactMethod;
    }

    public void setContactPhone(String contactPhone)
    {
        this.contactPhone = contactPhone;
    }

    public void setContactTime(String contactTime)
    {
        this.contactTime = contactTime;
    }

    public void setInvestmentAmount(String investmentAmount)
    {
        this.investmentAmount = investmentAmount;
    }
}
