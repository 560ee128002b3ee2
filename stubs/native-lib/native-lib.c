/*
 * Stand-in for the app's "native-lib" JNI library (loaded by
 * com.example.videomaster.retrofit.RetrofitClient). It holds none of the real values and
 * decodes nothing: every answer comes from a setting or a plain default, so the app talks to the
 * local content server stand-in (stubs/server/content_server.py). A setting is read from the Java
 * system property of the same name in lower case with dots (VIDEOMASTER_SERVER ->
 * videomaster.server), else from the environment variable.
 *
 *   VIDEOMASTER_SERVER        base address, default "http://127.0.0.1:<VIDEOMASTER_PORT>"
 *   VIDEOMASTER_PORT          used only when VIDEOMASTER_SERVER is unset, default 8089
 *   VIDEOMASTER_BEARER        bearer token, default "videomaster-local-token"
 *   VIDEOMASTER_ZIP_PASSWORD  template zip password, default "videomaster-zip"
 *
 * With the defaults:
 *   baseUrlFromJNI() = "http://127.0.0.1:8089"               (callers append "/api/zwei/...")
 *   baseUrlSearch()  = "http://127.0.0.1:8089/"              (Retrofit base; "app_config/..." appended)
 *   baseUrlQuotes()  = "http://127.0.0.1:8089/api/quotes/"   (Retrofit base; "premium-images" appended)
 *   getZip()         = "videomaster-zip"
 *   getBearer()      = "Bearer videomaster-local-token"      (sent as the Authorization header)
 *
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libnative-lib.so native-lib.c
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* Copies the setting `name` (system property, else environment variable) or `fallback` to out. */
static void setting(JNIEnv *env, const char *name, const char *fallback, char *out, size_t size) {
    char property[64];
    size_t i;
    for (i = 0; name[i] != '\0' && i < sizeof property - 1; i++) {
        property[i] = name[i] == '_' ? '.' : (char) (name[i] >= 'A' && name[i] <= 'Z' ? name[i] + 32 : name[i]);
    }
    property[i] = '\0';
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, property));
    if (value != NULL && (*env)->GetStringUTFLength(env, value) > 0) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        snprintf(out, size, "%s", chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
        return;
    }
    const char *variable = getenv(name);
    snprintf(out, size, "%s", (variable != NULL && variable[0] != '\0') ? variable : fallback);
}

/* The server address without trailing slashes, e.g. "http://127.0.0.1:8089". */
static void server_address(JNIEnv *env, char *out, size_t size) {
    char port[16];
    setting(env, "VIDEOMASTER_PORT", "8089", port, sizeof port);
    char fallback[64];
    snprintf(fallback, sizeof fallback, "http://127.0.0.1:%s", port);
    setting(env, "VIDEOMASTER_SERVER", fallback, out, size);
    size_t len = strlen(out);
    while (len > 0 && out[len - 1] == '/') {
        out[--len] = '\0';
    }
}

static jstring server_with_suffix(JNIEnv *env, const char *suffix) {
    char base[1024];
    char url[1100];
    server_address(env, base, sizeof base);
    snprintf(url, sizeof url, "%s%s", base, suffix);
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL
Java_com_example_videomaster_retrofit_RetrofitClient_baseUrlFromJNI(JNIEnv *env, jclass cls) {
    return server_with_suffix(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_example_videomaster_retrofit_RetrofitClient_baseUrlSearch(JNIEnv *env, jclass cls) {
    return server_with_suffix(env, "/");
}

JNIEXPORT jstring JNICALL
Java_com_example_videomaster_retrofit_RetrofitClient_baseUrlQuotes(JNIEnv *env, jclass cls) {
    return server_with_suffix(env, "/api/quotes/");
}

JNIEXPORT jstring JNICALL
Java_com_example_videomaster_retrofit_RetrofitClient_getZip(JNIEnv *env, jclass cls) {
    char password[256];
    setting(env, "VIDEOMASTER_ZIP_PASSWORD", "videomaster-zip", password, sizeof password);
    return (*env)->NewStringUTF(env, password);
}

JNIEXPORT jstring JNICALL
Java_com_example_videomaster_retrofit_RetrofitClient_getBearer(JNIEnv *env, jclass cls) {
    char token[1024];
    char header[1100];
    setting(env, "VIDEOMASTER_BEARER", "videomaster-local-token", token, sizeof token);
    snprintf(header, sizeof header, "Bearer %s", token);
    return (*env)->NewStringUTF(env, header);
}
