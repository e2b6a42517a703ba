/*
 * Gives the investment questionnaire Boolean flag its own injectable type.
 */
package com.fenletra.netbank.ui.investmenttrading.flag

import com.fenletra.core.flag.Flag

interface InvestmentQuestionnaireFlag : Flag<Boolean>
