// Stands in for the okhttputils library's post-form builder (com.zhy.http.okhttp.builder.PostFormBuilder).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class PostFormBuilder {
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, Map<String, File>> files = new LinkedHashMap<>();
    private String url;
    private Object tag;

    public PostFormBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostFormBuilder files(String key, Map<String, File> files) {
        this.files.put(key, files);
        return this;
    }

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(url, tag, params, files);
    }
}
