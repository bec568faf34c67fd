/*
 * Turns Retrofit's two callbacks into two string callbacks. On success the whole body is read as
 * text. An HTTP error gives the status code, a space and the reason phrase. A failed read gives
 * the IOException's message, and a network failure gives the Throwable's message; either message
 * may be null.
 */
package com.misanix.feixinjz.net;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a 2xx body's text to onSuccess; a non-2xx answer or a failed call goes to onFail.
 */
public abstract class MyCallBack implements Callback<ResponseBody> {
    public abstract void onSuccess(String result);

    public abstract void onFail(String result);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            onFail(response.code() + " " + response.message());
            return;
        }
        try {
            onSuccess(response.body().string());
        } catch (IOException e) {
            onFail(e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        onFail(t.getMessage());
    }
}
