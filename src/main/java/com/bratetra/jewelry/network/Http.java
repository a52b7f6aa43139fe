/*
 * Builds Retrofit service proxies over OkHttp for the app's API. The static getters store the
 * caller's Context, create one shared Http lazily, and return a new APPService or LiveService
 * proxy from createBaseApi; each of those calls also builds a new OkHttpClient. Each request goes
 * through a logging interceptor and then a header interceptor that attaches a JSON content type
 * and a token. createOtherApi also adds a 50 MB disk cache and a network interceptor that rewrites
 * Cache-Control according to connectivity.
 */
package com.bratetra.jewelry.network;

import android.content.Context;
import android.text.TextUtils;

import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Http {

    private static Http http;

    private static WeakReference<Context> contextWeakReference;

    /**
     * Holds the latest Context passed to a getter, read back from the weak reference right after
     * it is made. Both create methods read it to find the cache directory, so calling them before
     * any getter has run fails on the null Context.
     */
    private static Context mContext;

    private final String TAGS = "HttpApi";

    /**
     * Public and static so other code can set or clear it. Once it is non-empty it is reused for
     * every request, and the preferences are read again only after it becomes empty.
     */
    public static String token;

    private Map<String, Object> headerParams = new HashMap<>();


    /**
     * Sends each OkHttp log line to LogUtils.e under the HttpApi tag; at the BODY level set below,
     * this includes full headers and bodies.
     */
    private HttpLoggingInterceptor.Logger loggerInterceptor = message -> LogUtils.e(TAGS, message);

    private Interceptor XRequestedWithInterceptor = chain -> {
        Request request = chain.request().newBuilder().addHeader("X-Requested-With", "XMLHttpRequest").build();
        return chain.proceed(request);
    };

    /**
     * addHeader appends rather than replaces, so a header of the same name that is already on the
     * request stays as well.
     */
    private Interceptor requestHeaderInterceptor = chain -> {

        Request.Builder builder = chain.request().newBuilder();

        builder.addHeader("Content-Type", "application/json;charset=UTF-8");

        // Lazy load: when the token is empty, for example after a fresh start, the saved value is
        // read from login_data; a missing key gives the empty default.
        if (TextUtils.isEmpty(token)) {
             token = SPUtils.getInstance("login_data").getString("token", "");
        }
        // Requests with no saved token go out without any token header.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("token", token);
        }
        Request request = builder.build();
        return chain.proceed(request);
    };

    //离线时候的拦截器
    private Interceptor httpCacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // With no connection, the request is rewritten so it is served from the cache only.
            if (!Utils.isNetworkAvailable()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)//仅从缓存取
                        .build();
            }

            Response response = chain.proceed(request);
            if (Utils.isNetworkAvailable()) {
                int maxAge = 0;
                response = response.newBuilder()
                        .header("Cache-Control", "public,max-age = " + maxAge)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // Offline: 60*60*24*28 = 2,419,200 seconds, that is, 28 days of allowed staleness.
                int maxAge = 60 * 60 * 24 * 28;
                response = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale = " + maxAge)
                        .removeHeader("Pragma")
                        .build();
            }
            return response;
        }
    };

    /**
     * 创建APP访问的Api
     *
     * @param mContexts
     * @return
     */
    public static APPService getInstance(Context mContexts) {
        // The Context is replaced on every call, so the cache path follows the latest caller; the
        // Http instance is kept once created.
        contextWeakReference = new WeakReference(mContexts);
        mContext = contextWeakReference.get();
        if (http == null) {
            http = new Http();
        }
        return http.createBaseApi(APPService.class);
    }


    /**
     * 创建APP访问的Api
     *
     * @param mContexts
     * @return
     */
    public static LiveService getLiveInstance(Context mContexts) {
        contextWeakReference = new WeakReference(mContexts);
        mContext = contextWeakReference.get();
        if (http == null) {
            http = new Http();
        }
        return http.createBaseApi(LiveService.class);
    }

    /**
     * 获得默认数据请求
     *
     * @param <T>
     * @param encoder
     * @return
     */
    public <T> T createBaseApi(final Class<T> encoder) {
        // Logging is added before the header interceptor, so the logged request lacks the token
        // and content-type headers added afterwards. Timeouts are 60 s for connect and read and 15
        // s for write, and failed connections are retried.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        String PATH_CACHE = mContext.getCacheDir().getAbsolutePath() + File.separator + "http_cache";
        File cacheFile = new File(PATH_CACHE);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(loggerInterceptor);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);
        httpClient.addInterceptor(requestHeaderInterceptor);
        httpClient.connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // The base URL comes from the jewelry.api system property, falling back to the fixed
        // default when the property is not set.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("jewelry.api", "http://api.shop.example"))
                .build();

        return retrofit.create(encoder);
    }

    /**
     * 其他api地址
     *
     * @param <T>
     * @param encoder
     * @param urlType 0:其他地址
     * @return
     */
    public <T> T createOtherApi(final Class<T> encoder, int urlType) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        String PATH_CACHE = mContext.getCacheDir().getAbsolutePath() + File.separator + "http_cache";
        File cacheFile = new File(PATH_CACHE);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        //      构建缓存对象，最大50M
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
        // As a network interceptor it sees only requests that actually reach the network, and it
        // rewrites their responses before the cache stores them.
        httpClient.addNetworkInterceptor(httpCacheInterceptor);
        httpClient.cache(cache);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(loggerInterceptor);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);
        httpClient.addInterceptor(requestHeaderInterceptor);
        httpClient.connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS).retryOnConnectionFailure(true);
        // Same client setup as createBaseApi, except that urlType chooses the base URL instead of
        // the system property.
        Retrofit retrofit = new Retrofit.Builder().client(httpClient.build()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(getUrlAddress(urlType)).build();

        return retrofit.create(encoder);
    }


    /**
     * Maps urlType 0 to an empty string and any other value, for example 1, to the fixed default
     * address.
     */
    private String getUrlAddress(int urlType) {
        switch (urlType) {
            case 0:
                return "";
        }
        return "http://api.shop.example";
    }
}
