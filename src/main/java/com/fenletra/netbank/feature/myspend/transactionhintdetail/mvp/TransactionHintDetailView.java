/*
 * Screen operations the presenter calls: titles for the plain and self-service layouts, showing
 * the row list, opening a link and closing the screen.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.mvp;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailBaseItem;

import java.util.List;

public interface TransactionHintDetailView extends BaseMvpView {

    void setTitleAndNavigationDescription(final String title);

    void setPageTitle(final String title);

    void showTransactionHint(final List<TransactionHintDetailBaseItem> list);

    void LaunchURL(final String url);

    /**
     * Receives the session cache key that onSuggestionSubmitted has just stored.
     */
    void terminate(final String cacheKey);

    void setPageTitleSSD(final String title);

    void setTitleAndNavigationDescriptionSSD();
}
