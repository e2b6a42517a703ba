/*
 * Tells Hilt to hand out AddressBookRepositoryImpl wherever AddressBookRepository is requested
 * inside the ViewModel component, with no factory method.
 */
package com.fenletra.addressbook.data.inject

import com.fenletra.addressbook.data.repository.AddressBookRepository
import com.fenletra.addressbook.data.repository.AddressBookRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class AddressBookDataModule {

    /**
     * An unscoped binding, so each request gets a new implementation instance.
     */
    @Binds
    abstract fun bindAddressBookRepository(impl: AddressBookRepositoryImpl): AddressBookRepository
}
