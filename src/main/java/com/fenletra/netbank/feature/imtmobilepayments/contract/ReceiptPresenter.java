/*
 * Declares the presenter of the receipt step. It is set up with the receipt result, quote, source
 * account, collection-code and promo-validity flags and an analytics builder, then fed done, share
 * and collection-code tap events.
 */
package com.fenletra.netbank.feature.imtmobilepayments.contract;

import com.fenletra.helix.services.imtp2p.IMTReceiptResult;
import com.fenletra.helix.services.imtp2p.Quote;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.domain.Account;

public interface ReceiptPresenter {
    void init(ReceiptView view, IMTReceiptResult receiptResult, Quote quote, Account sourceAccount,
              boolean showCollectionCode, final boolean isPromoCodeValid,
              TrackInteractionDto.Builder analyticsDtoBuilder);

    void onFirstLoad();

    void onDoneClicked();

    void onShareNow();

    void onSharingAttempted();

    void onSharingDismissed();

    void onCollectionCodeTapped();
}
