/*
 * Helpers for local files: preparing a file's parent directory, reading and writing text files,
 * and copying an InputStream into a file or a byte array. Each method opens and closes its own
 * streams and shares nothing with the others. Failures are logged and turned into a false, empty
 * or partial result instead of being thrown.
 */
package com.taldelia.zenvito.utils;

import com.taldelia.zenvito.util.Logger;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileOperation {
    /**
     * The parent path is everything before the last "/"; a path without "/" makes substring throw,
     * which is caught and returns false. A parent that is missing or is a plain file is deleted
     * and recreated as a directory. Only an existing file is touched: with recreate it is replaced
     * by an empty one, and a missing file is not created.
     */
    public static boolean createFile(File file, boolean recreate) {
        try {
            String absolutePath = file.getPath();
            String dirPath = absolutePath.substring(0, absolutePath.lastIndexOf("/"));
            File fileDir = new File(dirPath);
            if (fileDir.exists() && fileDir.isDirectory()) {
                // 目录已存在 不需要创建
            } else {
                //删除以前的目录或文件
                fileDir.delete();
                fileDir.mkdirs();
            }
            if (!absolutePath.endsWith("/")) {
                if (file.exists()) {
                    if (recreate) {
                        file.delete();
                        file.createNewFile();
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Each line is appended with "\r\n", the last one included, so "a\nb" reads back as
     * "a\r\nb\r\n". On an error, the text read so far (possibly "") is returned.
     */
    public static String readTxtFile(File file) {
        String content = "";
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            //读取文件
            fileReader = new FileReader(file);
            bufferedReader = new BufferedReader(fileReader);//缓冲区
            String txt = "";
            while ((txt = bufferedReader.readLine()) != null) {
                content += txt;
                content += "\r\n";
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        } finally {
            // Each reader is closed separately, so whichever one was created gets released;
            // closing the BufferedReader already closes the FileReader, and the second close is
            // harmless.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Logger.e(e.getMessage());
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    Logger.e(e.getMessage());
                }
            }
        }
        return content;
    }

    /**
     * 向文本写入数据
     */
    public static boolean writeTxtFile(String jsonString, File saveFile) {
        // Overwrites saveFile with the bytes of jsonString in the platform default charset, and
        // reports true once those bytes have been flushed.
        boolean writeSuccess = false;
        try (BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(saveFile))) {

            bos.write(jsonString.getBytes());

            bos.flush();
            writeSuccess = true;
        } catch (Exception e) {
            Logger.e(e.getMessage());
            e.printStackTrace();
        }

        return writeSuccess;

    }

    public static void inputStreamToFile(InputStream is, File file) {
        // Closes both streams, including the caller's input stream.
        try (is; OutputStream os = new FileOutputStream(file)) {
            int bytesRead = 0;
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1; an IOException is logged and can
            // leave a partly written file.
            while ((bytesRead = is.read(buffer, 0, 8192)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * A null stream, or an IOException while reading, yields an empty array; any non-null stream
     * is closed in every case.
     */
    public static byte[] inputStreamToBytes(InputStream is) {
        if (is != null) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int bytesRead;

                while ((bytesRead = is.read(buffer, 0, 8192)) != -1) {
                    baos.write(buffer, 0, bytesRead);
                }

                return baos.toByteArray();
            } catch (IOException e) {
                Logger.e(e.getMessage());
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new byte[0];
    }
}
