/*
 * Records uncaught exceptions once init has made this single instance the default handler.
 * uncaughtException first runs handleException, which fills deviceInfo and a new exceptionInfo
 * through collectDeviceInfo. It then has saveCrashLog build a report from those entries plus the
 * stack traces, log it, and write it to a timestamped file in Content's crash directory when
 * external storage is mounted. Afterwards the exception is handed to the handler that was
 * installed before init, if there was one. init must run before any crash, because
 * collectDeviceInfo and saveCrashLog both read context.
 */
package com.ls.bs.android.xiex.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com.selmenix.android_new_energy_car.domain.ExceptionInfo;
import com.ls.bs.android.xiex.common.Content;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("SimpleDateFormat")
public class CrashHandler implements Thread.UncaughtExceptionHandler
{
    /**
     * Created eagerly when the class loads, and the constructor is private, so getInstance always
     * returns this one object.
     */
    private static CrashHandler instance = new CrashHandler();
    /**
     * Captured in init before this object replaces it, so that each crash still reaches the
     * earlier handler after it has been recorded.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    
    Context context;

    /** 程序的返回参数信息 **/
    private ExceptionInfo exceptionInfo;

    /**
     * key=value lines written at the head of each report. Entries persist on the single instance
     * between crashes, and a later crash overwrites them key by key. Because it is a HashMap, the
     * lines come out in hash order.
     */
    private Map<String, String> deviceInfo = new HashMap<String, String>();

    /**
     * Year through second, all separated by hyphens, so the text contains no spaces or colons and
     * can sit inside the log file name.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private CrashHandler()
    {
        // 私有
    }

    public static CrashHandler getInstance()
    {
        return instance;
    }

    /**
     * 传入需要捕获的异常
     * 
     * @param ex
     * @return 返回是否异常已经处理
     */
    private boolean handleException(Throwable ex)
    {
        // Any non-null exception is reported as handled.
        boolean flag = false;
        // A null throwable returns false without collecting or saving anything.
        if (ex == null)
        {
        }
        else
        {
            // Starts a separate thread with its own Looper; Looper.loop blocks, so that thread
            // keeps running while the crash is recorded on the calling thread.
            new Thread()
            {
                @Override
                public void run()
                {
                    Looper.prepare();
                    Looper.loop();
                }
            }.start();

            // Order matters: collectDeviceInfo creates the fresh exceptionInfo that saveCrashLog
            // then fills in.
            collectDeviceInfo(context);
            saveCrashLog(ex);
            flag = true;
        }
        return flag;
    }

    /**
     * 保存错误信息到文件中
     * 
     * @param ex
     * @return 返回文件名称,便于将文件传送到服务器
     */
    private String saveCrashLog(Throwable ex)
    {
        String fileName = null;
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet())
        {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // The top-level trace is written first, then each cause in the chain is printed in full
        // after it.
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null)
        {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        // The full report goes to logcat before any file I/O, so it is visible even if the write
        // below fails.
        Log.e("jda", "" + sb.toString());
        try
        {
            long timestamp = System.currentTimeMillis();
            String timeStr = dateFormat.format(new Date());
            // Combining the formatted time with the millisecond count keeps names distinct for two
            // crashes in the same second.
            fileName = "crash-" + timeStr + "-" + timestamp + ".log";
            // exceptionInfo is filled before the storage check, so it holds the report even when
            // no file is written.
            exceptionInfo.setLogTime(timeStr);
            exceptionInfo.setExceptionInfo(sb.toString());
            // When external storage is not mounted, nothing is written, but the generated name is
            // still returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            {
                Content content = new Content(context);
                String path = content.crashDir;
                File dir = new File(path);
                if (!dir.exists())
                {
                    dir.mkdirs();
                }
                // The name is appended straight onto crashDir, so that path must end with a
                // separator.
                FileOutputStream fos = new FileOutputStream(path + fileName);
                try
                {
                    fos.write(sb.toString().getBytes());
                }
                finally
                {
                    // Closing in finally releases the stream even when the write throws; that
                    // exception then reaches the catch below, which returns null.
                    fos.close();
                }
            }
        }
        catch (Exception e)
        {
            Log.e("CrashHandler", "an error occured while writing file...", e);
            fileName = null;
        }
        return fileName;
    }

    /**
     * Must be called before any crash; it stores the context used for package lookup and the crash
     * directory.
     */
    public void init(Context context)
    {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 收集设备参数信息
     * 
     * @param ctx
     */
    public void collectDeviceInfo(Context ctx)
    {
        // A new ExceptionInfo for each crash, while deviceInfo keeps entries from earlier calls.
        exceptionInfo = new ExceptionInfo();
        try
        {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null)
            {
                // The string "null" stands in for a missing version name, so map values are never
                // null.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);

                exceptionInfo.setServiceName(versionName);
                exceptionInfo.setVersion(versionCode);
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.e("CrashHandler", "an error occured when collect package info", e);
        }
        // Reads every static field declared on Build; field.get(null) works because the fields are
        // static. A field holding null makes toString throw, which is caught per field, so the
        // remaining fields are still collected.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields)
        {
            try
            {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
                Log.d("CrashHandler", field.getName() + " : " + field.get(null));
            }
            catch (Exception e)
            {
                Log.e("CrashHandler", "an error occured when collect crash info", e);
            }
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex)
    {
        // 自己处理异常
        handleException(ex);
        // Skipping this object avoids calling itself recursively if init ran more than once.
        if (defaultHandler != null && defaultHandler != this)
        {
            // 然后调用系统默认处理程序
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
