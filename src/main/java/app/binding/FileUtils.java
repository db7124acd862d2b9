/*
 * Helpers for writing a text file into a directory and for taking the last path segment of a
 * string.
 */
package app.binding;

import com.misano.leannutri.v3_1.utils.LogUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public abstract class FileUtils {
    /**
     * Writes str2 as the whole content of the file named str inside directory file, replacing any
     * existing file. mkdir creates only the final directory level. An IOException is logged, not
     * thrown, and the File is still returned, so a returned File does not prove the write
     * succeeded.
     */
    public static File writeTextFile(File file, String str, String str2) {
        FileWriter fileWriter = null;
        File file2 = null;
        try {
            if (!file.exists()) {
                file.mkdir();
            }
            file2 = new File(file, str);
            if (file2.exists()) {
                file2.delete();
                file2.createNewFile();
            } else {
                file2.createNewFile();
            }
            fileWriter = new FileWriter(file2);
            fileWriter.write(str2);
        } catch (IOException e) {
            LogUtil.logException(e);
        } finally {
            if (fileWriter != null) {
                try {
                    // The nested try makes close run even if flush throws.
                    try {
                        fileWriter.flush();
                    } finally {
                        fileWriter.close();
                    }
                } catch (IOException e) {
                    LogUtil.logException(e);
                }
            }
        }
        return file2;
    }

    public static String getFileName(String str) {
        // Example: "a/b/c.txt" gives "c.txt". With no slash, lastIndexOf is -1, so the whole
        // string is returned. A trailing slash gives "".
        return (str == null || str.isEmpty()) ? "" : str.substring(str.lastIndexOf("/") + 1);
    }
}
