/*
 * Lets the worker framework create a MembershipCardsWorker from a Context and WorkerParameters
 * supplied at run time.
 */
package com.fenletra.netbank.ui.membershipcards.service;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface MembershipCardsWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters parameters);
}
