/*
 * Formats text into fixed-width boxed lines, with 78 characters between '|' borders, and holds an
 * 80-character '=' separator. logKey feeds it the app key from AppKeyUtils, prefixed with "key:".
 * Every method is static, and the only state is SEPARATOR, which is built when the class loads.
 */
package unnamed;

import android.content.Context;

public final class MapKeyLogger {
    public static String SEPARATOR;
    static {
        // SEPARATOR is 80 '=' characters, matching the 78-character text width plus two '|'
        // borders.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 80; i++) {
            sb.append("=");
        }
        SEPARATOR = sb.toString();
    }
    public static void logKey(Context context) {
        // A null context is ignored.
        if (context == null) {
            return;
        }
        logLine("key:" + AppKeyUtils.getKey(context));
    }

    // 按78个字符一行拼接文本，拼好的行不会输出
    public static void logLine(String content) {

        // Content of exactly 78 characters gives one full slice and then a line of 78 spaces,
        // because the empty remainder still goes through the padding branch. Empty input gives
        // only that blank line.
        while (true) {
            // Text is cut into 78-character slices framed by '|', and the remainder is padded to
            // 78 with spaces. For example, 100 characters give one full slice plus 22 characters
            // and 56 spaces. Null content throws NullPointerException.
            if (content.length() >= 78) {
                String str1 = content.substring(0, 78);
                StringBuilder sb = new StringBuilder("|");
                sb.append(str1);
                sb.append("|");
                content = content.substring(78);
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("|");
                sb2.append(content);
                String str = sb2.toString();
                for (int i = 0; i < 78 - content.length(); i++) {
                    str = str + " ";
                }
                str = str + "|";
                return;
            }
        }
    }


    public static void logEmptyLine() {
    }
}
