/*
 * Holds one shared Context in a static field and uses it to copy text to the system clipboard and
 * confirm with a short toast.
 */
package com.misano.leannutri.utils.ytextractor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class ContextUtils {
    public static Context context;

    /**
     * init must run first, because both the clipboard service and the toast are obtained from the
     * static context.
     */
    public static void CopytoClip(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("clipboard", text);
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }

    public static void init(Context context) {
        ContextUtils.context = context;
    }
}
