/*
 * Declares the hook a component implements to fill a SurveyActivity's injected fields.
 */
package com.fenletra.netbank.ui.inappfeedback.view;

public interface SurveyActivity_GeneratedInjector {
  void injectSurveyActivity(SurveyActivity surveyActivity);
}
