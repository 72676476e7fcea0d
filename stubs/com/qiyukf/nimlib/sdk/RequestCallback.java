// Stand-in for the Qiyu customer-service SDK's RequestCallback: how an SDK request answers.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
