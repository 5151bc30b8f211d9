package app.model.proxy;

import java.io.File;

/**
 * Runnable that deletes a file.
 */
public class FileDeleteTask implements Runnable {
  public final File file;
  public final CacheStore cacheStore;

  /**
   * @param file The file to delete. If {@code null} it will do nothing.
   * @param cacheStore Supplies the directory passed along with the file.
   * @param shouldCreateReplacementCacheFile Not used.
   * @param resourceId Not used.
   */
  public FileDeleteTask(File file, CacheStore cacheStore, boolean shouldCreateReplacementCacheFile, String resourceId) {
    this.file = file;
    this.cacheStore = cacheStore;
  }

  @Override public void run() {
    File file = this.file;
    if (file != null) {
      // cacheStore is read only when file is non-null, so a null file with a null cacheStore does
      // not fail.
      FileUtils.deleteFile(cacheStore.directory, file);
    }
  }
}
