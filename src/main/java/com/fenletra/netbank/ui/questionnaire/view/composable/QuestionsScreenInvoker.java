/*
 * Captures one question item with its position, the total count, the view model and two callbacks,
 * so that a later invoke call can pass them all to questionItemAction; nothing runs until invoke
 * is called.
 */
package com.fenletra.netbank.ui.questionnaire.view.composable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion;
import com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireQuestionsViewModel;

// Deferred call into the questions screen for a single question item.
public final class QuestionsScreenInvoker implements Function0 {
  public final QuestionnaireQuestion.QuestionItem questionItem;
  /**
   * Position of this item among the questions, passed through unchanged; no range is checked here.
   */
  public final int index;
  public final Function0 onBackPressed;
  public final QuestionnaireQuestionsViewModel viewModel;
  public final int total;
  public final Function2 onEvent;

  public QuestionsScreenInvoker(QuestionnaireQuestion.QuestionItem questionItem, int index, Function0 onBackPressed,
      QuestionnaireQuestionsViewModel viewModel, int total, Function2 onEvent) {
    this.questionItem = questionItem;
    this.index = index;
    this.onBackPressed = onBackPressed;
    this.viewModel = viewModel;
    this.total = total;
    this.onEvent = onEvent;
  }

  @Override
  public final Object invoke() {
    // Returns whatever questionItemAction returns, in the constructor's argument order.
    return InvestmentQuestionnaireQuestionsScreenKt.questionItemAction(questionItem, index, onBackPressed, viewModel, total, onEvent);
  }
}
