/*
 * Holds the questionnaire root constant, compiled into the InvestmentQuestionnaireInboundKt class.
 */
@file:JvmName("InvestmentQuestionnaireInboundKt")

package com.fenletra.netbank.ui.questionnaire.view.navigation

const val INVESTMENT_QUESTIONNAIRE_ROOT = "questionnaire"
