/*
 * Makes sure the city database file exists in DATABASE_DIR. initDatabase copies it from a raw
 * resource when the file is missing and opens the copy, and closeDatabase closes whatever was
 * opened. CityList calls the two in that order and then opens the file itself.
 */
package com.selmenix.android_new_energy_car.widget.city;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.ls.bs.android.xiex.Raw;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DBManager {
	public final static String DATABASE_DIR = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/com.ls.bs.android.xiexlscar";

	private SQLiteDatabase database;
	private final int BUFFER_SIZE = 400000;
	private Context context;

	public DBManager(Context context) {
		this.context = context;
	}

	private SQLiteDatabase openOrCopyDatabase(String dbfile) {

		// An existing file is never overwritten, so the copy happens only on first use.
		if (!(new File(dbfile).exists())) {
			InputStream is = context.getResources().openRawResource(Raw.china_city); 
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(dbfile);
				byte[] buffer = new byte[BUFFER_SIZE];
				int count = 0;
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();

				return SQLiteDatabase.openOrCreateDatabase(dbfile, null);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				// A failed read or write deletes the partial file, so the next call copies again
				// rather than keeping a truncated database.
				new File(dbfile).delete();
			} finally {
				try {
					if (fos != null) {
						fos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached when the file already existed or the copy failed; the field is returned
		// unchanged, which is null for a new instance.
		return database;

	}

	public void initDatabase() {
		database = this.openOrCopyDatabase(DATABASE_DIR + "/" + "china_city.db");
	}

	public void closeDatabase() {
		if (database != null && database.isOpen()) {
			database.close();
		}
	}

}
