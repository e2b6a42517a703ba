package com.fenletra.helix.services.payments;

import io.reactivex.Scheduler;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.AppServiceBase;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import org.json.JSONObject;

/**
 * The Payment {@link AppServiceBase service} for validating and making a pay-account transfer, on the
 * PayAccount endpoints that TransferService also uses.
 */
public class PayAccountService extends AppServiceBase {

    private static final String PAY_ACCOUNT = "/Neon/Apps/ESD.Payments.PayAccount/v1/App/PayAccount";

    private static final String VALIDATE_PAY_ACCOUNT = "/Neon/Apps/ESD.Payments.PayAccount/v1/App/ValidatePayAccount";

    public PayAccountService(GenericHelixService genericHelixService,
                             HelixServiceExceptionHandler helixServiceExceptionHandler,
                             String genericErrorMessage,
                             Scheduler mainThreadScheduler) {
        super(genericHelixService, helixServiceExceptionHandler, genericErrorMessage, mainThreadScheduler);
    }

    public int payAccount(final JSONObject params, final AppServiceListener appServiceListener) {
        return doRequest(PAY_ACCOUNT, params, appServiceListener);
    }

    public int validatePayAccount(final JSONObject params, final AppServiceListener appServiceListener) {
        return doRequest(VALIDATE_PAY_ACCOUNT, params, appServiceListener);
    }
}
