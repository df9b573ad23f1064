/* Stand-in for MVPArms (com.jess.arms): only the members this app calls. */
package com.jess.arms.integration;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit services over one OkHttpClient, one instance per service interface. */
public class RepositoryManager implements IRepositoryManager {
    /** System property: when set (e.g. "http://127.0.0.1:8123"), every request goes to that server. */
    public static final String BACKEND_PROPERTY = "ixlavia.backend";

    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(String baseUrl, Gson gson) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    /**
     * MVPArms builds its OkHttpClient in its ClientModule from the app's GlobalConfigModule
     * options. This stub builds a bare client here instead, and the only thing it may add is the
     * redirect below.
     */
    static OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend != null && !backend.isEmpty()) {
            final HttpUrl target = HttpUrl.get(backend);
            // MVPArms has no such redirect. With the property set to a server on port 8123, a
            // request for a path and query on any host keeps that path and query but takes the
            // target's scheme, host and port. The old host goes in X-Original-Host.
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url();
                HttpUrl rewritten = url.newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(request.newBuilder().url(rewritten)
                        .header("X-Original-Host", url.host()).build());
            });
        }
        return builder.build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return (T) instance;
    }
}
