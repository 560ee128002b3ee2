package com.example.videomaster.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFileUtils {
    public static final Companion Companion = new Companion(null);

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Copies the content behind uri into file, truncating any existing file. Any Exception,
         * including the one thrown for a null stream from the resolver, reaches the caller as an
         * IOException. Errors are rethrown.
         */
        public final void copyUriToFile(Uri uri, File file, Context mContext) throws IOException {
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(mContext, "mContext");
            try (InputStream inputStream = mContext.getContentResolver().openInputStream(uri)) {
                Intrinsics.checkNotNull(inputStream);
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[1024];
                    while (true) {
                        // read returns -1 at end of stream. With a 1024-byte buffer it never
                        // returns 0, so the else branch means end of input; both streams are
                        // closed on leaving the try blocks.
                        int len = inputStream.read(buf);
                        if (len > 0) {
                            out.write(buf, 0, len);
                        } else {
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                throw new IOException(e);
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Day/month/year with zero padding, using the default time zone and locale.
         */
        public final String getCurrentDate() {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            String format2 = format.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(format2, "format.format(calendar.time)");
            return format2;
        }
    }

}
