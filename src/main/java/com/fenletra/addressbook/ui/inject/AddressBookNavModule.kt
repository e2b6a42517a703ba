/*
 * Binds the address book interfaces to their implementations app-wide, so dependants need only the
 * interfaces.
 */
package com.fenletra.addressbook.ui.inject

import com.fenletra.addressbook.business.content.BackupContentProvider
import com.fenletra.addressbook.ui.contentprovider.BackupContentProviderImpl
import com.fenletra.addressbook.ui.navigation.AddressBookInbound
import com.fenletra.addressbook.ui.navigation.AddressBookInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class AddressBookNavModule {
    @Binds abstract fun bindAddressBookInbound(impl: AddressBookInboundImpl): AddressBookInbound

    /**
     * BackupContentProvider users receive the resource-based wording built by
     * BackupContentProviderImpl.
     */
    @Binds abstract fun bindBackupContentProvider(impl: BackupContentProviderImpl): BackupContentProvider
}
