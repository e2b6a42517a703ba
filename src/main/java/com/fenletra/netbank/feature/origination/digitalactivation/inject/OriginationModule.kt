/*
 * Tells Dagger, through Hilt's application-wide singleton component, how to build the presenters
 * and the Customer model used by the digital activation flow. Each method takes its dependencies
 * as parameters, which Dagger fills from other bindings, and returns a newly built object. None of
 * the methods has a scope annotation, so every injection point gets a fresh instance instead of a
 * shared one.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject

import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.origination.digitalactivation.model.Customer
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.CaptureCustomerDetailsPresenter
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.CreateCustomerPresenter
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ErrorViewPresenter
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.OriginationPresenter
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.PinPresenter
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ReadTncPresenter
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ScanDriverLicencePresenter
import com.fenletra.netbank.feature.origination.digitalactivation.view.scan.OcrConfirmationPresenter
import com.fenletra.netbank.services.CustomerService
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.storage.DataStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@SuppressWarnings("TooManyFunctions")
class OriginationModule {

    /**
     * Compile-time constants, reachable as OriginationModule.ADDRESS_VALIDATION_SERVICE_URL and
     * OriginationModule.END_POINT without creating the module.
     */
    companion object {
        const val ADDRESS_VALIDATION_SERVICE_URL = "AddressValidationServiceUrl"
        const val END_POINT = "https://address-validation.example/"
    }

    @Provides
    fun provideOriginationTncPresenter(switchbladeManager: SwitchbladeManager): ReadTncPresenter {
        return ReadTncPresenter(switchbladeManager)
    }

    /**
     * The Customer argument comes from providesCustomer below. Each OriginationPresenter therefore
     * gets its own new Customer, not one shared with other classes that inject Customer.
     */
    @Provides
    fun provideOriginationPresenter(customer: Customer, contentService: ContentService, analytics: Analytics): OriginationPresenter
            = OriginationPresenter(customer, contentService, analytics)

    /**
     * This binding is unscoped, so two classes that inject Customer get two separate objects, and
     * state set on one is not seen by the other.
     */
    @Provides
    fun providesCustomer(): Customer {
        return Customer()
    }

    @Provides
    fun providesOcrConfirmationPresenter(): OcrConfirmationPresenter {
        return OcrConfirmationPresenter()
    }

    @Provides
    fun provideCreateCustomerPresenter(customerService: CustomerService, authTools: AuthTools, @AppPreferencesStorage dataStorage: DataStorage, registrationModel: RegistrationModel): CreateCustomerPresenter {
        return CreateCustomerPresenter(customerService, authTools, dataStorage, registrationModel)
    }

    @Provides
    fun provideErrorViewPresenter(authTools: AuthTools): ErrorViewPresenter {
        return ErrorViewPresenter(authTools)
    }

    /**
     * This presenter and the two below need no dependencies, so Dagger just calls their
     * no-argument constructors.
     */
    @Provides
    fun provideScanDriverLicencePresenter(): ScanDriverLicencePresenter {
        return ScanDriverLicencePresenter()
    }

    @Provides
    fun provideCustomerDetailsPagePresenter(): CaptureCustomerDetailsPresenter
            = CaptureCustomerDetailsPresenter()

    @Provides
    fun provideCustomerPinPresenter(): PinPresenter
            = PinPresenter()

}
