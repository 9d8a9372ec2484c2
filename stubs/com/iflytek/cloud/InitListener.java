// Stand-in for iFlytek MSC (com.iflytek.cloud): told when a recognizer is ready (the app passes null).
package com.iflytek.cloud;

/**
 * Lacks the library's onInit(int) callback.
 */
public interface InitListener {
}
