/*
 * Builds an AccountStatementsService from either backend Retrofit interface by subclassing
 * AccountStatementServiceImp as an anonymous object. Each override passes its request unchanged to
 * the method of the same name on serviceImpl, so choosing a backend comes down to choosing a
 * factory. JvmName makes Java callers see these factories as static methods of a class named
 * StatementsService.
 */
@file:JvmName("StatementsService")

package com.fenletra.statements.data.service

import com.fenletra.helix.services.chatstatements.CebaStatementDocumentRequest
import com.fenletra.helix.services.chatstatements.CebaStatementListRequest
import com.fenletra.statements.data.api.model.StatementDetailsRequest
import com.fenletra.statements.data.api.model.StatementDocumentRequest
import com.fenletra.statements.data.api.model.StatementsListRequest

/**
 * The function is public and the anonymous object has one declared supertype, so the inferred
 * return type is AccountStatementServiceImp of HelixStatementsService.
 */
fun fromHelixStatementsService(service: HelixStatementsService) =
    object : AccountStatementServiceImp<HelixStatementsService>(service) {
        // Expression bodies take their return types from the delegate calls, and these must match
        // the AccountStatementsService signatures for the overrides to compile.
        override fun getStatementDetails(statementDetailsRequest: StatementDetailsRequest) =
            serviceImpl.getStatementDetails(statementDetailsRequest)

        override suspend fun getStatementDetailsSuspending(statementDetailsRequest: StatementDetailsRequest) =
            serviceImpl.getStatementDetailsSuspending(statementDetailsRequest)

        override fun getStatementsList(statementsListRequest: StatementsListRequest) =
            serviceImpl.getStatementsList(statementsListRequest)

        // The non-null parameter is passed to the Helix method's nullable parameter, which Kotlin
        // accepts without a conversion.
        override suspend fun getStatementListSuspending(cebaStatementListRequest: CebaStatementListRequest) =
            serviceImpl.getStatementListSuspending(cebaStatementListRequest)

        override fun getStatementDocument(statementDocumentRequest: StatementDocumentRequest) =
            serviceImpl.getStatementDocument(statementDocumentRequest)

        // The parameter name differs from the Helix method's, which does not matter because the
        // argument is passed by position.
        override suspend fun getStatementDocumentForCeba(statementDocumentRequest: CebaStatementDocumentRequest) =
            serviceImpl.getStatementDocumentForCeba(statementDocumentRequest)

        override fun getCreditCardStatementDetails(statementDetailsRequest: StatementDetailsRequest) =
            serviceImpl.getCreditCardStatementDetails(statementDetailsRequest)
    }

/**
 * Same forwarding pattern for the Dp2 backend, returning AccountStatementServiceImp of
 * Dp2StatementsService; the overrides are listed in a different order, which has no effect.
 */
fun fromDp2StatementsService(service: Dp2StatementsService) =
    object : AccountStatementServiceImp<Dp2StatementsService>(service) {
        override suspend fun getStatementListSuspending(cebaStatementListRequest: CebaStatementListRequest) =
            serviceImpl.getStatementListSuspending(cebaStatementListRequest)

        override fun getStatementDetails(statementDetailsRequest: StatementDetailsRequest) =
            serviceImpl.getStatementDetails(statementDetailsRequest)

        override suspend fun getStatementDetailsSuspending(statementDetailsRequest: StatementDetailsRequest) =
            serviceImpl.getStatementDetailsSuspending(statementDetailsRequest)

        override fun getStatementsList(statementsListRequest: StatementsListRequest) =
            serviceImpl.getStatementsList(statementsListRequest)

        // Goes to the statement path plus creditcard, whereas the Helix adapter calls a separately
        // named operation.
        override fun getCreditCardStatementDetails(statementDetailsRequest: StatementDetailsRequest) =
            serviceImpl.getCreditCardStatementDetails(statementDetailsRequest)

        override fun getStatementDocument(statementDocumentRequest: StatementDocumentRequest) =
            serviceImpl.getStatementDocument(statementDocumentRequest)

        // Returns a Response of the streamed body, so the caller closes the body after reading it.
        override suspend fun getStatementDocumentForCeba(statementDocumentRequest: CebaStatementDocumentRequest) =
            serviceImpl.getStatementDocumentForCeba(statementDocumentRequest)
    }
