package cn.drasadex.util;

import cn.drasadex.util.log.ILog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 文件相关工具类
 */
public class FileUtils {

    /**
     * Throwing here also stops reflective instantiation of this static-only class.
     */
    private FileUtils() {
        throw new AssertionError();
    }

    private static final String TAG = "FileUtils";

    private static final String FILE_EXTENSION_SEPARATOR = ".";

    /**
     * scale is the number of decimal places, e.g. toKB(1536, 2) gives "1.50KB". Formatting follows
     * the default locale, so the decimal mark may be a comma.
     */
    public static String toKB(long len, int scale) {
        return String.format("%." + scale + "fKB", len / 1024.0);
    }

    /**
     * Divides by 1024 twice, e.g. toMB(1572864, 1) gives "1.5MB".
     */
    public static String toMB(long len, int scale) {
        return String.format("%." + scale + "fMB", len / 1024.0 / 1024.0);
    }

    public static String toGB(long len, int scale) {
        return String.format("%." + scale + "fGB", len / 1024.0 / 1024.0 / 1024.0);
    }

    public static String toTB(long len, int scale) {
        return String.format("%." + scale + "fTB", len / 1024.0 / 1024.0 / 1024.0 / 1024.0);
    }



    /**
     * 将文件读取为 bytes[]
     */
    public static byte[] readFile(String path) throws IOException {
        // Returns null, not an empty array, for an empty path or a path that is not a regular
        // file. Read errors propagate as IOException.
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file);
             ByteArrayOutputStream outStream = new ByteArrayOutputStream()) {
            // Reads in 10 KB chunks until read() returns -1.
            byte[] buffer = new byte[10 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            return outStream.toByteArray();
        }
    }

    /**
     * 将内容写入文件
     */
    public static boolean writeFile(String filePath, byte[] content) {
        if (StringUtils.isEmpty(filePath)) {
            return false;
        }
        // If the parent folder cannot be made, createNewFile throws below and the method returns
        // false.
        makeDirs(filePath);
        File file = new File(filePath);
        // The old file is removed first because createNewFile returns false when the file already
        // exists. If the delete fails, that path logs and returns false.
        if (file.exists()) {
            file.delete();
        }
        try {
            if (!file.createNewFile()) {
                Platform.logger().e(TAG, "create new file failed");
                return false;
            }
            try (FileOutputStream outStream = new FileOutputStream(file)) {
                // A null content throws NullPointerException here, after the empty file has been
                // created.
                outStream.write(content);
            }
            return true;
        } catch (IOException e) {
            Platform.logger().e(TAG, "write file failed");
            return false;
        }
    }

    /**
     * 将{@param content}的内容写入文件
     *
     * @param filePath 文件路径
     * @param content  要写入的内容
     * @param append   if <code>true</code>，数据将会写入文件尾部<br/>
     *                 if <code>false</code>，数据将覆盖文件原有内容
     * @return <code>true</code>, 写成功 <br/>
     * <code>false</code>, 写失败
     */
    public static boolean writeFile(String filePath, String content, boolean append) {
        // Null or empty content returns false and leaves the file untouched, so this overload
        // cannot truncate a file.
        if (StringUtils.isEmpty(content)) {
            Platform.logger().w(TAG, "write file content is empty");
            return false;
        }
        // The result is ignored. A missing parent makes FileWriter throw, and the method returns
        // false.
        makeDirs(filePath);
        try (FileWriter fileWriter = new FileWriter(filePath, append)) {
            fileWriter.write(content);
            return true;
        } catch (IOException e) {
            Platform.logger().e(TAG, "write file failed", e);
            return false;
        }
    }

    /**
     * 将{@param content}的内容写入文件
     *
     * @param filePath 文件路径
     * @param content  要写入的内容
     * @return <code>true</code>, 写成功 <br/>
     * <code>false</code>, 写失败
     */
    public static boolean writeFile(String filePath, String content) {
        return writeFile(filePath, content, false);
    }

    /**
     * 将输入流写入文件
     *
     * @param filePath 文件路径
     * @param stream   输入流
     * @return <code>true</code>, 写成功 <br/>
     * <code>false</code>, 写失败
     */
    public static boolean writeFile(String filePath, InputStream stream) {
        return writeFile(filePath, stream, false);
    }

    /**
     * 将输入流写入文件
     *
     * @param filePath 文件路径
     * @param stream   输入流
     * @param append   if <code>true</code>, 将字节写入文件末尾处 <br/>
     *                 if <code>false</code>, 写入前清空文件
     * @return <code>true</code>, 写成功 <br/>
     * <code>false</code>, 写失败
     */
    public static boolean writeFile(String filePath, InputStream stream, boolean append) {
        // A null path becomes an empty File instead of throwing here.
        return writeFile(new File(filePath == null ? "" : filePath), stream, append);
    }

    public static boolean writeFile(File file, InputStream stream) {
        return writeFile(file, stream, false);
    }

    /**
     * 将输入流写入文件
     *
     * @param file   文件
     * @param stream 输入流
     * @param append if <code>true</code>, 将字节写入文件末尾处 <br/>
     *               if <code>false</code>, 写入前清空文件
     * @return <code>true</code>, 写成功 <br/>
     * <code>false</code>, 写失败
     */
    public static boolean writeFile(File file, InputStream stream, boolean append) {
        // Uses the absolute path so that a bare name like "a.txt" still has a folder part.
        // Otherwise makeDirs would return false for it.
        if (!makeDirs(file.getAbsolutePath())) {
            return false;
        }
        // The stream is read to its end but not closed; the caller owns it.
        try (OutputStream o = new FileOutputStream(file, append)) {
            byte data[] = new byte[10 * 1024];
            int length;
            while ((length = stream.read(data)) != -1) {
                o.write(data, 0, length);
            }
            o.flush();
            return true;
        } catch (IOException e) {
            // Any IOException, from reading the stream or from writing, ends in false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 移动文件, 可以重命名
     *
     * @param srcFilePath  源文件路径
     * @param destFilePath 目标文件路径
     * @return <code>true</code>, 移动成功 <br/>
     * <code>false</code>, 移动失败
     */
    public static boolean moveFile(String srcFilePath, String destFilePath) {
        if (StringUtils.isEmpty(srcFilePath) || StringUtils.isEmpty(destFilePath)) {
            return false;
        }
        return moveFile(new File(srcFilePath), new File(destFilePath));
    }

    /**
     * 移动文件, 可以重命名
     *
     * @param srcFile  源文件
     * @param destFile 目标文件
     * @return <code>true</code>, 移动成功 <br/>
     * <code>false</code>, 移动失败
     */
    public static boolean moveFile(File srcFile, File destFile) {
        // renameTo can fail, for example across file systems. The fallback is to copy, then delete
        // the source only if the copy succeeded. The delete result is ignored, so true can be
        // returned while the source still exists.
        boolean rename = srcFile.renameTo(destFile);
        if (!rename) {
            rename = copyFile(srcFile.getAbsolutePath(), destFile.getAbsolutePath());
            if (rename) {
                deleteFile(srcFile.getAbsolutePath());
            }
        }
        return rename;
    }

    /**
     * 复制文件
     *
     * @param srcFilePath  源文件路径
     * @param destFilePath 目标文件路径
     * @return <code>true</code>, 复制成功 <br/>
     * <code>false</code>, 复制失败
     */
    public static boolean copyFile(String srcFilePath, String destFilePath) {
        // The input stream is closed here because writeFile does not close it. A missing source is
        // logged and gives false. The destination is overwritten, not appended.
        try (InputStream stream = new FileInputStream(srcFilePath)) {
            return writeFile(destFilePath, stream);
        } catch (IOException e) {
            Platform.logger().e(TAG, "copy file error " + srcFilePath + " to " + destFilePath, e);
        }
        return false;
    }

    /**
     * 读取文件所有行至List
     *
     * @param filePath    文件路径
     * @param charsetName 指定读取文件的字符集
     * @return 若文件不存在或是读取错误则返回null
     */
    public static List<String> readFileToList(String filePath, String charsetName) {
        // Returns null for a null path, a non-file or a read error, including an unsupported
        // charsetName. An empty file gives an empty list. Line terminators are stripped.
        if (filePath == null) {
            return null;
        }
        File file = new File(filePath);
        List<String> fileContent = new ArrayList<>();
        if (!file.isFile()) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName))) {
            String line;
            while ((line = reader.readLine()) != null) {
                fileContent.add(line);
            }
            return fileContent;
        } catch (IOException e) {
            Platform.logger().e(TAG, "read file failed " + filePath, e);
        }
        return null;
    }

    /**
     * 获取文件名称从目录路径中
     *
     * @param filePath 文件路径
     * @return 文件名
     */
    public static String getFileName(String filePath) {
        // Splits on File.separator only, e.g. "/a/b.txt" gives "b.txt". A trailing separator gives
        // "".
        if (StringUtils.isEmpty(filePath)) return filePath;
        int lastSep = filePath.lastIndexOf(File.separator);
        return lastSep == -1 ? filePath : filePath.substring(lastSep + 1);
    }

    /**
     * 获取不带扩展名的文件名
     * <p>Linux 中 : </p>
     * <ul>
     * <li>"test.txt"    --  >  "test"</li>
     * <li>"Documents"   --  >  "Documents"</li>
     * <li>"Documents.2" --  >  "Documents"</li>
     * <li>".test.txt"   --  >  ".test"</li>
     * </ul>
     *
     * @param filePath 文件路径
     * @return 不带扩展名的文件名
     */
    public static String getFileNameWithoutExtension(String filePath) {
        String fileName = FileUtils.getFileName(filePath);
        if (StringUtils.isEmpty(fileName)) return fileName;
        // The check is > 0 rather than >= 0, so a leading dot is kept: ".bashrc" stays ".bashrc"
        // and ".test.txt" gives ".test".
        int extenPosi = fileName.lastIndexOf(FILE_EXTENSION_SEPARATOR);
        return (extenPosi > 0 ? fileName.substring(0, extenPosi) : fileName);
    }

    /**
     * 获取目录文件路径
     *
     * @param filePath 文件路径
     * @return 目录路径
     */
    public static String getFolderName(String filePath) {

        // "/a/b.txt" gives "/a". Both "a.txt" and "/a.txt" give "", which makeDirs treats as
        // failure.
        if (StringUtils.isEmpty(filePath)) return filePath;

        int filePosi = filePath.lastIndexOf(File.separator);
        return (filePosi == -1) ? "" : filePath.substring(0, filePosi);
    }

    /**
     * 获取文件扩展名
     * <p>举例：</p>
     * <ul>
     * <li>"test.txt"   --  >  "txt"</li>
     * <li>"test.tar.gz" --  >  "gz"</li>
     * </ul>
     *
     * @param filePath 文件路径
     * @return 文件扩展名
     */
    public static String getFileExtension(String filePath) {
        // A blank input is returned as is, which may be null or whitespace, not "".
        if (StringUtils.isBlank(filePath)) return filePath;

        int extenPosi = filePath.lastIndexOf(FILE_EXTENSION_SEPARATOR);
        // A dot inside a directory name is ignored too: for "a.b/c", filePosi + 1 = 4 >= 1, so the
        // result is "".
        int filePosi = filePath.lastIndexOf(File.separator);
        if (extenPosi == -1) {
            return "";
        }
        // a dot right after the last separator (hidden file) is not an extension
        return (filePosi + 1 >= extenPosi) ? "" : filePath.substring(extenPosi + 1);
    }

    /**
     * 创建目录
     *
     * @param filePath 文件路径
     * @return <code>true</code>, 目录存在或创建成功 <br/>
     * <code>false</code>, 目录不存在或创建失败
     */
    public static boolean makeDirs(String filePath) {
        // Returns false when the path has no folder part, e.g. "a.txt" or "/a.txt". An existing
        // directory counts as success.
        String folderName = FileUtils.getFolderName(filePath);
        if (StringUtils.isEmpty(folderName)) {
            return false;
        }
        File folder = new File(folderName);
        return (folder.exists() && folder.isDirectory()) || folder.mkdirs();
    }

    /**
     * 判断文件是否存在
     *
     * @param filePath 文件路径
     * @return <code>true</code>, 文件存在 <br/>
     * <code>false</code>, 文件不存在
     */
    public static boolean isFileExist(String filePath) {
        if (StringUtils.isBlank(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return (file.exists() && file.isFile());
    }

    /**
     * 判断文件夹是否存在
     *
     * @param dirPath 目录路径
     * @return <code>true</code>, 文件夹存在 <br/>
     * <code>false</code>, 文件夹不存在
     */
    public static boolean isFolderExist(String dirPath) {
        if (StringUtils.isBlank(dirPath)) {
            return false;
        }
        File dire = new File(dirPath);
        return (dire.exists() && dire.isDirectory());
    }

    /**
     * 删除文件
     *
     * @param path 文件/目录路径
     * @return <code>true</code>, 删除成功 <br/>
     * <code>false</code>, 删除失败
     */
    public static boolean deleteFile(String path) {
        // A blank or missing path counts as already deleted.
        if (StringUtils.isBlank(path)) {
            return true;
        }

        File file = new File(path);
        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        } else if (file.isDirectory()) {
            // listFiles returns null on an I/O error. Children are removed first because a
            // non-empty directory cannot be deleted. Their results are ignored, so only the final
            // delete decides the return value.
            File files[] = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile()) {
                        f.delete();
                    } else if (f.isDirectory()) {
                        FileUtils.deleteFile(f.getAbsolutePath());
                    }
                }
            }
            return file.delete();
        }
        // Reached for entries that are neither file nor directory.
        return false;
    }

    public static long getSize(String path) {
        if (StringUtils.isBlank(path)) return 0;
        return FileUtils.getSize(new File(path));
    }

    /**
     * 获取目录文件大小
     *
     * @param file 文件
     * @return 文件大小
     */
    public static long getSize(File file) {
        // Returns 0 for null, missing or unreadable paths. Directories are summed recursively, and
        // an unreadable subtree adds 0.
        long size = 0;
        if (file != null && file.exists() && file.canRead()) {
            if (file.isFile()) {
                return file.length();
            } else if (file.isDirectory()) {
                File subs[] = file.listFiles();
                if (subs != null) {
                    for (File sub : subs) {
                        size += FileUtils.getSize(sub);
                    }
                }
            }
        }
        return size;
    }

}
