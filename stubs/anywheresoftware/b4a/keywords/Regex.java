// Stand-in for the B4A runtime (not the real library): regular expressions through java.util.regex.
package anywheresoftware.b4a.keywords;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Regex {
	public static String[] Split(String pattern, String text) {
		return text.split(pattern, -1);
	}

	public static MatcherWrapper Matcher2(String pattern, int options, String text) {
		return AbsObjectWrapper.ConvertToWrapper(new MatcherWrapper(), Pattern.compile(pattern, options).matcher(text));
	}

	public static class MatcherWrapper extends AbsObjectWrapper<Matcher> {
		public boolean Find() {
			return getObject().find();
		}

		public int getGroupCount() {
			return getObject().groupCount();
		}

		public String Group(int index) {
			return getObject().group(index);
		}
	}
}
