package app.splitinstall;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Folders that downloaded packs were extracted into, under files/assetpacks. Each pack folder
 * holds one sub-folder per app version code; versionInfo gives the running build's version.
 */
public final class CacheCleaner {
    public final VersionCodeCache versionInfo;
    public final File directory;

    public CacheCleaner(Context context, VersionCodeCache versionInfo) {
        this.versionInfo = versionInfo;
        this.directory = new File(context.getFilesDir(), "assetpacks");
    }

    /**
     * The pack folders; an empty list when nothing was extracted yet.
     */
    public List<File> getExtractedFolders() {
        ArrayList<File> folders = new ArrayList<>();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    folders.add(file);
                }
            }
        }
        return folders;
    }

    /**
     * The highest version folder inside folder, or -1 when there is none. Names that are not
     * numbers are skipped. With deleteOlder, the lower version folders are deleted.
     */
    public static int readVersion(File folder, boolean deleteOlder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return -1;
        }
        ArrayList<Integer> versions = new ArrayList<>();
        for (File file : files) {
            try {
                versions.add(Integer.valueOf(file.getName()));
            } catch (NumberFormatException e) {
                // not a version folder
            }
        }
        if (versions.isEmpty()) {
            return -1;
        }
        Collections.sort(versions);
        int newest = versions.get(versions.size() - 1);
        if (deleteOlder) {
            for (int i = 0; i < versions.size() - 1; i++) {
                deleteFolder(new File(folder, String.valueOf(versions.get(i))));
            }
        }
        return newest;
    }

    /**
     * Deletes folder with everything in it; returns false if anything is left.
     */
    public static boolean deleteFolder(File folder) {
        File[] files = folder.listFiles();
        boolean deleted = true;
        if (files != null) {
            for (File file : files) {
                deleted &= deleteFolder(file);
            }
        }
        return folder.delete() && deleted;
    }
}
