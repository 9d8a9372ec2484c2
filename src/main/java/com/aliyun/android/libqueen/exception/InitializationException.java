/*
 * A checked exception that carries either a plain message or a wrapped underlying Throwable, so
 * callers must catch or declare startup failures.
 */
package com.aliyun.android.libqueen.exception;

/**
 * Thrown by the QueenEngine constructors when the engine cannot start: the native library failed
 * to load (the load error is the cause) or the native engine could not be created.
 */
public class InitializationException extends Exception {

    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }
}
