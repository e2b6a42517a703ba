/*
 * Turns a tree of UI models into Compose UI by branching on each model's type. ShowTemplate picks
 * how a template is laid out and hands its body container to ShowContainer. ShowContainer renders
 * each stack child through ShowChildItem, which goes back into ShowContainer for nested containers
 * or on to ShowComponent for leaf widgets. Button event codes travel back up this same chain to
 * the listeners passed to ShowTemplate.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.composable.shared

import androidx.compose.runtime.Composable
import com.fenletra.authorize3dsecure.payments.ui.model.ChildItem
import com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonPrimary
import com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonSecondary
import com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonTertiary
import com.fenletra.authorize3dsecure.payments.ui.model.component.Component
import com.fenletra.authorize3dsecure.payments.ui.model.component.Divider
import com.fenletra.authorize3dsecure.payments.ui.model.component.Icon
import com.fenletra.authorize3dsecure.payments.ui.model.component.MessageContextual
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextBody
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextBodyBold
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextCaption
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextHeadingPrimary
import com.fenletra.authorize3dsecure.payments.ui.model.component.TextHeadingSecondary
import com.fenletra.authorize3dsecure.payments.ui.model.container.Container
import com.fenletra.authorize3dsecure.payments.ui.model.container.HorizontalStack
import com.fenletra.authorize3dsecure.payments.ui.model.container.VerticalStack
import com.fenletra.authorize3dsecure.payments.ui.model.template.Body
import com.fenletra.authorize3dsecure.payments.ui.model.template.BodyText
import com.fenletra.authorize3dsecure.payments.ui.model.template.OpenTemplate
import com.fenletra.authorize3dsecure.payments.ui.model.template.ResultTemplate
import com.fenletra.authorize3dsecure.payments.ui.model.template.Template

/**
 * Show a [ChildItem] JSON model, for example,
 * [Container], [Component]
 */
@Composable
fun ShowChildItem(childItem: ChildItem, eventListener: (code: Int) -> Unit) {
    when (childItem) {
        is Container -> {
            // The inner container's child argument is dropped here, so only the code travels up.
            // The enclosing ShowContainer then pairs it with its own direct child. A button inside
            // a nested stack therefore reports the outermost container's child that holds it, not
            // the button itself.
            ShowContainer(childItem) { _, code ->
                // execute the eventListener callback
                eventListener(code)
            }
        }

        is Component -> {
            // Only the button branches of ShowComponent use this listener, so text, divider, icon
            // and message components never emit a code.
            ShowComponent(childItem, eventListener)
        }
    }
}

/**
 * Show a [Component] JSON model, for example,
 * [TextHeadingPrimary], [TextHeadingSecondary],
 * [TextBodyBold],[TextBody], [ButtonPrimary],
 * [ButtonSecondary]
 */
@Composable
fun ShowComponent(component: Component, eventListener: (code: Int) -> Unit) {
    // Each model type maps to the composable of the same name. This is a statement when, so a
    // component matching none of these branches draws nothing.
    when (component) {
        is TextBody -> TextBody(component)
        is TextBodyBold -> TextBodyBold(component)
        is TextHeadingPrimary -> TextHeadingPrimary(component)
        is TextHeadingSecondary -> TextHeadingSecondary(component)
        is TextCaption -> TextCaption(component)
        is ButtonPrimary -> ButtonPrimary(component, eventListener)
        is ButtonSecondary -> ButtonSecondary(component, eventListener)
        is ButtonTertiary -> ButtonTertiary(component, eventListener)
        is MessageContextual -> MessageContextual(component)
        is Divider -> Divider(component)
        is Icon -> Icon(component)
    }
}

/**
 * Show a [Container] JSON model, for example,
 * [VerticalStack], [HorizontalStack]
 */
@Composable
fun ShowContainer(
    container: Container,
    // called with the child item that raised the event and its code
    eventListener: (childItem: ChildItem, code: Int) -> Unit
) {
    // Children are rendered in list order inside the stack's layout. An empty list gives an empty
    // stack.
    when (container) {
        is VerticalStack -> {
            // Each child gets its own lambda that captures that child, so a code from any
            // descendant is reported with the direct child it came through.
            VerticalStack(container) { children ->
                children.map { childItem ->
                    ShowChildItem(childItem) { code ->
                        // execute the eventListener callback
                        eventListener(childItem, code)
                    }
                }
            }
        }

        is HorizontalStack -> {
            HorizontalStack(container) { children ->
                children.map { childItem ->
                    ShowChildItem(childItem) { code ->
                        eventListener(childItem, code)
                    }
                }
            }
        }
    }
}

/**
 * Show a [Template] JSON model e.g. [OpenTemplate], [ResultTemplate]
 */
@Composable
fun ShowTemplate(
    template: Template,
    openTemplateClickListener: (value: ChildItem, code: Int) -> Unit = { _, _ -> },
    onEvent: (event: String, confetti: Boolean, Int) -> Unit = {_, _, _ -> },
) {
    // The defaults do nothing, so a caller may pass only the listener its template kind uses. An
    // OpenTemplate uses only openTemplateClickListener. A ResultTemplate with a BodyText body uses
    // only onEvent.
    when (template) {
        is OpenTemplate -> {
            // OpenTemplate supplies its body container to this lambda, and the body is rendered
            // with clicks going straight to the caller's listener.
            OpenTemplate(template) { body ->
                ShowContainer(body, openTemplateClickListener)
            }
        }

        is ResultTemplate -> {
            // concern the body of template only
            when (val body = template.body) {
                is BodyText -> {
                    // A text body has no child items, so the click listener is not passed on.
                    ResultTemplateWithText(template, onEvent)
                }

                is Body -> {
                    // A custom body is rendered like an OpenTemplate body, with clicks forwarded
                    // unchanged, while onEvent goes to the result template's own handling.
                    ResultTemplateWithCustomBody(template, { container ->
                        ShowContainer(container) { childItem, code ->
                            openTemplateClickListener(childItem, code)
                        }
                    }, onEvent)
                }

                else -> throw IllegalArgumentException("Unsupported body content: $body")
            }
        }
    }
}
