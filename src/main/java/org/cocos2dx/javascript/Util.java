package org.cocos2dx.javascript;

import android.util.Log;

public class Util {
    // Recorded by AppActivity when it is created.
    static boolean debug;

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static boolean isDebug() {
        return debug;
    }
}
