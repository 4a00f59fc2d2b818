/*
 * Holds process-wide client settings and builds typed HTTP API proxies over one shared
 * OkHttpClient, plus helpers that read an MMKV store. The static block sets up the client once,
 * with 10-second timeouts, retries, redirects and the request, response and optional logging
 * interceptors. create() wraps that client with a Gson converter and call adapters, checks the
 * base URL and the service interface, and returns a dynamic proxy. Flags are stored under keys
 * built from the installed version name, so appContext must be set before getContext(),
 * buildVersionKey() or readFlag() run, or those calls fail.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import common.AppHolder;
import converter.JsonConverterFactory;
import logging.LogInterceptor;
import ma.o_2;
import strings.StringDecryptor;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import wd.a0_2;
import wd.b0_2;
import wd.s_2;
import wd.w_2;

@SuppressLint("StaticFieldLeak")
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    public static Context appContext;
    public static String sessionId;
    public static int logLevel;
    public static String userToken;
    public static boolean debugMode;
    public static String channelName;
    public static String deviceId;
    public static final jb.d storage = a0.c_2.c(MmkvInitializer.INSTANCE);
    public static final OkHttpClient httpClient;

    static {
        MediaType.Companion.get(StringDecryptor.decrypt(""));
        sessionId = "";
        logLevel = 1;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit);
        builder.readTimeout(10L, unit);
        builder.writeTimeout(10L, unit);
        builder.retryOnConnectionFailure(true);
        builder.followRedirects(true);
        // Interceptors run in the order added, so the logging step is innermost: it logs the
        // request after the two earlier interceptors changed it, and the response before they see
        // it.
        builder.addInterceptor(RequestInterceptor.INSTANCE);
        builder.addInterceptor(ResponseInterceptor.INSTANCE);
        LogInterceptor logInterceptor = new LogInterceptor(AppHolder.logger);
        logInterceptor.level = 4;
        // The flag is read per request: it is still false while this class loads.
        builder.addInterceptor(chain -> debugMode ? logInterceptor.intercept(chain) : chain.proceed(chain.request()));
        httpClient = builder.build();
    }
    
    public static final <T> T create(String baseUrl, Class<T> service) {
        w_2 platform = w_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        o_2 scheduler = gb.a_2.b;
        Objects.requireNonNull(scheduler, "scheduler == null");
        callAdapterFactories.add(new xd.g_2(scheduler, false));
        Gson gson = new Gson();
        // debugMode is read once per call, so a service created before the flag changes keeps a
        // converter built with the old value.
        boolean debug = debugMode;
        converterFactories.add(new JsonConverterFactory(gson, debug));
        OkHttpClient client = httpClient;
        Objects.requireNonNull(client, "client == null");
        HttpUrl url = HttpUrl.get(baseUrl);
        Objects.requireNonNull(url, "baseUrl == null");
        List<String> pathSegments = url.pathSegments();
        // A base path of /v1/ gives segments [v1, ""] and passes, while /v1 gives [v1] and is
        // rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        Executor executor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        wd.g_2 defaultCallAdapterFactory = new wd.g_2(executor);
        allCallAdapterFactories.addAll(platform.a
                ? Arrays.asList(new wd.c_2.a_2[]{wd.e_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        allConverterFactories.add(new wd.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(s_2.a) : Collections.emptyList());
        b0_2 retrofit = new b0_2(client, url, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), executor, false);
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the service and all its superinterfaces; any generic interface
        // in the tree is rejected, and the message names both it and the service when they differ.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(service);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != service) {
                    builder.append(" which is an interface of ");
                    builder.append(service.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // When the built object's flag is set, each non-static declared method is passed to it
        // before the proxy is made, skipping default methods when the platform flag is set.
        if (retrofit.g) {
            w_2 eagerPlatform = w_2.c;
            for (Method method : service.getDeclaredMethods()) {
                if (!(eagerPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every call on the returned proxy goes to the handler built from the configured object
        // and the service type.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new a0_2(retrofit, service));
    }
    
    // Bit 0 of the mask selects the default value (false) for useLatestVersion.
    public static boolean readFlag(ApiClient client, boolean useLatestVersion, int mask) {
        // With mask 1 the key always uses false, whatever was passed; with mask 0 the argument is
        // kept as given.
        boolean latest = (mask & 1) != 0 ? false : useLatestVersion;
        // A key with no stored value reads as false.
        return client.getStorage().decodeBool(client.buildVersionKey(latest), false);
    }
    
    public final String getStoredString() {
        String value = getStorage().decodeString(StringDecryptor.decrypt(""), "");
        // A null from the store becomes the empty string, so callers never receive null.
        return value != null ? value : "";
    }
    
    public final MMKV getStorage() {
        return (MMKV) ((jb.h) storage).getValue();
    }
    
    public final String buildVersionKey(boolean useLatestVersion) {
        try {
            // With versionName 2.3 and true, the key is the fixed prefix followed by 2.3_true, so
            // each installed version and each variant gets its own key.
            String versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            return StringDecryptor.decrypt("") + versionName + "_" + useLatestVersion;
        } catch (Throwable throwable) {
            // Any failure, such as the package lookup not finding this package, is rethrown
            // unchanged as an unchecked throw.
            throw sneakyThrow(throwable);
        }
    }
    
    public final Context getContext() {
        Context context = appContext;
        // The method never returns null: an unset appContext ends in a throw, at the latest
        // through throw null, which raises a NullPointerException.
        if (context == null) {
            a1.c_2.I(StringDecryptor.decrypt(""));
            throw null;
        }
        return context;
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
