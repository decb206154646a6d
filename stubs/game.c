/*
 * Stand-in for the native game, which is not here: it implements the three native callbacks of
 * com.AdunionIn and com.CCDialog and only logs each call, with its value, under the tag "game".
 */
#include <stdio.h>
#include <jni.h>

static void logCall(JNIEnv *env, const char *text) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_AdunionIn_nativePaySuccess(JNIEnv *env, jclass cls, jint coins) {
	char text[40];
	snprintf(text, sizeof text, "nativePaySuccess %d", (int) coins);
	logCall(env, text);
}

JNIEXPORT void JNICALL Java_com_CCDialog_nativeOnOK(JNIEnv *env, jclass cls) {
	logCall(env, "nativeOnOK");
}

JNIEXPORT void JNICALL Java_com_CCDialog_nativeOnCancel(JNIEnv *env, jclass cls) {
	logCall(env, "nativeOnCancel");
}
