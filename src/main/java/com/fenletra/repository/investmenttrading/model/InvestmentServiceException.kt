/*
 * A parameterless exception, so its type carries all its information.
 */
package com.fenletra.repository.investmenttrading.model

class InvestmentServiceException : Exception()
