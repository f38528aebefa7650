/*
 * Writes log lines to a file in a given directory by queuing them and letting one background task
 * write them out. print only enqueues the line, and it starts the task on a single-thread executor
 * when no task is running. run then drains the queue. It opens the file lazily and closes it once
 * the file grows past the size limit. The next open moves an oversized file to a numbered backup
 * and starts a fresh one.
 */
package cn.drasadex.util.log.printer;

import cn.drasadex.util.log.Printer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class DiskPrinter extends Printer implements Runnable {

	private final static String SEPARATOR = " ";
	/**
	 * The array is indexed directly by level, and values outside 0 to 7 map to "UNKNOWN".
	 */
	private final static String[] names = {"UNKNOWN", "UNKNOWN", "VERBOSE",
			"DEBUG", "INFO", "WARN", "ERROR", "ASSERT"};
	private final Date date = new Date();
	private final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MM-dd HH:mm:ss.SSS", Locale.US);
	private final String mPath;
	private final String fileName;
	private final BlockingQueue<String> queue = new LinkedBlockingQueue<>();

	private Executor executor;//使用线程池单例
	private volatile boolean isRunning;

	private RandomAccessFile out;
	private int mMaxFileSize = 1024 * 1024;// 1M

	public DiskPrinter(String path, String name, int maxSize) {
		this.mPath = path;
		// The limit never drops below the 1 MiB default, so a smaller maxSize is ignored.
		if (maxSize > mMaxFileSize) {
			this.mMaxFileSize = maxSize;
		}
		fileName = name == null ? "log" : name;
	}

	public DiskPrinter(String path, String name) {
		this(path, name, 1024 * 1024 * 8);
	}


	@Override
	public String formatTag(int level, String tag) {
		tag = tag == null ? "" : tag;
		date.setTime(System.currentTimeMillis());
		return dateFormat.format(date) + SEPARATOR
				+ Thread.currentThread().getId() + SEPARATOR
				+ logLevel(level) + SEPARATOR + tag;
	}

	private static String logLevel(int level) {
		if (level >= 0 && level <= 7)
			return names[level];
		return names[0];
	}

	@Override
	public String format(String msg) {
		return msg + NEW_LINE;
	}

	@Override
	public void print(int level, String tag, String msg) {
		queue.offer(tag + ":" + msg);
		// The volatile flag is checked again inside the lock, so two threads racing here start at
		// most one worker.
		if (!isRunning) {
			synchronized (this) {
				if (executor == null)
					executor = Executors.newSingleThreadExecutor();
				if (!isRunning) {
					isRunning = true;
					executor.execute(this);
				}
			}
		}
	}

	@Override
	public void run() {
		isRunning = true;
		while (isRunning) {
			String msg;
			try {
				msg = queue.take();
				if (out == null) {
					out = getFileOutputStream(mPath, fileName, mMaxFileSize);
				}
				out.write(msg.getBytes());
				// Closing an oversized file makes the next write reopen it through
				// getFileOutputStream, which rotates it.
				if (out.length() > mMaxFileSize) {
					out.close();
					out = null;
				}
			} catch (InterruptedException | FileNotFoundException e) {
				e.printStackTrace();
				try {
					if (out != null) {
						out.close();
						out = null;
					}
				} catch (IOException e1) {
				}
				// Clearing the flag ends the loop, and the next print call then sees it false and
				// submits a fresh worker.
				isRunning = false;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private static RandomAccessFile getFileOutputStream(String path,
	                                                    String fileName,
	                                                    int maxSize) throws FileNotFoundException {
		File f = new File(path);
		if (!f.exists())
			f.mkdirs();

		File logFile = new File(f, fileName + ".log");

		// Move an oversized log to the first free numbered backup name
		if (logFile.exists() && logFile.length() > maxSize) {
			int i = 0;
			do {
				// Candidate names are tried as name_0.log, name_1.log and so on until one does not
				// exist.
				File backup = new File(f, String.format("%s_%s.log",
						fileName, i++));

				if (backup.exists()) {
					continue;
				}
				logFile.renameTo(backup);

				logFile = new File(f, fileName + ".log");
				break;

			} while (true);
		}
		return new RandomAccessFile(logFile, "rw");
	}
}
