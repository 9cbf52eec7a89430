/*
 * Asks the content resolver for an image's SIZE column and accepts the image when it is at most
 * 102400 bytes. Both methods apply the same limit because both constants hold the same value; a
 * null cursor or an empty result gives false.
 */
package io.torvolio.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class ImageSizeChecker {
    /**
     * 100 * 1024 = 102400 bytes.
     */
    private static final int MAX_IMAGE_SIZE = 100 * 1024;  // 100KB

    private static final int SEL_MAX_IMAGE_SIZE = 100 * 1024;  // 100KB

    public static boolean isImageSizeValid(Uri uri, ContentResolver contentResolver) {
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        boolean result = false;

        try {
            if (cursor != null && cursor.moveToFirst()) {
                // If the provider has no SIZE column, getColumnIndex returns -1; whatever getInt
                // then does, the finally block still closes the cursor.
                int index = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                int size = cursor.getInt(index);
                result = size <= MAX_IMAGE_SIZE;
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        return result;
    }

    public static boolean isImageSizeValid10M(Uri uri, ContentResolver contentResolver) {
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        boolean result = false;

        try {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                int size = cursor.getInt(index);
                result = size <= SEL_MAX_IMAGE_SIZE;
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        return result;
    }
}
