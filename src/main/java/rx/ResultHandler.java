package rx;

/**
 * Something that handles service call results. Written from its one implementer,
 * {@code com.fenletra.services.ResultHandlerHolder}, which carries a RetrofitResultHandler where a
 * ResultHandler is expected; it declares no members.
 */
public interface ResultHandler {
}
