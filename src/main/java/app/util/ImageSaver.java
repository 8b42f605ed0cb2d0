/*
 * Groups several unrelated helpers in one class, and its switch-based methods change behaviour
 * with the kind value set at construction. For raw resources, getResourceType, openRawResource and
 * closeStream must agree on one type per kind: AssetFileDescriptor for 2, Drawable for 3 and
 * InputStream otherwise. buildLoader picks a Glide model loader by the same kind. The other
 * methods ignore kind and use the stored context for package queries, an SQLite helper factory,
 * emoji metadata loading, an instant-app check, saving bitmaps to the gallery and fetching the
 * ConnectivityManager.
 */
package app.util;

import app.valvabex.DeferredActionTask;

import app.helpers.CallbackLogger;

import app.main.ResourceOpener;

import support.Provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;

import androidx.emoji2.text.EmojiCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceUriLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.internal.ads.OutlinedCalls;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ImageSaver implements SupportSQLiteOpenHelper.Factory, ResourceOpener, EmojiCompat.MetadataRepoLoader, Provider {
	// Selects which behaviour this shared implementation provides.
	public final int kind;
	/**
	 * Holds the application context under the one-argument constructor and the caller's context as
	 * given under the two-argument one. The no-argument constructor leaves it null, so methods
	 * that read it need one of the other constructors.
	 */
	public Context context;

	/**
	 * Kind 8 takes the default branches, so buildLoader returns a MediaStoreVideoThumbLoader and
	 * the resource methods use InputStream. Keeping the application context means no shorter-lived
	 * context is held.
	 */
	public ImageSaver(Context context) {
		this.kind = 8;
		this.context = context.getApplicationContext();
	}

	public ImageSaver(Context context, int i8) {
		this.kind = i8;
		this.context = context;
	}

	/**
	 * Kind 11 also takes every default branch, and context stays null.
	 */
	public ImageSaver() {
		this.kind = 11;
	}

	/**
	 * Releases a resource returned by openRawResource, casting it by kind to the type that
	 * getResourceType reports. Kind 3 drawables have nothing to close, so that branch returns
	 * without doing anything.
	 */
	public void closeStream(Object object) throws IOException {
		switch (this.kind) {
			case 2:
				((AssetFileDescriptor) object).close();
				return;
			case 3:
				Drawable drawable = (Drawable) object;
				return;
			default:
				((InputStream) object).close();
				return;
		}
	}

	/**
	 * Looks up an installed package by name with PackageManager flags i8, and throws
	 * NameNotFoundException when the package is absent.
	 */
	public ApplicationInfo getApplicationInfo2(int i8, String string) throws PackageManager.NameNotFoundException {
		return this.context.getPackageManager().getApplicationInfo(string, i8);
	}

	/**
	 * Must match openRawResource and closeStream, or their casts fail. For example, kind 2 yields
	 * AssetFileDescriptor here and from openRawResourceFd.
	 */
	public Class getResourceType() {
		switch (this.kind) {
			case 2:
				return AssetFileDescriptor.class;
			case 3:
				return Drawable.class;
			default:
				return InputStream.class;
		}
	}

	/**
	 * Returns null when the package lookup fails, when the manifest has no meta-data bundle, or
	 * when the local_testing_dir key is absent.
	 */
	public static String getLocalTestingDir(Context context) {
		BaseBundle bundle;
		ApplicationInfo applicationInfo;
		try {
			// Without GET_META_DATA, metaData is always null.
			applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			bundle = applicationInfo.metaData;
		} catch (PackageManager.NameNotFoundException e8) {
			bundle = null;
		}
		if (bundle == null) {
			return null;
		}
		return bundle.getString("local_testing_dir");
	}

	public PackageInfo getPackageInfo2(int i8, String string) throws PackageManager.NameNotFoundException {
		return this.context.getPackageManager().getPackageInfo(string, i8);
	}

	@Override
	public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
		Context context = this.context;
		Intrinsics.checkNotNullParameter(context, "context");
		SupportSQLiteOpenHelper.Callback callback = configuration.callback;
		Intrinsics.checkNotNullParameter(callback, "callback");
		String str = configuration.name;
		// A null or empty name throws, because a database in the no-backup directory needs a file
		// name.
		if (str != null && str.length() != 0) {
			// The two flags are useNoBackupDirectory set to true and allowDataLossOnRecovery set
			// to false.
			SupportSQLiteOpenHelper.Configuration configuration2 = new SupportSQLiteOpenHelper.Configuration(context, str, callback, true, false);
			Context context2 = configuration2.context;
			boolean z8 = configuration2.useNoBackupDirectory;
			String str2 = configuration2.name;
			SupportSQLiteOpenHelper.Callback callback2 = configuration2.callback;
			// Only the context, name, callback and no-backup flag reach the helper, so the
			// data-loss flag is not passed on.
			return new FrameworkSQLiteOpenHelper(context2, str2, callback2, z8);
		}
		throw new IllegalArgumentException(("Must set a non-null database name to a configuration that uses the no backup directory.").toString());
	}

	@Override
	public void load(EmojiCompat.MetadataRepoLoaderCallback mediaSessionCallback) {
		androidx.emoji2.text.BackgroundThreadFactory emojiThreadFactory = new androidx.emoji2.text.BackgroundThreadFactory("EmojiCompatInitializer");
		ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), emojiThreadFactory);
		threadPoolExecutor.allowCoreThreadTimeOut(true);
		// Hands this loader, the callback and the executor to the task, so the loading happens off
		// the caller's thread.
		threadPoolExecutor.execute(new DeferredActionTask(this, mediaSessionCallback, threadPoolExecutor, 1));
	}

	/**
	 * A call from this app's own process checks this app itself. For other callers on Android O
	 * and later, it checks the package of the calling uid, and an unknown uid gives false. Before
	 * O, other callers always give false.
	 */
	public boolean isCallingFromInstantApp() {
		if (Binder.getCallingUid() == Process.myUid()) {
			return InstantApps.isInstantApp(this.context);
		}
		if (!PlatformVersion.isAtLeastO()) {
			return false;
		}
		String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
		if (nameForUid != null) {
			return this.context.getPackageManager().isInstantApp(nameForUid);
		}
		return false;
	}

	/**
	 * Opens resource id i8 in the form this kind reports from getResourceType. Only kind 3 uses
	 * the theme, when it decodes the drawable.
	 */
	public Object openRawResource(Resources resources, int i8, Resources.Theme theme) {
		switch (this.kind) {
			case 2:
				return resources.openRawResourceFd(i8);
			case 3: {
				Context context = this.context;
				return DrawableDecoderCompat.getDrawable(context, i8, theme);
			}
			default:
				return resources.openRawResource(i8);
		}
	}

	/**
	 * Writes a scaled PNG into DCIM/ImgurUploads named downloadFromImgur_ plus the current
	 * milliseconds, and returns whether compression succeeded. Height comes before width in the
	 * parameters, but they reach createScaledBitmap as width and then height.
	 */
	public boolean saveBitmapToGallery(Bitmap bitmap, int height, int width) throws IOException {
		String stringCalendar = String.valueOf(Calendar.getInstance().getTimeInMillis());
		OutputStream outputStream;
		int SDK_INT = Build.VERSION.SDK_INT;
		Context context = this.context;
		String joinPaths = null;
		File savedFile = null;
		// API 29 and later go through MediaStore with a relative path, since scoped storage limits
		// direct writes to shared folders. Older versions write the file directly.
		if (SDK_INT >= 29) {
			ContentResolver contentResolver = context.getContentResolver();
			ContentValues contentValues = new ContentValues();
			StringBuilder sb2 = new StringBuilder();
			sb2.append("downloadFromImgur_");
			sb2.append(stringCalendar);
			contentValues.put("_display_name", sb2.toString());
			contentValues.put("mime_type", "image/png");
			contentValues.put("relative_path", "DCIM/ImgurUploads");
			outputStream = contentResolver.openOutputStream(contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
		} else {
			StringBuilder sb3 = new StringBuilder();
			sb3.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString());
			joinPaths = OutlinedCalls.append(sb3, File.separator, "ImgurUploads");
			File file = new File(joinPaths);
			if (!file.exists()) {
				// mkdir creates only the last folder and its result is not checked, so a failure
				// surfaces when the FileOutputStream opens.
				file.mkdir();
			}
			savedFile = new File(joinPaths, CallbackLogger.concat("downloadFromImgur_", stringCalendar, ".png"));
			outputStream = new FileOutputStream(savedFile);
		}
		boolean compress;
		try {
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			compress = Bitmap.createScaledBitmap(bitmap, width, height, true).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			outputStream.flush();
		} finally {
			// Closing in finally releases the stream even when scaling or compression throws.
			outputStream.close();
		}
		// Only the pre-29 branch sets joinPaths. The scan intent points at the new file.
		if (joinPaths != null) {
			// Ask the media scanner to index the file written on older Android versions.
			new File(joinPaths).getAbsolutePath();
			Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			intent.setData(Uri.fromFile(savedFile));
			context.sendBroadcast(intent);
		}
		return compress;
	}

	@Override
	public Object get() {
		// Looks up the system ConnectivityManager by its service name.
		return (ConnectivityManager) this.context.getSystemService("connectivity");
	}

	/**
	 * Kinds 2, 3 and 4 load resource ids directly (file descriptor, drawable, stream), kinds 6 and
	 * 7 resource Uris through the loader for their id, and the others MediaStore Uris. Glide keeps
	 * the resource loaders' constructors package-private, so they come from its public factories.
	 */
	public ModelLoader buildLoader(MultiModelLoaderFactory modelMultiFactory) {
		switch (this.kind) {
			case 2: {
				Context context = this.context;
				return DirectResourceLoader.assetFileDescriptorFactory(context).build(modelMultiFactory);
			}
			case 3: {
				Context context = this.context;
				return DirectResourceLoader.drawableFactory(context).build(modelMultiFactory);
			}
			case 4: {
				Context context = this.context;
				return DirectResourceLoader.inputStreamFactory(context).build(modelMultiFactory);
			}
			case 5: {
				Context context = this.context;
				return new MediaStoreFileLoader(context);
			}
			case 6: {
				Context context = this.context;
				return ResourceUriLoader.newAssetFileDescriptorFactory(context).build(modelMultiFactory);
			}
			case 7: {
				Context context = this.context;
				return ResourceUriLoader.newStreamFactory(context).build(modelMultiFactory);
			}
			case 9: {
				Context context = this.context;
				return new MediaStoreImageThumbLoader(context);
			}
			// Kinds 8 and 11, and any kind not listed, such as 1 or 10, get the video thumbnail
			// loader.
			default: {
				Context context = this.context;
				return new MediaStoreVideoThumbLoader(context);
			}
		}
	}
}
