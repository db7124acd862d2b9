/*
 * Stand-in for the app's native-lib (no library ships in the tree), written from its callers:
 * LeanNutriApplication declares the four key getters below and loads the library in its static
 * block. Each key comes from an environment variable of the process; an unset or empty one gives
 * the plain placeholder "test". Built for the build machine (x86_64 or arm64) with:
 *   gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libnative-lib.so native-lib.c
 */
#include <jni.h>
#include <stdlib.h>

static jstring key(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value != NULL && value[0] != '\0' ? value : "test");
}

JNIEXPORT jstring JNICALL
Java_com_misano_leannutri_LeanNutriApplication_googleMapsApiKey(JNIEnv *env, jobject self) {
    return key(env, "LEANNUTRI_GOOGLE_MAPS_API_KEY");
}

JNIEXPORT jstring JNICALL
Java_com_misano_leannutri_LeanNutriApplication_segmentID(JNIEnv *env, jobject self) {
    return key(env, "LEANNUTRI_SEGMENT_ID");
}

JNIEXPORT jstring JNICALL
Java_com_misano_leannutri_LeanNutriApplication_moEngageID(JNIEnv *env, jobject self) {
    return key(env, "LEANNUTRI_MOENGAGE_ID");
}

JNIEXPORT jstring JNICALL
Java_com_misano_leannutri_LeanNutriApplication_adjustAppToken(JNIEnv *env, jobject self) {
    return key(env, "LEANNUTRI_ADJUST_APP_TOKEN");
}
