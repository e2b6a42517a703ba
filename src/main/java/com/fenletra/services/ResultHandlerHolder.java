/*
 * Exposes a RetrofitResultHandler through a public final field, so that it can travel as an rx
 * ResultHandler.
 */
package com.fenletra.services;

import rx.ResultHandler;

public final class ResultHandlerHolder implements ResultHandler {
  public final RetrofitResultHandler resultHandler;

  public ResultHandlerHolder(RetrofitResultHandler resultHandler) {
    this.resultHandler = resultHandler;
  }
}
