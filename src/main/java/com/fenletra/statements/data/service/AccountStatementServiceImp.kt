/*
 * Abstract base for AccountStatementsService adapters that hands the wrapped service of type T to
 * subclasses.
 */
package com.fenletra.statements.data.service

abstract class AccountStatementServiceImp<T>(
    protected val serviceImpl: T
) : AccountStatementsService
