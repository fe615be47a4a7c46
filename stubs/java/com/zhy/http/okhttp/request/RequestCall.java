// Stands in for the okhttputils library's request call (com.zhy.http.okhttp.request.RequestCall):
// a form post (multipart when files are given) through okhttp3, callbacks on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class RequestCall {
    private final Request request;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RequestCall(String url, Object tag, Map<String, String> params, Map<String, Map<String, File>> files) {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multi.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, Map<String, File>> e : files.entrySet()) {
                for (File file : e.getValue().values()) {
                    String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
                    multi.addFormDataPart(e.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
                }
            }
            body = multi.build();
        }
        request = new Request.Builder().url(url).tag(tag).post(body).build();
    }

    /**
     * Every callback here gets id 0, while the library passes the id set on the builder. A null
     * callback throws here, where the library substitutes a default callback.
     */
    public void execute(final StringCallback callback) {
        callback.onBefore(request, 0);
        Request sent = request;
        if (request.body() instanceof MultipartBody) {
            sent = request.newBuilder().post(new ProgressBody(request.body(), callback)).build();
        }
        OkHttpUtils.getOkHttpClient().newCall(sent).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(call, e, callback);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendError(call, new IOException("request failed, response code is: " + response.code()), callback);
                        return;
                    }
                    final String body = response.body().string();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(body, 0);
                            callback.onAfter(0);
                        }
                    });
                } catch (IOException e) {
                    sendError(call, e, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void sendError(final Call call, final Exception e, final StringCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, 0);
                callback.onAfter(0);
            }
        });
    }

    private class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final StringCallback callback;

        ProgressBody(RequestBody delegate, StringCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final float progress = written * 1.0f / total;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.inProgress(progress, total, 0);
                        }
                    });
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
