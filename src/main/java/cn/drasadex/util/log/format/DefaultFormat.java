/*
 * Fills each "%s" in a pattern with the next argument rendered by the wrapped Format, turns "%%"
 * into "%", leaves surplus "%s" as they are and appends leftover arguments at the end with no
 * separator.
 */
package cn.drasadex.util.log.format;

public class DefaultFormat implements LogFormat {
	private final Format objFormat;

	public DefaultFormat(Format objFormat) {
		this.objFormat = objFormat;
	}

	@Override
	public void format(StringBuilder builder, String s, Object... objs) {
		if (s == null || s.length() == 0) {
			return;
		}
		// With no arguments the pattern is appended unchanged, so "%%" stays doubled here.
		if (objs == null || objs.length <= 0) {
			builder.append(s);
			return;
		}
		int index = 0;
		do {
			int p = s.indexOf("%%");
			String ss = s.substring(0, p >= 0 ? p : s.length());
			do {
				int e = ss.indexOf("%s");
				if (e >= 0) {
					builder.append(ss.substring(0, e));
					if (index < objs.length) {
						objFormat.format(builder, objs[index++]);
					} else {
						builder.append("%s");
					}
					ss = ss.substring(e + 2);
				} else {
					builder.append(ss);
					ss = null;
				}
			} while (ss != null);
			if (p >= 0) {
				builder.append("%");
				s = s.substring(p + 2);
			} else {
				s = null;
			}
		} while (s != null);

		if (index < objs.length) {
			for (; index < objs.length; objFormat.format(builder, objs[index++])) {
			}
		}
	}
}
