// Stand-in for androidx FileProvider (androidx is not on Maven Central): content uris
// (content://authority/path) for the files under the app's files folder, readable by the apps
// that the uri is granted to.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
	public static Uri getUriForFile(Context context, String authority, File file) {
		try {
			String root = context.getFilesDir().getCanonicalPath(), path = file.getCanonicalPath();
			if (!path.startsWith(root + "/"))
				throw new IllegalArgumentException("Not under the files folder: " + file);
			return new Uri.Builder().scheme("content").authority(authority).encodedPath(Uri.encode(path.substring(root.length()), "/"))
					.build();
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private File fileFor(Uri uri) throws FileNotFoundException {
		File f = new File(getContext().getFilesDir(), uri.getPath());
		try {
			if (!f.getCanonicalPath().startsWith(getContext().getFilesDir().getCanonicalPath() + "/"))
				throw new FileNotFoundException(uri.toString());
		} catch (IOException e) {
			throw new FileNotFoundException(uri.toString());
		}
		return f;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// Read-only whatever mode is asked, unlike androidx FileProvider, which opens the file in
		// the requested mode.
		return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
		return type == null ? "application/octet-stream" : type;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		try {
			File f = fileFor(uri);
			MatrixCursor c = new MatrixCursor(new String[] { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE });
			// Ignores the projection, unlike androidx, which returns only the requested columns.
			c.addRow(new Object[] { f.getName(), f.length() });
			return c;
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("Read only");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("Read only");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Throws, whereas androidx FileProvider deletes the file and returns 1, or 0 if that
		// fails.
		throw new UnsupportedOperationException("Read only");
	}
}
