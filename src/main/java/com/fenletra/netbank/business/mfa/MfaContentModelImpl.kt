/*
 * Implements MfaContentModel by passing the repository's fetched response straight into the
 * mapper, with Hilt supplying both through the constructor.
 */
package com.fenletra.netbank.business.mfa

import com.fenletra.netbank.business.mfa.mapper.MfaContentMapper
import com.fenletra.netbank.business.mfa.model.MfaContent
import com.fenletra.netbank.data.mfa.repository.MfaContentRepository
import javax.inject.Inject

class MfaContentModelImpl @Inject constructor(
    private val mfaContentRepository: MfaContentRepository,
    private val mapper: MfaContentMapper,
) : MfaContentModel {

    /**
     * Any IllegalStateException from the mapper's null checks is not caught here and reaches the
     * caller of this suspend function.
     */
    override suspend fun getAemContent(): MfaContent =
        mfaContentRepository.getAemContent().let(mapper::map)
}
