package com.fenletra.lumen.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

/**
 * Loads [model] (a URL, Uri, resource or coil request) into an image and reports each load
 * state to [onState]: [ImageState.Loading], then [ImageState.Success] or [ImageState.Error];
 * [ImageState.Empty] before a request starts.
 */
@Composable
fun ImageLoader(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    onState: (ImageState) -> Unit = {},
    placeholder: Painter? = null,
    error: Painter? = null,
) {
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        onLoading = { state -> onState(state.toImageState()) },
        onSuccess = { state -> onState(state.toImageState()) },
        onError = { state -> onState(state.toImageState()) },
        contentScale = contentScale,
    )
}

/**
 * Loads the image at [url] and hands the loaded drawable to [onSuccess] (for example to pick a
 * colour from it), or the failure to [onError]. [context] builds the request.
 */
@Composable
fun ImageLoader(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    contentScale: ContentScale = ContentScale.Fit,
    onSuccess: (Drawable) -> Unit = {},
    onError: (Throwable) -> Unit = {},
) {
    AsyncImage(
        model = ImageRequest.Builder(context).data(url).build(),
        contentDescription = contentDescription,
        modifier = modifier,
        onSuccess = { state -> onSuccess(state.result.drawable) },
        onError = { state -> onError(state.result.throwable) },
        contentScale = contentScale,
    )
}

private fun AsyncImagePainter.State.toImageState(): ImageState = when (this) {
    is AsyncImagePainter.State.Loading -> ImageState.Loading
    is AsyncImagePainter.State.Success -> ImageState.Success
    is AsyncImagePainter.State.Error -> ImageState.Error
    is AsyncImagePainter.State.Empty -> ImageState.Empty
}
