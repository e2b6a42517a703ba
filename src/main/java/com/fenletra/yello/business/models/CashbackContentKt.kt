/*
 * Converts the nullable cashback service response into a fully non-null CashbackContent model,
 * with one extension mapper for each nested type. Each mapper calls the mappers for its children,
 * starting from the root response. Every field except hasHiddenAccounts is required, and a null
 * throws IllegalStateException through error(). As a result, one missing field anywhere fails the
 * whole conversion rather than producing a partial model.
 */
@file:JvmName("CashbackContentKt")

package com.fenletra.yello.business.models

import com.fenletra.yello.data.service.CashbackContentResponse

/**
 * An exception from any nested mapper propagates unchanged out of this root call, so callers that
 * want a fallback must catch it themselves.
 */
fun CashbackContentResponse.mapToModel(): CashbackContent =
    CashbackContent(
        cashback = cashback?.mapToModel() ?: error("Required value was null."),
        result = result?.mapToModel() ?: error("Required value was null."),
        update = update?.mapToModel() ?: error("Required value was null."),
    )

fun CashbackContentResponse.Cashback.mapToModel(): CashbackContent.Cashback =
    CashbackContent.Cashback(
        title = title ?: error("Required value was null."),
        content = this.content?.map { it.mapToModel() } ?: error("Required value was null."),
        links = links?.map { it.mapToModel() } ?: error("Required value was null."),
        error = error?.mapToModel() ?: error("Required value was null."),
        ineligibleTile = ineligibleTile?.mapToModel() ?: error("Required value was null."),
    )

/**
 * In the shown code, only Cashback.content items go through this mapper; Update items use the
 * UpdateContent mapper below.
 */
fun CashbackContentResponse.Content.mapToModel(): CashbackContent.Content =
    CashbackContent.Content(
        title = title ?: error("Required value was null."),
        content = content ?: error("Required value was null."),
    )

fun CashbackContentResponse.Cashback.Link.mapToModel(): CashbackContent.Cashback.Link =
    CashbackContent.Cashback.Link(
        title = title ?: error("Required value was null."),
        analytics = analytics ?: error("Required value was null."),
        url = url ?: error("Required value was null."),
    )

fun CashbackContentResponse.Cashback.Error.mapToModel(): CashbackContent.Cashback.Error =
    CashbackContent.Cashback.Error(
        content = content ?: error("Required value was null."),
    )

fun CashbackContentResponse.Cashback.IneligibleTile.mapToModel(): CashbackContent.Cashback.IneligibleTile =
    CashbackContent.Cashback.IneligibleTile(
        content = content ?: error("Required value was null."),
        buttonTitle = buttonTitle ?: error("Required value was null."),
        deeplink = deeplink ?: error("Required value was null."),
        analytics = analytics ?: error("Required value was null."),
    )

fun CashbackContentResponse.Result.mapToModel(): CashbackContent.Result =
    CashbackContent.Result(
        success = success?.mapToModel() ?: error("Required value was null."),
        failure = failure?.mapToModel() ?: error("Required value was null."),
    )

fun CashbackContentResponse.Update.mapToModel(): CashbackContent.Update =
    CashbackContent.Update(
        title = title ?: error("Required value was null."),
        subTitle = subTitle ?: error("Required value was null."),
        content = content?.map { it.mapToModel() } ?: error("Required value was null."),
    )

/**
 * This is the only field with a default: a null hasHiddenAccounts becomes false instead of
 * throwing. The response type UpdateContent maps to the model type Update.Content.
 */
fun CashbackContentResponse.Update.UpdateContent.mapToModel(): CashbackContent.Update.Content =
    CashbackContent.Update.Content(
        hasHiddenAccounts = hasHiddenAccounts ?: false,
        content = content ?: error("Required value was null."),
    )
