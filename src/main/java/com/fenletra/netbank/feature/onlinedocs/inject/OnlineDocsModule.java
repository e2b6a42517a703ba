/*
 * Dagger module installed in the singleton component. It builds the documents presenter from the
 * injected documents service and exception handler, and fixes the presenter's result scheduler to
 * the Android main thread.
 */
package com.fenletra.netbank.feature.onlinedocs.inject;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService;
import com.fenletra.netbank.feature.onlinedocs.OnlineDocsPresenter;
import com.fenletra.netbank.feature.onlinedocs.OnlineDocsPresenterImpl;
import com.fenletra.netbank.feature.onlinedocs.view.DocumentsActivity;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

/**
 *
 * Module class providing the online documents presenter.
 *
 */
@Module
@InstallIn(SingletonComponent.class)
public class OnlineDocsModule {

    private DocumentsActivity mDocumentsActivity;

    public OnlineDocsModule(DocumentsActivity documentsActivity) {
        mDocumentsActivity = documentsActivity;
    }

    /**
     * The no-argument constructor lets the module be created without an activity.
     */
    public OnlineDocsModule() {
    }

    /**
     * No scope annotation, so each injection gets a new presenter with its own subscription
     * container.
     */
    @Provides
    OnlineDocsPresenter provideOnlineDocsPresenter(CustomerDocumentsService customerDocumentsService,
                                                   HelixServiceExceptionHandler helixServiceExceptionHandler) {
        return new OnlineDocsPresenterImpl(customerDocumentsService,
                helixServiceExceptionHandler, AndroidSchedulers.mainThread());
    }

}
