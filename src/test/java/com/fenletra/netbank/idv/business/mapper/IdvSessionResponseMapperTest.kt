/*
 * Checks IdvSessionResponseMapper, which turns the server's session response into a next step and
 * a document list. The injected flag decides how a visa-check failure is read. Unknown document
 * types are dropped, while an unknown step is rejected.
 */
package com.fenletra.netbank.idv.business.mapper

import com.fenletra.netbank.idv.business.model.Document
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.data.service.model.IdvDocumentResponse
import com.fenletra.netbank.idv.data.service.model.IdvSessionResponse
import com.fenletra.netbank.zeroproductonboarding.business.api.flag.ZPOVevoIntegrationFlag
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** Where the identity check goes next, read from the server's session. */
class IdvSessionResponseMapperTest {

  /**
   * The flag gives the same value in its plain and its flow form, so the mapper sees one
   * consistent setting.
   */
  private fun mapper(vevo: Boolean) = IdvSessionResponseMapper(object : ZPOVevoIntegrationFlag {
    override fun variation() = vevo
    override suspend fun variationFlow() = flowOf(vevo)
  })

  /**
   * A failed session whose last list marks a visa-check failure. The "credit" list is what
   * IdvFailed carries once the flag is off.
   */
  private val visaFail = IdvSessionResponse("finishedFail", null, listOf("credit"), listOf("visaCheckFail"))

  @Test
  fun aVisaCheckFailureHasItsOwnStepOnlyWhileTheVevoFlagIsOn() {
    assertEquals(IdvStep.VisaCheckFailed, mapper(vevo = true).mapToIdvSession(visaFail).nextStep)
    assertEquals(IdvStep.IdvFailed(listOf("credit")), mapper(vevo = false).mapToIdvSession(visaFail).nextStep)
  }

  @Test
  fun unknownDocumentTypesAreDroppedAndMissingCompletionCountsAsIncomplete() {
    val response = IdvSessionResponse(
      "idSelection",
      listOf(IdvDocumentResponse("passport", null), IdvDocumentResponse("libraryCard", true)),
      null,
      null,
    )
    val session = mapper(vevo = false).mapToIdvSession(response)
    assertEquals(IdvStep.IdSelection, session.nextStep)
    // "libraryCard" has no DocumentType, so it disappears instead of failing the mapping. The
    // passport's null completion becomes false.
    assertEquals(listOf(Document(DocumentType.PASSPORT, isComplete = false)), session.documentList)
  }

  @Test(expected = IllegalStateException::class)
  fun anUnknownNextStepCannotBeMapped() {
    // Unlike an unknown document, an unknown step string makes the whole mapping throw.
    mapper(vevo = true).mapToIdvSession(IdvSessionResponse("somethingNew", null, null, null))
  }
}
