/*
 * Packs the thirteen values needed by the birth certificate confirm step into one no-argument
 * function object, so they can be passed where a Function0 is expected and run later. Invoking it
 * forwards every stored value to BirthCertificateDetailsScreenKt.confirmDetails and returns that
 * call's result. The date text and error values are stored as MutableState holders, not as copies
 * of their contents, so confirmDetails sees what they hold when invoke runs, not what they held at
 * construction.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.fenletra.lumen.textfield.datefield.DateFieldRequestValidator;
import com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateContent;
import com.fenletra.netbank.idv.business.model.review.DocumentModel;

/**
 * Deferred call into the birth certificate details screen, holding its actions, model, validator,
 * focus requesters and date field state.
 */
public final class BirthCertificateDetailsScreenContent implements Function0 {
    /**
     * The six MutableState arguments have no distinguishing types. Their order is day, month and
     * year text, then day, month and year error. Swapping two of them would silently pass the
     * wrong field to confirmDetails.
     */
    public BirthCertificateDetailsScreenContent(Function1 function1, DocumentModel.BirthCertificateModel birthCertificateModel, BirthCertificateContent birthCertificateContent, DateFieldRequestValidator dateFieldValidator, FocusRequester dayFocusRequester, FocusRequester monthFocusRequester, FocusRequester yearFocusRequester, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.actions = function1;
        this.birthCertificateModel = birthCertificateModel;
        this.birthCertificateContent = birthCertificateContent;
        this.dateFieldValidator = dateFieldValidator;
        this.dayFocusRequester = dayFocusRequester;
        this.monthFocusRequester = monthFocusRequester;
        this.yearFocusRequester = yearFocusRequester;
        this.dayText = mutableState;
        this.monthText = mutableState2;
        this.yearText = mutableState3;
        this.dayError = mutableState4;
        this.monthError = mutableState5;
        this.yearError = mutableState6;
    }

    @Override
    public final Object invoke() {
        // The argument order must match confirmDetails's parameter list exactly. Because Function1
        // and MutableState are used as raw types, type checking cannot catch a swapped pair.
        return BirthCertificateDetailsScreenKt.confirmDetails(this.actions, this.birthCertificateModel, this.birthCertificateContent, this.dateFieldValidator, this.dayFocusRequester, this.monthFocusRequester, this.yearFocusRequester, this.dayText, this.monthText, this.yearText, this.dayError, this.monthError, this.yearError);
    }

    /**
     * All fields are public and final, so the references are fixed after construction, although
     * the MutableState contents they point to can still change.
     */
    public final Function1 actions;
    public final DocumentModel.BirthCertificateModel birthCertificateModel;
    public final BirthCertificateContent birthCertificateContent;
    public final DateFieldRequestValidator dateFieldValidator;
    public final FocusRequester dayFocusRequester;
    public final FocusRequester monthFocusRequester;
    public final FocusRequester yearFocusRequester;
    /**
     * The text holders pair with the error holders below by position: day with day, month with
     * month, year with year.
     */
    public final MutableState dayText;
    public final MutableState monthText;
    public final MutableState yearText;
    public final MutableState dayError;
    public final MutableState monthError;
    public final MutableState yearError;
}
