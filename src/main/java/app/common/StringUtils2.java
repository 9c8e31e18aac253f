/*
 * Offers string helpers: stripping spaces, brackets and underscores, checking for Chinese
 * characters, URL prefixes and weak digit runs, hashing the current user's id, converting brackets
 * by script, and building a UUID without hyphens. normalizeBrackets relies on removeSpecialChars
 * and startsWithChinese to decide which bracket form to use. The only state is one shared instance
 * and a precompiled digit-run pattern.
 */
package app.common;

import kotlin.text.StringsKt;

import android.text.TextUtils;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.model.bean.UserInfo;

/**
 * 字符串工具类
 */
public final class StringUtils2 {

    public static final StringUtils2 instance = new StringUtils2();
    /**
     * Despite its name this pattern matches digit runs, three ascending or descending consecutive
     * digits or one digit three times, and isSafePassword uses it.
     */
    public static final Pattern chinesePattern = Pattern.compile(".*(012|123|234|345|456|567|678|789|987|876|765|654|543|432|321|210|(\\d)\\2\\2).*");

    // 移除字符中的特殊字符
    public final String removeSpecialChars(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Removes spaces, half-width and full-width parentheses, and underscores, in that order.
        // Example: "a (b)_c（d）" becomes "abcd".
        String regex = new Regex(" ").replace(str, "");
        String regex2 = new Regex("\\(").replace(regex, "");
        String regex3 = new Regex("\\)").replace(regex2, "");
        String regex4 = new Regex("（").replace(regex3, "");
        String regex5 = new Regex("）").replace(regex4, "");
        String regex6 = new Regex("_").replace(regex5, "");
        return regex6;
    }

    /**
     * Returns the input only when it is exactly one ASCII letter, because matches needs the whole
     * string to fit the pattern; "Ab", "中" or an empty string give "#".
     */
    public final String getIndexLetter(String str) {
        if (!TextUtils.isEmpty(str)) {
            Pattern compile = Pattern.compile("[a-zA-Z]");
            Matcher matcher = compile.matcher(str);
            if (matcher.matches()) {
                return "" + str;
            }
        }
        return "#";
    }

    public final String getUserIdMd5() {
        UserInfo info = (UserInfo) ViewModelAccess.getAppViewModel().getUserInfo().getValue();
        // When no user info is loaded, null is passed to the MD5 helper instead of an id.
        String md5 = com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(info != null ? info.getUserId() : null);
        return md5;
    }

    /**
     * False for null or empty input; otherwise every char must fall in the range checked below.
     */
    public final boolean isAllChinese(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Accepts chars from 19968 to 40868 inclusive; one char outside that range, such as a
            // space or a digit, makes the result false.
            if (charAt < 19968 || charAt >= 40869) {
                return false;
            }
        }
        return true;
    }

    public final boolean isUrl(String str) {
        return str != null && (StringsKt.startsWith(str, "http://", false) || StringsKt.startsWith(str, "https://", false) || StringsKt.startsWith(str, "ftp://", false));
    }

    /**
     * Needs at least six characters and no digit run. Example: "abc123x" fails on 123, "a1b2c3d4"
     * passes, and null fails.
     */
    public final boolean isSafePassword(String pwd) {
        if (pwd != null && pwd.length() >= 6) {
            Matcher matcher = chinesePattern.matcher(pwd);
            if (matcher.find()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The input must not be null, since the matcher is built from it first. Only the first
     * character is tested, against the range 一 to 龥.
     */
    public final boolean startsWithChinese(String str) {
        Pattern compile = Pattern.compile("^[一-龥]");
        Matcher matcher = compile.matcher(str);
        if (TextUtils.isEmpty("^[一-龥]")) {
            return false;
        }
        return matcher.find();
    }

    // 正则替换：中文开头时用全角括号，否则用半角括号
    public final String normalizeBrackets(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // The decision uses the text after removeSpecialChars, so a leading space or bracket does
        // not hide a Chinese first character.
        if (startsWithChinese(removeSpecialChars(input))) {
            String regex = new Regex("\\(").replace(input, "（");
            String regex2 = new Regex("\\)").replace(regex, "）");
            return regex2;
        } else {
            // In a regex replacement a backslash escapes the next character, so "\\(" puts a plain
            // "(" into the output. Example: "ABC（x）" becomes "ABC(x)", while "公司(京)" becomes
            // "公司（京）".
            String regex3 = new Regex("（").replace(input, "\\(");
            String regex4 = new Regex("）").replace(regex3, "\\)");
            return regex4;

        }
    }

    /**
     * Returns a random UUID as 32 hex characters with the hyphens removed.
     */
    public final String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        return StringsKt.replace(uuid, "-", "", false);
    }
}
