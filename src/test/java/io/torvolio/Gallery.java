package io.torvolio;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stands in for the phone's media store (the gallery that ACTION_PICK answers from): one picture,
 * a small PNG file, under content://media/external/images/media/1, with the DATA and SIZE
 * columns that the app reads. Register it with install(); a test then answers the app's ACTION_PICK
 * with the uri that install() returns.
 */
public class Gallery extends ContentProvider {
    public static final Uri PICTURE = Uri.parse("content://media/external/images/media/1");
    private static File picture;

    /** Registers the media store with one picture; the uri that the gallery answers for it. */
    public static Uri install() throws IOException {
        picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery-1.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "media");
        return PICTURE;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!PICTURE.equals(uri)) {
            return null;
        }
        String[] columns = projection != null ? projection
                : new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (MediaStore.Images.Media.DATA.equals(columns[i])) {
                row[i] = picture.getAbsolutePath();
            } else if (MediaStore.Images.Media.SIZE.equals(columns[i])) {
                row[i] = picture.length();
            } else if (MediaStore.Images.Media._ID.equals(columns[i])) {
                row[i] = 1;
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!PICTURE.equals(uri)) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
