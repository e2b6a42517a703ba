/*
 * Pairs a View that can show or hide a spinner, show an address with a download link, show a dial
 * number with its title and support and dial links, or show an error, with a Presenter that is
 * attached to a view, asked for account info, activated with an Account and released.
 */
package com.fenletra.netbank.feature.accountdetails.contract;

import com.fenletra.netbank.domain.Account;

public class DetailsSceneContract {
    public interface View {
        void showSpinner();

        void setAddressAndType(String address, String downloadUrl);

        void setDialNumberAndDialUrl(String dialNumber, String title, String supportUrl, String dialUrl);

        void showError();

        void hideSpinner();
    }

    public interface Presenter {
        void attachView(View view);

        void getAccountInfo(String account);

        void onActivate(final Account account);

        void onRelease();
    }
}
