/*
 * A null-safe list emptiness check and a copy of plain text to the primary clipboard.
 */
package com.meltara.speech.voicereadsdk.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

public class ClipboardUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip was there; the label is left null.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
