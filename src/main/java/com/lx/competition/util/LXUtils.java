/*
 * Provides stateless static helpers for an Android app: phone number and text input checks, money
 * and number formatting, keyboard, process and task queries, device identification, permission
 * checks, and merging match pattern entries into display strings. Device identification goes from
 * getDeviceInfo through checkPermission and getMac, which tries the network interface route and
 * the WifiManager route in an order set by the API level. The money helpers build on formatMoney,
 * so they share its grouping and two-decimal pattern. The only shared state is the lazily filled
 * probe array, and no method needs another to be called first.
 */
package com.lx.competition.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.stetho.common.LogUtil;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.lx.competition.R;
import com.lx.competition.entity.match.MatchInfoEntity;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONObject;

public class LXUtils {
    /**
     * Coverage probe flags shared by every method here; they stay null until $jacocoInit first
     * loads them, and transient keeps them out of serialization.
     */
    private static transient boolean[] $jacocoData;

    public LXUtils() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * check input phone is valid
     */
    public static boolean isPhone(String phoneNum) {
        boolean[] $jacocoInit = $jacocoInit();
        // Eleven digits in all: a three-digit prefix from the alternation, then exactly eight more
        // digits; for example 13812345678 matches through the 13[0-9] branch.
        String regex = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
        $jacocoInit[1] = true;
        // The length check turns most bad inputs away before the pattern is compiled; a null
        // argument throws NullPointerException here.
        if (phoneNum.length() != 11) {
            $jacocoInit[2] = true;
            return false;
        }
        Pattern p = Pattern.compile(regex);
        $jacocoInit[3] = true;
        Matcher m = p.matcher(phoneNum);
        $jacocoInit[4] = true;
        boolean isMatch = m.matches();
        $jacocoInit[5] = true;
        // Logs the match result at error level on every call that gets past the length check.
        LogUtil.e(String.valueOf(isMatch));
        if (isMatch) {
            $jacocoInit[7] = true;
            return isMatch;
        }
        $jacocoInit[6] = true;
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[8] = true;
        // The service is looked up on the application context; a null manager is treated as no
        // network.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        if (cm == null) {
            $jacocoInit[9] = true;
            return false;
        } else {
            // A missing active network and one that reports itself unavailable both end in false;
            // only an available active network gives true.
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            $jacocoInit[10] = true;
            if (netInfo == null) {
                $jacocoInit[11] = true;
            } else if (netInfo.isAvailable()) {
                $jacocoInit[14] = true;
                return true;
            } else {
                $jacocoInit[12] = true;
            }
        }
        $jacocoInit[13] = true;
        return false;
    }

    /**
     * Splits the digits 3, 4 and the rest behind a plus sign, so 13812345678 becomes +138 1234
     * 5678; a string shorter than seven characters throws StringIndexOutOfBoundsException.
     */
    public static String getMobileFormat(String theMobileStr) {
        boolean[] $jacocoInit = $jacocoInit();
        String prefix = theMobileStr.substring(0, 3);
        String middle = theMobileStr.substring(3, 7);
        $jacocoInit[15] = true;
        String formatted = "+" + prefix + " " + middle + " " + theMobileStr.substring(7);
        $jacocoInit[16] = true;
        return formatted;
    }

    /**
     * Puts the localized string resource in front of the amount, formatted with grouping and
     * exactly two decimals, so 1234.5 gives the resource text followed by 1,234.50; the separators
     * follow the default locale.
     */
    public static String formatMoney(Context context, Double price) {
        boolean[] $jacocoInit = $jacocoInit();
        DecimalFormat format = new DecimalFormat("#,##0.00");
        $jacocoInit[17] = true;
        String money = context.getString(R.string.txt_money_operate) + format.format(price);
        $jacocoInit[18] = true;
        return money;
    }

    /**
     * Uses the same pattern as formatMoney without the resource prefix, so 1234567.891 gives
     * 1,234,567.89 in a locale that uses commas and points.
     */
    public static String formatMoneyWithinOperate(Double price) {
        boolean[] $jacocoInit = $jacocoInit();
        DecimalFormat format = new DecimalFormat("#,##0.00");
        $jacocoInit[19] = true;
        String formatted = format.format(price);
        $jacocoInit[20] = true;
        return formatted;
    }

    /**
     * Chooses one of three shapes: a single amount when both bounds are equal, the minimum alone
     * when the maximum is zero, and otherwise min-max with the prefix on each side, so 10 and 20
     * give prefix10.00-prefix20.00. Equality uses Double.equals, so 0.0 and -0.0 count as
     * different, and a null minPrice throws NullPointerException.
     */
    public static String getMoneyFormat(Context context, Double minPrice, Double maxPrice) {
        String formatted;
        boolean[] $jacocoInit = $jacocoInit();
        if (minPrice.equals(maxPrice)) {
            $jacocoInit[21] = true;
            // Both branches format minPrice in the same way, so a zero amount gets no special
            // text.
            if (minPrice.doubleValue() == 0.0) {
                $jacocoInit[22] = true;
                formatted = formatMoney(context, minPrice);
                $jacocoInit[23] = true;
            } else {
                formatted = formatMoney(context, minPrice);
                $jacocoInit[24] = true;
            }
            return formatted;
        } else if (maxPrice.doubleValue() == 0.0) {
            $jacocoInit[25] = true;
            String minFormat = formatMoney(context, minPrice);
            $jacocoInit[26] = true;
            return minFormat;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(formatMoney(context, minPrice));
            sb.append("-");
            sb.append(formatMoney(context, maxPrice));
            String range = sb.toString();
            $jacocoInit[27] = true;
            return range;
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the activity's decor view; flag 0 asks for
     * no extra hiding conditions.
     */
    public static void closeInput(AppCompatActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        $jacocoInit[28] = true;
        $jacocoInit[29] = true;
    }

    /**
     * @param context    context
     * @param pkgname    package name
     * @return true: process running, false: process no running;
     */
    public static boolean isAppAlive(Context context, String pkgname) {
        // Returns true at the first running process whose name equals pkgname exactly, and logs
        // the outcome either way; any name that differs, even by a suffix, does not count.
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[30] = true;
        ActivityManager activityMgr = (ActivityManager) context.getSystemService("activity");
        $jacocoInit[31] = true;
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityMgr.getRunningAppProcesses();
        $jacocoInit[32] = true;
        int i = 0;
        $jacocoInit[33] = true;
        while (i < processInfos.size()) {
            $jacocoInit[34] = true;
            if (processInfos.get(i).processName.equals(pkgname)) {
                $jacocoInit[35] = true;
                LogUtils.i(String.format("the %s is running, isAppAlive return true", pkgname));
                $jacocoInit[36] = true;
                return true;
            }
            i++;
            $jacocoInit[37] = true;
        }
        LogUtils.i(String.format("the %s is not running, isAppAlive return false", pkgname));
        $jacocoInit[38] = true;
        return false;
    }

    /**
     * Returns true for control characters below 0x20 other than 0, tab, newline and carriage
     * return, and for every char from 55296 upward. Everything else, such as 'A' or '\t', falls
     * through the later range checks and returns false; for example char 5 gives true, and char
     * 55357 gives true at the first else branch.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        boolean[] $jacocoInit = $jacocoInit();
        if (codePoint == 0) {
            $jacocoInit[39] = true;
        } else if (codePoint == 9) {
            $jacocoInit[40] = true;
        } else if (codePoint == 10) {
            $jacocoInit[41] = true;
        } else if (codePoint == 13) {
            $jacocoInit[42] = true;
        } else if (codePoint < ' ') {
            $jacocoInit[43] = true;
            $jacocoInit[52] = true;
            $jacocoInit[54] = true;
            return true;
        } else if (codePoint <= 55295) {
            $jacocoInit[45] = true;
        } else {
            $jacocoInit[44] = true;
            $jacocoInit[52] = true;
            $jacocoInit[54] = true;
            return true;
        }
        if (codePoint < 57344) {
            $jacocoInit[46] = true;
        } else if (codePoint <= 65533) {
            $jacocoInit[47] = true;
            $jacocoInit[52] = true;
            $jacocoInit[54] = true;
            return true;
        } else {
            $jacocoInit[48] = true;
        }
        if (codePoint < 65536) {
            $jacocoInit[49] = true;
        } else if (codePoint <= 1114111) {
            $jacocoInit[51] = true;
            $jacocoInit[52] = true;
            $jacocoInit[54] = true;
            return true;
        } else {
            $jacocoInit[50] = true;
        }
        $jacocoInit[53] = true;
        $jacocoInit[54] = true;
        return false;
    }

    /**
     * Installs two filters on the field and replaces any filters it already had; a null field is
     * left alone.
     */
    public static void setEtFilter(EditText editText) {
        boolean[] $jacocoInit = $jacocoInit();
        if (editText == null) {
            $jacocoInit[55] = true;
            return;
        }
        InputFilter filter = new InputFilter() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                boolean[] $jacocoInit = $jacocoInit();
                // Flag 66 is CASE_INSENSITIVE plus UNICODE_CASE, and the pattern is compiled again
                // on every edit.
                Pattern pattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", 66);
                $jacocoInit[1] = true;
                $jacocoInit[2] = true;
                // find() searches the whole inserted text, so a single matching character drops
                // the entire insert, along with any other characters pasted with it; returning
                // null tells the framework to accept the change as typed.
                if (pattern.matcher(source).find()) {
                    $jacocoInit[3] = true;
                    return "";
                }
                $jacocoInit[4] = true;
                return null;
            }

            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(1153272753870736982L, "com/lx/competition/util/LXUtils$1", 5);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[56] = true;
        InputFilter specialCharFilter = new InputFilter() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
                // The pattern is a single character class, and matches() needs the whole inserted
                // text to be one member of it, so typing one listed symbol is blocked while a
                // multi-character paste that contains symbols passes.
                Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
                $jacocoInit[2] = true;
                Matcher m = p.matcher(source.toString());
                $jacocoInit[3] = true;
                if (m.matches()) {
                    $jacocoInit[4] = true;
                    return "";
                }
                $jacocoInit[5] = true;
                return null;
            }

            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(8072534504473462567L, "com/lx/competition/util/LXUtils$2", 6);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[57] = true;
        // The filters run in array order, and each receives the text the previous one let through.
        editText.setFilters(new InputFilter[]{filter, specialCharFilter});
        $jacocoInit[58] = true;
    }

    /**
     * Drops grouping and trailing zeros and keeps at most eleven fraction digits with half-even
     * rounding, so 2.0 gives 2 and 1234.5 gives 1234.5; the decimal separator follows the default
     * locale.
     */
    public static String formatMoney1(double money) {
        boolean[] $jacocoInit = $jacocoInit();
        DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
        $jacocoInit[59] = true;
        String formatted = String.valueOf(decimalFormat.format(money));
        $jacocoInit[60] = true;
        return formatted;
    }

    /**
     * Rounds through text to at most eleven decimals, so 0.1 + 0.2, stored as 0.30000000000000004,
     * comes back as 0.3.
     */
    public static Double formatNumber(double money) {
        boolean[] $jacocoInit = $jacocoInit();
        DecimalFormat decimalFormat = new DecimalFormat("###################.###########", DecimalFormatSymbols.getInstance(Locale.US));
        $jacocoInit[61] = true;
        // Formatting uses a decimal point whatever the default locale, so parsing back succeeds.
        Double number = Double.valueOf(decimalFormat.format(money));
        $jacocoInit[62] = true;
        return number;
    }

    /**
     * Reads only the top task, and an empty task list throws IndexOutOfBoundsException at get(0).
     * Returns true only when both the package and the class name of the top activity equal the
     * arguments; TextUtils.equals treats two nulls as equal.
     */
    public static boolean isClsRunning(Context context, String pkg, String cls) {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        $jacocoInit[63] = true;
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        $jacocoInit[64] = true;
        ActivityManager.RunningTaskInfo info = taskList.get(0);
        if (info != null) {
            $jacocoInit[65] = true;
        } else {
            $jacocoInit[72] = true;
            return false;
        }
        if (!TextUtils.equals(info.topActivity.getPackageName(), pkg)) {
            $jacocoInit[66] = true;
            $jacocoInit[70] = true;
        } else {
            ComponentName cnTop = info.topActivity;
            $jacocoInit[67] = true;
            if (TextUtils.equals(cnTop.getClassName(), cls)) {
                $jacocoInit[69] = true;
                $jacocoInit[71] = true;
                return true;
            }
            $jacocoInit[68] = true;
            $jacocoInit[70] = true;
        }
        $jacocoInit[71] = true;
        return false;
    }

    /**
     * Builds a JSON string with the keys mac and device_id. Whenever a value is null or empty,
     * device_id falls back from the telephony id to the MAC and then to the secure ANDROID_ID
     * setting. Any exception during the build prints the stack trace and returns null.
     */
    public static String getDeviceInfo(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            JSONObject json = new JSONObject();
            $jacocoInit[73] = true;
            TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
            $jacocoInit[74] = true;
            String device_id = null;
            // The telephony id is read only when READ_PHONE_STATE is granted, and a
            // SecurityException still leaves it null so that the fallbacks apply.
            if (!checkPermission(context, "android.permission.READ_PHONE_STATE")) {
                $jacocoInit[75] = true;
            } else {
                $jacocoInit[76] = true;
                try {
                    device_id = tm.getDeviceId();
                } catch (SecurityException se) {
                    device_id = null;
                }
                $jacocoInit[77] = true;
            }
            String mac = getMac(context);
            $jacocoInit[78] = true;
            // Android's JSONObject.put removes the key when the value is null, so a null MAC
            // leaves no mac entry.
            json.put("mac", mac);
            $jacocoInit[79] = true;
            if (!TextUtils.isEmpty(device_id)) {
                $jacocoInit[80] = true;
            } else {
                device_id = mac;
                $jacocoInit[81] = true;
            }
            if (!TextUtils.isEmpty(device_id)) {
                $jacocoInit[82] = true;
            } else {
                $jacocoInit[83] = true;
                device_id = Settings.Secure.getString(context.getContentResolver(), "android_id");
                $jacocoInit[84] = true;
            }
            json.put("device_id", device_id);
            $jacocoInit[85] = true;
            String info = json.toString();
            $jacocoInit[86] = true;
            return info;
        } catch (Exception e) {
            $jacocoInit[87] = true;
            ThrowableExtension.printStackTrace(e);
            $jacocoInit[88] = true;
            return null;
        }
    }

    /**
     * Returns an empty string for a null context. Below API 23 it asks WifiManager directly; from
     * 23 on it tries the network interfaces first and falls back to WifiManager when that gives
     * null or empty.
     */
    public static String getMac(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        String mac = "";
        if (context == null) {
            $jacocoInit[89] = true;
            return mac;
        }
        if (Build.VERSION.SDK_INT < 23) {
            $jacocoInit[90] = true;
            mac = getMacBySystemInterface(context);
            $jacocoInit[91] = true;
        } else {
            mac = getMacByJavaAPI();
            $jacocoInit[92] = true;
            if (!TextUtils.isEmpty(mac)) {
                $jacocoInit[93] = true;
            } else {
                $jacocoInit[94] = true;
                mac = getMacBySystemInterface(context);
                $jacocoInit[95] = true;
            }
        }
        $jacocoInit[96] = true;
        return mac;
    }

    /**
     * Scans the interfaces in enumeration order and stops at the first one named wlan0 or eth0; if
     * that interface's hardware address is null or empty, it returns null without looking further.
     * The bytes become uppercase hex pairs joined by colons and are then lowercased, so {0x0A,
     * 0xFF} gives 0A:FF:, which trims to 0a:ff. Any throwable, or no matching interface, returns
     * null.
     */
    @TargetApi(9)
    private static String getMacByJavaAPI() {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            Enumeration<NetworkInterface> netInterfaces = NetworkInterface.getNetworkInterfaces();
            $jacocoInit[97] = true;
            while (netInterfaces.hasMoreElements()) {
                $jacocoInit[98] = true;
                NetworkInterface netInterface = netInterfaces.nextElement();
                $jacocoInit[99] = true;
                if ("wlan0".equals(netInterface.getName())) {
                    $jacocoInit[100] = true;
                } else if (!"eth0".equals(netInterface.getName())) {
                    $jacocoInit[101] = true;
                    $jacocoInit[114] = true;
                    continue;
                } else {
                    $jacocoInit[102] = true;
                }
                byte[] addr = netInterface.getHardwareAddress();
                if (addr == null) {
                    $jacocoInit[103] = true;
                    $jacocoInit[106] = true;
                    return null;
                } else if (addr.length == 0) {
                    $jacocoInit[105] = true;
                    $jacocoInit[106] = true;
                    return null;
                } else {
                    $jacocoInit[104] = true;
                    StringBuilder buf = new StringBuilder();
                    $jacocoInit[107] = true;
                    for (byte b : addr) {
                        $jacocoInit[108] = true;
                        // %02X on a byte argument prints a negative value in its unsigned form, so
                        // -1 prints FF.
                        buf.append(String.format("%02X:", b));
                        $jacocoInit[109] = true;
                    }
                    if (buf.length() <= 0) {
                        $jacocoInit[110] = true;
                    } else {
                        $jacocoInit[111] = true;
                        // Removes the trailing colon left by the loop; addr is non-empty here, so
                        // the buffer always holds at least one pair.
                        buf.deleteCharAt(buf.length() - 1);
                        $jacocoInit[112] = true;
                    }
                    $jacocoInit[113] = true;
                    return buf.toString().toLowerCase(Locale.getDefault());
                }
            }
            $jacocoInit[115] = true;
            $jacocoInit[117] = true;
            return null;
        } catch (Throwable th) {
            $jacocoInit[116] = true;
            $jacocoInit[117] = true;
            return null;
        }
    }

    /**
     * Returns an empty string for a null context, when ACCESS_WIFI_STATE is not granted, or on any
     * throwable; otherwise returns whatever the connection info reports as its MAC address.
     */
    private static String getMacBySystemInterface(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        if (context != null) {
            $jacocoInit[118] = true;
        } else {
            $jacocoInit[119] = true;
            return "";
        }
        try {
            WifiManager wifi = (WifiManager) context.getSystemService("wifi");
            $jacocoInit[120] = true;
            if (!checkPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                $jacocoInit[121] = true;
                $jacocoInit[125] = true;
                return "";
            }
            $jacocoInit[122] = true;
            WifiInfo info = wifi.getConnectionInfo();
            $jacocoInit[123] = true;
            String macAddress = info.getMacAddress();
            $jacocoInit[124] = true;
            return macAddress;
        } catch (Throwable th) {
            $jacocoInit[126] = true;
            return "";
        }
    }

    /**
     * Returns false for a null context. From API 23 it calls Context.checkSelfPermission by
     * reflection and treats 0, PERMISSION_GRANTED, as granted, and any reflection failure falls
     * through to false. Older levels ask PackageManager about the app's own package, again with 0
     * meaning granted.
     */
    public static boolean checkPermission(Context context, String permission) {
        boolean[] $jacocoInit = $jacocoInit();
        if (context == null) {
            $jacocoInit[127] = true;
            return false;
        } else if (Build.VERSION.SDK_INT >= 23) {
            try {
                $jacocoInit[128] = true;
                Class<?> contextCompat = Class.forName("android.content.Context");
                $jacocoInit[129] = true;
                Method method = contextCompat.getMethod("checkSelfPermission", String.class);
                $jacocoInit[130] = true;
                if (((Integer) method.invoke(context, permission)).intValue() != 0) {
                    $jacocoInit[132] = true;
                    $jacocoInit[133] = true;
                    $jacocoInit[138] = true;
                    return false;
                }
                $jacocoInit[131] = true;
                $jacocoInit[133] = true;
                $jacocoInit[138] = true;
                return true;
            } catch (Throwable th) {
                $jacocoInit[134] = true;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            $jacocoInit[135] = true;
            if (pm.checkPermission(permission, context.getPackageName()) != 0) {
                $jacocoInit[136] = true;
            } else {
                $jacocoInit[137] = true;
                $jacocoInit[138] = true;
                return true;
            }
        }
        $jacocoInit[138] = true;
        return false;
    }

    /**
     * Receives the two strings built by parseAndDupRemove, which calls onBoValueCallback first and
     * onRuleValueCallback second.
     */
    public interface IParseCallback {
        void onBoValueCallback(String boValue);

        void onRuleValueCallback(String ruleValue);
    }

    public static void parseAndDupRemove(Context context, List<MatchInfoEntity.PatternListBean> beanList, IParseCallback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        // With no callback nothing runs at all; a null or empty list still produces two
        // empty-string callbacks below.
        if (callback == null) {
            $jacocoInit[139] = true;
            return;
        }
        if (beanList == null) {
            $jacocoInit[140] = true;
        } else if (!beanList.isEmpty()) {
            // Walks the list once. Type 1 and type 2 each map to their own title resource and
            // every other type maps to a third. Each entry adds its title with a fixed suffix and
            // BO plus its bo count. LinkedHashSet keeps first-seen order and drops repeats, so bo
            // values 3, 1, 3 give BO3+BO1.
            int packetSize = beanList.size();
            $jacocoInit[144] = true;
            Set<String> boSet = new LinkedHashSet<>();
            $jacocoInit[145] = true;
            Set<String> ruleSet = new LinkedHashSet<>();
            $jacocoInit[146] = true;
            int i = 0;
            while (i < packetSize) {
                $jacocoInit[147] = true;
                MatchInfoEntity.PatternListBean patternListBean = beanList.get(i);
                $jacocoInit[148] = true;
                String title;
                if (patternListBean.getType() == 1) {
                    title = context.getString(R.string.txt_match_type_1);
                    $jacocoInit[149] = true;
                } else {
                    $jacocoInit[150] = true;
                    if (patternListBean.getType() == 2) {
                        title = context.getString(R.string.txt_match_type_2);
                        $jacocoInit[151] = true;
                    } else {
                        title = context.getString(R.string.txt_match_type_3);
                        $jacocoInit[152] = true;
                    }
                }
                // The single-entry, last-entry and middle-entry branches all add the same two
                // values.
                if (packetSize == 1) {
                    $jacocoInit[153] = true;
                    ruleSet.add(title + "赛");
                    $jacocoInit[154] = true;
                    boSet.add("BO" + patternListBean.getBo());
                    $jacocoInit[155] = true;
                } else if (i == packetSize - 1) {
                    $jacocoInit[156] = true;
                    ruleSet.add(title + "赛");
                    $jacocoInit[157] = true;
                    boSet.add("BO" + patternListBean.getBo());
                    $jacocoInit[158] = true;
                } else {
                    ruleSet.add(title + "赛");
                    $jacocoInit[159] = true;
                    boSet.add("BO" + patternListBean.getBo());
                    $jacocoInit[160] = true;
                }
                i++;
                $jacocoInit[161] = true;
            }
            // Set.toString gives [a, b]; stripping the brackets and replacing ", " with + turns
            // that into a+b. A bracket or ", " inside a title is changed in the same way.
            String boValue = boSet.toString().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(", ", "+");
            callback.onBoValueCallback(boValue);
            $jacocoInit[162] = true;
            String rule = ruleSet.toString().replaceAll("\\[", "").replaceAll("\\]", "");
            $jacocoInit[163] = true;
            String ruleValue = rule.replaceAll(", ", "+");
            $jacocoInit[164] = true;
            callback.onRuleValueCallback(ruleValue);
            $jacocoInit[165] = true;
            return;
        } else {
            $jacocoInit[141] = true;
        }
        // Reached only for a null or empty list.
        callback.onBoValueCallback("");
        $jacocoInit[142] = true;
        callback.onRuleValueCallback("");
        $jacocoInit[143] = true;
    }

    /**
     * A null or empty password gives false; anything else must equal a fixed constant exactly,
     * including case.
     */
    public static boolean isAdminLogin(String password) {
        boolean[] $jacocoInit = $jacocoInit();
        if (TextUtils.isEmpty(password)) {
            $jacocoInit[166] = true;
            return false;
        }
        boolean equals = TextUtils.equals(password, "ADMIN_PASSWORD_PLACEHOLDER");
        $jacocoInit[167] = true;
        return equals;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(720121273440737956L, "com/lx/competition/util/LXUtils", 168);
            $jacocoData = probes;
        }
        return probes;
    }
}
