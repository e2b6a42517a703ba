/*
 * Renders the document-submission page for one sub-task of the application status tracker and lets
 * the user start an email to send documents. DocumentSubmissionScreen draws only when the UI state
 * is DocumentSubmissionLoaded and carries both a task and an option. It decides whether to read
 * from the task's taskException content or from the option content by whether taskException is
 * present, then hands the chosen values to the small section composables. The CTA button first
 * reports the click through onDocumentSubmitClicked, then builds an email intent from the chosen
 * UploadDocuments and opens a chooser.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.OptionContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.TaskExceptionContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.UploadDocuments
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiState.DocumentSubmissionLoaded
import timber.log.Timber

/**
 * Used as the data of the ACTION_SENDTO selector intent in triggerEmail, so only apps that handle
 * mailto links are offered in the chooser.
 */
const val MAIL_TO = "mailto:"
/**
 * Separates the two context lines in DocumentSubmissionPageSubHeading.
 */
const val NEW_LINE = "\n"
/**
 * Title shown on the system chooser that triggerEmail opens.
 */
const val SEND_EMAIL = "Send email"

/**
 * Draws nothing when the title is null. Otherwise the title is marked as an accessibility heading,
 * and the same text is used as its test tag.
 */
@Composable
fun DocumentSubmissionPageHeading(applicableTaskTitle: String?) {
    // The apply block only guards against null; the composable inside reads the parameter itself
    // rather than the receiver.
    applicableTaskTitle?.apply {
        Text24EmphasisLeft(
            value = applicableTaskTitle,
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing5x,
                    end = HoneycombTheme.dimensions.spacing5x,
                    top = HoneycombTheme.dimensions.spacing3x,
                )
                .semantics { heading() }
                .testTag(applicableTaskTitle)
        )
    }
}

/**
 * Joins the two context lines with a newline only when both are non-empty. For example, "A" and
 * "B" give "A\nB", "" and "B" give "B", and "A" and "" give "A". When both are empty, neither the
 * spacer nor the text is drawn.
 */
@Composable
fun DocumentSubmissionPageSubHeading(
    contextFirstLine: String,
    contextSecondLine: String
) {
    val text = StringBuilder(contextFirstLine)
    // The check on text keeps an empty first line from producing a leading newline before the
    // second line.
    if (contextSecondLine.isNotEmpty() && text.isNotEmpty()) text.append(
        NEW_LINE
    )
    if (contextSecondLine.isNotEmpty()) text.append(
        contextSecondLine
    )
    // The spacer sits inside this check so an empty subheading leaves no extra gap under the
    // heading.
    if (text.isNotEmpty()) {
        Spacer(
            modifier = Modifier.height(
                HoneycombTheme.dimensions.spacing1x
            )
        )
        Text16SecondaryLeft(
            value = text.toString(),
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing5x,
                    end = HoneycombTheme.dimensions.spacing5x
                )
                .testTag(
                    text.toString()
                )
        )
    }
}

/**
 * Shows the instruction block on a secondary background, taking the instruction from taskException
 * when isSelfEmployed is true and from the option otherwise. Nothing is drawn when the chosen
 * instruction is null or empty.
 */
@Composable
fun DocumentSubmissionSection(
    taskExceptionContent: TaskExceptionContent?,
    option: OptionContent?,
    isSelfEmployed: Boolean
) {
    // Only the source of the instruction switches here; the title inside the block always comes
    // from the option.
    val info = if (isSelfEmployed) taskExceptionContent?.instruction else option?.instruction
    if (!info.isNullOrEmpty()) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = HoneycombTheme.dimensions.spacing2_5x,
                    top = HoneycombTheme.dimensions.spacing4x,
                    end = HoneycombTheme.dimensions.spacing2_5x
                )
                .background(HoneycombTheme.colors.backgroundSecondary)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(
                        horizontal = HoneycombTheme.dimensions.spacing3x,
                        vertical = HoneycombTheme.dimensions.spacing4x
                    )
            ) {
                // The option title is shown whenever it is non-null, including when the
                // instruction came from taskException.
                option?.title?.let {
                    Text20EmphasisLeft(
                        value = it,
                        modifier = Modifier
                            .padding(bottom = HoneycombTheme.dimensions.spacing3x)
                    )
                }
                // The instruction string is rendered as HTML markup rather than as plain text.
                HtmlContentView(
                    htmlString = info,
                )
            }
        }
    }
}

/**
 * Draws the text whenever it is non-null, so an empty string still produces an empty Text element.
 * DocumentSubmissionScreen filters out empty values before calling this.
 */
@Composable
fun SelfEmployedIncomeProofPageDescription(description: String?) {
    description?.apply {
        Text16Left(
            value = this,
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing5x,
                    end = HoneycombTheme.dimensions.spacing5x,
                    top = HoneycombTheme.dimensions.spacing3x
                )
                .testTag(description)
        )
    }
}

/**
 * Shows an info icon beside a short note, choosing the note the same way DocumentSubmissionSection
 * chooses its instruction. Nothing is drawn when the chosen note is null or empty.
 */
@Composable
fun DocumentSubmissionInfoDescription(
    taskExceptionContent: TaskExceptionContent?,
    option: OptionContent?,
    isSelfEmployed: Boolean
) {
    val text = if (isSelfEmployed) taskExceptionContent?.info else option?.info
    if (!text.isNullOrEmpty()) {
        Row(
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing5x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing4x
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the text beside it.
            Image(
                painter = painterResource(id = R.drawable.ic_hbc_application_info),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(
                        HoneycombTheme.dimensions.spacing2_5x
                    )
                    .height(
                        HoneycombTheme.dimensions.spacing2_5x
                    ),
            )
            Spacer(
                modifier = Modifier
                    .width(
                        HoneycombTheme.dimensions.spacing1_5x
                    )
            )
            Text16Left(
                value = text,
                modifier = Modifier
                    .testTag(text),
            )
        }
    }
}

/**
 * Draws one button labelled with cta, or no button when cta is null. A tap does nothing when
 * uploadDocuments is null, because the email cannot be built without its addresses and content.
 */
@Composable
fun DocumentSubmissionCtaButtons(
    cta: String?,
    uploadDocuments: UploadDocuments?,
    taskTitle: String,
    optionTitle: String?,
    isDigiRefiApplication: Boolean,
    applicationNumber: String,
    onDocumentSubmitClicked: (String, String) -> Unit
) {
    // The context is read during composition because the click lambda is not a composable and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing5x,
                vertical = HoneycombTheme.dimensions.spacing3x
            )
    ) {
        cta?.apply {
            ButtonActionSmallEmphasisCenter(cta) {
                // Inside this branch the callback runs before the email is launched, so the click
                // is reported even when no email app is found. For example, with taskTitle
                // "Payslips" and an empty optionTitle, the callback receives ("Payslips",
                // "Payslips").
                if (uploadDocuments != null) {
                    // Falls back to the task title when the option has no title
                    onDocumentSubmitClicked(
                        taskTitle,
                        if (optionTitle.isNullOrEmpty()) taskTitle else optionTitle
                    )
                    triggerEmail(isDigiRefiApplication, applicationNumber, uploadDocuments, context)
                }
            }
        }
    }
}

/**
 * Shows the full submission page for the sub-task and option held in a DocumentSubmissionLoaded
 * state. Back navigation reports the task and option titles through onBackClick, and submit clicks
 * are forwarded through onDocumentSubmitClicked.
 */
@Composable
fun DocumentSubmissionScreen(
    modifier: Modifier = Modifier,
    isDigiRefiApplication: Boolean,
    applicationNumber: String,
    uiState: HomeBuyingStrategicAppStatusTrackerView.UiState,
    onBackClick: (String, String) -> Unit,
    onDocumentSubmitClicked: (String, String) -> Unit
) {
    // Any other UI state renders nothing; the smart cast after this check gives access to
    // taskContent and option.
    if (uiState !is DocumentSubmissionLoaded) return

    val applicableTask: SubTaskContent? = uiState.taskContent
    val option: OptionContent? = uiState.option

    // isSelfEmployed is derived only from the presence of taskException. It decides whether
    // instruction, info, button label and email settings come from taskException or from the
    // option.
    val isSelfEmployed = applicableTask?.taskException != null

    // Both the task and the option are required; if either is null, the screen stays blank.
    if (applicableTask != null && option != null) {
        FenletraTheme {
            Scaffold(
                topBar = {
                    StrategicAppStatusTrackerAppBar(
                        canNavigateBack = true,
                        navigateUp = {
                            onBackClick(
                                applicableTask.title,
                                option.title
                            )
                        },
                        backgroundColor = HoneycombTheme.colors.background
                    )
                },
                backgroundColor = HoneycombTheme.colors.background,
            ) { innerPadding ->
                LazyColumn(
                    modifier.fillMaxSize(),
                    contentPadding = innerPadding
                ) {
                    // The whole page is a single lazy item, so all sections are composed together
                    // and scroll as one block.
                    item {
                        DocumentSubmissionPageHeading(applicableTask.title)
                        DocumentSubmissionPageSubHeading(
                            applicableTask.contextFirstLine,
                            applicableTask.contextSecondLine
                        )
                        // The extra description appears only in the taskException case and only
                        // when it has text, because SelfEmployedIncomeProofPageDescription would
                        // otherwise draw an empty string.
                        if (isSelfEmployed && !applicableTask.taskException?.description.isNullOrEmpty()) {
                            SelfEmployedIncomeProofPageDescription(
                                applicableTask.taskException?.description
                            )
                        }
                        DocumentSubmissionSection(
                            applicableTask.taskException,
                            option,
                            isSelfEmployed
                        )
                        DocumentSubmissionInfoDescription(
                            applicableTask.taskException,
                            option,
                            isSelfEmployed
                        )
                        // The button label comes from taskException.action in the isSelfEmployed
                        // case and from option.ctaAction.actionCta otherwise. A null label removes
                        // the button.
                        val uploadDocument = if (isSelfEmployed) applicableTask.taskException?.action
                        else option.ctaAction.actionCta
                        // The email settings are picked by the same condition as the label, so the
                        // button text and the email it opens always come from the same source.
                        DocumentSubmissionCtaButtons(
                            uploadDocument,
                            (if (isSelfEmployed) applicableTask.taskException?.uploadDocuments else option.uploadDocuments),
                            applicableTask.title,
                            option.title,
                            isDigiRefiApplication,
                            applicationNumber,
                            onDocumentSubmitClicked
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the page sections outside a Scaffold, using placeholder strings for the heading and
 * subheading. Every other value comes from the first stage, category, sub-category, sub-task and
 * option of the given content. An empty list throws on [0], and a null tasksContent throws on !!.
 */
@Composable
fun DocumentSubmissionScreenPreview(
    consolidatedContent: TrackerInfoConsolidatedContent
) {
    FenletraTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            StrategicAppStatusTrackerAppBar(
                canNavigateBack = true,
                navigateUp = {},
                backgroundColor = HoneycombTheme.colors.background
            )
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxSize()
                    .background(HoneycombTheme.colors.background)
            ) {
                LazyColumn {
                    item {
                        DocumentSubmissionPageHeading(
                            "applicableTask.title"
                        )
                        DocumentSubmissionPageSubHeading(
                            "applicableTask.contextFirstLine",
                            "applicableTask.contextSecondLine"
                        )
                        // This is called without the emptiness check that DocumentSubmissionScreen
                        // applies, so a null description draws nothing while an empty one draws an
                        // empty text.
                        SelfEmployedIncomeProofPageDescription(
                            consolidatedContent.stagesContent[0].categoriesContent[0].tasksContent!!.subCategory[0].subTasks[0].taskException?.description
                        )
                        // true is passed for isSelfEmployed, so the instruction and info come from
                        // taskException while the title still comes from the option.
                        DocumentSubmissionSection(
                            consolidatedContent.stagesContent[0].categoriesContent[0].tasksContent!!.subCategory[0].subTasks[0].taskException,
                            consolidatedContent.stagesContent[0].categoriesContent[0].tasksContent!!.subCategory[0].subTasks[0].options[0],
                            true
                        )
                        DocumentSubmissionInfoDescription(
                            consolidatedContent.stagesContent[0].categoriesContent[0].tasksContent!!.subCategory[0].subTasks[0].taskException,
                            consolidatedContent.stagesContent[0].categoriesContent[0].tasksContent!!.subCategory[0].subTasks[0].options[0],
                            true
                        )
                        // Email settings here come from the option even though the sections above
                        // use the taskException branch; the click callback is empty.
                        DocumentSubmissionCtaButtons(
                            "Upload",
                            consolidatedContent.stagesContent[0].categoriesContent[0].tasksContent!!.subCategory[0].subTasks[0].options[0].uploadDocuments,
                            "title",
                            "title",
                            isDigiRefiApplication = false,
                            applicationNumber = "123"
                        ) { _, _ ->
                        }
                    }
                }
            }
        }
    }
}

// Opens an email chooser prefilled from the upload document settings
private fun triggerEmail(
    isDigiRefiApplication: Boolean,
    applicationNumber: String,
    uploadDocument: UploadDocuments,
    context: Context
) {
    // The ACTION_SENDTO selector with a mailto URI limits the chooser to email apps, while the
    // ACTION_SEND intent below carries the recipients, subject and body.
    val selectorIntent = Intent(
        Intent.ACTION_SENDTO
    ).setData(
        Uri.parse(MAIL_TO)
    )

    val emailIntent = Intent(Intent.ACTION_SEND).apply {
        // For refinance applications, only the "to" recipients are set, from refinanceToEmails;
        // the subject is the application number and the body is refinanceContentEmail. No CC or
        // BCC recipients are added in this branch.
        if (isDigiRefiApplication) {
            val refinanceEmail = uploadDocument.refinanceToEmails
            // Address extras are string arrays. A null or empty list leaves the extra unset, so
            // the user fills in the recipient.
            if (!refinanceEmail.isNullOrEmpty()) putExtra(Intent.EXTRA_EMAIL, refinanceEmail.toTypedArray())
            putExtra(
                Intent.EXTRA_SUBJECT,
                applicationNumber
            )
            putExtra(
                Intent.EXTRA_TEXT,
                uploadDocument.refinanceContentEmail
            )
        } else {

            // In the non-refinance branch, each of CC, BCC and "to" is added only when its list is
            // non-empty, so any of them may be absent from the intent.
            val ccEmail = uploadDocument.ccEmail
            if (!ccEmail.isNullOrEmpty()) putExtra(Intent.EXTRA_CC, ccEmail.toTypedArray())

            val bccEmail = uploadDocument.bccEmail
            if (!bccEmail.isNullOrEmpty()) putExtra(Intent.EXTRA_BCC, bccEmail.toTypedArray())

            val toEmail = uploadDocument.toEmail
            if (!toEmail.isNullOrEmpty()) putExtra(Intent.EXTRA_EMAIL, toEmail.toTypedArray())

            // Subject and body are set unconditionally from the upload document settings, even
            // when those values are null.
            putExtra(
                Intent.EXTRA_SUBJECT,
                uploadDocument.subjectEmail
            )
            putExtra(
                Intent.EXTRA_TEXT,
                uploadDocument.contentEmail
            )
        }
        // Attaching the selector keeps the SEND extras while still restricting matching apps to
        // mailto handlers.
        selector = selectorIntent
    }

    // The chooser is titled with SEND_EMAIL. If no activity can handle it, the exception is caught
    // so the tap does not crash the app.
    try {
        context.startActivity(
            Intent.createChooser(
                emailIntent,
                SEND_EMAIL
            )
        )
    } catch (e: ActivityNotFoundException) {
        // The failure is only logged under this tag; the user sees no message.
        Timber.tag("StrategicAppStatusTrackerScreen").e(e)
    }
}
