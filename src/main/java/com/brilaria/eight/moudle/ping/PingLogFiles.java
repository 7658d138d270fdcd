/*
 * Builds relative log paths from an account number and a time range, and writes a string into a
 * text file under the app cache directory. The two helpers are independent and keep no state.
 */
package com.brilaria.eight.moudle.ping;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PingLogFiles {


	public static String buildLogPath(final String accountNum, long startTime, long endTime){
		// live/{accountNum}/{yyyyMMddHHmmss}_{yyyyMMddHHmmss}.txt
		String middle = "_";
		// Built on each call, this pattern renders each epoch-millisecond time in the device's
		// default time zone as 14 digits. Start and end names therefore sort by time within one
		// account folder.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		StringBuilder builder = new StringBuilder();
		builder.append("live");
		builder.append(File.separator);
		builder.append(accountNum);
		builder.append(File.separator);

		Date startDate = new Date(startTime);
		String startFormat = dateFormat.format(startDate);
		builder.append(startFormat);

		builder.append(middle);
		Date endDate = new Date(endTime);
		String endFormat = dateFormat.format(endDate);
		builder.append(endFormat);
		builder.append(".txt");
		return builder.toString();
	}


	/**
	 * 文件写入
	 * @param context
	 * @param pathName
	 * @param data
	 */
	public static void writeCacheFile(final Context context, final String pathName, final String data){
		FileOutputStream fout = null;
		try {
			File file = new File(context.getCacheDir().getAbsolutePath() + "", pathName + ".txt");
			if(!file.exists()){
				file.createNewFile();
			}
			// Opening without append truncates the file, so each call replaces what was written
			// before. Any failure is only printed and never reaches the caller.
			fout = new FileOutputStream(file);
			fout.write(data.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fout != null) {
				try {
					fout.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
