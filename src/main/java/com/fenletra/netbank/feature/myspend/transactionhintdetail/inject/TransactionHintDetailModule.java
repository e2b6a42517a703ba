/*
 * Builds the transaction-hint-detail objects in a chain for the Hilt singleton component. A page
 * factory feeds the page model, and the page model feeds the presenter. The presenter also
 * receives analytics and a dispute switch from the graph, plus the SessionCache singleton. None of
 * these methods carries a scope annotation, so Dagger calls the provider and builds a new object
 * on each request.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.inject;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.myspend.featureflag.SelfServiceDisputeTransactionSwitch;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailPageFactory;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailPageModel;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.mvp.TransactionHintDetailPresenter;
import com.fenletra.storage.SessionCache;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import io.reactivex.schedulers.Schedulers;

@Module
@InstallIn(SingletonComponent.class)
public class TransactionHintDetailModule {

    @Provides
    public TransactionHintDetailPageFactory provideTransactionHintDetailPageFactory() {
        return new TransactionHintDetailPageFactory();
    }

    @Provides
    public TransactionHintDetailPageModel provideTransactionHintDetailPageModel(TransactionHintDetailPageFactory factory) {
        // The page model runs on the shared I/O scheduler, not one from the graph.
        return new TransactionHintDetailPageModel(factory, Schedulers.io());
    }

    @Provides
    public TransactionHintDetailPresenter providePresenter(TransactionHintDetailPageModel pageModel, Analytics analytics, SelfServiceDisputeTransactionSwitch ssdTransactionSwitch) {
        // SessionCache comes from its static getInstance() call, not from an injected dependency.
        return new TransactionHintDetailPresenter(pageModel, analytics, SessionCache.getInstance(), ssdTransactionSwitch);
    }
}
