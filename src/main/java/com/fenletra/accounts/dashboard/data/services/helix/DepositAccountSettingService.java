package com.fenletra.accounts.dashboard.data.services.helix;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

import com.fenletra.helix.services.accounts.dto.SetAccountRequest;
import com.fenletra.helix.services.dto.BaseHelixDto;

/**
 * Service for allow users to set default deposit account
 */
public interface DepositAccountSettingService {

    /**
     * Relative path, so the final URL depends on the base URL of the HTTP client that builds this
     * service; the path sits under the GetAccounts route even though it performs a set.
     */
    String SET_DEFAULT_DEPOSIT_ACCOUNT = "/Neon/Apps/ESD.Accounts.GetAccounts/v1/App/GetAccounts/SetDefaultDepositAccount";

    /**
     * Sets the default deposit account
     *
     * @return Single emitting the BaseHelixDto response
     */
    @POST(SET_DEFAULT_DEPOSIT_ACCOUNT)
    Single<BaseHelixDto> setDefaultDeposit(@Body SetAccountRequest setAccountRequest);
}
