/*
 * Static Android helpers for date and duration text, string checks and character-width conversion,
 * screen units, package, network and device queries, bitmap encoding and saving, private-file
 * object persistence, URL rewriting and request signing. Most methods stand alone; a few chain,
 * such as format calling LongToDate and getIP calling intToIp, and several need the LXApplication
 * instance to exist. Shared mutable state includes lastClickTime, read and set by
 * isFastDoubleClick, and listAc, which getListAc hands out by reference. The two synchronized file
 * methods lock on the class, so a save and a load never interleave. Most methods also set JaCoCo
 * probe flags, which do not affect results.
 */
package com.lx.competition.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lx.competition.app.LXApplication;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.ui.activity.wanPlus.WebViewActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONException;
import org.json.JSONObject;

public class MassageUtils {
    /**
     * Probe array from the JaCoCo agent. It is null until the first $jacocoInit call fills it, and
     * every later call reuses it, so all methods of the class write their branch flags into this
     * one array.
     */
    private static transient boolean[] $jacocoData;
    protected static final String ACTION_LOGIN = "com.baidu.pushdemo.action.LOGIN";
    public static final String ACTION_MESSAGE = "com.baiud.pushdemo.action.MESSAGE";
    public static final String ACTION_RESPONSE = "bccsclient.action.RESPONSE";
    public static final String ACTION_SHOW_MESSAGE = "bccsclient.action.SHOW_MESSAGE";
    protected static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_MESSAGE = "message";
    /**
     * Millisecond lengths used by format. ONE_DAY is 24 × ONE_HOUR = 24 × 3600000, and ONE_WEEK is
     * 7 × 86400000.
     */
    private static final long ONE_DAY = 86400000L;
    /**
     * The "…前" strings are suffixes appended after a count, so format produces text such as "5分钟前"
     * for five minutes ago.
     */
    private static final String ONE_DAY_AGO = "天前";
    private static final long ONE_HOUR = 3600000L;
    private static final String ONE_HOUR_AGO = "小时前";
    private static final long ONE_MINUTE = 60000L;
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_SECOND_AGO = "秒前";
    private static final long ONE_WEEK = 604800000L;
    private static final String ONE_YEAR_AGO = "年前";
    public static final String RESPONSE_CONTENT = "content";
    public static final String RESPONSE_ERRCODE = "errcode";
    public static final String RESPONSE_METHOD = "method";
    public static final String TAG = "PushDemoActivity";
    /**
     * Time in milliseconds of the last click that isFastDoubleClick accepted. It starts at 0, so
     * the first call sees a large gap and is accepted. Reads and writes are not synchronized, so
     * it suits calls made on a single thread.
     */
    private static long lastClickTime;
    public static String logStringCache;
    /**
     * Shared mutable list created empty in the static initializer. getListAc returns this same
     * object, so any caller that adds or removes activities changes what every other caller sees.
     */
    public static List<Activity> listAc;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        logStringCache = "";
        $jacocoInit[742] = true;
        listAc = new ArrayList<>();
        $jacocoInit[743] = true;
    }

    /**
     * The class is used almost entirely through static methods. An instance is needed only for
     * calcPrice, which is the one non-static method.
     */
    public MassageUtils() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Reads the "UMENG_CHANNEL" entry from the application's manifest meta-data; flag 128 is
     * PackageManager.GET_META_DATA, without which metaData would not be loaded. A missing key
     * gives null, as Bundle.getString does, and only a failed package lookup gives "".
     */
    public static String getChannel() {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            PackageManager packageManager = LXApplication.getInstance().getPackageManager();
            $jacocoInit[1] = true;
            ApplicationInfo appInfo = packageManager.getApplicationInfo(LXApplication.getInstance().getPackageName(), 128);
            $jacocoInit[2] = true;
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            $jacocoInit[3] = true;
            return channel;
        } catch (PackageManager.NameNotFoundException e) {
            $jacocoInit[4] = true;
        }
        return "";
    }

    /**
     * Debounces taps with an 800 ms window measured from the last accepted tap. A rejected tap
     * does not move lastClickTime, so steady rapid tapping does not push the window forward.
     * Example: accepted at 1000, a call at 1500 gives 500 and returns true; a call at 1900 gives
     * 900, returns false and sets lastClickTime to 1900.
     */
    public static boolean isFastDoubleClick() {
        boolean[] $jacocoInit = $jacocoInit();
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A zero or negative gap, from the same millisecond or a clock moved backwards, is treated
        // like a long gap: the tap is accepted and recorded.
        if (0 >= timeD) {
            $jacocoInit[5] = true;
        } else if (timeD < 800) {
            $jacocoInit[7] = true;
            return true;
        } else {
            $jacocoInit[6] = true;
        }
        lastClickTime = time;
        $jacocoInit[8] = true;
        return false;
    }

    /**
     * Parses a "yyyy-MM-dd" date at midnight in the default time zone and returns the first ten
     * digits of its epoch milliseconds. For thirteen-digit millisecond values that is the epoch
     * second count, e.g. 1500000000000 becomes "1500000000". On a ParseException the trace is
     * printed and null is returned.
     */
    public static String getTime(String userTime) {
        boolean[] $jacocoInit = $jacocoInit();
        String reTime = null;
        $jacocoInit[9] = true;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            $jacocoInit[10] = true;
            Date date = simpleDateFormat.parse(userTime);
            $jacocoInit[11] = true;
            long time = date.getTime();
            $jacocoInit[12] = true;
            String millisText = String.valueOf(time);
            $jacocoInit[13] = true;
            reTime = millisText.substring(0, 10);
            $jacocoInit[14] = true;
        } catch (ParseException e) {
            $jacocoInit[15] = true;
            e.printStackTrace();
            $jacocoInit[16] = true;
        }
        $jacocoInit[17] = true;
        return reTime;
    }

    /**
     * The reverse direction of getTime: ccTime is read as epoch seconds, multiplied by 1000 and
     * formatted as "yyyy-MM-dd HH:mm" in the default zone, so "60" is the instant 60000 ms after
     * the epoch. A non-numeric or null string throws NumberFormatException from Long.valueOf,
     * which is not caught.
     */
    public static String getStrTime(String ccTime) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[18] = true;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        $jacocoInit[19] = true;
        long seconds = Long.valueOf(ccTime).longValue();
        $jacocoInit[20] = true;
        String formatted = simpleDateFormat.format(new Date(1000 * seconds));
        $jacocoInit[21] = true;
        return formatted;
    }

    /**
     * Returns whole hours between two "yyyy-MM-dd HH:mm:ss" stamps, truncated toward zero by the
     * long division. Example: 10:00:00 to 12:59:59 is 10799000 ms, divided by 3600 gives 2999,
     * then by 1000 gives 2. An end before the start yields a negative count. If either string
     * fails to parse, its Date stays null and the getTime call below throws NullPointerException
     * after the message is printed.
     */
    public static int ShenyuTime(String start, String end) {
        boolean[] $jacocoInit = $jacocoInit();
        Date startDate = null;
        Date endDate = null;
        $jacocoInit[22] = true;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            $jacocoInit[23] = true;
            startDate = simpleDateFormat.parse(start);
            $jacocoInit[24] = true;
            endDate = simpleDateFormat.parse(end);
            $jacocoInit[25] = true;
        } catch (ParseException e) {
            $jacocoInit[26] = true;
            System.out.println(e.getMessage());
            $jacocoInit[27] = true;
        }
        long startTime = startDate.getTime();
        $jacocoInit[28] = true;
        long endTime = endDate.getTime();
        int hours = (int) ((endTime - startTime) / 3600 / 1000);
        $jacocoInit[29] = true;
        return hours;
    }

    public static boolean validateEmail(String email) {
        boolean[] $jacocoInit = $jacocoInit();
        if (email == null) {
            $jacocoInit[30] = true;
            return false;
        }
        if (email.indexOf("..") != -1) {
            $jacocoInit[31] = true;
            return false;
        }
        int atCharacter = email.indexOf("@");
        if (atCharacter == -1) {
            $jacocoInit[32] = true;
            return false;
        }
        // When there is no '.' at all, lastIndexOf returns -1, which is below any "@" position, so
        // such strings end up here and are rejected.
        if (atCharacter > email.lastIndexOf('.')) {
            $jacocoInit[33] = true;
        } else {
            $jacocoInit[34] = true;
            if (atCharacter + 1 != email.lastIndexOf('.')) {
                if (email.endsWith(".")) {
                    $jacocoInit[37] = true;
                } else if (email.endsWith("@")) {
                    $jacocoInit[38] = true;
                } else if (email.startsWith(".")) {
                    $jacocoInit[39] = true;
                } else {
                    $jacocoInit[40] = true;
                    if (!email.startsWith("@")) {
                        $jacocoInit[43] = true;
                        return true;
                    }
                    $jacocoInit[41] = true;
                }
                $jacocoInit[42] = true;
                return false;
            }
            $jacocoInit[35] = true;
        }
        $jacocoInit[36] = true;
        return false;
    }

    /**
     * Downloads and decodes an image synchronously on the calling thread. A malformed URL, an
     * IOException, or bytes BitmapFactory cannot decode all lead to null. On the main thread
     * Android's network policy raises an unchecked exception, which is not caught here, so call it
     * from a worker thread.
     */
    public static Bitmap getHttpBitmap(String url) {
        boolean[] $jacocoInit = $jacocoInit();
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            $jacocoInit[44] = true;
            myFileUrl = new URL(url);
            $jacocoInit[45] = true;
        } catch (MalformedURLException e) {
            $jacocoInit[46] = true;
            e.printStackTrace();
            $jacocoInit[47] = true;
            return bitmap;
        }
        try {
            $jacocoInit[48] = true;
            HttpURLConnection httpURLConnection = (HttpURLConnection) myFileUrl.openConnection();
            $jacocoInit[49] = true;
            // A connect timeout of zero means the connection attempt waits without a time limit.
            httpURLConnection.setConnectTimeout(0);
            $jacocoInit[50] = true;
            httpURLConnection.setDoInput(true);
            $jacocoInit[51] = true;
            httpURLConnection.connect();
            $jacocoInit[52] = true;
            InputStream inputStream = httpURLConnection.getInputStream();
            $jacocoInit[53] = true;
            bitmap = BitmapFactory.decodeStream(inputStream);
            $jacocoInit[54] = true;
            inputStream.close();
            $jacocoInit[55] = true;
        } catch (IOException e) {
            $jacocoInit[56] = true;
            e.printStackTrace();
            $jacocoInit[57] = true;
        }
        $jacocoInit[58] = true;
        return bitmap;
    }

    /**
     * Parses dateStr with formatStr, or with "yyyy-MM-dd HH:mm:ss" when formatStr is the empty
     * string. Unlike the other date helpers, a parse failure is not caught and propagates as
     * ParseException; a null formatStr throws NullPointerException at the equals call.
     */
    public static Date stringToDate(String dateStr, String formatStr) throws ParseException {
        boolean[] $jacocoInit = $jacocoInit();
        SimpleDateFormat simpleDateFormat;
        if (!formatStr.equals("")) {
            $jacocoInit[59] = true;
        } else if (formatStr.length() <= 0) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            $jacocoInit[62] = true;
            Date date = simpleDateFormat.parse(dateStr);
            $jacocoInit[63] = true;
            return date;
        } else {
            $jacocoInit[60] = true;
        }
        simpleDateFormat = new SimpleDateFormat(formatStr);
        $jacocoInit[61] = true;
        Date date = simpleDateFormat.parse(dateStr);
        $jacocoInit[63] = true;
        return date;
    }

    /**
     * Thin wrappers over Environment: the primary external storage root and its state string. No
     * permission or mount check happens here.
     */
    public static File getExternalStorageDir() {
        boolean[] $jacocoInit = $jacocoInit();
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        $jacocoInit[64] = true;
        return externalStorageDirectory;
    }

    public static String getExternalStorageState() {
        boolean[] $jacocoInit = $jacocoInit();
        String externalStorageState = Environment.getExternalStorageState();
        $jacocoInit[65] = true;
        return externalStorageState;
    }

    /**
     * True only when the external root is readable and the state is neither "mounted_ro" nor
     * "unmounted". Any other state string is accepted as long as canRead is true. The state is
     * read twice, so a change between the two reads is possible.
     */
    public static boolean isExternalStorageEnable() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean canRead = Environment.getExternalStorageDirectory().canRead();
        $jacocoInit[66] = true;
        boolean onlyRead = Environment.getExternalStorageState().equals("mounted_ro");
        $jacocoInit[67] = true;
        boolean unMounted = Environment.getExternalStorageState().equals("unmounted");
        if (!canRead) {
            $jacocoInit[68] = true;
        } else if (onlyRead) {
            $jacocoInit[69] = true;
        } else if (!unMounted) {
            $jacocoInit[71] = true;
            $jacocoInit[73] = true;
            return true;
        } else {
            $jacocoInit[70] = true;
        }
        $jacocoInit[72] = true;
        $jacocoInit[73] = true;
        return false;
    }

    /**
     * Null, "" and whitespace-only strings count as empty because trim removes characters up to
     * U+0020; " a " is not empty. When the argument is a String, Java picks this overload over the
     * CharSequence one as the more specific match.
     */
    public static boolean isEmpty(String msg) {
        boolean[] $jacocoInit = $jacocoInit();
        if (msg == null) {
            $jacocoInit[74] = true;
        } else if (msg.trim().length() != 0) {
            $jacocoInit[77] = true;
            return false;
        } else {
            $jacocoInit[75] = true;
        }
        $jacocoInit[76] = true;
        return true;
    }

    /**
     * The List, Set and Map overloads apply the same rule to collections: null or no elements
     * returns true; any element, even a null one, returns false.
     */
    public static boolean isEmpty(List<? extends Object> list) {
        boolean[] $jacocoInit = $jacocoInit();
        if (list == null) {
            $jacocoInit[78] = true;
        } else if (!list.isEmpty()) {
            $jacocoInit[81] = true;
            return false;
        } else {
            $jacocoInit[79] = true;
        }
        $jacocoInit[80] = true;
        return true;
    }

    public static boolean isEmpty(Set<? extends Object> sets) {
        boolean[] $jacocoInit = $jacocoInit();
        if (sets == null) {
            $jacocoInit[82] = true;
        } else if (!sets.isEmpty()) {
            $jacocoInit[85] = true;
            return false;
        } else {
            $jacocoInit[83] = true;
        }
        $jacocoInit[84] = true;
        return true;
    }

    public static boolean isEmpty(Map<? extends Object, ? extends Object> map) {
        boolean[] $jacocoInit = $jacocoInit();
        if (map == null) {
            $jacocoInit[86] = true;
        } else if (!map.isEmpty()) {
            $jacocoInit[89] = true;
            return false;
        } else {
            $jacocoInit[87] = true;
        }
        $jacocoInit[88] = true;
        return true;
    }

    /**
     * Null and "" are rejected before the regex, because "[0-9]*" would match an empty string.
     * matches() needs the whole string to be ASCII digits, so "0123" passes while "-1", "1.5", "
     * 1" and full-width digits fail. The pattern is compiled on every call.
     */
    public static boolean isNumeric(String str) {
        boolean[] $jacocoInit = $jacocoInit();
        if (TextUtils.isEmpty(str)) {
            $jacocoInit[90] = true;
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]*");
        $jacocoInit[91] = true;
        Matcher matcher = pattern.matcher(str);
        $jacocoInit[92] = true;
        if (!matcher.matches()) {
            $jacocoInit[93] = true;
            return false;
        }
        $jacocoInit[94] = true;
        return true;
    }

    /**
     * Uses the platform's EMAIL_ADDRESS pattern with matches(), so the whole sequence must be an
     * address, not just contain one. A null argument throws from matcher.
     */
    public static boolean matchEmail(CharSequence email) {
        boolean[] $jacocoInit = $jacocoInit();
        Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(email);
        $jacocoInit[95] = true;
        boolean matches = matcher.matches();
        $jacocoInit[96] = true;
        return matches;
    }

    /**
     * Pixel width and height from the application's current display metrics, so callers get the
     * values for the configuration in effect when they call.
     */
    public static int getSceenWidth() {
        boolean[] $jacocoInit = $jacocoInit();
        Resources resources = LXApplication.getInstance().getResources();
        $jacocoInit[97] = true;
        int widthPixels = resources.getDisplayMetrics().widthPixels;
        $jacocoInit[98] = true;
        return widthPixels;
    }

    public static int getSceenHeight() {
        boolean[] $jacocoInit = $jacocoInit();
        Resources resources = LXApplication.getInstance().getResources();
        $jacocoInit[99] = true;
        int heightPixels = resources.getDisplayMetrics().heightPixels;
        $jacocoInit[100] = true;
        return heightPixels;
    }

    /**
     * Unlike the neighbouring helpers, this one reads density from the caller's context rather
     * than from the application instance.
     */
    public static float getSceenDensity(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        float density = context.getResources().getDisplayMetrics().density;
        $jacocoInit[101] = true;
        return density;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast. Example: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.0, so 28. For negative input the cast truncates toward zero, so
     * -10 dp gives -27.5 + 0.5 = -27.
     */
    public static int dip2px(float dipValue) {
        boolean[] $jacocoInit = $jacocoInit();
        Resources resources = LXApplication.getInstance().getResources();
        $jacocoInit[102] = true;
        float scale = resources.getDisplayMetrics().density;
        $jacocoInit[103] = true;
        return (int) ((dipValue * scale) + 0.5f);
    }

    /**
     * Inverse of dip2px, with the sum done in double: 28 px at density 2.75 is 10.18 + 0.5 =
     * 10.68, cast to 10. A round trip can therefore differ from the starting value.
     */
    public static int px2dip(int pxValue) {
        boolean[] $jacocoInit = $jacocoInit();
        Resources resources = LXApplication.getInstance().getResources();
        $jacocoInit[104] = true;
        float reSize = resources.getDisplayMetrics().density;
        $jacocoInit[105] = true;
        return (int) ((pxValue / reSize) + 0.5d);
    }

    /**
     * Unit code 2 is TypedValue.COMPLEX_UNIT_SP, so the result is spValue times the scaled
     * density, which follows the user's font-size setting. The float is returned unrounded: 14 sp
     * at scaled density 3 gives 42.0.
     */
    public static float sp2px(int spValue) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[106] = true;
        Resources resources = LXApplication.getInstance().getResources();
        $jacocoInit[107] = true;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        $jacocoInit[108] = true;
        float px = TypedValue.applyDimension(2, spValue, displayMetrics);
        $jacocoInit[109] = true;
        return px;
    }

    /**
     * isActive() without arguments reports whether the input method is serving some view in the
     * process; only then is the keyboard hidden using the view's window token with no flags. A
     * null view is ignored.
     */
    public static void hideSoftInput(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        if (view == null) {
            $jacocoInit[110] = true;
            return;
        }
        Context context = view.getContext();
        $jacocoInit[111] = true;
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        $jacocoInit[112] = true;
        if (!inputMethodManager.isActive()) {
            $jacocoInit[113] = true;
        } else {
            $jacocoInit[114] = true;
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            $jacocoInit[115] = true;
        }
        $jacocoInit[116] = true;
    }

    /**
     * Reads the status_bar_height field of the platform's internal R$dimen class by reflection to
     * get its resource id, then converts that id to pixels with the application's resources. Any
     * failure, such as the class or field being unavailable or the id not resolving, is caught and
     * yields -1, so callers must treat negative values as unknown.
     */
    public static int getStatusHeight() {
        int statusHeight;
        boolean[] $jacocoInit = $jacocoInit();
        try {
            $jacocoInit[117] = true;
            Class<?> cls = Class.forName("com.android.internal.R$dimen");
            $jacocoInit[118] = true;
            Object dimenInstance = cls.newInstance();
            $jacocoInit[119] = true;
            Field field = cls.getField("status_bar_height");
            $jacocoInit[120] = true;
            // The field holds an int resource id; it is turned into text and parsed back to int
            // before being passed to getDimensionPixelSize.
            String value = field.get(dimenInstance).toString();
            $jacocoInit[121] = true;
            int height = Integer.parseInt(value);
            $jacocoInit[122] = true;
            Resources resources = LXApplication.getInstance().getResources();
            $jacocoInit[123] = true;
            statusHeight = resources.getDimensionPixelSize(height);
            $jacocoInit[124] = true;
        } catch (Exception e) {
            $jacocoInit[125] = true;
            e.printStackTrace();
            $jacocoInit[126] = true;
            statusHeight = -1;
        }
        $jacocoInit[127] = true;
        return statusHeight;
    }

    /**
     * Asks the input method to show the keyboard for this view with no flags; a null view is
     * ignored. The request is only useful for a view that can receive text input.
     */
    public static void showSoftInput(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        if (view == null) {
            $jacocoInit[128] = true;
            return;
        }
        Context context = view.getContext();
        $jacocoInit[129] = true;
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        $jacocoInit[130] = true;
        inputMethodManager.showSoftInput(view, 0);
        $jacocoInit[131] = true;
    }

    /**
     * Returns the application's PackageManager. getApplicationMeta and getActivityMeta use it
     * together with getPackageName to look up this app's own manifest data.
     */
    private static PackageManager getPackageInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        PackageManager packageManager = LXApplication.getInstance().getPackageManager();
        $jacocoInit[132] = true;
        return packageManager;
    }

    public static String getPackageName() {
        boolean[] $jacocoInit = $jacocoInit();
        String packageName = LXApplication.getInstance().getPackageName();
        $jacocoInit[133] = true;
        return packageName;
    }

    /**
     * Returns the raw meta-data value of the application element for key, typed as declared in the
     * manifest (String, Integer, Boolean and so on). A failed package lookup or an absent key
     * gives null. Flag 128 loads the meta-data bundle.
     */
    public static Object getApplicationMeta(String key) {
        boolean[] $jacocoInit = $jacocoInit();
        Object applicationMeta = null;
        try {
            $jacocoInit[134] = true;
            PackageManager packageManager = getPackageInfo();
            $jacocoInit[135] = true;
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 128);
            if (applicationInfo == null) {
                $jacocoInit[136] = true;
            } else {
                $jacocoInit[137] = true;
                applicationMeta = applicationInfo.metaData.get(key);
                $jacocoInit[138] = true;
            }
            $jacocoInit[139] = true;
        } catch (PackageManager.NameNotFoundException e) {
            $jacocoInit[140] = true;
        }
        $jacocoInit[141] = true;
        return applicationMeta;
    }

    /**
     * Same lookup for one activity's meta-data, addressed by ComponentName. An unknown component
     * is caught as NameNotFoundException and gives null.
     */
    public static Object getActivityMeta(ComponentName componentName, String key) {
        boolean[] $jacocoInit = $jacocoInit();
        Object activityMeta = null;
        try {
            $jacocoInit[142] = true;
            ActivityInfo activityInfo = getPackageInfo().getActivityInfo(componentName, 128);
            if (activityInfo == null) {
                $jacocoInit[143] = true;
            } else {
                $jacocoInit[144] = true;
                activityMeta = activityInfo.metaData.get(key);
                $jacocoInit[145] = true;
            }
            $jacocoInit[146] = true;
        } catch (PackageManager.NameNotFoundException e) {
            $jacocoInit[147] = true;
        }
        $jacocoInit[148] = true;
        return activityMeta;
    }

    /**
     * Empty or null names return false before any lookup. Otherwise the package manager is asked
     * for basic info with flags 0; NameNotFoundException means not installed and returns false.
     */
    public static boolean haveInstallApp(String packageName) {
        PackageInfo packageInfo;
        boolean[] $jacocoInit = $jacocoInit();
        if (TextUtils.isEmpty(packageName)) {
            $jacocoInit[149] = true;
            return false;
        }
        LXBaseApplication instance = LXApplication.getInstance();
        $jacocoInit[150] = true;
        PackageManager packageManager = instance.getPackageManager();
        try {
            $jacocoInit[151] = true;
            $jacocoInit[152] = true;
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            $jacocoInit[155] = true;
            $jacocoInit[156] = true;
            return false;
        }
        if (packageInfo != null) {
            $jacocoInit[153] = true;
            return true;
        }
        $jacocoInit[154] = true;
        $jacocoInit[156] = true;
        return false;
    }

    /**
     * True when at least one activity resolves the intent, which is the condition under which
     * startActivity can find a target instead of throwing ActivityNotFoundException.
     */
    public static boolean isIntentSafe(Context context, Intent intent) {
        boolean[] $jacocoInit = $jacocoInit();
        PackageManager packageManager = context.getPackageManager();
        $jacocoInit[157] = true;
        boolean safe = false;
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        $jacocoInit[158] = true;
        if (activities.size() > 0) {
            $jacocoInit[159] = true;
            safe = true;
        } else {
            $jacocoInit[160] = true;
        }
        $jacocoInit[161] = true;
        return safe;
    }

    public static String getPicPathFromUri(Uri uri, Activity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        String path = uri.getPath();
        $jacocoInit[162] = true;
        if (path.startsWith("/external")) {
            String[] projection = {"_data"};
            $jacocoInit[163] = true;
            Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
            $jacocoInit[164] = true;
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            $jacocoInit[165] = true;
            cursor.moveToFirst();
            $jacocoInit[166] = true;
            String filePath = cursor.getString(columnIndex);
            $jacocoInit[167] = true;
            return filePath;
        }
        $jacocoInit[168] = true;
        return path;
    }

    /**
     * Encodes each UTF-16 char as its uppercase hexadecimal code with no padding or separator.
     * Null or empty input encodes the four letters of "null" instead. Example: "Az" gives 41 and
     * 7A, so "417A"; a newline gives just "A", so the output can't be split back into chars by
     * fixed width.
     */
    public static String toCharString(String str) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!TextUtils.isEmpty(str)) {
            $jacocoInit[169] = true;
        } else {
            str = "null";
            $jacocoInit[170] = true;
        }
        StringBuilder sb = new StringBuilder();
        $jacocoInit[171] = true;
        int i = 0;
        $jacocoInit[172] = true;
        while (i < str.length()) {
            $jacocoInit[173] = true;
            int ch = str.charAt(i);
            $jacocoInit[174] = true;
            sb.append(Integer.toHexString(ch).toUpperCase());
            i++;
            $jacocoInit[175] = true;
        }
        String result = sb.toString();
        $jacocoInit[176] = true;
        return result;
    }

    /**
     * Rounds a minute count up to the next multiple of 15. Example: 31 gives value 2 with
     * remainder 1, incremented to 3, so 45; 30 stays 30 and 0 stays 0. For negatives Java's
     * remainder keeps the sign: -5 gives value 0, remainder -5, so the result is 15.
     */
    public static int getScaleByMinute(int minute) {
        boolean[] $jacocoInit = $jacocoInit();
        int value = minute / 15;
        if (minute % 15 == 0) {
            $jacocoInit[177] = true;
        } else {
            value++;
            $jacocoInit[178] = true;
        }
        int displayMinute = value * 15;
        $jacocoInit[179] = true;
        return displayMinute;
    }

    /**
     * versionCode of this package, or -1 if the package lookup fails.
     */
    public static int getVerCode() {
        boolean[] $jacocoInit = $jacocoInit();
        int verCode;
        try {
            $jacocoInit[180] = true;
            PackageManager packageManager = LXApplication.getInstance().getPackageManager();
            $jacocoInit[181] = true;
            verCode = packageManager.getPackageInfo(getPackageName(), 0).versionCode;
            $jacocoInit[182] = true;
        } catch (PackageManager.NameNotFoundException e) {
            verCode = -1;
            $jacocoInit[183] = true;
        }
        $jacocoInit[184] = true;
        return verCode;
    }

    /**
     * versionName of this package, or "" if the lookup fails; it can still be null when the
     * manifest declares no version name.
     */
    public static String getVerName() {
        boolean[] $jacocoInit = $jacocoInit();
        String verName = "";
        try {
            $jacocoInit[185] = true;
            PackageManager packageManager = LXApplication.getInstance().getPackageManager();
            $jacocoInit[186] = true;
            verName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
            $jacocoInit[187] = true;
        } catch (PackageManager.NameNotFoundException e) {
            $jacocoInit[188] = true;
        }
        $jacocoInit[189] = true;
        return verName;
    }

    /**
     * Price is whole days times priceDaily plus fractional hours times priceHour. Example: start
     * day 10 at 22:30, end day 11 at 01:15 gives day = 1 and hour = 1 − 22 − 0.25 = −21.25; the
     * negative branch adds 24 for 2.75 hours and lowers day to 0, so the price is 2.75 ×
     * priceHour.
     */
    public float calcPrice(Calendar start, Calendar end, int priceHour, int priceDaily, int priceWeek) {
        boolean[] $jacocoInit = $jacocoInit();
        // A span that crosses a year boundary adds the length of each year it passes.
        int endDay = end.get(Calendar.DAY_OF_YEAR);
        $jacocoInit[190] = true;
        int day = endDay - start.get(Calendar.DAY_OF_YEAR);
        // The clone is stepped forward a year at a time, so the caller's start Calendar is not
        // modified.
        Calendar yearCursor = (Calendar) start.clone();
        while (yearCursor.get(Calendar.YEAR) < end.get(Calendar.YEAR)) {
            // getActualMaximum gives 365 or 366 for the cursor's year. Example: start on day 365
            // of a 365-day year and end on day 1 of the next: 1 − 365 + 365 = 1 day.
            day += yearCursor.getActualMaximum(Calendar.DAY_OF_YEAR);
            yearCursor.add(Calendar.YEAR, 1);
        }
        $jacocoInit[191] = true;
        int endHour = end.get(Calendar.HOUR_OF_DAY);
        $jacocoInit[192] = true;
        float hour = endHour - start.get(Calendar.HOUR_OF_DAY);
        $jacocoInit[193] = true;
        // The minute difference can be negative, e.g. 30 to 15 gives −0.25 hours, which is why the
        // hour total is checked for a sign below.
        float additionHour = (end.get(Calendar.MINUTE) - start.get(Calendar.MINUTE)) / 60.0f;
        hour += additionHour;
        if (!(hour < 0.0f)) {
            $jacocoInit[194] = true;
        } else {
            // negative hours mean the end falls on the next day
            hour += 24.0f;
            day--;
            $jacocoInit[195] = true;
        }
        float price = day * priceDaily + priceHour * hour;
        $jacocoInit[196] = true;
        return price;
    }

    /**
     * True when the first UTF-16 char is an ASCII letter; null and "" return false. Only that one
     * char is tested, so "a1" passes while "1a" and non-Latin letters fail.
     */
    public static boolean isCharatorBegin(String headerStr) {
        boolean[] $jacocoInit = $jacocoInit();
        if (TextUtils.isEmpty(headerStr)) {
            $jacocoInit[197] = true;
            return false;
        }
        String header = headerStr.substring(0, 1);
        $jacocoInit[198] = true;
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        $jacocoInit[199] = true;
        if (pattern.matcher(header).matches()) {
            $jacocoInit[200] = true;
            return true;
        }
        $jacocoInit[201] = true;
        return false;
    }

    /**
     * Returns the first char in its original case when it is an ASCII letter, otherwise "#".
     * Examples: "apple" gives "a", "Zed" gives "Z", "9lives" and "" give "#".
     */
    public static String getChractorBegin(String headerStr) {
        boolean[] $jacocoInit = $jacocoInit();
        if (TextUtils.isEmpty(headerStr)) {
            $jacocoInit[202] = true;
            return "#";
        }
        String header = headerStr.substring(0, 1);
        $jacocoInit[203] = true;
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        $jacocoInit[204] = true;
        if (pattern.matcher(header).matches()) {
            $jacocoInit[205] = true;
            return header;
        }
        $jacocoInit[206] = true;
        return "#";
    }

    /**
     * Keeps every char that Character.isDigit accepts, which includes non-ASCII digits that
     * Long.parseLong also reads, and parses the rest as a long. Example: "(012) 345-678" becomes
     * "012345678", parsed as 12345678, so leading zeros are lost. Null or empty input, a string
     * with no digits, or digits beyond long range return null.
     */
    public static Long parasePhoneNumber(String phone) {
        Long number;
        boolean[] $jacocoInit = $jacocoInit();
        if (TextUtils.isEmpty(phone)) {
            $jacocoInit[207] = true;
            return null;
        }
        String newPhone = "";
        $jacocoInit[208] = true;
        int i = 0;
        $jacocoInit[209] = true;
        while (i < phone.length()) {
            $jacocoInit[211] = true;
            char ch = phone.charAt(i);
            $jacocoInit[212] = true;
            if (!Character.isDigit(ch)) {
                $jacocoInit[213] = true;
            } else {
                $jacocoInit[214] = true;
                newPhone = newPhone + String.valueOf(ch);
                $jacocoInit[215] = true;
            }
            i++;
            $jacocoInit[216] = true;
        }
        $jacocoInit[210] = true;
        try {
            number = Long.parseLong(newPhone);
        } catch (Exception e) {
            $jacocoInit[218] = true;
            return null;
        }
        $jacocoInit[217] = true;
        return number;
    }

    /**
     * CharSequence version of the String check: null, "" or text that trims to nothing counts as
     * empty.
     */
    public static boolean isEmpty(CharSequence str) {
        boolean[] $jacocoInit = $jacocoInit();
        if (str == null) {
            $jacocoInit[219] = true;
        } else if (str.toString().trim().length() != 0) {
            $jacocoInit[222] = true;
            return false;
        } else {
            $jacocoInit[220] = true;
        }
        $jacocoInit[221] = true;
        return true;
    }

    /**
     * Removes every entry in the named preferences file. commit() writes synchronously on the
     * calling thread before returning.
     */
    public static void deleteToSP(Context ctx, String title) {
        boolean[] $jacocoInit = $jacocoInit();
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(title, Context.MODE_PRIVATE);
        $jacocoInit[223] = true;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        $jacocoInit[224] = true;
        editor.clear().commit();
        $jacocoInit[225] = true;
    }

    /**
     * Stores one string under key in the named preferences file, written synchronously with
     * commit().
     */
    public static void saveToSP(Context ctx, String title, String key, String value) {
        boolean[] $jacocoInit = $jacocoInit();
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(title, Context.MODE_PRIVATE);
        $jacocoInit[226] = true;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        $jacocoInit[227] = true;
        editor.putString(key, value);
        $jacocoInit[228] = true;
        editor.commit();
        $jacocoInit[229] = true;
    }

    /**
     * A stored "" and a missing key both come back as null, so callers can't tell them apart.
     */
    public static String getFromSP(Context ctx, String title, String key) {
        boolean[] $jacocoInit = $jacocoInit();
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(title, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            $jacocoInit[230] = true;
            return null;
        }
        String value = sharedPreferences.getString(key, "");
        $jacocoInit[231] = true;
        if (value.equals("")) {
            $jacocoInit[232] = true;
            return null;
        }
        $jacocoInit[233] = true;
        return value;
    }

    /**
     * Returns the shared listAc object itself, not a copy.
     */
    public static List<Activity> getListAc() {
        boolean[] $jacocoInit = $jacocoInit();
        List<Activity> list = listAc;
        $jacocoInit[234] = true;
        return list;
    }

    /**
     * Encodes as JPEG at quality 100, which discards any alpha. PNG is tried only when the JPEG
     * call throws; a compress call that simply returns false is not retried.
     */
    public static byte[] bitmapToByteArray(Bitmap bit) {
        boolean[] $jacocoInit = $jacocoInit();
        byte[] data;
        try {
            $jacocoInit[235] = true;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            $jacocoInit[236] = true;
            bit.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            $jacocoInit[237] = true;
            data = byteArrayOutputStream.toByteArray();
            $jacocoInit[238] = true;
        } catch (Exception e) {
            $jacocoInit[239] = true;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            $jacocoInit[240] = true;
            bit.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            $jacocoInit[241] = true;
            data = byteArrayOutputStream.toByteArray();
            $jacocoInit[242] = true;
        }
        $jacocoInit[243] = true;
        return data;
    }

    /**
     * Reads one Java-serialized object from the app-private file named s; the caller casts it to
     * the expected type. A missing file, an I/O or stream-format error, or an unknown class
     * (ClassNotFoundException lands in the generic catch) returns null after closing what was
     * opened. Holding the class lock keeps it from reading a file that saveDataToLocate is still
     * writing.
     */
    public static synchronized Object loadDataFromLocate(Context context, String s) {
        boolean[] $jacocoInit = $jacocoInit();
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            $jacocoInit[244] = true;
            fileInputStream = context.openFileInput(s);
            $jacocoInit[245] = true;
            objectInputStream = new ObjectInputStream(fileInputStream);
            $jacocoInit[246] = true;
            Object obj = objectInputStream.readObject();
            $jacocoInit[247] = true;
            try {
                // The object stream is closed before the file stream; closing it also closes the
                // file stream underneath, so the second close has nothing left to do. Failures
                // while closing are printed and the object is still returned.
                if (objectInputStream == null) {
                    $jacocoInit[248] = true;
                } else {
                    $jacocoInit[249] = true;
                    objectInputStream.close();
                    $jacocoInit[250] = true;
                }
                if (fileInputStream == null) {
                    $jacocoInit[251] = true;
                } else {
                    $jacocoInit[252] = true;
                    fileInputStream.close();
                    $jacocoInit[253] = true;
                }
                $jacocoInit[254] = true;
            } catch (Exception e) {
                $jacocoInit[255] = true;
                e.printStackTrace();
                $jacocoInit[256] = true;
            }
            $jacocoInit[304] = true;
            return obj;
        } catch (FileNotFoundException e) {
            $jacocoInit[257] = true;
            e.printStackTrace();
            $jacocoInit[258] = true;
            try {
                if (objectInputStream == null) {
                    $jacocoInit[259] = true;
                } else {
                    $jacocoInit[260] = true;
                    objectInputStream.close();
                    $jacocoInit[261] = true;
                }
                if (fileInputStream == null) {
                    $jacocoInit[262] = true;
                } else {
                    $jacocoInit[263] = true;
                    fileInputStream.close();
                    $jacocoInit[264] = true;
                }
                $jacocoInit[265] = true;
            } catch (Exception e1) {
                $jacocoInit[266] = true;
                e1.printStackTrace();
                $jacocoInit[267] = true;
            }
            $jacocoInit[268] = true;
            return null;
        } catch (IOException e) {
            $jacocoInit[269] = true;
            e.printStackTrace();
            $jacocoInit[270] = true;
            try {
                if (objectInputStream == null) {
                    $jacocoInit[271] = true;
                } else {
                    $jacocoInit[272] = true;
                    objectInputStream.close();
                    $jacocoInit[273] = true;
                }
                if (fileInputStream == null) {
                    $jacocoInit[274] = true;
                } else {
                    $jacocoInit[275] = true;
                    fileInputStream.close();
                    $jacocoInit[276] = true;
                }
                $jacocoInit[277] = true;
            } catch (Exception e1) {
                $jacocoInit[278] = true;
                e1.printStackTrace();
                $jacocoInit[279] = true;
            }
            $jacocoInit[280] = true;
            return null;
        } catch (Exception e) {
            $jacocoInit[281] = true;
            e.printStackTrace();
            $jacocoInit[282] = true;
            try {
                if (objectInputStream == null) {
                    $jacocoInit[283] = true;
                } else {
                    $jacocoInit[284] = true;
                    objectInputStream.close();
                    $jacocoInit[285] = true;
                }
                if (fileInputStream == null) {
                    $jacocoInit[286] = true;
                } else {
                    $jacocoInit[287] = true;
                    fileInputStream.close();
                    $jacocoInit[288] = true;
                }
                $jacocoInit[289] = true;
            } catch (Exception e1) {
                $jacocoInit[290] = true;
                e1.printStackTrace();
                $jacocoInit[291] = true;
            }
            $jacocoInit[292] = true;
            return null;
        } catch (Throwable th) {
            try {
                $jacocoInit[293] = true;
                if (objectInputStream == null) {
                    $jacocoInit[294] = true;
                } else {
                    $jacocoInit[295] = true;
                    objectInputStream.close();
                    $jacocoInit[296] = true;
                }
                if (fileInputStream == null) {
                    $jacocoInit[297] = true;
                } else {
                    $jacocoInit[298] = true;
                    fileInputStream.close();
                    $jacocoInit[299] = true;
                }
                $jacocoInit[300] = true;
            } catch (Exception e) {
                $jacocoInit[301] = true;
                e.printStackTrace();
                $jacocoInit[302] = true;
            }
            $jacocoInit[303] = true;
            throw th;
        }
    }

    /**
     * Success needs both the write and the closing of the streams to work. A failed open, write
     * or close returns "没有数据".
     */
    public static synchronized String saveDataToLocate(Context context, String s, Object o) {
        String res;
        boolean[] $jacocoInit = $jacocoInit();
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            $jacocoInit[305] = true;
            // Mode 0 is Context.MODE_PRIVATE, which truncates any existing file of that name, so a
            // failed write leaves a damaged or empty file rather than the old one.
            fileOutputStream = context.openFileOutput(s, 0);
            $jacocoInit[306] = true;
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            $jacocoInit[307] = true;
            // The object and everything it references must be Serializable; otherwise
            // NotSerializableException, an IOException, sends control to the failure branch.
            objectOutputStream.writeObject(o);
            $jacocoInit[308] = true;
            try {
                if (objectOutputStream == null) {
                    $jacocoInit[309] = true;
                } else {
                    $jacocoInit[310] = true;
                    objectOutputStream.close();
                    $jacocoInit[311] = true;
                }
                if (fileOutputStream == null) {
                    $jacocoInit[312] = true;
                } else {
                    $jacocoInit[313] = true;
                    fileOutputStream.close();
                    $jacocoInit[314] = true;
                }
                res = "保存成功";
                $jacocoInit[315] = true;
            } catch (IOException e) {
                res = "没有数据";
                $jacocoInit[316] = true;
                e.printStackTrace();
                $jacocoInit[317] = true;
            }
        } catch (FileNotFoundException e) {
            $jacocoInit[318] = true;
            e.printStackTrace();
            $jacocoInit[319] = true;
            try {
                if (objectOutputStream == null) {
                    $jacocoInit[320] = true;
                } else {
                    $jacocoInit[321] = true;
                    objectOutputStream.close();
                    $jacocoInit[322] = true;
                }
                if (fileOutputStream == null) {
                    $jacocoInit[323] = true;
                } else {
                    $jacocoInit[324] = true;
                    fileOutputStream.close();
                    $jacocoInit[325] = true;
                }
                // Even when both closes succeed, the result on this path stays the failure text,
                // since the file could not be opened.
                res = "没有数据";
                $jacocoInit[326] = true;
            } catch (IOException e1) {
                res = "没有数据";
                $jacocoInit[327] = true;
                e1.printStackTrace();
                $jacocoInit[328] = true;
            }
        } catch (IOException e) {
            $jacocoInit[329] = true;
            e.printStackTrace();
            $jacocoInit[330] = true;
            try {
                if (objectOutputStream == null) {
                    $jacocoInit[331] = true;
                } else {
                    $jacocoInit[332] = true;
                    objectOutputStream.close();
                    $jacocoInit[333] = true;
                }
                if (fileOutputStream == null) {
                    $jacocoInit[334] = true;
                } else {
                    $jacocoInit[335] = true;
                    fileOutputStream.close();
                    $jacocoInit[336] = true;
                }
                res = "没有数据";
                $jacocoInit[337] = true;
            } catch (IOException e1) {
                res = "没有数据";
                $jacocoInit[338] = true;
                e1.printStackTrace();
                $jacocoInit[339] = true;
            }
        } catch (Throwable th) {
            try {
                $jacocoInit[340] = true;
                if (objectOutputStream == null) {
                    $jacocoInit[341] = true;
                } else {
                    $jacocoInit[342] = true;
                    objectOutputStream.close();
                    $jacocoInit[343] = true;
                }
                if (fileOutputStream == null) {
                    $jacocoInit[344] = true;
                } else {
                    $jacocoInit[345] = true;
                    fileOutputStream.close();
                    $jacocoInit[346] = true;
                }
                $jacocoInit[347] = true;
            } catch (IOException e) {
                $jacocoInit[348] = true;
                e.printStackTrace();
                $jacocoInit[349] = true;
            }
            $jacocoInit[350] = true;
            throw th;
        }
        $jacocoInit[351] = true;
        return res;
    }

    /**
     * Converts full-width characters to half-width ones.
     */
    public static String ToDBC(String input) {
        boolean[] $jacocoInit = $jacocoInit();
        char[] charArray = input.toCharArray();
        $jacocoInit[352] = true;
        int i = 0;
        while (i < charArray.length) {
            // 12288 is U+3000, the ideographic space, mapped to the ASCII space.
            if (charArray[i] == 12288) {
                charArray[i] = ' ';
                $jacocoInit[353] = true;
            } else if (charArray[i] <= 65280) {
                $jacocoInit[354] = true;
            } else if (charArray[i] >= 65375) {
                $jacocoInit[355] = true;
            } else {
                // Subtracting 65248 (0xFEE0) moves a full-width form to its ASCII twin, e.g.
                // U+FF21 'Ａ' becomes U+0041 'A'.
                charArray[i] = (char) (charArray[i] - 65248);
                $jacocoInit[356] = true;
            }
            i++;
            $jacocoInit[357] = true;
        }
        String result = new String(charArray);
        $jacocoInit[358] = true;
        return result;
    }

    /**
     * Network type 1 is ConnectivityManager.TYPE_WIFI. isAvailable reports that Wi-Fi could be
     * used, which does not require an active connection, so this can return true while Wi-Fi is
     * not connected. A null context or a device without Wi-Fi info gives false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        if (context == null) {
            $jacocoInit[359] = true;
        } else {
            $jacocoInit[360] = true;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            $jacocoInit[361] = true;
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
            if (networkInfo != null) {
                $jacocoInit[363] = true;
                boolean isAvailable = networkInfo.isAvailable();
                $jacocoInit[364] = true;
                return isAvailable;
            }
            $jacocoInit[362] = true;
        }
        $jacocoInit[365] = true;
        return false;
    }

    /**
     * Requires an active network that both reports isConnected and is in State.CONNECTED; a null
     * context, no active network, or any other state gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        if (context == null) {
            $jacocoInit[366] = true;
        } else {
            $jacocoInit[367] = true;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            $jacocoInit[368] = true;
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                $jacocoInit[369] = true;
            } else {
                $jacocoInit[370] = true;
                if (!activeNetworkInfo.isConnected()) {
                    $jacocoInit[371] = true;
                } else {
                    $jacocoInit[372] = true;
                    if (activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        $jacocoInit[374] = true;
                        return true;
                    }
                    $jacocoInit[373] = true;
                }
            }
        }
        $jacocoInit[375] = true;
        return false;
    }

    /**
     * Recursively deletes the image files below the given directory.
     */
    public static void getAllFiles(File root) {
        boolean[] $jacocoInit = $jacocoInit();
        // listFiles returns null when root is not a directory or can't be read, in which case
        // nothing happens. Directories themselves are never deleted, only matching files inside
        // them.
        File[] files = root.listFiles();
        if (files != null) {
            int length = files.length;
            int i = 0;
            $jacocoInit[377] = true;
            while (i < length) {
                File file = files[i];
                $jacocoInit[379] = true;
                if (file.isDirectory()) {
                    $jacocoInit[380] = true;
                    getAllFiles(file);
                    $jacocoInit[381] = true;
                } else {
                    // Lower-casing makes the match case-insensitive, so "PHOTO.JPG" is removed
                    // too. The result of delete is ignored.
                    String fileName = file.getName().toLowerCase();
                    $jacocoInit[382] = true;
                    if (fileName.endsWith(".jpeg")) {
                        $jacocoInit[383] = true;
                        file.delete();
                        $jacocoInit[390] = true;
                    } else if (fileName.endsWith(".jpg")) {
                        $jacocoInit[384] = true;
                        file.delete();
                        $jacocoInit[390] = true;
                    } else {
                        $jacocoInit[385] = true;
                        if (fileName.endsWith(".png")) {
                            $jacocoInit[386] = true;
                            file.delete();
                            $jacocoInit[390] = true;
                        } else {
                            $jacocoInit[387] = true;
                            if (!fileName.endsWith(".gif")) {
                                $jacocoInit[388] = true;
                            } else {
                                $jacocoInit[389] = true;
                                file.delete();
                                $jacocoInit[390] = true;
                            }
                        }
                    }
                }
                i++;
                $jacocoInit[391] = true;
            }
            $jacocoInit[378] = true;
        } else {
            $jacocoInit[376] = true;
        }
        $jacocoInit[392] = true;
    }

    /**
     * Sizes the ListView's own height to fit every row, so it shows all rows without scrolling
     * internally. Each row is built and measured once, which costs one getView call per item. A
     * null adapter leaves the layout untouched.
     */
    public static void setListViewHeightBasedOnChilds(ListView listView) {
        boolean[] $jacocoInit = $jacocoInit();
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            $jacocoInit[393] = true;
            return;
        }
        // Integer.MIN_VALUE as the mode bits is MeasureSpec.AT_MOST, so rows may be at most the
        // list's current width; before the list has been laid out that width is 0.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), Integer.MIN_VALUE);
        int totalHeight = 0;
        $jacocoInit[394] = true;
        $jacocoInit[395] = true;
        int i = 0;
        while (i < adapter.getCount()) {
            $jacocoInit[396] = true;
            View listItem = adapter.getView(i, null, listView);
            $jacocoInit[397] = true;
            // A height spec of 0 is UNSPECIFIED mode, letting each row report its natural height.
            listItem.measure(desiredWidth, 0);
            $jacocoInit[398] = true;
            totalHeight += listItem.getMeasuredHeight();
            i++;
            $jacocoInit[399] = true;
        }
        int dividerHeight = listView.getDividerHeight();
        $jacocoInit[400] = true;
        // n rows have n − 1 dividers: three rows of 100 px with a 2 px divider give 300 + 4 = 304.
        // With an empty adapter the total is −dividerHeight, and for dividers of 1 or 2 px that
        // equals the MATCH_PARENT or WRAP_CONTENT constants.
        int totalDividerHeight = dividerHeight * (adapter.getCount() - 1);
        $jacocoInit[401] = true;
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = totalHeight + totalDividerHeight;
        $jacocoInit[402] = true;
        listView.setLayoutParams(layoutParams);
        $jacocoInit[403] = true;
    }

    /**
     * A random UUID with its dashes removed: 32 lowercase hex digits that differ on every call,
     * unlike getUUID.
     */
    public static String getMyUUID() {
        boolean[] $jacocoInit = $jacocoInit();
        UUID uuid = UUID.randomUUID();
        $jacocoInit[404] = true;
        String uniqueId = uuid.toString().replace("-", "");
        $jacocoInit[405] = true;
        return uniqueId;
    }

    /**
     * Wraps content in a fixed HTML header, which declares UTF-8 in a meta tag, and a fixed
     * footer. The content is inserted as is, with no escaping.
     */
    public static String loadWebContent(String content) {
        boolean[] $jacocoInit = $jacocoInit();
        String htmlHeader = "<html><head><meta http-equiv=\"Content-Type\" content=\"textml;charset=utf-8\"></head><body>";
        String htmlFooter = "</body><ml>";
        $jacocoInit[406] = true;
        String html = htmlHeader + content + htmlFooter;
        $jacocoInit[407] = true;
        return html;
    }

    public static String getIP(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[408] = true;
        WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
        $jacocoInit[409] = true;
        if (wifiManager.isWifiEnabled()) {
            $jacocoInit[410] = true;
        } else {
            $jacocoInit[411] = true;
            wifiManager.setWifiEnabled(true);
            $jacocoInit[412] = true;
        }
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        $jacocoInit[413] = true;
        int ipAddress = connectionInfo.getIpAddress();
        $jacocoInit[414] = true;
        String ip = intToIp(ipAddress);
        $jacocoInit[415] = true;
        return ip;
    }

    /**
     * The int stores the first octet in its lowest byte, so octets are taken from low to high and
     * each is masked with 255, which also cancels the sign extension of >>. Example: 0x0101A8C0
     * yields 192.168.1.1.
     */
    private static String intToIp(int ip) {
        boolean[] $jacocoInit = $jacocoInit();
        String result = (ip & 255) + "." + ((ip >> 8) & 255) + "." + ((ip >> 16) & 255) + "." + ((ip >> 24) & 255);
        $jacocoInit[416] = true;
        return result;
    }

    /**
     * Returns whatever MAC text the Wi-Fi info reports. If obtaining the manager or the connection
     * info throws, or the info is null, "" is returned.
     */
    public static String getLocalMacAddress(Context context) {
        WifiInfo wifiInfo;
        boolean[] $jacocoInit = $jacocoInit();
        try {
            $jacocoInit[417] = true;
            $jacocoInit[418] = true;
            WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
            $jacocoInit[419] = true;
            wifiInfo = wifiManager.getConnectionInfo();
            $jacocoInit[420] = true;
        } catch (Exception e) {
            $jacocoInit[421] = true;
            e.printStackTrace();
            $jacocoInit[422] = true;
            wifiInfo = null;
        }
        if (wifiInfo == null) {
            $jacocoInit[423] = true;
            return "";
        }
        String macAddress = wifiInfo.getMacAddress();
        $jacocoInit[424] = true;
        return macAddress;
    }

    /**
     * Reads the same channel entry as getChannel, but through the given context's package manager.
     * On NameNotFoundException applicationInfo stays null and reading its metaData throws
     * NullPointerException, so there is no "" fallback here.
     */
    public static String getditch(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        ApplicationInfo applicationInfo;
        try {
            $jacocoInit[425] = true;
            PackageManager packageManager = context.getPackageManager();
            $jacocoInit[426] = true;
            String packageName = getPackageName();
            $jacocoInit[427] = true;
            applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            $jacocoInit[428] = true;
        } catch (PackageManager.NameNotFoundException e) {
            $jacocoInit[429] = true;
            e.printStackTrace();
            $jacocoInit[430] = true;
            applicationInfo = null;
        }
        String metaData = applicationInfo.metaData.getString("UMENG_CHANNEL");
        $jacocoInit[431] = true;
        return metaData;
    }

    /**
     * Builds a repeatable device id from the hash of ANDROID_ID in the high 64 bits and the device
     * id and SIM serial hashes in the low 64. Prefixing with "" turns a null value into the string
     * "null" instead of throwing. READ_PHONE_STATE is required; without it the TelephonyManager
     * calls throw SecurityException, and the lint warning about that is suppressed.
     */
    @SuppressLint({"MissingPermission"})
    public static String getUUID(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[432] = true;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        $jacocoInit[433] = true;
        String tmDevice = "" + telephonyManager.getDeviceId();
        $jacocoInit[434] = true;
        String tmSerial = "" + telephonyManager.getSimSerialNumber();
        $jacocoInit[435] = true;
        $jacocoInit[436] = true;
        ContentResolver contentResolver = context.getContentResolver();
        $jacocoInit[437] = true;
        String androidId = "" + Settings.Secure.getString(contentResolver, "android_id");
        $jacocoInit[438] = true;
        long mostSigBits = androidId.hashCode();
        $jacocoInit[439] = true;
        // tmSerial.hashCode() is an int sign-extended to long before the OR, so a negative serial
        // hash sets all upper 32 bits: a hash of −1 yields 0xFFFFFFFFFFFFFFFF whatever the device
        // hash is.
        long leastSigBits = ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode();
        UUID deviceUuid = new UUID(mostSigBits, leastSigBits);
        $jacocoInit[440] = true;
        String uniqueId = deviceUuid.toString();
        $jacocoInit[441] = true;
        return uniqueId;
    }

    /**
     * getSimOperator returns the SIM's MCC+MNC code. Codes 46000, 46002 and 46007 map to one
     * display name, 46001 and 46003 each to their own; any other code, or null, returns "".
     */
    public static String getProvider(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[442] = true;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        $jacocoInit[443] = true;
        String operator = telephonyManager.getSimOperator();
        String msg = "";
        if (operator == null) {
            $jacocoInit[444] = true;
        } else {
            $jacocoInit[445] = true;
            if (operator.equals("46000")) {
                $jacocoInit[446] = true;
                msg = "中国移动";
                $jacocoInit[450] = true;
            } else if (operator.equals("46002")) {
                $jacocoInit[447] = true;
                msg = "中国移动";
                $jacocoInit[450] = true;
            } else {
                $jacocoInit[448] = true;
                if (!operator.equals("46007")) {
                    if (operator.equals("46001")) {
                        msg = "中国联通";
                        $jacocoInit[451] = true;
                    } else if (!operator.equals("46003")) {
                        $jacocoInit[452] = true;
                    } else {
                        msg = "中国电信";
                        $jacocoInit[453] = true;
                    }
                } else {
                    $jacocoInit[449] = true;
                    msg = "中国移动";
                    $jacocoInit[450] = true;
                }
            }
        }
        $jacocoInit[454] = true;
        return msg;
    }

    /**
     * Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE. No active network, a
     * disconnected one or any other type, such as ethernet, returns "". For mobile, the subtype
     * code is grouped into "2G", "3G" or "4G" by the case lists below.
     */
    public static String GetNetworkType(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        String networkTypeName = "";
        $jacocoInit[455] = true;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        $jacocoInit[456] = true;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        $jacocoInit[457] = true;
        if (activeNetworkInfo == null) {
            $jacocoInit[458] = true;
        } else if (!activeNetworkInfo.isConnected()) {
            $jacocoInit[459] = true;
        } else {
            $jacocoInit[460] = true;
            if (activeNetworkInfo.getType() == 1) {
                networkTypeName = "WIFI";
                $jacocoInit[461] = true;
            } else if (activeNetworkInfo.getType() != 0) {
                $jacocoInit[462] = true;
            } else {
                $jacocoInit[463] = true;
                String subtypeName = activeNetworkInfo.getSubtypeName();
                $jacocoInit[464] = true;
                int subtype = activeNetworkInfo.getSubtype();
                switch (subtype) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        networkTypeName = "2G";
                        $jacocoInit[465] = true;
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        networkTypeName = "3G";
                        $jacocoInit[466] = true;
                        break;
                    case 13:
                        networkTypeName = "4G";
                        $jacocoInit[467] = true;
                        break;
                    default:
                        // Unlisted subtypes return their subtype name, except that names equal to
                        // TD-SCDMA, WCDMA or CDMA2000 ignoring case are reported as "3G" by
                        // falling through to the assignment after this block.
                        if (subtypeName.equalsIgnoreCase("TD-SCDMA")) {
                            $jacocoInit[468] = true;
                        } else {
                            $jacocoInit[469] = true;
                            if (subtypeName.equalsIgnoreCase("WCDMA")) {
                                $jacocoInit[470] = true;
                            } else {
                                $jacocoInit[471] = true;
                                if (!subtypeName.equalsIgnoreCase("CDMA2000")) {
                                    networkTypeName = subtypeName;
                                    $jacocoInit[474] = true;
                                    break;
                                }
                                $jacocoInit[472] = true;
                            }
                        }
                        networkTypeName = "3G";
                        $jacocoInit[473] = true;
                        break;
                }
            }
        }
        $jacocoInit[475] = true;
        return networkTypeName;
    }

    /**
     * Returns the first non-loopback IPv4 address in the order the system enumerates interfaces
     * and their addresses, so with several interfaces up the pick depends on that order. IPv6
     * addresses are skipped. null means none was found or the enumeration threw.
     */
    public static String getIpAddress() {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            $jacocoInit[476] = true;
            while (networkInterfaces.hasMoreElements()) {
                $jacocoInit[477] = true;
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                $jacocoInit[478] = true;
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                $jacocoInit[479] = true;
                while (inetAddresses.hasMoreElements()) {
                    $jacocoInit[480] = true;
                    InetAddress inetAddress = inetAddresses.nextElement();
                    $jacocoInit[481] = true;
                    if (inetAddress.isLoopbackAddress()) {
                        $jacocoInit[482] = true;
                    } else {
                        if (inetAddress instanceof Inet4Address) {
                            $jacocoInit[484] = true;
                            String hostAddress = inetAddress.getHostAddress().toString();
                            $jacocoInit[485] = true;
                            return hostAddress;
                        }
                        $jacocoInit[483] = true;
                    }
                    $jacocoInit[486] = true;
                }
                $jacocoInit[487] = true;
            }
            $jacocoInit[488] = true;
        } catch (Exception e) {
            $jacocoInit[489] = true;
            e.printStackTrace();
            $jacocoInit[490] = true;
        }
        $jacocoInit[491] = true;
        return null;
    }

    /**
     * True only when the active network has type 1, Wi-Fi. No active network, mobile (type 0) and
     * every other type all return false.
     */
    public static boolean isWifi(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[492] = true;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        $jacocoInit[493] = true;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            $jacocoInit[494] = true;
        } else {
            $jacocoInit[495] = true;
            if (activeNetworkInfo.getType() == 1) {
                $jacocoInit[497] = true;
                return true;
            }
            $jacocoInit[496] = true;
        }
        if (activeNetworkInfo == null) {
            $jacocoInit[498] = true;
        } else {
            $jacocoInit[499] = true;
            if (activeNetworkInfo.getType() == 0) {
                $jacocoInit[501] = true;
                return false;
            }
            $jacocoInit[500] = true;
        }
        $jacocoInit[502] = true;
        return false;
    }

    /**
     * Parses price as a float and formats it with two decimals and at least one integer digit: "3"
     * gives "3.00", ".5" gives "0.50". Empty or null returns "0" without decimals, and non-numeric
     * text throws NumberFormatException. DecimalFormat uses the default locale's symbols, so the
     * decimal mark can be a comma.
     */
    public static String intToFloat(String price) {
        boolean[] $jacocoInit = $jacocoInit();
        if (TextUtils.isEmpty(price)) {
            $jacocoInit[503] = true;
            return "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        $jacocoInit[504] = true;
        String formatted = decimalFormat.format(Float.parseFloat(price));
        $jacocoInit[505] = true;
        return formatted;
    }

    /**
     * Formats with exactly two decimals using DecimalFormat's default HALF_EVEN rounding: 3.456
     * gives "3.46" and 0.125 gives "0.12". As above, the decimal mark follows the default locale.
     */
    public static String intToTwo(double price) {
        boolean[] $jacocoInit = $jacocoInit();
        if (TextUtils.isEmpty("" + price)) {
            $jacocoInit[506] = true;
            return "";
        }
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        $jacocoInit[507] = true;
        String formatted = decimalFormat.format(price);
        $jacocoInit[508] = true;
        return formatted;
    }

    /**
     * Formats the gap between two "yyyy-MM-dd HH:mm:ss" stamps as days "天" followed by hours "小时",
     * where hours is the remainder after whole days. Example: 90000 s gives 1 day and 1 hour,
     * "1天1小时"; 18000 s gives "5小时"; under an hour gives "小于1小时". Any parse failure returns "".
     */
    public static String getTimeSub(String beginDateStr, String endDateStr) {
        boolean[] $jacocoInit = $jacocoInit();
        String time = "";
        $jacocoInit[509] = true;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            $jacocoInit[510] = true;
            Date beginDate = simpleDateFormat.parse(beginDateStr);
            $jacocoInit[511] = true;
            Date endDate = simpleDateFormat.parse(endDateStr);
            $jacocoInit[512] = true;
            long seconds = (endDate.getTime() - beginDate.getTime()) / 1000;
            long days = seconds / 86400;
            int hours = (int) ((seconds / 3600) % 24);
            if (days == 0) {
                $jacocoInit[513] = true;
            } else {
                $jacocoInit[514] = true;
                time = time + days + "天";
                $jacocoInit[515] = true;
            }
            if (days != 0) {
                $jacocoInit[516] = true;
            } else if (hours == 0) {
                time = "小于1小时";
                $jacocoInit[518] = true;
                $jacocoInit[524] = true;
                $jacocoInit[527] = true;
                return time;
            } else {
                $jacocoInit[517] = true;
            }
            if (hours != 0) {
                $jacocoInit[519] = true;
            } else if (days != 0) {
                $jacocoInit[521] = true;
                time.substring(0, time.length() - 1);
                $jacocoInit[522] = true;
                $jacocoInit[524] = true;
                $jacocoInit[527] = true;
                return time;
            } else {
                $jacocoInit[520] = true;
            }
            time = time + hours + "小时";
            $jacocoInit[523] = true;
        } catch (Exception e) {
            $jacocoInit[525] = true;
            e.printStackTrace();
            $jacocoInit[526] = true;
            $jacocoInit[527] = true;
            return time;
        }
        $jacocoInit[524] = true;
        $jacocoInit[527] = true;
        return time;
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into "yyyy.MM.dd".
     */
    public static String timeSplit(String time) {
        boolean[] $jacocoInit = $jacocoInit();
        String times = "";
        $jacocoInit[528] = true;
        // Example: "yyyy-MM-dd HH:mm:ss" splits on '-' into "yyyy", "MM" and "dd HH:mm:ss"; each
        // part keeps its text before the first space plus a '.', and the final '.' is cut, giving
        // "yyyy.MM.dd". Text without '-' just returns its part before the first space, and ""
        // returns "".
        String[] parts = time.split("-");
        int length = parts.length;
        $jacocoInit[529] = true;
        int i = 0;
        while (i < length) {
            String part = parts[i];
            $jacocoInit[530] = true;
            String[] split = part.split(" ");
            $jacocoInit[531] = true;
            times = times + split[0] + ".";
            i++;
            $jacocoInit[532] = true;
        }
        String result = times.substring(0, times.length() - 1);
        $jacocoInit[533] = true;
        return result;
    }

    /**
     * Returns the text before the first space, the whole string if it has none; "a b c" gives "a".
     * A null argument throws.
     */
    public static String timeSplitT(String time) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[534] = true;
        String date = time.split(" ")[0];
        $jacocoInit[535] = true;
        return date;
    }

    /**
     * Applies exactly the same mapping as ToDBC: U+3000 becomes a space and U+FF01 to U+FF5E are
     * shifted down by 65248 to ASCII.
     */
    public static String ToSBC(String input) {
        boolean[] $jacocoInit = $jacocoInit();
        char[] charArray = input.toCharArray();
        $jacocoInit[536] = true;
        int i = 0;
        while (i < charArray.length) {
            if (charArray[i] == 12288) {
                charArray[i] = ' ';
                $jacocoInit[537] = true;
            } else if (charArray[i] <= 65280) {
                $jacocoInit[538] = true;
            } else if (charArray[i] >= 65375) {
                $jacocoInit[539] = true;
            } else {
                charArray[i] = (char) (charArray[i] - 65248);
                $jacocoInit[540] = true;
            }
            i++;
            $jacocoInit[541] = true;
        }
        String result = new String(charArray);
        $jacocoInit[542] = true;
        return result;
    }

    /**
     * Converts half-width characters to full-width ones.
     */
    public static String ToSBC_GetError(String input) {
        boolean[] $jacocoInit = $jacocoInit();
        char[] charArray = input.toCharArray();
        $jacocoInit[543] = true;
        int i = 0;
        while (i < charArray.length) {
            // A half-width space becomes U+3000. Chars from 127 upward are left alone.
            if (charArray[i] == ' ') {
                charArray[i] = 12288;
                $jacocoInit[544] = true;
            } else if (charArray[i] >= 127) {
                $jacocoInit[545] = true;
            } else {
                // Every other char below 127 is shifted up by 65248 (0xFEE0): 'A' (0x41) becomes
                // U+FF21. Control chars are shifted too, e.g. a tab (0x09) becomes U+FEE9.
                charArray[i] = (char) (charArray[i] + 65248);
                $jacocoInit[546] = true;
            }
            i++;
            $jacocoInit[547] = true;
        }
        String result = new String(charArray);
        $jacocoInit[548] = true;
        return result;
    }

    /**
     * Swaps '<' and '>' for the angle bracket chars U+3008 and U+3009. The arguments are regexes,
     * but neither char is special in regex syntax, so each is matched literally.
     */
    public static String trans_brackets(String originalStr) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[549] = true;
        String target = originalStr.replaceAll("<", "〈");
        $jacocoInit[550] = true;
        target = target.replaceAll(">", "〉");
        $jacocoInit[551] = true;
        return target;
    }

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm" in the default time zone; format uses it
     * for stamps two days old or more.
     */
    public static String LongToDate(long time) {
        boolean[] $jacocoInit = $jacocoInit();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        $jacocoInit[552] = true;
        Date date = new Date(time);
        $jacocoInit[553] = true;
        String formatted = simpleDateFormat.format(date);
        $jacocoInit[554] = true;
        return formatted;
    }

    /**
     * Epoch milliseconds of a "yyyy-MM-dd HH:mm:ss" stamp in the default zone. A parse failure
     * returns 0, the same value as the epoch itself, so callers can't tell the two apart.
     */
    public static long DataToLong(String dateStr) {
        boolean[] $jacocoInit = $jacocoInit();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            $jacocoInit[555] = true;
            long time = simpleDateFormat.parse(dateStr).getTime();
            $jacocoInit[556] = true;
            return time;
        } catch (ParseException e) {
            $jacocoInit[557] = true;
            e.printStackTrace();
            $jacocoInit[558] = true;
            return 0;
        }
    }

    /**
     * Whole days in seconds, left-padded to two digits: 172800 gives "02". Counts of 10 and more
     * are returned as they are, and a negative single digit such as "-1" already has two chars and
     * is not padded.
     */
    public static String getDay(long seconds) {
        boolean[] $jacocoInit = $jacocoInit();
        int day = (int) (seconds / 86400);
        $jacocoInit[559] = true;
        String dayStr = String.valueOf(day);
        $jacocoInit[560] = true;
        if (dayStr.length() > 1) {
            $jacocoInit[561] = true;
            return dayStr;
        }
        String padded = "0" + dayStr;
        $jacocoInit[562] = true;
        return padded;
    }

    /**
     * Total hours, not hours within a day: 90000 s gives 25, returned as "25"; 3600 gives "01".
     */
    public static String getHour(long seconds) {
        boolean[] $jacocoInit = $jacocoInit();
        int hour = (int) (seconds / 3600);
        $jacocoInit[563] = true;
        String hourStr = String.valueOf(hour);
        $jacocoInit[564] = true;
        if (hourStr.length() > 1) {
            $jacocoInit[565] = true;
            return hourStr;
        }
        String padded = "0" + hourStr;
        $jacocoInit[566] = true;
        return padded;
    }

    /**
     * Minutes within the hour: 3725 s gives 3725 % 3600 = 125, then 125 / 60 = 2, padded to "02".
     * The int cast applies to the remainder before the division.
     */
    public static String getMin(long seconds) {
        boolean[] $jacocoInit = $jacocoInit();
        int min = (int) (seconds % 3600) / 60;
        $jacocoInit[567] = true;
        String minStr = String.valueOf(min);
        $jacocoInit[568] = true;
        if (minStr.length() > 1) {
            $jacocoInit[569] = true;
            return minStr;
        }
        String padded = "0" + minStr;
        $jacocoInit[570] = true;
        return padded;
    }

    /**
     * The cast binds before %, so seconds is narrowed to int first and then reduced mod 60: 125
     * gives "05". Values beyond int range wrap before the remainder is taken.
     */
    public static String getSencond(long seconds) {
        boolean[] $jacocoInit = $jacocoInit();
        int second = (int) seconds % 60;
        $jacocoInit[571] = true;
        String secondStr = String.valueOf(second);
        $jacocoInit[572] = true;
        if (secondStr.length() > 1) {
            $jacocoInit[573] = true;
            return secondStr;
        }
        String padded = "0" + secondStr;
        $jacocoInit[574] = true;
        return padded;
    }

    /**
     * Decodes a raw resource with RGB_565, which uses 2 bytes per pixel and has no alpha channel.
     * The stream is closed after decoding; a close failure is printed and the bitmap is still
     * returned. A null result means the resource bytes were not a decodable image.
     */
    public static Bitmap ReadBitMap(int resId) {
        boolean[] $jacocoInit = $jacocoInit();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        $jacocoInit[575] = true;
        Resources resources = LXApplication.getInstance().getResources();
        $jacocoInit[576] = true;
        InputStream inputStream = resources.openRawResource(resId);
        $jacocoInit[577] = true;
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        try {
            $jacocoInit[578] = true;
            inputStream.close();
            $jacocoInit[579] = true;
        } catch (IOException e) {
            $jacocoInit[580] = true;
            e.printStackTrace();
            $jacocoInit[581] = true;
        }
        $jacocoInit[582] = true;
        return bitmap;
    }

    /**
     * Encodes the bitmap as JPEG at quality 90 and then as Base64 with flag 2, Base64.NO_WRAP, so
     * the text has no line breaks. A null bitmap or any exception gives "", because result is only
     * assigned after the full encoding succeeds.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        boolean[] $jacocoInit = $jacocoInit();
        String result = "";
        try {
            $jacocoInit[583] = true;
            if (bitmap == null) {
                $jacocoInit[584] = true;
            } else {
                $jacocoInit[585] = true;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                $jacocoInit[586] = true;
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
                $jacocoInit[587] = true;
                byteArrayOutputStream.flush();
                $jacocoInit[588] = true;
                byteArrayOutputStream.close();
                $jacocoInit[589] = true;
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                $jacocoInit[590] = true;
                result = Base64.encodeToString(byteArray, 2);
                $jacocoInit[591] = true;
            }
            $jacocoInit[592] = true;
        } catch (Exception e) {
            $jacocoInit[597] = true;
            e.printStackTrace();
            $jacocoInit[598] = true;
        } catch (Throwable th) {
            $jacocoInit[603] = true;
            $jacocoInit[608] = true;
            throw th;
        }
        $jacocoInit[609] = true;
        return result;
    }

    /**
     * Decodes flag-2 Base64 text back to bytes and then to a bitmap. Invalid Base64 throws
     * IllegalArgumentException; valid Base64 that is not an image gives null from decodeByteArray.
     */
    public static Bitmap base64ToBitmap(String base64String) {
        boolean[] $jacocoInit = $jacocoInit();
        byte[] bytes = Base64.decode(base64String, 2);
        $jacocoInit[610] = true;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        $jacocoInit[611] = true;
        return bitmap;
    }

    /**
     * Returns an "images" folder inside the app's internal cache dir, creating it if needed. If
     * mkdir fails, the plain cache dir is returned instead, so callers always get some directory
     * to write to.
     */
    public static File getCacheDirectory(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        File cacheDir = context.getCacheDir();
        $jacocoInit[612] = true;
        File imageCacheDir = new File(cacheDir, "images");
        $jacocoInit[613] = true;
        if (imageCacheDir.exists()) {
            $jacocoInit[614] = true;
            cacheDir = imageCacheDir;
            $jacocoInit[617] = true;
        } else if (!imageCacheDir.mkdir()) {
            $jacocoInit[615] = true;
        } else {
            $jacocoInit[616] = true;
            cacheDir = imageCacheDir;
            $jacocoInit[617] = true;
        }
        $jacocoInit[618] = true;
        return cacheDir;
    }

    /**
     * Crops the bitmap to a square and compresses it as JPEG, lowering the quality
     * until the result is at most 32 KB.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        boolean[] $jacocoInit = $jacocoInit();
        int width;
        int height;
        // The square side is the shorter edge of the source. Example: a 300 × 500 bitmap gives a
        // 300 × 300 target.
        if (bmp.getHeight() > bmp.getWidth()) {
            $jacocoInit[619] = true;
            width = bmp.getWidth();
            $jacocoInit[620] = true;
            height = bmp.getWidth();
            $jacocoInit[621] = true;
        } else {
            width = bmp.getHeight();
            $jacocoInit[622] = true;
            height = bmp.getHeight();
            $jacocoInit[623] = true;
        }
        Bitmap localBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        $jacocoInit[624] = true;
        Canvas canvas = new Canvas(localBitmap);
        $jacocoInit[625] = true;
        while (true) {
            // Source and destination rects both start at the origin, so the top-left square of bmp
            // is copied without scaling; the new RGB_565 bitmap starts black and keeps no alpha.
            canvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            if (!needRecycle) {
                $jacocoInit[626] = true;
            } else {
                $jacocoInit[627] = true;
                // With needRecycle set, the caller's bitmap is recycled here and must not be used
                // again afterwards.
                bmp.recycle();
                $jacocoInit[628] = true;
            }
            int quality = 100;
            $jacocoInit[629] = true;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            $jacocoInit[630] = true;
            localBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            $jacocoInit[631] = true;
            while (true) {
                // The size check uses integer kilobytes, so anything under 33 × 1024 = 33792 bytes
                // passes. Quality drops by 10 per round from 100 and stops at 10 whether or not
                // the target was met, so there are at most ten encodings.
                if (byteArrayOutputStream.toByteArray().length / 1024 <= 32) {
                    $jacocoInit[632] = true;
                    break;
                } else if (quality == 10) {
                    $jacocoInit[633] = true;
                    break;
                } else {
                    $jacocoInit[634] = true;
                    byteArrayOutputStream.reset();
                    quality -= 10;
                    $jacocoInit[635] = true;
                    localBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                    $jacocoInit[636] = true;
                }
            }
            localBitmap.recycle();
            $jacocoInit[637] = true;
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            try {
                $jacocoInit[638] = true;
                byteArrayOutputStream.close();
            } catch (Exception e) {
                $jacocoInit[640] = true;
                width = bmp.getHeight();
                $jacocoInit[641] = true;
                height = bmp.getHeight();
                $jacocoInit[642] = true;
                continue;
            }
            $jacocoInit[639] = true;
            return byteArray;
        }
    }

    /**
     * Measures the view with UNSPECIFIED specs, lays it out at its natural size at the origin and
     * returns its drawing cache. The returned bitmap belongs to the view's cache, which stays
     * enabled after the call, and it can be replaced when the cache is rebuilt, so copy it to keep
     * it.
     */
    public static Bitmap getNormalViewScreenshot(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        $jacocoInit[643] = true;
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        $jacocoInit[644] = true;
        view.setDrawingCacheEnabled(true);
        $jacocoInit[645] = true;
        view.buildDrawingCache();
        $jacocoInit[646] = true;
        Bitmap drawingCache = view.getDrawingCache();
        $jacocoInit[647] = true;
        return drawingCache;
    }

    /**
     * Writes a JPEG at quality 60 into a folder named Files under the external storage root, named
     * from the current time in milliseconds plus "android.jpg". mkdir creates only one level, so
     * Files must be a single folder name or have existing parents. The full file path is returned
     * on success; the folder path is returned when compress reports failure or an IOException
     * occurs.
     */
    public static String saveImageToGallery(Context context, Bitmap bmp, String Files) {
        boolean[] $jacocoInit = $jacocoInit();
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Files;
        $jacocoInit[648] = true;
        File appDir = new File(storePath);
        $jacocoInit[649] = true;
        if (appDir.exists()) {
            $jacocoInit[650] = true;
        } else {
            $jacocoInit[651] = true;
            appDir.mkdir();
            $jacocoInit[652] = true;
        }
        String fileName = System.currentTimeMillis() + "android.jpg";
        $jacocoInit[653] = true;
        File file = new File(appDir, fileName);
        try {
            $jacocoInit[654] = true;
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            $jacocoInit[655] = true;
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream);
            $jacocoInit[656] = true;
            fileOutputStream.flush();
            $jacocoInit[657] = true;
            fileOutputStream.close();
            $jacocoInit[658] = true;
            Uri uri = Uri.fromFile(file);
            $jacocoInit[659] = true;
            // let the media scanner pick up the new picture
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            if (!isSuccess) {
                $jacocoInit[660] = true;
            } else {
                $jacocoInit[661] = true;
                String path = storePath + File.separator + fileName;
                $jacocoInit[662] = true;
                return path;
            }
        } catch (IOException e) {
            $jacocoInit[664] = true;
            e.printStackTrace();
            $jacocoInit[665] = true;
            return storePath;
        }
        $jacocoInit[663] = true;
        return storePath;
    }

    /**
     * Maps test server addresses to the production ones when not in debug mode.
     */
    public static String environment(String url) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[666] = true;
        String urlStr = url;
        // In debug builds the URL is returned unchanged. Otherwise only the first matching branch
        // below rewrites it, so a URL that contains two of these test bases gets only the earlier
        // one replaced, and branch order decides which.
        if (LXBaseApplication.getInstance().isDebug()) {
            $jacocoInit[667] = true;
        } else if (url.contains(LXURL.URL_Contest_test)) {
            $jacocoInit[668] = true;
            urlStr = urlStr.replace(LXURL.URL_Contest_test, LXURL.URL_Contest);
            $jacocoInit[669] = true;
        } else if (url.contains(LXURL.URL_Video_Comment)) {
            $jacocoInit[670] = true;
            urlStr = urlStr.replace(LXURL.URL_Video_Comment, LXURL.URL_DL);
            $jacocoInit[671] = true;
        } else if (url.contains(LXURL.URL_Guess)) {
            $jacocoInit[672] = true;
            urlStr = urlStr.replace(LXURL.URL_Guess, LXURL.URL_Contest);
            $jacocoInit[673] = true;
        } else if (url.contains(LXURL.URL_ZX_Test)) {
            $jacocoInit[674] = true;
            urlStr = urlStr.replace(LXURL.URL_ZX_Test, LXURL.URL_ZX);
            $jacocoInit[675] = true;
        } else if (url.contains(LXURL.URL_Comment_Test)) {
            $jacocoInit[676] = true;
            urlStr = urlStr.replace(LXURL.URL_Comment_Test, LXURL.URL_Comment);
            $jacocoInit[677] = true;
        } else if (url.contains(LXURL.URL_Video_Comment)) {
            $jacocoInit[678] = true;
            urlStr = urlStr.replace(LXURL.URL_Video_Comment, LXURL.URL_DL);
            $jacocoInit[679] = true;
        } else if (url.contains(LXURL.URL_DL_Test)) {
            $jacocoInit[680] = true;
            urlStr = urlStr.replace(LXURL.URL_DL_Test, LXURL.URL_DL);
            $jacocoInit[681] = true;
        } else if (url.contains(LXURL.URL_Contest_Url_test)) {
            $jacocoInit[682] = true;
            urlStr = urlStr.replace(LXURL.URL_Contest_Url_test, LXURL.URL_Contest_Url);
            $jacocoInit[683] = true;
        } else if (url.contains(LXURL.URL_Club)) {
            $jacocoInit[684] = true;
            urlStr = urlStr.replace(LXURL.URL_Club, LXURL.URL_Club_Formal);
            $jacocoInit[685] = true;
        } else if (!url.equals(LXURL.URL_TradeUnionDetail_chat_Test)) {
            $jacocoInit[686] = true;
        } else {
            urlStr = LXURL.URL_TradeUnionDetail_chat;
            $jacocoInit[687] = true;
        }
        $jacocoInit[688] = true;
        return urlStr;
    }

    /**
     * The authority is the package name plus ".provider" and must match a FileProvider declared in
     * the manifest; a file outside that provider's configured paths makes getUriForFile throw
     * IllegalArgumentException. A null file returns null.
     */
    public static Uri getFileProviderUri(Context context, File file) {
        boolean[] $jacocoInit = $jacocoInit();
        if (file == null) {
            $jacocoInit[689] = true;
            return null;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        $jacocoInit[690] = true;
        return uri;
    }

    /**
     * Parses in two steps because a TypeToken cannot capture a type parameter T at runtime: first
     * the JSON array becomes a list of JsonObject, then each object is mapped to clazz. A null or
     * empty json makes fromJson return null, and the iterator call then throws
     * NullPointerException; array elements that are not objects raise a Gson syntax exception.
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        boolean[] $jacocoInit = $jacocoInit();
        TypeToken<ArrayList<JsonObject>> typeToken = new TypeToken<ArrayList<JsonObject>>() {
        };
        $jacocoInit[691] = true;
        Type type = typeToken.getType();
        $jacocoInit[692] = true;
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);
        $jacocoInit[693] = true;
        ArrayList<T> arrayList = new ArrayList<>();
        $jacocoInit[694] = true;
        Iterator<JsonObject> it = jsonObjects.iterator();
        $jacocoInit[695] = true;
        while (it.hasNext()) {
            JsonObject jsonObject = it.next();
            $jacocoInit[696] = true;
            arrayList.add(new Gson().fromJson(jsonObject, clazz));
            $jacocoInit[697] = true;
        }
        $jacocoInit[698] = true;
        return arrayList;
    }

    /**
     * Under an hour the result is "m:ss" with only the seconds padded: 65 gives "1:05" and 600
     * gives "10:00". From an hour on nothing is padded: 3725 gives "1:2:5". Empty or null input
     * returns "", and non-numeric text throws NumberFormatException.
     */
    public static String getSecondToMinutes(String second) {
        boolean[] $jacocoInit = $jacocoInit();
        if (TextUtils.isEmpty(second)) {
            $jacocoInit[699] = true;
            return "";
        }
        int totalSeconds = Integer.parseInt(second);
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = (totalSeconds % 3600) % 60;
        if (hours == 0) {
            if (seconds < 10) {
                $jacocoInit[700] = true;
                String result = minutes + ":0" + seconds;
                $jacocoInit[701] = true;
                return result;
            }
            String result = minutes + ":" + seconds;
            $jacocoInit[702] = true;
            return result;
        }
        String result = hours + ":" + minutes + ":" + seconds;
        $jacocoInit[703] = true;
        return result;
    }

    /**
     * Formats a timestamp relative to now ("n seconds/minutes/hours ago", "yesterday" or a date).
     */
    public static String format(long date) {
        boolean[] $jacocoInit = $jacocoInit();
        long delta = new Date().getTime() - date;
        // value starts at 1, so a zero count, and any future timestamp with negative delta, which
        // falls into the first branch, prints as 1 of the unit, e.g. "1秒前".
        long value = 1L;
        if (delta < ONE_MINUTE) {
            $jacocoInit[704] = true;
            long seconds = toSeconds(delta);
            $jacocoInit[705] = true;
            StringBuilder sb = new StringBuilder();
            if (seconds <= 0) {
                $jacocoInit[706] = true;
            } else {
                $jacocoInit[707] = true;
                value = seconds;
            }
            String result = sb.append(value).append(ONE_SECOND_AGO).toString();
            $jacocoInit[708] = true;
            return result;
        } else if (delta < 2700000) {
            $jacocoInit[709] = true;
            long minutes = toMinutes(delta);
            $jacocoInit[710] = true;
            StringBuilder sb = new StringBuilder();
            if (minutes <= 0) {
                $jacocoInit[711] = true;
            } else {
                $jacocoInit[712] = true;
                value = minutes;
            }
            String result = sb.append(value).append(ONE_MINUTE_AGO).toString();
            $jacocoInit[713] = true;
            return result;
        } else if (delta < ONE_DAY) {
            $jacocoInit[714] = true;
            long hours = toHours(delta);
            $jacocoInit[715] = true;
            StringBuilder sb = new StringBuilder();
            if (hours <= 0) {
                $jacocoInit[716] = true;
            } else {
                $jacocoInit[717] = true;
                value = hours;
            }
            String result = sb.append(value).append(ONE_HOUR_AGO).toString();
            $jacocoInit[718] = true;
            return result;
        } else if (delta < 172800000) {
            $jacocoInit[719] = true;
            return "昨天";
        } else {
            String result = LongToDate(date);
            $jacocoInit[720] = true;
            return result;
        }
    }

    /**
     * Unit converters chained by truncating division: milliseconds to seconds, minutes, hours,
     * days, then months of 30 days. toYears divides the month count by 365.
     */
    private static long toSeconds(long date) {
        boolean[] $jacocoInit = $jacocoInit();
        long seconds = date / 1000;
        $jacocoInit[721] = true;
        return seconds;
    }

    private static long toMinutes(long date) {
        boolean[] $jacocoInit = $jacocoInit();
        long minutes = toSeconds(date) / 60;
        $jacocoInit[722] = true;
        return minutes;
    }

    private static long toHours(long date) {
        boolean[] $jacocoInit = $jacocoInit();
        long hours = toMinutes(date) / 60;
        $jacocoInit[723] = true;
        return hours;
    }

    private static long toDays(long date) {
        boolean[] $jacocoInit = $jacocoInit();
        long days = toHours(date) / 24;
        $jacocoInit[724] = true;
        return days;
    }

    private static long toMonths(long date) {
        boolean[] $jacocoInit = $jacocoInit();
        long months = toDays(date) / 30;
        $jacocoInit[725] = true;
        return months;
    }

    private static long toYears(long date) {
        boolean[] $jacocoInit = $jacocoInit();
        long years = toMonths(date) / 365;
        $jacocoInit[726] = true;
        return years;
    }

    /**
     * Starts WebViewActivity with a "url" extra made of the contest base URL and
     * "module/team.html#/" plus teamId, eventId and "/performance". The intent carries no
     * FLAG_ACTIVITY_NEW_TASK, so mcontext should be an Activity.
     */
    public static void jumpTeam(Context mcontext, String eventId, String teamId) {
        boolean[] $jacocoInit = $jacocoInit();
        mcontext.startActivity(new Intent(mcontext, WebViewActivity.class).putExtra("url", LXURL.URL_Contest_Url + "module/team.html#/" + teamId + "/" + eventId + "/performance"));
        $jacocoInit[727] = true;
    }

    /**
     * Builds the same URL and intent as jumpTeam.
     */
    public static void jumpHero(Context mcontext, String eventId, String teamId) {
        boolean[] $jacocoInit = $jacocoInit();
        mcontext.startActivity(new Intent(mcontext, WebViewActivity.class).putExtra("url", LXURL.URL_Contest_Url + "module/team.html#/" + teamId + "/" + eventId + "/performance"));
        $jacocoInit[728] = true;
    }

    /**
     * Minutes and seconds without padding: 125 gives "2:5". An int argument selects this overload;
     * a long argument selects the zero-padded getMin(long).
     */
    public static String getMin(int durtime) {
        boolean[] $jacocoInit = $jacocoInit();
        String result = (durtime / 60) + ":" + (durtime % 60);
        $jacocoInit[729] = true;
        return result;
    }

    /**
     * Builds a JSON object from the params with keys in sorted order and adds
     * the MD5 signature of it to the params.
     */
    @NonNull
    public static JSONObject getRequestJsonObject(RequestParams params) {
        boolean[] $jacocoInit = $jacocoInit();
        ArrayList<String> keys = params.getKey();
        $jacocoInit[730] = true;
        // Nulls sort first, then chars are compared one UTF-16 unit at a time and a shorter prefix
        // comes first, so "ab" < "abc" < "b". For non-null keys this is the same order as
        // String.compareTo. The list returned by params.getKey() is sorted in place.
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String x, String y) {
                if (x == null && y == null) {
                    return 0;
                }
                if (x != null && y == null) {
                    return 1;
                }
                if (x == null && y != null) {
                    return -1;
                }
                int i = 0;
                while (i < x.length() && i < y.length()) {
                    if (x.charAt(i) > y.charAt(i)) {
                        return 1;
                    }
                    if (x.charAt(i) < y.charAt(i)) {
                        return -1;
                    }
                    i++;
                }
                if (x.length() > y.length()) {
                    return 1;
                }
                if (x.length() == y.length()) {
                    return 0;
                }
                return -1;
            }
        });
        $jacocoInit[731] = true;
        // Keys are inserted in sorted order so that the text hashed below is built from a fixed
        // key order.
        JSONObject signObject = new JSONObject();
        $jacocoInit[732] = true;
        Iterator<String> it = keys.iterator();
        $jacocoInit[733] = true;
        while (it.hasNext()) {
            String key = it.next();
            $jacocoInit[734] = true;
            String value = params.getValue(key);
            try {
                $jacocoInit[735] = true;
                // In org.json, putting a null value removes the key instead of storing it, so
                // params with null values drop out of the signature. A null key throws
                // JSONException, which is printed and skipped.
                signObject.put(key, value);
                $jacocoInit[736] = true;
            } catch (JSONException e) {
                $jacocoInit[737] = true;
                e.printStackTrace();
                $jacocoInit[738] = true;
            }
            $jacocoInit[739] = true;
        }
        // The sign is the digest of the JSON text's digest concatenated with a fixed suffix
        // string, with both digests computed by MD5Utils.getMessageDigest.
        String sign = MD5Utils.getMessageDigest((MD5Utils.getMessageDigest(signObject.toString().getBytes()) + "YOUR_SIGN_SALT").getBytes());
        $jacocoInit[740] = true;
        // The sign goes into params only; the returned JSONObject does not contain it.
        params.put("sign", sign);
        $jacocoInit[741] = true;
        return signObject;
    }

    /**
     * Returns the cached probe array, asking the JaCoCo offline agent for it on the first call
     * only. The slot count 744 covers the indexes 0 to 743 used by this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6284440058719533228L, "com/lx/competition/util/MassageUtils", 744);
            $jacocoData = probes;
        }
        return probes;
    }
}
