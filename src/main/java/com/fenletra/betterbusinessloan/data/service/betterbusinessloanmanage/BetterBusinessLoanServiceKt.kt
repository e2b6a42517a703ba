/*
 * Relative path prefix shared by both BetterBusinessLoanService endpoint paths.
 */
@file:JvmName("BetterBusinessLoanServiceKt")

package com.fenletra.betterbusinessloan.data.service.betterbusinessloanmanage

const val BASE_COMMON_API = "xapi/session-dialogue-commercial-loan"
