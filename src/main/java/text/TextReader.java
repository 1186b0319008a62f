package text;

import android.text.Html;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a bundled HTML document and renders it as styled text whose links a LinkMovementMethod
 * can follow.
 */
public class TextReader {
    public CharSequence read(InputStream in) throws IOException {
        // try-with-resources closes the caller's stream, also when reading fails.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 only after the whole input is read, so a multi-byte character split
            // across buffers stays intact.
            return Html.fromHtml(out.toString(StandardCharsets.UTF_8.name()), Html.FROM_HTML_MODE_LEGACY);
        }
    }
}
