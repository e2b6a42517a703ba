/*
 * Checks DocumentChecklistModel against checklist JSON served through a proxied ContentService.
 * The proxy wraps the JSON string in a CmsResponse, and retrieveChecklistContent parses it into
 * DocumentUploadChecklistContent. The test then stores that result in cachedContent before using
 * the lookups that go from an option to its category key and from a content key to its copy.
 */
package com.fenletra.netbank.business.documentupload

import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.content.CmsContentDocument
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.content.DocumentUploadChecklistContent
import com.fenletra.helix.services.content.DocumentUploadChecklistContentResource
import com.fenletra.repository.documentupload.DocumentUploadRepository
import com.google.gson.Gson
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class DocumentChecklistModelTest {

    /**
     * The JSON holds one category with one subcategory and one option. The option's content key
     * passportCopy matches the single contentList entry.
     */
    private val checklistJson = """
        {"documentList": [{"key": "ID", "label": "Identity", "title": "Proof of identity", "tag": "id",
          "subCategories": [{"label": "Photo ID", "tag": "photo",
            "options": [{"label": "Passport", "tag": "passport", "content": "passportCopy",
              "documentTypeCode": "PP", "value": "passport"}]}]}],
         "contentList": [{"key": "passportCopy", "value": "<p>Your passport's photo page</p>"}]}
    """.trimIndent()

    private val contentService = Proxy.newProxyInstance(
        ContentService::class.java.classLoader, arrayOf(ContentService::class.java)
    ) { _, method, _ ->
        check(method.name == "getDocumentUploadChecklistContent")
        Single.just(CmsResponse<DocumentUploadChecklistContentResource>().apply {
            contentDocument = CmsContentDocument(listOf(DocumentUploadChecklistContentResource(checklistJson)))
        })
    } as ContentService

    private val model = DocumentChecklistModel(
        Proxy.newProxyInstance(
            DocumentUploadRepository::class.java.classLoader, arrayOf(DocumentUploadRepository::class.java)
        ) { _, _, _ -> null } as DocumentUploadRepository,
        DpRetrofitResultHandler(Gson()),
        contentService,
        Gson()
    )

    @Test
    fun theChecklistIsReadFromTheContentEnvelopeAndAnOptionLeadsToItsCategoryAndCopy() {
        val content = model.retrieveChecklistContent("/content/checklist").blockingGet().data as DocumentUploadChecklistContent
        // cachedContent is assigned before the lookups below, which are expected to resolve
        // against this cached content.
        model.cachedContent = content

        val passport = content.documentList!!.single().subCategories!!.single().options!!.single()
        assertEquals("PP", passport.documentTypeCode)
        // The expected value is the key of the documentList entry that holds the option, not its
        // label or tag.
        assertEquals("ID", model.getCategoryForOption(passport))
        // passport.content is passportCopy, which getContent matches against the contentList keys
        // to return that entry's HTML value.
        assertEquals("<p>Your passport's photo page</p>", model.getContent(passport.content))
    }
}
