/*
 * Binds the membership cards assisted factory as a WorkerAssistedFactory so the worker framework
 * can look it up.
 */
package com.fenletra.netbank.ui.membershipcards.service;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface MembershipCardsWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(MembershipCardsWorker_AssistedFactory factory);
}
