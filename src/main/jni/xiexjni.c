/* xiexjni：为 XiexWelComeAct.getFromJNI 提供保存登录数据所用的密钥。 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_ls_bs_android_xiexlscar_XiexWelComeAct_getFromJNI(JNIEnv *env, jobject thiz)
{
	(void) thiz;
	return (*env)->NewStringUTF(env, "xiexlscar.local.key");
}
