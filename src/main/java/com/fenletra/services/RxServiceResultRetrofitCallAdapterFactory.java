/*
 * Builds Retrofit call adapters that send responses through a RetrofitResultHandler. This happens
 * when a service method returns a Single, Maybe, Observable or Flowable of Result whose second
 * type argument is a Reason subtype equal to the handler's reason type. For a match, get() asks
 * the wrapped RxJava2 factory for a Flowable of Response adapter over Result's first type
 * argument. It then wraps that adapter so adapt() applies the handler's transformer and converts
 * back to the declared reactive type. Any other return type, or a missing handler, goes to the
 * wrapped factory unchanged.
 */
package com.fenletra.services;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import com.fenletra.business.dto.Reason;
import com.fenletra.business.dto.Result;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RxServiceResultRetrofitCallAdapterFactory extends CallAdapter.Factory {
  private final CallAdapter.Factory callAdapterFactory;

  private final RetrofitResultHandler<?> retrofitResultHandler;

  /**
   * With a null handler, processResultType always returns null, so every return type is delegated
   * to the plain RxJava2CallAdapterFactory.
   */
  public static RxServiceResultRetrofitCallAdapterFactory create() {
    return create(null);
  }

  public static RxServiceResultRetrofitCallAdapterFactory createWithScheduler(Scheduler scheduler) {
    return createWithScheduler(scheduler, null);
  }

  public static RxServiceResultRetrofitCallAdapterFactory create(RetrofitResultHandler<?> retrofitResultHandler) {
    return new RxServiceResultRetrofitCallAdapterFactory(RxJava2CallAdapterFactory.create(), retrofitResultHandler);
  }

  public static RxServiceResultRetrofitCallAdapterFactory createWithScheduler(Scheduler scheduler,
      RetrofitResultHandler<?> retrofitResultHandler) {
    return new RxServiceResultRetrofitCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler), retrofitResultHandler);
  }

  protected RxServiceResultRetrofitCallAdapterFactory(CallAdapter.Factory callAdapterFactory,
      RetrofitResultHandler<?> retrofitResultHandler) {
    this.callAdapterFactory = callAdapterFactory;
    this.retrofitResultHandler = retrofitResultHandler;
  }

  /**
   * This is an exact class match, not a subtype test. A handler for Reason does not match a method
   * declaring Result<User, ApiReason>, and that method then falls through to the plain delegate.
   */
  private boolean matchesResultHandlerReasonType(Class<?> reasonType) {
    return retrofitResultHandler != null && retrofitResultHandler.getReasonType().equals(reasonType);
  }

  private CallAdapter<?, ?> processResultType(Type returnType, Annotation[] annotations,
      Retrofit retrofit) {
    Class<?> rawReturnType = getRawType(returnType);
    boolean isSingle = (rawReturnType == Single.class);
    boolean isMaybe = (rawReturnType == Maybe.class);
    boolean isObservable = (rawReturnType == Observable.class);
    boolean isFlowable = (rawReturnType == Flowable.class);
    if (retrofitResultHandler != null && (isObservable || isSingle || isFlowable || isMaybe)) {
      Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
      Class<?> rawObservableType = getRawType(observableType);
      if (rawObservableType == Result.class) {
        ParameterizedType resultType = (ParameterizedType) observableType;
        // Index 1 of Result holds the reason type. Index 0 holds the payload type that is used
        // below.
        Type reasonType = getParameterUpperBound(1, resultType);
        Class<?> rawType = getRawType(reasonType);
        if (isSubTypeOfReason(rawType) && matchesResultHandlerReasonType(rawType)) {
          // Example: for Single<Result<User, ApiReason>>, the delegate is requested for
          // Flowable<Response<User>>. The HTTP layer therefore still deserializes a User, and the
          // Result shape comes only from the handler's transformer.
          Type responseType = TypeToken.getParameterized(
              Flowable.class, TypeToken.getParameterized(Response.class, getParameterUpperBound(0, resultType)).getType())
              .getType();
          CallAdapter<Flowable<?>, ?> delegate = (CallAdapter<Flowable<?>, ?>) callAdapterFactory
              .get(responseType, annotations, retrofit);
          return new RxFlowableResponseCallAdapterWrapper<>(delegate, retrofitResultHandler, isSingle, isMaybe,
              isObservable);
        }
      }
    }
    // A null tells get() to fall back to the wrapped factory.
    return null;
  }

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    CallAdapter<?, ?> callAdapter = processResultType(returnType, annotations, retrofit);
    if (callAdapter != null) {
      return callAdapter;
    } else {
      return callAdapterFactory.get(returnType, annotations, retrofit);
    }
  }

  /**
   * Walks the superclass chain recursively until it reaches Reason or runs out at null. Interfaces
   * are never examined.
   */
  protected boolean isSubTypeOfReason(Class<?> type) {
    return type != null && (type.equals(Reason.class) || isSubTypeOfReason(type.getSuperclass()));
  }

  /**
   * Holds the delegate adapter and the declared reactive type, so one Flowable pipeline can be
   * returned as any of the four kinds.
   */
  static final class RxFlowableResponseCallAdapterWrapper<T extends Reason> implements
      CallAdapter<Flowable<?>, Object> {
    private final CallAdapter<Flowable<?>, ?> chainCallAdapter;

    private final RetrofitResultHandler<T> retrofitResultHandler;

    private final boolean isSingle;

    private final boolean isMaybe;

    private final boolean isObservable;

    RxFlowableResponseCallAdapterWrapper(CallAdapter<Flowable<?>, ?> chainCallAdapter,
        RetrofitResultHandler<T> retrofitResultHandler, boolean isSingle, boolean isMaybe, boolean isObservable) {
      this.chainCallAdapter = chainCallAdapter;
      this.retrofitResultHandler = retrofitResultHandler;
      this.isSingle = isSingle;
      this.isMaybe = isMaybe;
      this.isObservable = isObservable;
    }

    @Override
    public Object adapt(Call<Flowable<?>> call) {
      // The delegate was requested with a Flowable return type, so its adapt result is a Flowable.
      // The handler's transformer is composed onto that Flowable before any conversion.
      Flowable responseFlowable = ((Flowable) chainCallAdapter.adapt(call))
          .compose(retrofitResultHandler.processFlowableResponse());
      if (isSingle) {
        // singleOrError signals an error if the Flowable completes empty or emits more than one
        // item. singleElement instead completes empty on no items.
        return responseFlowable.singleOrError();
      } else if (isMaybe) {
        return responseFlowable.singleElement();
      } else if (isObservable) {
        return responseFlowable.toObservable();
      } else {
        return responseFlowable;
      }
    }

    @Override
    public Type responseType() {
      // Reports the delegate's response type, the Result payload type. Retrofit's converter
      // therefore parses that payload, not a Result.
      return chainCallAdapter.responseType();
    }
  }
}
