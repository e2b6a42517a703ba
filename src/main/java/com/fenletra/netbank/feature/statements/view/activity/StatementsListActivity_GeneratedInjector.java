/*
 * Lets the Hilt activity component inject fields into StatementsListActivity; inject casts the
 * component to this type.
 */
package com.fenletra.netbank.feature.statements.view.activity;

public interface StatementsListActivity_GeneratedInjector {
  void injectStatementsListActivity(StatementsListActivity statementsListActivity);
}
