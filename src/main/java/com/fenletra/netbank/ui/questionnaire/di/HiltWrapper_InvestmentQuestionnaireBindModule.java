/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.fenletra.netbank.ui.questionnaire.di;

public final class HiltWrapper_InvestmentQuestionnaireBindModule {
}
