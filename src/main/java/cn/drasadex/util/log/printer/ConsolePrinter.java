/*
 * Writes log lines to standard output. Each line is prefixed by a timestamp, the thread id, a
 * level letter and the tag, and is coloured with ANSI escape codes when pretty is set.
 */
package cn.drasadex.util.log.printer;

import cn.drasadex.util.log.Logger;
import cn.drasadex.util.log.Printer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConsolePrinter extends Printer {
	private final Date date = new Date();
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());
	private final boolean pretty;

	public ConsolePrinter(boolean pretty) {
		this.pretty = pretty;
	}

	@Override
	protected String formatTag(int level, String tag) {
		String levelStr;
		String color;
		String startColor = "";

		if (tag == null) {
			tag = "";
		}
		switch (level) {
			case Logger.DEBUG: {
				levelStr = " D/";
				color = "\u001b[30;34m";
				break;
			}
			case Logger.INFO: {
				levelStr = " I/";
				color = "\u001b[30;32m";
				break;
			}
			case Logger.WARN: {
				levelStr = " W/";
				color = "\u001b[30;33m";
				break;
			}
			case Logger.ERROR: {
				levelStr = " E/";
				color = "\u001b[30;31m";
				break;
			}
			case Logger.VERBOSE: {
				levelStr = " V/";
				color = "\u001b[30;37m";
				break;
			}
			// Unrecognised levels get no level marker and no colour.
			default: {
				levelStr = "";
				color = "";
			}
		}
		if (pretty) {
			startColor = color;
		}

		// The shared Date is reset to the current time before it is formatted.
		date.setTime(System.currentTimeMillis());
		return startColor + (dateFormat.format(date)) + " " + Thread.currentThread().getId() + levelStr + tag + ": ";
	}

	@Override
	protected String format(String msg) {
		// In pretty mode the message ends with the ANSI reset code, which closes the colour opened
		// by formatTag.
		return pretty ? msg + "\u001b[0m" : msg;
	}

	@Override
	public void print(int level, String tag, String msg) {
		// The tag argument is repeated in front of each line the message splits into.
		for (String str : msg.split(NEW_LINE)) {
			System.out.println(tag + str);
		}
	}
}
