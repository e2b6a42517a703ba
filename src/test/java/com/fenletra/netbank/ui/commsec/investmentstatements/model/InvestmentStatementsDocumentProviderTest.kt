/*
 * Runs InvestmentStatementsDocumentProvider against a java.lang.reflect.Proxy implementing
 * InvestmentStatementsService, which records each request and returns whatever the answer lambda
 * yields. Data flows from the provider through InvestmentStatementsRepository to the proxy, back
 * as a response body, and into a file written by CachedDirectoryUtils. The result is a content URI
 * string, which the test reads back through the content resolver. The failure test swaps the
 * answer to check that a refused or non-PDF response comes out as a DocumentErrorException.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.model

import android.app.Application
import android.net.Uri
import com.fenletra.dto.investmentstatements.DocumentFileType
import com.fenletra.dto.investmentstatements.InvestmentStatementsDocumentRequest
import com.fenletra.netbank.R
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.repository.investmentstatements.DocumentErrorException
import com.fenletra.repository.investmentstatements.DocumentErrorMessage
import com.fenletra.repository.investmentstatements.InvestmentStatementsRepository
import com.fenletra.service.investmentstatements.InvestmentStatementsService
import com.fenletra.storage.CachedDirectoryUtils
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvestmentStatementsDocumentProviderTest {

    /**
     * Every service call appends its first argument here, so a test can check that exactly one
     * request was made and what it carried.
     */
    private val requests = mutableListOf<InvestmentStatementsDocumentRequest>()
    /**
     * The default answer is a successful body with a PDF media type; tests reassign it to pick the
     * response.
     */
    private var answer: () -> Response<ResponseBody> = { Response.success("%PDF-1.4".toResponseBody("application/pdf".toMediaType())) }
    private val service = Proxy.newProxyInstance(
        InvestmentStatementsService::class.java.classLoader,
        arrayOf(InvestmentStatementsService::class.java)
    ) { _, _, args ->
        requests += args[0] as InvestmentStatementsDocumentRequest
        // The lambda is read on each call, so reassigning answer changes what the next request
        // gets.
        answer()
    } as InvestmentStatementsService
    private val application = RuntimeEnvironment.getApplication()
    /**
     * Unconfined dispatchers in all three slots keep the work on the runBlocking thread, so the
     * file is written before any assertion runs. The authority comes from a string resource that
     * the authority assertion below expects to match.
     */
    private val provider = InvestmentStatementsDocumentProvider(
        InvestmentStatementsRepository(service),
        CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        CachedDirectoryUtils(application, application.getString(R.string.document_authority))
    )
    private val document = InvestmentStatementsStateDocument("doc-1", DocumentFileType.PDF, "Annual statement", "2020-04-12T00:00:00", "Tax")

    @Test
    fun aPdfStatementIsSavedInTheCacheAndHandedOutThroughTheDocumentProvider() = runBlocking {
        // isClosedAccount is passed explicitly here, and the request check below expects it to
        // reach the service as true.
        val uri = Uri.parse(provider.loadStatementPdfData("1234567", document, isClosedAccount = true))

        assertEquals("content", uri.scheme)
        assertEquals("com.fenletra.netbank.document.provider", uri.authority)
        assertTrue(uri.path!!.endsWith(document.documentFileName))
        // Reading through the content resolver shows that the URI resolves back to the cached file
        // with the bytes from the response.
        assertEquals("%PDF-1.4", application.contentResolver.openInputStream(uri)!!.reader().readText())
        val request = requests.single()
        // Packing the values into a Triple lets one assertion check all three request fields.
        assertEquals(Triple("1234567", "doc-1", true), Triple(request.investmentAccountNumber, request.documentId, request.isClosedAccount))
    }

    @Test
    fun aRefusedRequestOrABodyThatIsNoPdfIsADocumentError() = runBlocking {
        // A 404 with an empty body is expected to surface as DocumentErrorException, with the
        // request error message and the HTTP code in its single detail.
        answer = { Response.error(404, "".toResponseBody()) }
        val refused = runCatching { provider.loadStatementPdfData("1234567", document) }.exceptionOrNull() as DocumentErrorException
        assertEquals(DOCUMENT_REQUEST_ERROR_MESSAGE, refused.error.message)
        assertEquals(404, refused.error.details.single().code)

        // This response succeeds but has a text/html media type, so it is rejected on content type
        // rather than on status.
        answer = { Response.success("<html/>".toResponseBody("text/html".toMediaType())) }
        val notPdf = runCatching { provider.loadStatementPdfData("1234567", document) }.exceptionOrNull() as DocumentErrorException
        assertEquals(listOf(DocumentErrorMessage(DOCUMENT_CONTENT_TYPE_ERROR_MESSAGE)), notPdf.error.details)
    }
}
