/*
 * Fills the activity's presenter field from a provider. injectMembers gets a value from
 * presenterProvider on each call and assigns it through injectPresenter, which writes the public
 * field directly. create is a static factory with the same effect as the constructor.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.view;

import com.fenletra.netbank.feature.myspend.transactionhintdetail.mvp.TransactionHintDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TransactionHintDetailActivity_MembersInjector implements MembersInjector<TransactionHintDetailActivity> {
   private final Provider<TransactionHintDetailPresenter> presenterProvider;

   public TransactionHintDetailActivity_MembersInjector(Provider<TransactionHintDetailPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<TransactionHintDetailActivity> create(Provider<TransactionHintDetailPresenter> presenterProvider) {
      return new TransactionHintDetailActivity_MembersInjector(presenterProvider);
   }

   @InjectedFieldSignature("com.fenletra.netbank.feature.myspend.transactionhintdetail.view.TransactionHintDetailActivity.presenter")
   public static void injectPresenter(TransactionHintDetailActivity activity, TransactionHintDetailPresenter presenter) {
      activity.presenter = presenter;
   }

   @Override
   public void injectMembers(TransactionHintDetailActivity activity) {
      // Each call asks the provider again, so whether screens share one presenter depends on how
      // the provider is scoped.
      injectPresenter(activity, this.presenterProvider.get());
   }
}
