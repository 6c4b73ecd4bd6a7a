package androidx.core.text;

import android.text.Html;
import android.text.Spanned;

/** Stand-in for androidx.core's HtmlCompat, which no registry here serves. */
public final class HtmlCompat {
    public static final int FROM_HTML_MODE_LEGACY = Html.FROM_HTML_MODE_LEGACY;

    /**
     * Uses the API 24 overload on every level, unlike androidx, which falls back below 24.
     */
    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
