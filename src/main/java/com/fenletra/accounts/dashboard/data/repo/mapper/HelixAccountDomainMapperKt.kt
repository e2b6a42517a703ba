/*
 * Holds one shared HelixAccountDomainMapper behind extension functions for a single Helix account
 * or a list of them. The JvmName annotation fixes the class name Java callers see.
 */
@file:JvmName("HelixAccountDomainMapperKt")

package com.fenletra.accounts.dashboard.data.repo.mapper

import com.fenletra.helix.services.accounts.dto.Account as HelixAccount
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.mapper.Mapper

internal val helixAccountDomainMapper: Mapper<HelixAccount, Account> =
    HelixAccountDomainMapper()

internal fun HelixAccount.mapToDomain() = helixAccountDomainMapper.map(this)
internal fun List<HelixAccount>.mapToDomain() = helixAccountDomainMapper.map(this)
