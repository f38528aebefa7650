/*
 * Sends messages to Android's Log.println, splitting any message longer than maxLength characters
 * across several calls.
 */
package cn.drasadex.util.log.printer;

import android.util.Log;

import cn.drasadex.util.log.Printer;

public class LogcatPrinter extends Printer {
	private int maxLength;

	public LogcatPrinter() {
		maxLength = 3000;
	}

	public LogcatPrinter(int maxLength) {
		this.maxLength = maxLength;
	}

	// Splits long messages into chunks of at most maxLength, preferring line breaks
	@Override
	public void print(int level, String tag, String msg) {
		while (msg.length() > maxLength) {
			// The cut goes at the last newline at or before maxLength, and that newline is
			// dropped. With no newline the cut falls at maxLength - 1 and nothing is dropped.
			int index = msg.lastIndexOf(NEW_LINE, maxLength);

			if (index < 0) {
				index = maxLength - 1;
			}

			Log.println(level, tag, msg.substring(0, index));
			if (NEW_LINE.equals(msg.substring(index, index + 1))) {
				msg = msg.substring(index + 1);
			} else
				msg = msg.substring(index);
		}
		Log.println(level, tag, msg);
	}
}
