/*
 * Builds a Typeface from font results by opening the chosen font's content URI as a file
 * descriptor. createFromFonts picks one font with findBestFont. It prefers loading straight from
 * the real file behind the descriptor, found by resolveFilePath, and falls back to the inherited
 * stream loader when no readable regular file is found.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import androidx.core.provider.FontsContractCompat;

public class ContentUriTypefaceLoader extends StreamTypefaceLoader {
    /**
     * Resolves the descriptor to a path by reading its /proc/self/fd link. It returns that path
     * only when stat reports a regular file; an ErrnoException or any other kind of target gives
     * null.
     */
    public final File resolveFilePath(ParcelFileDescriptor parcelFileDescriptor) {
        try {
            String realPath = Os.readlink("/proc/self/fd/" + parcelFileDescriptor.getFd());
            if (OsConstants.S_ISREG(Os.stat(realPath).st_mode)) {
                return new File(realPath);
            }
        } catch (ErrnoException e) {
        }

        return null;
    }

    @Override
    public Typeface createFromFonts(Context context, CancellationSignal cancellationSignal, FontsContractCompat.FontInfo[] fonts, int style) {
        // An empty font array yields null before any font is chosen or any descriptor is opened.
        if (fonts.length < 1) {
            return null;
        }

        FontsContractCompat.FontInfo bestFont = findBestFont(fonts, style);


        ContentResolver resolver = context.getContentResolver();

        // The descriptor is closed when this block ends, on every path; no descriptor or an
        // IOException yields null.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(bestFont.getUri(), "r", cancellationSignal)) {
            if (pfd == null) {
                return null;
            }
            File path = this.resolveFilePath(pfd);
            // A readable path lets the platform load the font directly from the file, without
            // going through a stream.
            if (path != null && path.canRead()) {
                return Typeface.createFromFile(path);
            } else {
                // no readable file behind the descriptor: read the font from the stream
                try (FileInputStream stream = new FileInputStream(pfd.getFileDescriptor())) {
                    return super.createFromStream(context, stream);
                }
            }
        } catch (IOException e) {
        }

        return null;
    }
}
