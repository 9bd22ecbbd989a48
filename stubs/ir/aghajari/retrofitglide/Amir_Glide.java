// Stand-in for the image loading library (not the real one): decodes a file or a URL off the UI
// thread and shows it in the ImageView, with the placeholder shown until then.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Amir_Glide {
	private static final ExecutorService loader = Executors.newSingleThreadExecutor();

	public Amir_Glide Initializer(BA ba) {
		return this;
	}

	public Amir_Glide Default() {
		return this;
	}

	public RequestBuilder LoadWith() {
		return new RequestBuilder();
	}

	public RequestOptions getRO() {
		return new RequestOptions();
	}

	public static class RequestOptions {
		boolean centerCrop;
		Drawable placeholder;

		public RequestOptions CenterCrop() {
			centerCrop = true;
			return this;
		}

		/** Nothing is cached, whatever the strategy. */
		public RequestOptions DiskCacheStrategy(String strategy) {
			return this;
		}

		public RequestOptions Placeholder(Drawable placeholder) {
			this.placeholder = placeholder;
			return this;
		}
	}

	public static class RequestBuilder {
		private java.io.File file;
		private String url;
		private RequestOptions options = new RequestOptions();

		public RequestBuilder File(String dir, String fileName) {
			file = new java.io.File(dir, fileName);
			return this;
		}

		public RequestBuilder URL(String url) {
			this.url = url;
			return this;
		}

		public RequestBuilder Apply(RequestOptions options) {
			this.options = options;
			return this;
		}

		public void Into(final ImageView view) {
			if (options.centerCrop)
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			if (options.placeholder != null)
				view.setImageDrawable(options.placeholder);
			// Unlike Glide, this stub keeps no memory cache and does not cancel an earlier request
			// into the same view. Loads run one at a time on the single thread, so they finish in
			// call order.
			loader.execute(new Runnable() {
				@Override
				public void run() {
					final Bitmap bitmap = decode();
					if (bitmap != null) {
						view.post(new Runnable() {
							@Override
							public void run() {
								view.setImageBitmap(bitmap);
							}
						});
					}
				}
			});
		}

		private Bitmap decode() {
			try {
				if (file != null)
					return BitmapFactory.decodeFile(file.getPath());
				InputStream in = new URL(url).openStream();
				try {
					return BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} catch (Exception e) {
				BA.Log("Image not loaded: " + e);
				return null;
			}
		}
	}
}
