/*
 * Runs the factory's converters off the calling thread and delivers each hint's row list as a
 * single-item Flowable.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.model;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import com.fenletra.netbank.feature.category.Category;
import com.fenletra.transactions.details.data.api.model.Hint;
import com.fenletra.transactions.details.data.api.model.HintDetail;

import java.util.List;

public class TransactionHintDetailPageModel {

    private final TransactionHintDetailPageFactory transactionReceiptPageFactory;
    private final Scheduler ioScheduler;

    public Flowable<List<TransactionHintDetailBaseItem>> retrieveTransactionHintDetail(Hint hint) {
        // defer postpones the conversion until subscription, so it runs on ioScheduler; an
        // exception from apply reaches the subscriber as an error, which the presenter routes to
        // setThrowable.
        return Flowable.defer(() -> Flowable.just(transactionReceiptPageFactory.getConverter().apply(hint)))
                .subscribeOn(ioScheduler);
    }

    public Flowable<List<TransactionHintDetailBaseItem>> retrieveTransactionHintDetail(Hint hint, Category category,
            com.fenletra.moneymanagement.transactioncategories.business.api.model.Category transactionCategory,
            HintDetail hintDetail) {
        // Setting the factory's fields and applying converterSSD both happen inside the deferred
        // block, so they run back to back on the io scheduler at subscription time.
        return Flowable.defer(() -> Flowable
                .just(transactionReceiptPageFactory.getConverter(category, transactionCategory, hintDetail).apply(hint)))
                .subscribeOn(ioScheduler);
    }

    public TransactionHintDetailPageModel(TransactionHintDetailPageFactory transactionReceiptPageFactory,
            Scheduler ioScheduler) {
        this.transactionReceiptPageFactory = transactionReceiptPageFactory;
        this.ioScheduler = ioScheduler;
    }

}
