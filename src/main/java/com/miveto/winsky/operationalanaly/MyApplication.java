package com.miveto.winsky.operationalanaly;

import android.app.Application;

import com.miveto.winsky.operationalanaly.utils.LocationUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.litepal.LitePal;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * App-wide set-up: the HTTP client, the Context for LocationUtils and the local database.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        LocationUtils.init(this);
        OkHttpUtils.initClient(createOkHttpClient());
    }

    /**
     * When the system property "pamapi.server" is set (for example http://127.0.0.1:9000), each
     * request goes to that scheme, host and port with its path unchanged; otherwise as written.
     */
    public static OkHttpClient createOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String server = System.getProperty("pamapi.server");
                        HttpUrl base = server == null ? null : HttpUrl.parse(server);
                        if (base != null) {
                            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }
}
