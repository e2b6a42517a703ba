/*
 * Retrofit interface with two POST calls. Each sends its request as the JSON body and emits one
 * TransactionsResponse through an RxJava Observable; the second sends a TmcTransactionsRequest to
 * a separate path.
 */
package com.fenletra.helix.services.transactions;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

import com.fenletra.netbank.model.TmcTransactionsRequest;
import com.fenletra.netbank.model.TransactionsRequest;

public interface TransactionService
{
    @POST("/Neon/Apps/ESD.Accounts.Transactions/v1/App/Transaction/GetTransactions")
    Observable<TransactionsResponse> requestTransactions(@Body TransactionsRequest transactionsRequest);

    @POST("/Neon/Apps/ESD.TMC.Services/v1/App/Transaction/GetAll")
    Observable<TransactionsResponse> requestTmcTransactions(@Body TmcTransactionsRequest transactionsRequest);
}
