/*
 * Turns font data into a Typeface. createFromFonts chooses the closest font with findBestFont,
 * opens its content URI and hands the stream to createFromStream. That method copies the stream
 * into a cache file, builds the Typeface from the file path and deletes the file. Any read or load
 * failure ends in null rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.provider.FontsContractCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Builds typefaces from font data: picks the font that best fits a style, and loads a font from
 * a stream through a temporary file in the cache directory.
 */
public class StreamTypefaceLoader {

    /**
     * The best font's data is read from its content URI; null when there is none or it can't be
     * read.
     */
    public Typeface createFromFonts(Context context, CancellationSignal cancellationSignal,
                                    FontsContractCompat.FontInfo[] fonts, int style) {
        // An empty array gives null at once.
        if (fonts.length < 1) {
            return null;
        }
        // Try-with-resources closes the stream whether loading works or not.
        try (InputStream stream = context.getContentResolver().openInputStream(findBestFont(fonts, style).getUri())) {
            return createFromStream(context, stream);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The font nearest in weight (400 regular, 700 bold) with italic as a tie-breaker.
     */
    public FontsContractCompat.FontInfo findBestFont(FontsContractCompat.FontInfo[] fonts, int style) {
        // Only the BOLD and ITALIC bits of style count: BOLD_ITALIC asks for weight 700 and
        // italic.
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean targetItalic = (style & Typeface.ITALIC) != 0;
        FontsContractCompat.FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontsContractCompat.FontInfo font : fonts) {
            // Weight distance counts double and an italic mismatch adds one, so any 100-step
            // weight difference outweighs slant: for bold italic, an upright 700 font scores 1 and
            // an italic 600 font scores 200.
            int score = Math.abs(font.getWeight() - targetWeight) * 2 + (font.isItalic() == targetItalic ? 0 : 1);
            // The strict less-than keeps the first font when scores tie.
            if (best == null || score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public Typeface createFromStream(Context context, InputStream stream) {
        // The process id and the thread id in the name keep concurrent loads from writing the same
        // file.
        File file = new File(context.getCacheDir(), ".font" + android.os.Process.myPid() + "-" + Thread.currentThread().getId());
        try {
            // The inner try closes the file before createFromFile reads it.
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return Typeface.createFromFile(file.getPath());
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            // Deleted so that no temporary font is left in the cache.
            file.delete();
        }
    }
}
