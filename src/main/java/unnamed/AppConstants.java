package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Finds the media files of one kind in a folder. */
public class AppConstants {

	/**
	 * The files directly in dir whose MIME type, told from the name's extension, is type/...,
	 * in file-name order; a missing folder gives an empty list.
	 */
	public static ArrayList<MediaEntry> collectMediaFiles(File dir, String type) {
		ArrayList<MediaEntry> entries = new ArrayList<>();
		File[] files = dir.listFiles();
		if (files == null) {
			return entries;
		}
		Arrays.sort(files);
		for (File file : files) {
			String name = file.getName();
			int dot = name.lastIndexOf('.');
			String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
			String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
			if (file.isFile() && mime != null && mime.startsWith(type + "/")) {
				entries.add(new MediaEntry(file.getPath()));
			}
		}
		return entries;
	}
}
