/*
 * Holds an exclusive file lock on a named file in the app's files directory, so separate processes
 * can take turns on shared work. acquire opens the file, waits for the lock and wraps the channel
 * and lock in a holder. It returns null rather than throwing, so callers must check for null
 * before use. release must be called when the work is done, to free the lock and close the
 * channel.
 */
package app.sync;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class CrossProcessLock {
   public final FileLock lock;
   public final FileChannel channel;

   public CrossProcessLock(FileChannel channel, FileLock lock) {
      this.channel = channel;
      this.lock = lock;
   }

   public static CrossProcessLock acquire(Context context, String fileName) {
      FileLock heldLock = null;
      FileChannel fileChannel = null;

      Throwable error;
      attempt: {
         FileLock fileLock;
         try {
            // Mode rw creates the file if it is missing. lock() blocks the calling thread until no
            // other process holds the lock, and throws OverlappingFileLockException if this
            // process already holds an overlapping lock.
            RandomAccessFile randomAccessFile = new RandomAccessFile(new File(context.getFilesDir(), fileName), "rw");
            fileChannel = randomAccessFile.getChannel();
            fileLock = fileChannel.lock();
         } catch (IOException | Error | OverlappingFileLockException e) {
            error = e;
            break attempt;
         }

         try {
            return new CrossProcessLock(fileChannel, fileLock);
         } catch (Error | OverlappingFileLockException e) {
            error = e;
            heldLock = fileLock;
        }
      }

      // Failures are logged and swallowed; whatever was opened is released and null is returned.
      StringBuilder message = new StringBuilder();
      message.append("encountered error while creating and acquiring the lock, ignoring");
      Log.e("CrossProcessLock", message.toString(), error);
      if (heldLock != null) {
         try {
            heldLock.release();
         } catch (IOException ignored) {
         }
      }

      if (fileChannel != null) {
         try {
            fileChannel.close();
         } catch (IOException ignored) {
         }
      }

      return null;
   }

   public void release() {
      try {
         this.lock.release();
         this.channel.close();
      } catch (IOException e) {
         StringBuilder message = new StringBuilder();
         message.append("encountered error while releasing, ignoring");
         Log.e("CrossProcessLock", message.toString(), e);
      }

   }
}
