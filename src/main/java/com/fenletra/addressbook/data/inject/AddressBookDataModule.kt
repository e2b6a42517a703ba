package com.fenletra.addressbook.data.inject

import com.fenletra.addressbook.data.repository.AddressBookRepository
import com.fenletra.addressbook.data.repository.AddressBookRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AddressBookDataModule {

    /**
     * Injecting AddressBookRepository always yields AddressBookRepositoryImpl.
     */
    @Binds
    abstract fun bindAddressBookRepository(impl: AddressBookRepositoryImpl): AddressBookRepository
}
