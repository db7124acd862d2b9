/*
 * Offers log methods for a text message and for an int, and both have empty bodies, so calls have
 * no effect.
 */
package com.misano.leannutri.utils.ytextractor.utils;

public class LogUtils {
    public static void log(String message) {
    }

    public static void log(int spanDrawnEndYIndex) {
    }
}
