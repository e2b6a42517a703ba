/*
 * Converts nullable data-layer responses into business models whose fields are non-null, stopping
 * at the first missing value. Each public entry point maps one response, and private helpers map
 * the nested information, dialog, content and cover-page pieces. Every level calls requireNotNull
 * before reading a field, so one absent field anywhere throws instead of producing a partial
 * model. The mapper keeps no state between calls.
 */
package com.fenletra.screenshareprotect.business.mapper

import com.fenletra.screenshareprotect.business.data.Content
import com.fenletra.screenshareprotect.business.data.CoverPageBody
import com.fenletra.screenshareprotect.business.data.Dialog
import com.fenletra.screenshareprotect.business.data.DialogText
import com.fenletra.screenshareprotect.business.data.Information
import com.fenletra.screenshareprotect.business.data.ScreenShareProtectContent
import com.fenletra.screenshareprotect.business.data.ScreenShareSafeCoverPageContent
import com.fenletra.screenshareprotect.data.model.ScreenShareControlContentResponse
import com.fenletra.screenshareprotect.data.model.ScreenShareSafeCoverPageContentResponse
import javax.inject.Inject

internal class ScreenShareControlMapper @Inject constructor() {

    @Throws(IllegalArgumentException::class)
    fun mapScreenShareProtectContent(
        screenShareControlContentResponse: ScreenShareControlContentResponse?
    ): ScreenShareProtectContent {
        // A null response throws IllegalArgumentException here, and the smart cast that follows
        // lets the fields be read without safe calls.
        requireNotNull(screenShareControlContentResponse)
        return ScreenShareProtectContent(
            dialog = mapDialog(screenShareControlContentResponse.dialog),
            information = mapInformation(screenShareControlContentResponse.information),
            pageTitle = requireNotNull(screenShareControlContentResponse.pageTitle)
        )
    }

    @Throws(IllegalArgumentException::class)
    private fun mapInformation(dataInformation: com.fenletra.screenshareprotect.data.model.Information?): Information {
        requireNotNull(dataInformation)
        return Information(
            body = mapInformationBody(dataInformation.body),
            header = mapContent(requireNotNull(dataInformation.header))
        )
    }

    private fun mapInformationBody(dataContent: List<com.fenletra.screenshareprotect.data.model.Content?>?): List<Content> {
        // A null body list throws NullPointerException from the !! operator. A null element in the
        // list reaches mapContent and throws IllegalArgumentException. An empty list maps to an
        // empty list.
        return dataContent!!.map { mapContent(it) }
    }

    @Throws(IllegalArgumentException::class)
    fun mapDialog(dataDialog: com.fenletra.screenshareprotect.data.model.Dialog?): Dialog {
        requireNotNull(dataDialog)
        return Dialog(
            header = mapDialogText(requireNotNull(dataDialog.header)),
            body = mapDialogText(requireNotNull(dataDialog.body))
        )
    }

    @Throws(IllegalArgumentException::class)
    fun mapDialogText(dataDialogText: com.fenletra.screenshareprotect.data.model.DialogText?): DialogText {
        requireNotNull(dataDialogText)
        return DialogText(
            accessibility = requireNotNull(dataDialogText.accessibility),
            text = requireNotNull(dataDialogText.text)
        )
    }

    /**
     * Used for the information header, for each body entry and for every cover-page field, and
     * requires both accessibility and text to be present.
     */
    @Throws(IllegalArgumentException::class)
    private fun mapContent(dataContent: com.fenletra.screenshareprotect.data.model.Content?): Content {
        requireNotNull(dataContent)
        return Content(
            accessibility = requireNotNull(dataContent.accessibility),
            text = requireNotNull(dataContent.text)
        )
    }

    @Throws(IllegalArgumentException::class)
    fun mapScreenShareSafeCoverPageContent(
        screenShareControlContentResponse: ScreenShareSafeCoverPageContentResponse?
    ): ScreenShareSafeCoverPageContent {
        requireNotNull(screenShareControlContentResponse)
        // The response's information field becomes the model's header, while its body is mapped
        // through mapCoverPageBody.
        return ScreenShareSafeCoverPageContent(
            header = mapContent(requireNotNull(screenShareControlContentResponse.information)),
            body = mapCoverPageBody(requireNotNull(screenShareControlContentResponse.body))
        )
    }

    @Throws(IllegalArgumentException::class)
    private fun mapCoverPageBody(dataContent: com.fenletra.screenshareprotect.data.model.CoverPageBody?): CoverPageBody {
        requireNotNull(dataContent)
        // All four parts are required and are evaluated in order. For example, a response with a
        // header and both options but a null footer throws at the footer, and the three parts
        // already mapped are discarded.
        return CoverPageBody(
            header = mapContent(requireNotNull(dataContent.header)),
            optionFirst = mapContent(requireNotNull(dataContent.optionFirst)),
            optionSecond = mapContent(requireNotNull(dataContent.optionSecond)),
            footer = mapContent(requireNotNull(dataContent.footer))
        )
    }
}
