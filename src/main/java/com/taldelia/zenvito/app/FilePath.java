/*
 * Holds the app's storage paths and prepares them at startup. The SD-card strings are built from
 * the external storage root when the class loads. The File fields and the cache and files paths
 * stay null until init runs with a Context, so init must come first. init also renames per-user
 * database files and moves .txt files from the external files root into subfolders chosen by
 * file-name prefix.
 */
package com.taldelia.zenvito.app;

import android.content.Context;
import android.os.Environment;

import cn.drasadex.util.FileUtils;

import com.taldelia.zenvito.utils.db.GreenDaoManager;

import java.io.File;

public class FilePath {
	/**
	 * Computed once when the class loads; every SD-card path below builds on it.
	 */
	public static final String SD_HOME = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zenvito";
	private static String CACHE_DIR_SD = SD_HOME + "/CacheFile";
	private static String FILE_DIR_SD = SD_HOME + "/files";
	private static String CACHE_DIR; // getCacheDir()
	private static String CACHE_DIR_EX; // getExternalCacheDir()
	private static String FILE_DIR; // getFilesDir()
	private static String FILE_DIR_EX; // getExternalFilesDir()

	public static String INTERNAL_IMG; // getDataDir() + "/images/"
	public static File EXT_IMG_DIR;
	public static File OFFROAD_DIR;
	public static File AMAP_TILE_DIR;

	public static File EXT_FILE_DIR;
	public static File TILE_DIR;
	public static File AMAP_ROAD_TILE_DIR;

	public static File TMAP_TILE_DIR;
	//国测国02标准
	public static File TMAP_TILE_GCJ02_DIR;
	public static File TRACKING_DIR;
	public static File TRACKROUTE_DIR;
	public static File ROUTE_DIR;
	public static File APP_LOG_DIR;
	public static final String SYS_DCIM = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
	/* sd缓存文件目录 */
	private static  String CACHE_FILE = CACHE_DIR_SD;
	/* 视频缓存 */
	public static final String CACHE_FILE_VIDEO = CACHE_FILE + "/Media";
	/* 图片缓存 */
	public static final String CACHE_FILE_IMG = CACHE_FILE + "/image";
	/* 位置信息缓存 */
	public static final String CACHE_FILE_LOCATION_INFO = CACHE_FILE + "/LocationInfo/";
	/* 我的头像 */
	public static final String CACHE_FILE_MINE_HEAD = CACHE_FILE + "/head/head_";
	/* 我的路线背景图 */
	public static final String CACHE_FILE_MINE_ROUTE_BACK_IMAGE = CACHE_FILE + "/head/route_back_image_";
	/* 地图样式储存目录 */
	public static final String MAP_STYLE_PATH =  SD_HOME + "/mapStyle/";
	/* 下载离线地图目录，本地离线图目录，离线包等目录 */
	public static final String DOWNLOAD_TILE_DIR_PATH = SD_HOME + "/downloadTile/";
	/* 日志目录 */
	public static final String CRASH_LOG_PATH = SD_HOME + "/log/";
	/*叠加图层根目录*/
	public static final String LAYER_PATH = SD_HOME + "/layer/";

	/**
	 * Must run before the File fields or the ad paths are read; until then getStartAdFilePath
	 * returns a path that begins with null.
	 */
	static void init(Context context) {
		CACHE_DIR = context.getCacheDir().getAbsolutePath();
		CACHE_DIR_EX = context.getExternalCacheDir().getAbsolutePath();
		FILE_DIR = context.getFilesDir().getAbsolutePath();
		FILE_DIR_EX = context.getExternalFilesDir(null).getAbsolutePath();
		INTERNAL_IMG = context.getDataDir().getAbsolutePath() + "/images/";
		EXT_FILE_DIR = context.getExternalFilesDir(null);
		EXT_IMG_DIR = context.getExternalFilesDir("images");
		TILE_DIR = context.getExternalFilesDir("tile");
		// These lines only build paths under TILE_DIR and create no directory.
		OFFROAD_DIR = new File(TILE_DIR, "offroad");
		AMAP_TILE_DIR = new File(TILE_DIR, "amap_tile");
		AMAP_ROAD_TILE_DIR = new File(TILE_DIR, "amap_road_tile");
		TMAP_TILE_DIR = new File(TILE_DIR, "tmap_tile");
		TMAP_TILE_GCJ02_DIR = new File(TILE_DIR, "tmap_tile_gcj02");

		TRACKING_DIR = context.getExternalFilesDir("path");
		ROUTE_DIR = context.getExternalFilesDir("route");
		TRACKROUTE_DIR = context.getExternalFilesDir("trackRoute");
		APP_LOG_DIR = context.getExternalFilesDir("logs");

		// For a user id other than -1 whose database file exists, the _-1 file is first moved to
		// the _0 name, and then the user's file takes the _-1 name. With id 42,
		// zenviToGreenDao_-1.db becomes zenviToGreenDao_0.db, and zenviToGreenDao_42.db becomes
		// zenviToGreenDao_-1.db.
		long userId = GreenDaoManager.getUserInfo().getId();
		if (userId != -1) {
			String path = MyApplication.myApplication.getExternalFilesDir(null) + "/database/zenviToGreenDao_" + userId + ".db";
			if (new File(path).exists()) {
				String pathNull = MyApplication.myApplication.getExternalFilesDir(null) + "/database/zenviToGreenDao_-1.db";
				FileUtils.moveFile(pathNull, MyApplication.myApplication.getExternalFilesDir(null) + "/database/zenviToGreenDao_0.db");
				FileUtils.moveFile(path,pathNull);
			}
		}

		//按文件名前缀将txt文件移动到各自的新目录
		for (File file : EXT_FILE_DIR.listFiles()) {
			// Only .txt files are moved; other files stay in place, as do .txt files that match
			// none of the prefixes.
			if (!file.getName().endsWith(".txt")) {
				continue;
			}

			// Each prefix is cut off by its length (4, 4, 10 and 5 characters), so
			// trackRoute123.txt becomes 123.txt in TRACKROUTE_DIR and logs1.txt becomes 1.txt in
			// APP_LOG_DIR.
			if (file.getName().startsWith("logs")) {
				file.renameTo(new File(APP_LOG_DIR, file.getName().substring(4)));
			} else if (file.getName().startsWith("path")) {
				file.renameTo(new File(TRACKING_DIR, file.getName().substring(4)));
			} else if (file.getName().startsWith("trackRoute")) {
				file.renameTo(new File(TRACKROUTE_DIR, file.getName().substring(10)));
			} else if (file.getName().startsWith("route")) {
				file.renameTo(new File(ROUTE_DIR, file.getName().substring(5)));
			}
		}
	}

	/**
	 * Both ad paths sit in an ad folder of the external cache directory that init sets.
	 */
	public static String getStartAdFilePath() {
		return CACHE_DIR_EX + "/ad/startZenvitoAd.jpg";
	}

	public static String getAboutAdFilePath() {
		return CACHE_DIR_EX + "/ad/aboutZenvitoAd.png";
	}
}
