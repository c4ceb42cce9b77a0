/*
 * Creates files and directories together with any missing parent directories. It also reads and
 * appends text in app-private storage, where every name gets ".txt" added, so a name passed to
 * writeTextFile can be read back with readTextFile.
 */
package com.ls.bs.android.xiex.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件操作辅助类
 */
public class FileUtils
{
    /**
     * 创建文件，失败时返回 null
     * 
     * @param targetFile
     */
    public static final File createFileIfAbsent(File targetFile)
    {
        try
        {
            // targetFile must have a parent path; getParentFile otherwise returns null, and the
            // resulting NullPointerException is not caught here.
            if (!targetFile.getParentFile().exists())
            {
                // createNewFile runs only after mkdirs reports success; its false result for an
                // existing file is ignored, so an existing file is returned as is.
                if (targetFile.getParentFile().mkdirs())
                {
                    targetFile.createNewFile();
                }
            }
            else
            {
                targetFile.createNewFile();
            }
        }
        catch (IOException e)
        {
            // Only an IOException yields null; in every other completed case the same File object
            // comes back.
            return null;
        }

        return targetFile;
    }

    /**
     * 创建目录
     * 
     * @param path
     */
    public static final File createDirectory(String path)
    {
        DebugLog.log(path);
        File targetFile = new File(path);
        // Same parent-first pattern as createFileIfAbsent, but the mkdir result is ignored, so the
        // returned File may or may not exist as a directory.
        if (!targetFile.getParentFile().exists())
        {
            if (targetFile.getParentFile().mkdirs())
            {
                targetFile.mkdir();
            }
        }
        else
        {
            targetFile.mkdir();
        }

        return targetFile;
    }

    /**
     * 读取本地文本文件
     * 
     * @param context
     * @param name
     */
    public static String readTextFile(Context context, String name) throws IOException
    {
        // Throws FileNotFoundException, which is an IOException, when no file with that name
        // exists.
        FileInputStream fis = context.openFileInput(name + ".txt");

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Copies in chunks of 1024 bytes until read returns -1 at end of stream.
        byte[] buf = new byte[1024];
        while (true)
        {
			int len = fis.read(buf);
            if (len == -1)
            {
                break;
            }
            bos.write(buf, 0, len);
        }
        if (fis != null)
        {
            fis.close();
        }
        // Decoded with the platform default charset, the same one getBytes uses in writeTextFile.
        String content = new String(bos.toByteArray());
        return content;
    }

    /**
     * 追加写入本地文本文件
     * 
     * @param context
     * @param name
     * @param text
     */
    public static void writeTextFile(Context context, String name, String text) throws IOException
    {
        // MODE_APPEND adds each call's text to the end of the file, creating the file first if it
        // is absent.
        FileOutputStream fos = context.openFileOutput(name + ".txt", Context.MODE_APPEND | Context.MODE_PRIVATE);
        fos.write(text.getBytes());
        if (fos != null)
        {
            fos.close();
        }
    }
}
