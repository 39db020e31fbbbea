/*
 * Stand-in for the native library native-lib, which DashboardActivity loads in its static block.
 * The real library holds the app's hidden ids; they stay hidden, so this one returns empty strings.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_talsavo_prabhatiyabhajan_DashboardActivity_MainString(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_talsavo_prabhatiyabhajan_DashboardActivity_MainString1(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_talsavo_prabhatiyabhajan_DashboardActivity_MainString2(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}
