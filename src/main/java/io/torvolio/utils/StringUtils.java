package io.torvolio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.Api;

import io.torvolio.WallectApp;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.CollectBean;
import io.torvolio.model.entity.InvoiceTimeBean;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for text, number formatting, file sizes and JSON replies, plus the key and login
 * flows that store their results in SP. Apart from SIZE_FORMAT, the class holds no state.
 */
public class StringUtils {

    //This method is used to adjust text size
    public static void adjustFontScale(Context context) {
        // Forces fontScale to 1 so that sp sizes ignore the system font setting; scaledDensity
        // then equals density, e.g. 2.75 for a density of 2.75. Only this context's Resources are
        // updated, and nothing happens when the scale is already 1.
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            context.getResources().updateConfiguration(configuration, metrics);
        }
    }

    /**
     * Besides null and blank, this treats "[]" (after trimming) and the exact lowercase "null" as
     * empty; " null " and "NULL" are not empty here. Many methods below use this as their empty
     * test, so widening it changes their results.
     */
    public static boolean isStrEmpty(String str) {
        return str == null || str.trim().equals("") || str.trim().equals("[]")|| str.equals("null");
    }

    /**
     * Null, empty, non-numeric and out-of-range text all yield defaultValue, as does text with
     * spaces such as " 5".
     */
    public static long parseLongSafe(String value, long defaultValue) {
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Cuts to maxLength characters and adds "...", so the result can be maxLength + 3 long. A
     * negative maxLength makes substring throw.
     */
    private String shortenString(String input, int maxLength) {
        if (input == null) {
            return "";
        }
        if (input.length() <= maxLength) {
            return input;
        }
        return input.substring(0, maxLength) + "...";
    }

    public static boolean isValidIPv4(String ip) {
        if (isStrEmpty(ip)) {
            return false;
        }
        String ipv4Pattern = "^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$";
        return Pattern.matches(ipv4Pattern, ip);
    }

    public static boolean isValidIPAndPort(String ipPort) {
        if (isStrEmpty(ipPort)) {
            return false;
        }
        // The first step is to verify the IP address and port number format using regular expressions
        String ipPortPattern = "^((25[0-5]|2[0-4]\\d|[01]?\\d\\d?)\\.){3}(25[0-5]|2[0-4]\\d|[01]?\\d\\d?):([0-9]{1,5})$";
        // The regex allows up to five port digits, so 99999 passes here and is rejected by the
        // range check below. Port 0 is accepted.
        if (!Pattern.matches(ipPortPattern, ipPort)) {
            return false;
        }

        // Step 2 further verifies the port number range
        String[] parts = ipPort.split(":");
        // The regex allows exactly one colon, so this split always yields two parts.
        if (parts.length != 2) {
            return false;
        }
        try {
            int port = Integer.parseInt(parts[1]);
            if (port < 0 || port > 65535) {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    //Convert to 0.00
    public static String getDecimalFormat(double value){
        // Rounds half to even and uses the default locale's decimal mark: 0.125 gives "0.12", or
        // "0,12" in a locale with a decimal comma.
        DecimalFormat dformat = new DecimalFormat("0.00");//Initialize keep two decimal places
        return dformat.format(value);
    }
    //Convert to 0.0
    public static String getOneDecimalFormat(double value){
        // Same rounding and locale rules with one digit: 0.25 gives "0.2".
        DecimalFormat dformat = new DecimalFormat("0.0");//Initialize keep one decimal place
        return dformat.format(value);
    }

    /**
     * Only a missing key or JSON null counts; the strings "null" and "" do not.
     */
    public static boolean isJsonKeyNull(JSONObject jsonObject, String key) {
        return !jsonObject.has(key) || jsonObject.isNull(key);
    }

    /**
     * The whole input must be one of the listed three-digit prefixes followed by eight digits, 11
     * digits in all, with no country code or separators. Null input throws.
     */
    public static boolean isMobile(String phoneNumber) {
        String regex = "^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

    //is it null or empty
    public static boolean isListEmpty(List list) {
        return list == null || list.size() <= 0;
    }

    /**
     * Unlike isStrEmpty, "null" matches in any case, so "NULL" becomes "".
     */
    public static String getString(String string) {
        return string == null || "null".equalsIgnoreCase(string) ? "" : string;
    }

    public static String getString(Object string) {
        return string == null || "null".equalsIgnoreCase(string.toString()) ? "" : string.toString();
    }

    /**
     * split drops trailing empty pieces: "a,b,," gives [a, b], and "" gives one empty string. Each
     * piece is also printed to standard output. Null input throws.
     */
    public static String[] StringToArray(String string) {
        String[] pieces = string.split(",");
        for (String s : pieces){
            System.out.println(s);
        }
        return pieces;
    }


    /**
     * Case-sensitive; a null ipAddress throws.
     */
    public static boolean startsWith(String ipAddress, String prefix) {
        if(ipAddress.startsWith(prefix)){
            return true;
        }
        return false;
    }
    /**
     * True when data is missing, JSON null, "" or the text "null", and also when the input is
     * empty or not a JSON object. {} or [] as data count as present.
     */
    public static boolean isDataEmpty(String jsonString) {
        try {
            if (TextUtils.isEmpty(jsonString)) {
                return true;
            }

            JSONObject jsonObject = new JSONObject(jsonString);
            Object dataObject = jsonObject.opt("data");

            return dataObject == null
                    || dataObject == JSONObject.NULL
                    || dataObject.equals("")
                    || dataObject.equals("null");
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
    /**
     * Returns a new sorted copy and leaves the input untouched, but a null or empty input is
     * returned as the same instance. Balances must parse as long, or NumberFormatException escapes
     * the sort. Equal balances fall back to a case-sensitive name order, and a null name throws.
     */
    public static List<AssetGenesisBean> sortFixedOrder(List<AssetGenesisBean> list) {
        // Sort by amount from low to high, then by name
        if (list == null || list.isEmpty()) {
            return list;
        }

        List<AssetGenesisBean> sortedList = new ArrayList<>(list);

        // Collections.sort is stable, so items with equal balance and name keep their input order.
        Collections.sort(sortedList, (a, b) -> {
            // First group by amount
            int amountComparison = Long.compare(Long.parseLong(a.getBalance()), Long.parseLong(b.getBalance()));
            if (amountComparison != 0) {
                return amountComparison;
            }

            // Sort by name when quantities are consistent
            return a.getName().compareTo(b.getName());
        });

        return sortedList;
    }



    /**
     * The context argument is not read; the value is whatever SpManagerUitl has stored.
     */
    public static String getAndroidID(Context context) {
        return SpManagerUitl.getDeviceID();
    }

    /**
     * "Unknown" marks a failed package lookup; otherwise versionName is returned as the package
     * reports it.
     */
    public static String getApplicationVersionName(Context context) {
        String versionName = "";
        try{
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;
        }catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "Unknown";
        }
        return versionName;
    }
    public static int getAppVersionCode(Context context) {
        // Initialize the version code to an error value
        int appVersionCode = -1;

        try {
            // Get package information
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Get the version code
            appVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package name is not found, output information
            e.printStackTrace();
        }

        // -1 is returned only when the package lookup throws.
        return appVersionCode;
    }
    /**
     * Index 0 is never set and stays null. Index 1 holds the first ten characters and index 2 the
     * last ten. They overlap for lengths under 20, and both equal the whole string at ten
     * characters or fewer: "abcdefghijklmnop" gives "abcdefghij" and "ghijklmnop". Null input
     * throws.
     */
    public static String[] getSubString(String str) {
        String[] strArray = new String[3];


        int length = Math.min(10, str.length());
        String firstTen = str.substring(0, length);

        int i = Math.max(0, str.length() - 10);
        String lastTen = str.substring(i);

        strArray[1] = firstTen;
        strArray[2] = lastTen;

        return strArray;
    }

    /**
     * Multiplies before formatting, then prefixes CURRENCY_SYMBOL: 2.5 and 3 give the symbol
     * followed by "7.5".
     */
    public static String getCalculate(double valueNo, int unitPrice) {
        return ConStantUtil.CURRENCY_SYMBOL + getCalculate(valueNo * unitPrice);
    }


    public static String getCalculate(double valueNo) {
        // At most two fraction digits, rounded half to even, with default-locale grouping: 1234.5
        // gives "1,234.5" in an English locale.
        DecimalFormat myformat = new DecimalFormat("#,###.##");
        return myformat.format(valueNo);
    }

    public static String getParamsUrl(Activity activity,String ids, String quantities) {
        // HashMap keeps no order, so this map does not fix the order of ids and numbers in the
        // built URL.
        Map<String,String> params = new HashMap<>();
        params.put("ids", ids);
        params.put("numbers", quantities);
        return RetrofitHelper.getInstance(activity).buildGetRequestUrl(APIManager.conversion,params);
    }



    /**
     * Adds one ids/numbers pair per bean in list order, pairing by position: beans (a, 5) and (b,
     * 7) give baseUrl + "?ids=a&numbers=5&ids=b&numbers=7". A null or empty list returns baseUrl
     * unchanged.
     */
    public static String buildUrlWithParameters(String baseUrl, List<AssetGenesisBean> beans) {
        StringBuilder urlBuilder = new StringBuilder(baseUrl);

        if (beans == null || beans.isEmpty()) {
            return urlBuilder.toString();
        }

        urlBuilder.append('?');

        for (AssetGenesisBean bean : beans) {
            try {
                // Encoding parameters
                String assetId = URLEncoder.encode(bean.getAsset_id(), StandardCharsets.UTF_8.name());
                String balance = URLEncoder.encode(bean.getBalance(), StandardCharsets.UTF_8.name());

                // Splicing parameters
                urlBuilder.append("ids=").append(assetId)
                        .append('&')
                        .append("numbers=").append(balance)
                        .append('&');
            } catch (Exception e) {
                // Any failure here, including a null asset id or balance, aborts the whole URL
                // with an unchecked exception.
                throw new RuntimeException("Error encoding query parameter", e);
            }
        }

        // Delete the trailing & symbol
        if (urlBuilder.length() > baseUrl.length() + 1) {
            // True whenever at least one bean was added, so the last character removed is always
            // the trailing '&'.
            urlBuilder.deleteCharAt(urlBuilder.length() - 1);
        }

        return urlBuilder.toString();
    }

    /**
     * A case-sensitive prefix test only; the rest of the string is not checked, so "tb1" alone
     * passes. Null input throws.
     */
    public static boolean isCorrectAddress(String address) {
        return startsWith(address,"LNURL")||startsWith(address,"lntb")
                ||startsWith(address,"tb1")||startsWith(address,"bcrt")
                ||startsWith(address,"taprt")||startsWith(address,"lnbcrt");
    }


    /**
     * Builds one line from build details, the app version and both public keys as read from SP.
     */
    public static String getAndroidInfo(Context context) {
        String Brand = android.os.Build.BRAND; //Device manufacturer
        String Model = android.os.Build.MODEL; //Device Name
        String Device = android.os.Build.DEVICE; //Device
        String Product = android.os.Build.PRODUCT; //Product model
        String Version = android.os.Build.VERSION.RELEASE; //Version No
        String VersionSdk = Integer.toString(android.os.Build.VERSION.SDK_INT).toString(); //sdk version
        String message = "";
        String publicKey = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY);
        String npublicKey = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);
        message+="[publicKey:"+publicKey+"]"+"[npublicKey:"+npublicKey+"]";
        return "设备厂商:" + Brand +
                " 设备名称:" + Model +
                " 设备标识:" + Device +
                " 产品名称:" + Product +
                " 版本号:" + Version +
                " sdkVersion:" + VersionSdk +
                " appVersion:" + getApplicationVersionName(context)+
                message+
                " 备注信息:";
    }

    public static String getAndroidInfoBr(Context context) {
        return android.os.Build.BRAND;
    }

    /**
     * Remove decimal points from a string.
     *
     * @param input The original string.
     * @return A string without dots. If the original string is null or empty, an empty string is returned.
     */
    public static String removeDots(String input) {
        // Check if the input string is null or empty
        if (input == null || input.isEmpty()) {
            // If the input is null or empty, return an empty string
            return "";
        }
        // Replace all dots in the string with an empty string and return the result
        return input.replace(".", "");
    }

    /**
     * Parse the JSON string and perform corresponding actions based on its content.
     *
     * @param jsonString JSON string to parse.
     */
    public static boolean parseResponse(String jsonString) {
        // All four keys must exist: success, error, code and data. A missing one throws
        // JSONException, and the method returns false. A true result needs success true, code 200
        // and data.success equal to the text "success".
        try {
            // Parse JSON strings
            JSONObject jsonObject = new JSONObject(jsonString);

            // Access external success status and error messages
            boolean outerSuccess = jsonObject.getBoolean("success");
            String error = jsonObject.getString("error");
            int code = jsonObject.getInt("code");

            // Get data fields and dynamically handle them based on their type
            Object dataObj = jsonObject.get("data");

            // Check if the outer success and code are in the expected state
            if (outerSuccess && code == 200) {
                // Check the data field to determine if it is a JSON object
                if (dataObj instanceof JSONObject) {
                    // Handle the case where the data is a JSON object
                    JSONObject innerData = (JSONObject) dataObj;
                    // getString turns a boolean true into "true", which does not match, so only
                    // the string "success" passes.
                    String innerSuccess = innerData.getString("success");
                    if ("success".equals(innerSuccess)) {
                        return true;
                    }else{
                        return false;
                    }
                } else {
                    System.out.println("Data is not a JSONObject: " + dataObj);
                    return false;
                }
            } else {
                // Handling Error Messages and Status Codes
                if (!outerSuccess) {

                    System.out.println("Outer success: " + outerSuccess);
                }
                if (!error.isEmpty()) {

                    System.out.println("Error: " + error);
                }
                if (code != 200) {
                    System.out.println("Code: " + code);
                }
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Unlike getToken, this generates no keys. It reads the keys TorvolioApi already holds, stores
     * them, logs them and uploads both public keys, all on a pool thread, and returns at once.
     */
    public static void getLoginToken() {
        DBOpenHelper dbOpenHelper = new DBOpenHelper(WallectApp.getContext(), "walletDB", null, 18);
        DBdao wallectDao = new DBdao(WallectApp.getContext(), dbOpenHelper);
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                List<WalletBean> sdkIDAndSdkNames = wallectDao.select(1);
                if (sdkIDAndSdkNames == null) {
                    return;
                }

                try {
                    // create temporary walletString
                    StringBuilder walletString = new StringBuilder();

                    // An empty list from select makes get(0) throw. That exception, like any other
                    // here, is caught and only logged.
                    if (isStrEmpty(sdkIDAndSdkNames.get(0).collect)) {
                        return;
                    }
                    // Get list of collections
                    List<CollectBean> collectBeans = GsonUtils.jsonToList(sdkIDAndSdkNames.get(0).collect, CollectBean.class);

                    // Build sdkWalletStr
                    for (CollectBean collectBean : collectBeans) {
                        walletString.append(collectBean.getName()).append(" ");
                    }
                    String sdkWalletStr = walletString.toString().trim();

                    // Read the key pairs
                    String npublicKey = TorvolioApi.getNPublicKey(); // sharePubKey nPub public key
                    String publicKey = TorvolioApi.getPublicKey(); // nodePubKey public key
                    String privateKey = TorvolioApi.GetPrivateKey(); // Private Key
                    // The private key is stored even when empty. Each public key below overwrites
                    // SP only when it is non-empty, so an earlier stored public key survives an
                    // empty read.
                    SpManagerUitl.saveSpString(ConStantUtil.SP_PRIVATER_KEY, privateKey);

                    if (!StringUtils.isStrEmpty(publicKey)){
                        SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY, publicKey);
                    }
                    if (!StringUtils.isStrEmpty(npublicKey)){
                        SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY,npublicKey);
                    }

                    String message = "[npublicKey>"+npublicKey+"]"+"[publicKey>"+publicKey+"]";

                    LogWriteFileUtil.writeDataToLog(message);

                    // Upload the public keys
                    RetrofitManager.upPublic(npublicKey,publicKey);

                } catch (Exception e) {
                    LogUntil.e("Exception>>" + e.toString());
                }
            }
        });
    }

    /**
     * Runs on the caller's thread and uploads whatever keys are stored in SP, unlike
     * getLoginToken, which reads them from TorvolioApi first.
     */
    public static void upPublicKey() {

        String npublicKey = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);
        String publicKey = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY);

        String message = "多次上传》[upPublicKey>"+npublicKey+"]"+"[publicKey>"+publicKey+"]";
        LogWriteFileUtil.writeDataToLog(message);

        // Upload the public keys
        RetrofitManager.upPublic(npublicKey,publicKey);

    }




    /**
     * Logs the sizes in MB of the mainnet tapd.db file and the proofs folder; a missing file or
     * folder counts as 0.
     */
    public static void getFileSize(Context context) {
        // Define file and folder paths
        String dbFilePath = FilePathUtil.getFileDir(context) + "/.tapd/data/mainnet/tapd.db";
        String proofsFolderPath = FilePathUtil.getFileDir(context) + "/.tapd/data/mainnet/proofs";

        // Get tapd.db file size
        File dbFile = new File(dbFilePath);
        long dbFileSizeInBytes = getFileSizeInBytes(dbFile);

        // Get the size of the proofs folder
        File proofsFolder = new File(proofsFolderPath);
        long proofsFolderSizeInBytes = getFolderSizeInBytes(proofsFolder);


        String message = "[tapd.db 文件大小: " + convertBytesToMB(dbFileSizeInBytes) + " MB]"
                + "[proofs 文件夹大小: " + convertBytesToMB(proofsFolderSizeInBytes) + " MB]";
        LogWriteFileUtil.writeDataToLog(message);
    }

    private static long getFileSizeInBytes(File file) {
        long fileSizeInBytes = 0;
        if (file.exists() && file.isFile()) {
            fileSizeInBytes = file.length();
        }
        return fileSizeInBytes;
    }

    /**
     * Recurses into subfolders; entries that are neither file nor folder add nothing.
     */
    private static long getFolderSizeInBytes(File folder) {
        long folderSizeInBytes = 0;
        if (folder.exists() && folder.isDirectory()) {
            File[] files = folder.listFiles();
            for (File file : files) {
                if (file.isFile()) {
                    folderSizeInBytes += file.length();
                } else if (file.isDirectory()) {
                    folderSizeInBytes += getFolderSizeInBytes(file);
                }
            }
        }
        return folderSizeInBytes;
    }

    /**
     * Uses binary megabytes: 5242880 bytes give 5.0.
     */
    private static double convertBytesToMB(long bytes) {
        return bytes / 1024.0 / 1024.0;
    }

    public static void displayBase64Image(String base64Image, TextView textView) {
        textView.setText(base64Image);
    }


    /**
     * Keeps only ASCII letters, digits and '.', so "a-b.c!" gives "ab.c". Letters outside ASCII
     * are removed too.
     */
    public static String replaceAllToString(String text) {
        // Use Regular Expressions to Remove Special Symbols
        return text.replaceAll("[^a-zA-Z0-9\\.\\.\\.]", "");
    }

    public static String divideByHundredMillion(double number) {
        return formatDouble(number / 100000000.0);
    }

    public static String formatDouble(double x) {
        // Convert input to BigDecimal and handle scientific notation
        BigDecimal bigDecimal = BigDecimal.valueOf(x).stripTrailingZeros();
        String str = bigDecimal.toPlainString(); // This will give us the normal representation of the number without scientific notation

        // Determine the exponent manually if the number is still displayed in scientific notation
        String[] parts = str.split("E");
        String mantissa = parts[0];
        int exponent = 0;
        if (parts.length > 1) {
            exponent = Integer.parseInt(parts[1]);
        }

        // If in scientific notation, convert it back to normal decimal representation
        if (exponent != 0) {
            bigDecimal = bigDecimal.setScale(-exponent, RoundingMode.DOWN);
            str = bigDecimal.toPlainString();
        }

        // Locate the first non-zero digit
        Matcher nonZeroMatcher = Pattern.compile("[1-9]").matcher(str);
        int firstNonZeroIndex = nonZeroMatcher.find() ? nonZeroMatcher.start() : -1;

        // If no non-zero digit is found, return the whole string
        if (firstNonZeroIndex == -1) {
            return str;
        }

        // Keep two characters starting at the found digit
        int endIndex = firstNonZeroIndex + 2;
        if (endIndex > str.length()) {
            endIndex = str.length();
        }

        // Truncate the string and handle rounding
        String truncated = str.substring(0, endIndex);

        // Check the next digit for rounding (if present)
        if (endIndex < str.length() && str.charAt(endIndex) >= '5') {
            // Round up by incrementing the last digit
            if (truncated.endsWith(".")) {
                truncated = truncated.substring(0, truncated.length() - 1);
            }
            char lastDigit = truncated.charAt(truncated.length() - 1);
            if (lastDigit >= '9') {
                // If the last digit is '9', we need to carry over
                truncated = truncated.substring(0, truncated.length() - 1) + '0';
                // Continue to carry over
                int i = truncated.length() - 2;
                for (; i >= 0; i--) {
                    char currentChar = truncated.charAt(i);
                    if (currentChar == '.') {
                        continue;
                    }
                    if (currentChar < '9') {
                        truncated = truncated.substring(0, i) + (char)(currentChar + 1) + truncated.substring(i + 1);
                        break;
                    } else {
                        truncated = truncated.substring(0, i) + '0' + truncated.substring(i + 1);
                    }
                }
                // Every digit was '9', so the carry adds a leading '1'
                if (i < 0) {
                    truncated = "1" + truncated;
                }
            } else {
                // If the last digit is less than '9', simply increment it
                truncated = truncated.substring(0, truncated.length() - 1) + (char)(lastDigit + 1);
            }
        }

        return truncated;
    }


    /**
     * A shape test only. The string must be valid Base64 with a length that is a multiple of 4,
     * and its decoded size must be a multiple of 16. A 24-character string ending in "==" decodes
     * to 16 bytes and passes, while 24 characters with no padding decode to 18 bytes and fail.
     * Plain text that happens to fit this shape is also reported as encrypted.
     */
    public static boolean isAesEncrypted(String inputString) {
        // Check if the string is not empty and complies with the Base64 format
        if (inputString != null && inputString.length() % 4 == 0) {
            try {
                byte[] decodedBytes = Base64.decode(inputString, Base64.DEFAULT);
                // If the decoded length is a multiple of 16 (the AES block size), it is likely encrypted
                return decodedBytes.length % 16 == 0;
            } catch (IllegalArgumentException e) {
                // If Base64 decoding fails, the string is definitely not in AES encryption format
                return false;
            }
        }
        // If the string does not meet the Base64 format requirements, assume it is not encrypted
        return false;
    }
    /**
     * Decrypts only when isAesEncrypted says so; otherwise the input comes back unchanged, null
     * included. A decrypt failure is rethrown unchecked rather than falling back to the raw value.
     */
    public static String getPassword(String passWord) {
        String pwd = passWord;
        if (isAesEncrypted(passWord)){
            LogUntil.d("password加密");
            try {
                pwd = AESUtil.decrypt(passWord);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }else{
            LogUntil.d("password未加密");
        }
        return pwd;
    }


    // Check the purchase status
    public static boolean getBuyState(Context context, int code){
        // Only code 0 grants permission. Codes not listed return false with no toast.
        boolean isPermission = false;
        switch (code){
            case 0:
                isPermission = true;
                break;
            case 1:
                isPermission = false;
                ToastUtils.initToast(context, "产品不存在或已经过期的产品");
                break;
            case 2:
                isPermission = false;
                ToastUtils.initToast(context, "质押\u2fa6额不\u2f9c");
                break;
            case 3:
                isPermission = false;
                ToastUtils.initToast(context, "库存不\u2f9c");
                break;
            case 500:
                isPermission = false;
                ToastUtils.initToast(context, "服务端错误");
                break;
        }
        return isPermission ;
    }

    /**
     * 赎回状态 (0=>allowed, 1=>not yet due, 2=>other reasons)
     */
    public static boolean getRedempitonState(Context context, int code){
        // As in getBuyState, only 0 grants permission, and unlisted codes return false with no
        // toast.
        boolean isPermission = false;
        switch (code){
            case 0:
                isPermission = true;
                break;
            case 1:
                isPermission = false;
                ToastUtils.initToast(context,"未到时间");
                break;
            case 2:
                isPermission = false;
                ToastUtils.initToast(context,"其它原因");
                break;
        }
        return isPermission ;
    }
    /**
     * State of withdrawal (0=>allowed, 1=>insufficient withdrawal amount, 2=>not yet withdrawal time, 3=>The transaction has been redeemed and cannot be withdrawn, 404=>resource does not exist)
     */
    public static boolean getWithdrawableState(Context context, int code){
        // As in getBuyState, only 0 grants permission, and unlisted codes return false with no
        // toast.
        boolean isPermission = false;
        switch (code){
            case 0:
                isPermission = true;
                break;
            case 1:
                isPermission = false;
                ToastUtils.initToast(context,"没有\u2f9c够提现\u2fa6额");
                break;
            case 2:
                isPermission = false;
                ToastUtils.initToast(context,"未到提现时间");
                break;
            case 3:
                isPermission = false;
                ToastUtils.initToast(context," 该交易已赎回，不能提现");
                break;
            case 404:
                isPermission = false;
                ToastUtils.initToast(context,"资源不存在");
                break;
        }
        return isPermission;
    }
    /**
     * Trim a string and remove every character except letters, digits and spaces
     * If the input string is null, it returns null
     *
     * @param input The string to be modified
     * @return The trimmed string containing only letters, digits and spaces
     */
    public static String cleanString(String input) {
        // Trimming happens before removal, so a space left next to a removed character stays: " a
        // !" gives "a ".
        if (input == null) {
            return null;
        }
        return input.trim().replaceAll("[^a-zA-Z0-9 ]", "");
    }


    /**
     * ORs the underline flag in and keeps the other paint flags.
     */
    public static void setTextPoits(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * A 66-character key with an 02 or 03 prefix loses that prefix and becomes 64 characters.
     * Anything else, null included, is returned as given.
     */
    public static String nftGroupKeyString(String keyStr) {
        if (keyStr != null && keyStr.length() == 66 && (keyStr.startsWith("02") || keyStr.startsWith("03"))) {
            return keyStr.substring(2);
        }
        return keyStr;
    }


    /**
     * Runs the login flow on a pool thread and returns at once. It derives keys from the
     * space-joined collect names of the first wallet row from select(1), stores them in SP, makes
     * sure a device ID exists, and then logs in with the NB public key and that device ID. Every
     * exception, including get(0) on an empty list, is caught and written to the log file, so
     * nothing reaches the caller.
     */
    public static void getToken(Context context) {
        // Same database name and version as in getLoginToken; keep the two in step.
        DBOpenHelper dbOpenHelper = new DBOpenHelper(WallectApp.getContext(), "walletDB", null, 18);
        DBdao wallectDao = new DBdao(WallectApp.getContext(), dbOpenHelper);
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                List<WalletBean> sdkIDAndSdkNames = wallectDao.select(1);
                if (sdkIDAndSdkNames == null) {
                    return;
                }

                try {
                    // create temporary walletString
                    StringBuilder walletString = new StringBuilder();

                    if (isStrEmpty(sdkIDAndSdkNames.get(0).collect)) {
                        return;
                    }
                    // Get list of collections
                    List<CollectBean> collectBeans = GsonUtils.jsonToList(sdkIDAndSdkNames.get(0).collect, CollectBean.class);

                    // Build sdkWalletStr
                    for (CollectBean collectBean : collectBeans) {
                        walletString.append(collectBean.getName()).append(" ");
                    }
                    String sdkWalletStr = walletString.toString().trim();

                    // Generate key pairs
                    TorvolioApi.GenerateKeys(sdkWalletStr);

                    // Get public and private keys
                    String npublicKey = TorvolioApi.getNPublicKey(); // sharePubKey nPub public key
                    // These reads come after GenerateKeys, so they return the keys just derived
                    // from sdkWalletStr.
                    String publicKey = TorvolioApi.getPublicKey(); // nodePubKey public key
                    String privateKey = TorvolioApi.GetPrivateKey(); // Private Key
                    String NBPublicKey = Api.getNBPublicKey(); // nbPublicKey key
                    LogUntil.d("NBpublicKey>>" +NBPublicKey);
                    // Save data required for login to SP
                    SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY,publicKey);
                    SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY,npublicKey);
                    SpManagerUitl.saveSpString(ConStantUtil.SP_PRIVATER_KEY,privateKey);
                    // SP_NBPUBLIKEY_KEY must be saved before the device ID fallback below, because
                    // that fallback reads it back from SP.
                    SpManagerUitl.saveSpString(ConStantUtil.SP_NBPUBLIKEY_KEY,NBPublicKey);
                    String password = StringUtils.getAndroidID(context);
                    LogUntil.d("<npublicKey>" + publicKey);
                    //Save the deviceID
                    if (StringUtils.isStrEmpty(password)){
                        // When no device ID is stored yet, one is saved from the NB public key and
                        // then read again. Login uses whatever getAndroidID returns after that.
                        SpManagerUitl.saveDeviceID(context,SpManagerUitl.redSpString(ConStantUtil.SP_NBPUBLIKEY_KEY),ConStantUtil.isStartNewDeviceID);
                        password = StringUtils.getAndroidID(context);
                    }

                    // Encrypt the nPub public key and the password
                    String new_npublicKey = AESUtil.encrypt(npublicKey);
                    String new_password = AESUtil.encrypt(password);
                    LogWriteFileUtil.writeDataToLog("service版本[" + getApplicationVersionName(context) + "]npublicKey>【" + new_npublicKey + "】passWord>【" + new_password +"】NBpublicKey【" + NBPublicKey + "】");
                    SpManagerUitl.redSpBoolean(ConStantUtil.isFirst);
                    String loginToken = Api.login(NBPublicKey, password);
                    String message = "LoginTokenService登录TOKEN";
                    LogWriteFileUtil.writeDataToLog(message);
                    // Only a non-empty token replaces the stored one, so a failed login leaves any
                    // earlier token in SP.
                    if (!StringUtils.isStrEmpty(loginToken)) {
                        SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_TOKEN, loginToken);
                    }
                } catch (Exception e) {
                    LogUntil.e("Exception>>" + e.toString());
                    String message = "LoginTokenService异常》:" + e.toString();
                    LogWriteFileUtil.writeDataToLog(message);
                }
            }
        });
    }

    /**
     * Removes only leading and trailing runs of whitespace, ASCII and full-width punctuation and
     * '-', keeping inner ones: "!!a-b??" gives "a-b". '_' is not in the set. Null and empty input
     * come back unchanged.
     */
    public static String trimSpecialSymbols(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        // This regular expression matches the beginning and end of English and other language symbols
        String regex = "^[\\s`~!@#$%^&*()+=|{}':;',\\$\\$.<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\u3000-]+|[\\s`~!@#$%^&*()+=|{}':;',\\$\\$.<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\u3000-]+$";
        return input.replaceAll(regex, "");
    }





    /**
     * Null or empty input gives null. Text that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static byte[] decodeToBytes(String base64String) {
        // Check if the input is null or empty
        if(base64String == null || base64String.isEmpty()) {
            return null;
        }
        // Decode Base64 strings into byte arrays
        return Base64.decode(base64String, Base64.DEFAULT);
    }
    public static String decodeToString(String base64String) {
        byte[] bytes = decodeToBytes(base64String);
        if(bytes != null) {
            // The bytes are read with the platform default charset, which is UTF-8 on Android.
            return new String(bytes);
        }
        return null;
    }

    /**
     * Sorts the given list in place, largest getTime first, and returns the same instance. Only a
     * null input yields a new list.
     */
    public static List<InvoiceTimeBean> sortAndReturnDesc(List<InvoiceTimeBean> list) {
        if(list == null) {
            return new ArrayList<>(); // 返回空列表以避免null处理
        }
        // 使用Collections.sort()进行降序排序
        // 使用Long.compare()进行比较是高效的，并且可以正确处理整数溢出情况
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }


    /**
     * Empty input gives "0", but input with no digit or minus sign left gives "". Values beyond
     * the long range (19 digits) and stray minus signs such as "1-2" also give "". Grouping
     * follows the default locale.
     */
    public static String formatWithCommas(String input) {
        if (isStrEmpty(input)) {
            return "0"; // Return "0" for empty strings to ensure consistent results
        }
        try {
            // First remove all characters except digits and the minus sign
            // Note: The regular expression here does not contain a decimal point, so if there is a decimal point, it will be removed.
            String cleaned = input.replaceAll("[^\\d-]", "");
            if (cleaned.isEmpty()) {
                return ""; // If there is no numeric part after cleaning, return an empty string.
            }

            // Since the point was removed, "1234.56" parses as 123456 and prints as "123,456".
            long number = Long.parseLong(cleaned);
            // Then format the thousandths comma
            DecimalFormat formatter = new DecimalFormat("#,###");
            return formatter.format(number);
        } catch (NumberFormatException e) {
            return ""; // If parsing fails, return an empty string
        }
    }



    public static String formatWithCommas2(String input) {
        if (isStrEmpty(input)) {
            return "0";
        }
        try {
            String cleaned = input.replaceAll("[^\\d.-]", "");
            if (cleaned.isEmpty()) {
                return "";
            }


            // Only the part before the first point is parsed and grouped; the text after it is
            // kept verbatim, so "1234.50" gives "1,234.50". With several points only the second
            // piece survives: "1.2.3" gives "1.2".
            if (cleaned.contains(".")) {
                String[] parts = cleaned.split("\\.");
                if (parts.length > 0 && !parts[0].isEmpty()) {
                    long number = Long.parseLong(parts[0]);
                    DecimalFormat formatter = new DecimalFormat("#,###");
                    String formattedIntPart = (number == 0 && parts[0].startsWith("-") ? "-" : "") + formatter.format(number);
                    // Decimal points should be kept even if there are no decimals
                    return formattedIntPart + "." + (parts.length > 1 ? parts[1] : "");
                }
            }

            // ".5" reaches this parse with its point still in place and fails, giving "".
            long number = Long.parseLong(cleaned);
            DecimalFormat formatter = new DecimalFormat("#,###");
            return formatter.format(number);
        } catch (NumberFormatException e) {
            return ""; // If parsing fails, return an empty string
        }
    }

    /**
     * Separate integer and decimal parts and add separators
     *
     */
    public static String formatDemcalWithCommas(String input) {
        // Unlike formatWithCommas2, a parse failure returns the original input, so ".5" comes back
        // as ".5". "-1234.50" gives "-1,234.50", with the fraction kept verbatim.
        if (isStrEmpty(input)) {
            return "0"; // Return "0" for empty strings to ensure consistent results
        }
        try {
            // Retain numbers, decimal points, and negative signs
            String cleaned = input.replaceAll("[^\\d.-]", "");
            if (cleaned.isEmpty()) {
                return ""; // If there is no numeric part after cleaning, return an empty string.
            }

            // Separate integer and decimal parts
            String[] parts = cleaned.split("\\.");
            String integerPart = parts[0];
            String decimalPart = parts.length > 1 ? "." + parts[1] : "";

            // Parse integer parts
            long integerValue = Long.parseLong(integerPart);

            // Format the integer part
            DecimalFormat formatter = new DecimalFormat("#,###");
            String formattedIntegerPart = (integerValue == 0 && integerPart.startsWith("-") ? "-" : "") + formatter.format(integerValue);

            // Merge formatted results
            return formattedIntegerPart + decimalPart;
        } catch (NumberFormatException e) {
            return input; // If parsing fails, return the original input
        }
    }



    /**
     * Shift the decimal point decimal places to the left and format the result with commas.
     * Keep the original number of decimal places, and remove trailing zeros.
     */
    public static String shiftAndFormat(int decimals, double value) {
        // If decimals is not positive, return the original value
        if (decimals <= 0) {
            // new BigDecimal(double) keeps the full binary expansion and no grouping is applied,
            // so 0.1 prints as 0.1000000000000000055511151231257827021181583404541015625.
            return new BigDecimal(value).toPlainString();
        }

        // Create a formatter to format the result with comma separators
        DecimalFormat formatter = new DecimalFormat("#,###",
                DecimalFormatSymbols.getInstance(Locale.US));

        // Use BigDecimal to avoid precision loss
        BigDecimal bigDecimalValue = new BigDecimal(String.valueOf(value));
        // String.valueOf gives the shortest decimal form of the double, so 0.1 enters as exactly
        // 0.1 rather than its binary expansion. For example, decimals 8 and 150000000 give
        // 1.50000000, which is trimmed to "1.5".
        BigDecimal powerOfTen = BigDecimal.TEN.pow(decimals);

        // Divide by 10^decimals and remove extra zeros
        String resultString = bigDecimalValue.divide(powerOfTen, decimals, RoundingMode.HALF_UP)
                .setScale(decimals, RoundingMode.HALF_UP)  // Keep decimals decimal places
                .toPlainString()
                // Remove trailing zeros
                .replaceAll("\\.?0*$", "");

        // Handle integer and decimal parts separately to ensure formatting is correct
        if (resultString.contains(".")) {
            // Rounding is HALF_UP at decimals places. The regex then drops trailing zeros and a
            // bare point, so 1.50000000 becomes "1.5" and 100.00 becomes "100". Only the integer
            // part is grouped, with US separators; an integer part beyond the long range is
            // returned ungrouped.
            String[] parts = resultString.split("\\.");
            try {
                // Format the integer part and preserve the full decimal part
                String integerPart = formatter.format(Long.parseLong(parts[0]));
                if (parts[0].equals("-0")) {
                    integerPart = "-" + integerPart;
                }
                return integerPart + "." + parts[1];
            } catch (NumberFormatException e) {
                return resultString;
            }
        } else {
            // If no decimal points, format the integer part directly
            try {
                return formatter.format(Long.parseLong(resultString));
            } catch (NumberFormatException e) {
                return resultString;
            }
        }
    }


    /**
     * Same as shiftAndFormat(int, double), with two differences. The value enters BigDecimal with
     * its exact binary expansion, and zero or negative values are never shifted: they come back as
     * their exact expansion, so -1.5 gives "-1.5" and 0 gives "0". With decimals 2, 123456789
     * gives "1,234,567.89".
     */
    public static String shiftAndFormatUI(int decimals, double value) {
        // Create a formatter to format the result with comma separators
        DecimalFormat formatter = new DecimalFormat("#,###",
                DecimalFormatSymbols.getInstance(Locale.US));
        // If decimals is not positive or the value is not positive, return the original value
        if (decimals <= 0 || value<=0) {
            return new BigDecimal(value).toPlainString();
        }


        // Use BigDecimal to avoid precision loss
        BigDecimal bigDecimalValue = new BigDecimal(value);
        BigDecimal powerOfTen = BigDecimal.TEN.pow(decimals);

        // Divide by 10^decimals and remove extra zeros
        String resultString = bigDecimalValue.divide(powerOfTen, decimals, RoundingMode.HALF_UP)
                .setScale(decimals, RoundingMode.HALF_UP)  // Keep decimals decimal places
                .toPlainString()
                // Remove trailing zeros
                .replaceAll("\\.?0*$", "");

        // Handle integer and decimal parts separately to ensure formatting is correct
        if (resultString.contains(".")) {
            String[] parts = resultString.split("\\.");
            try {
                // Format the integer part and preserve the full decimal part
                String integerPart = formatter.format(Long.parseLong(parts[0]));
                return integerPart + "." + parts[1];
            } catch (NumberFormatException e) {
                return resultString;
            }
        } else {
            // If no decimal points, format the integer part directly
            try {
                return formatter.format(Long.parseLong(resultString));
            } catch (NumberFormatException e) {
                return resultString;
            }
        }
    }




    /**
     * Shifts the decimal point to the left in a double value and formats it with commas.
     *
     * @param decimals   Number of decimal places to shift the decimal point to the left.
     * @param value      The double value to shift and format.
     * @param forceShift If true and decimals <= 0, return String.valueOf(value) unchanged.
     * @return Formatted string with comma as thousand separator.
     */
    public static String shiftAndFormat(int decimals, double value, boolean forceShift) {
        // Create a formatter to format the result with comma separators
        DecimalFormat formatter = new DecimalFormat("#,###",
                DecimalFormatSymbols.getInstance(Locale.US));

        // Shift the value by moving the decimal point to the left
        if (decimals <= 0) {
            // If decimals is zero or less, return the original value as a string
            if(forceShift){
                // With forceShift, Double.toString is used, which switches to exponent form from
                // 10^7 upward, e.g. "1.0E7".
                return String.valueOf(value);
            }else{
                // Without forceShift, the integer part prints with no grouping and the fraction
                // comes from the exact binary expansion: 12.0 gives "12", but 0.1 gives its long
                // expansion.
                DecimalFormat myformat = new DecimalFormat("#");
                try {
                    BigDecimal bigDecimalValue = new BigDecimal(value);
                    String resultString = bigDecimalValue.stripTrailingZeros().toPlainString();
                    // 检查是否包含小数部分
                    if (resultString.contains(".")) {
                        String[] parts = resultString.split("\\.");
                        BigDecimal integerValue = new BigDecimal(parts[0]);
                        String integerPart = myformat.format(integerValue);
                        if (parts[0].equals("-0")) {
                            integerPart = "-" + integerPart;
                        }
                        return integerPart + "." + parts[1];
                    } else {
                        BigDecimal integerValue = new BigDecimal(resultString);
                        return myformat.format(integerValue);
                    }
                } catch (NumberFormatException e) {
                    return String.valueOf(value);
                }
            }
        }
        // Use BigDecimal to avoid precision loss
        BigDecimal bigDecimalValue = new BigDecimal(value);
        // From here on the integer part is grouped through BigDecimal, so values past the long
        // range are still grouped, unlike in the two-argument versions.
        BigDecimal powerOfTen = BigDecimal.TEN.pow(decimals);

        // Divide by 10^decimals and remove trailing zeros
        String resultString = bigDecimalValue.divide(powerOfTen, decimals, RoundingMode.HALF_UP)
                .setScale(decimals, RoundingMode.HALF_UP)
                .toPlainString()
                .replaceAll("\\.?0*$", ""); // Remove trailing zeros after the decimal

        // Ensure proper formatting of the result
        if (resultString.contains(".")) {
            String[] parts = resultString.split("\\.");
            try {
                // Format the integer part and append the decimal part
                String integerPart = formatter.format(new BigDecimal(parts[0]));
                if (parts[0].equals("-0")) {
                    integerPart = "-" + integerPart;
                }
                return integerPart + "." + parts[1];
            } catch (NumberFormatException e) {
                // If the integer part cannot be formatted, return the result as-is
                return resultString;
            }
        } else {
            // If no decimal part, try formatting the whole number
            try {
                return formatter.format(new BigDecimal(resultString));
            } catch (NumberFormatException e) {
                // If formatting fails, return the result as-is
                return resultString;
            }
        }
    }



    /**
     * Multiplies by 10^decimals, the reverse of shiftAndFormat, so 1.5 with decimals 8 gives
     * "150,000,000". The product is rounded HALF_UP to six fraction digits before zeros are
     * stripped. With decimals <= 0 the value prints with US grouping and no fraction, rounding
     * half to even, so 2.5 gives "2".
     */
    public static String shiftRightAndFormat(int decimals, double value) {
        // Create a formatter to format the result with comma separators
        DecimalFormat formatter = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));

        // If decimals is not positive, format the value directly, keeping only the integer part
        if (decimals <= 0) {
            // Format the integer part, ignore the decimal point
            return formatter.format(value);
        }

        // Convert the value to BigDecimal
        BigDecimal bigDecimalValue = new BigDecimal(value);
        BigDecimal powerOfTen = BigDecimal.TEN.pow(decimals);

        // Use BigDecimal for multiplication
        BigDecimal result = bigDecimalValue.multiply(powerOfTen)
                .setScale(6, RoundingMode.HALF_UP) // Use suitable decimal places for processing
                .stripTrailingZeros(); // Remove trailing zeros

        String resultString = result.toPlainString();

        // Format the integer part and handle decimal part
        if (resultString.contains(".")) {
            String[] parts = resultString.split("\\.");
            try {
                // Format the integer part and append the decimal part
                String integerPart = formatter.format(Long.parseLong(parts[0]));
                if (parts[0].equals("-0")) {
                    integerPart = "-" + integerPart;
                }
                return integerPart + "." + parts[1];
            } catch (NumberFormatException e) {
                return resultString; // Return cleaned result on exception
            }
        } else {
            try {
                // If there is no decimal part, format the integer part directly
                return formatter.format(Long.parseLong(resultString));
            } catch (NumberFormatException e) {
                return resultString; // Return cleaned result on exception
            }
        }
    }



    /**
     * Based on decimal module configuration to shift decimal places, format with comma separators,
     * and remove trailing zeros.
     */
    public static String shiftAndFormatShowUI(double value) {
        // Get configured decimal places
        int decimals = SpManagerUitl.getDecimal();

        // If decimal places are not set or invalid, return the original value directly
        if (decimals <= 0 && value<=0) {
            // Only the pair decimals <= 0 and value <= 0 takes this path. A value <= 0 with
            // positive decimals is still shifted: -150 with decimals 2 gives "-1.5".
            return new BigDecimal(value).toPlainString();
        }else if(decimals == 0 && value>0){
            // Grouping and the decimal mark follow the default locale here, and the fraction is
            // rounded half to even: 1234.5 gives "1,234" in an English locale.
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setGroupingUsed(true);
            numberFormat.setMaximumFractionDigits(0);
            return numberFormat.format(value);
        }else{
            // Use BigDecimal to perform high-precision decimal place shifting
            BigDecimal bigDecimalValue = new BigDecimal(value);
            // This branch applies no grouping: 123456789 with decimals 2 gives "1234567.89".
            BigDecimal powerOfTen = BigDecimal.TEN.pow(decimals);

            // Shift the decimal point and set to the required number of decimal places, then remove trailing zeros
            BigDecimal adjustedValue = bigDecimalValue.divide(powerOfTen, decimals, RoundingMode.HALF_UP)
                    .setScale(decimals, RoundingMode.HALF_UP);

            // Convert the result to string and remove trailing zeros
            return adjustedValue.toPlainString().replaceAll("\\.?0*$", "");
        }
    }


    /**
     * Same branches as shiftAndFormatShowUI, except that the decimals-0 branch also prints without
     * grouping, so 1234.5 gives "1234".
     */
    public static String shiftAndFormatC(double value) {
        // Get configured decimal places
        int decimals = SpManagerUitl.getDecimal();

        // If decimal places are not set or invalid, return the original value directly
        if (decimals <= 0 && value<=0) {
            return new BigDecimal(value).toPlainString();
        }else if(decimals == 0 && value>0){
            DecimalFormat myformat = new DecimalFormat("#");
            myformat.setGroupingUsed(false);
            myformat.setMaximumFractionDigits(0);
            return myformat.format(value);
        }else{
            // Use BigDecimal to perform high-precision decimal place shifting
            BigDecimal bigDecimalValue = new BigDecimal(value);
            BigDecimal powerOfTen = BigDecimal.TEN.pow(decimals);

            // Shift the decimal point and set to the required number of decimal places, then remove trailing zeros
            BigDecimal adjustedValue = bigDecimalValue.divide(powerOfTen, decimals, RoundingMode.HALF_UP)
                    .setScale(decimals, RoundingMode.HALF_UP);

            // Convert the result to string and remove trailing zeros
            return adjustedValue.toPlainString().replaceAll("\\.?0*$", "");
        }
    }


    /**
     * Convert numbers like 43210 to 43,210
     */
    public static String formatThreeDigits(Long number) {
        // Using DecimalFormat for formatting
        DecimalFormat decimalFormat = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));

        return decimalFormat.format(number);
    }


    /**
     * Scales up in double arithmetic and prints with no fraction or grouping, rounding half to
     * even; 1.5 with decimals 2 gives "150". Products above 2^53 (about 9.0e15) lose whole units.
     */
    public static String calculatePower(int decimals, double value) {
        // If decimals is not positive, return the original value
        if (decimals <= 0 ) {
            return new BigDecimal(value).toPlainString();
        }


        double powerOfTen = Math.pow(10, decimals);
        double result = value * powerOfTen;
        // Format without decimals or grouping separators
        DecimalFormat myformat = new DecimalFormat("#");
        myformat.setMaximumFractionDigits(0);
        myformat.setGroupingUsed(false);
        return myformat.format(result);
    }

    /**
     * Remove all comma separators from a numeric string that contains only digits, commas and decimal points.
     *
     * @param value String that may contain commas
     * @return String with all commas removed; returned as is if it does not look like a number
     */
    public static String removeCommaSeparators(String value) {
        // Non-numeric or null strings are returned unchanged
        if (value == null || !value.matches("^[0-9,.]+$")) {
            // Only digits, commas and points pass, so "-1,000" and "" come back unchanged while
            // "1,000.5" becomes "1000.5".
            return value;
        }
        // Remove all commas
        if (value.contains(",")) {
            value = value.replace(",", "");
        }
        return value;
    }

    /**
     * Removes commas from any non-null text, with no check that it is a number.
     */
    public static String removeCommaSeparators2(String value) {
        // Remove all commas
        if (value != null && value.contains(",")) {
            value = value.replace(",", "");
        }
        return value;
    }

    /**
     * Append {@code powers} zeros to the number, i.e. multiply it by a power of 10.
     *
     * @param number The number to multiply
     * @param powers    Number of powers of 10
     * @return The string result of the multiplication.
     */
    public static String formatNumber(int powers, long number) {
        // Appends the zeros as text, so 12 and 3 give "12000" with no overflow. powers <= 0 adds
        // none, and a negative number keeps its sign: -5 and 2 give "-500".
        StringBuilder multiplier = new StringBuilder();
        multiplier.append(number);
        // Append zeros to build the multiplier of the power of 10
        for (int i = 0; i < powers; i++) {
            multiplier.append("0");
        }
        return multiplier.toString();
    }

    // Remove the decimal part, the decimal part is anything after the decimal point (inclusive)
    public static String removeDecimalPart(String str){
        // Truncates with no rounding: "1.99" gives "1" and ".5" gives "".
        if (str == null) {
            return "";
        }
        int dotIndex = str.indexOf('.');
        if (dotIndex != -1) {
            return str.substring(0, dotIndex);
        } else {
            return str;
        }
    }

    //This method is used to determine whether to keep two decimal places
    public static String formatNumber2(double number){
        // Whole values print without a point, so 3.0 gives "3"; other values get at most two
        // fraction digits, rounded half to even.
        long wholePart = (long)number;
        if (number==wholePart){
            return String.valueOf(wholePart);
        }else{
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            return decimalFormat.format(number);
        }
    }
    //This method is used to determine the number of decimal places and thousands separators required for calculations.
    public static void setBalanceUI(int decimal, String balance, String symbol, TextView balanceTv){
        // With decimal <= 0 the balance goes through formatWithCommas, which drops a decimal
        // point. Otherwise it must parse as a double, or NumberFormatException escapes. An empty
        // balance shows "0" without the symbol.
        if (!isStrEmpty(balance)) {
            if (decimal <= 0) {
                balanceTv.setText(formatWithCommas(balance) + symbol);
            } else {
                String balBig = shiftAndFormatUI(decimal, Double.parseDouble(balance));
                LogUntil.d("balance->" + balance + "<-->" + balBig);
                balanceTv.setText( balBig + symbol);
            }
        }else{
            balanceTv.setText("0");
        }
    }

    //This method is used to determine the number of decimal places and thousands separators required for calculations.
    public static String setBalance(int decimal, String balance){
        // Same rules as setBalanceUI, but returns the text; an empty balance gives "0".
        String formatted = "0";
        if (!isStrEmpty(balance)) {
            if (decimal <= 0) {
                formatted = formatWithCommas(balance);
            } else {
                formatted = shiftAndFormatUI(decimal, Double.parseDouble(balance));
            }
        }
        return formatted;
    }


    /**
     * File.delete removes a folder only when it is empty. The result is false for missing paths
     * and for failed deletes.
     */
    public static boolean deleteFileSilently(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            // If the file path is null or empty, return false
            return false;
        }

        File file = new File(filePath);

        // Check if file exists, if not, return false
        if (!file.exists()) {
            return false;
        }

        // Try to delete the file. File.delete() returns true if successful, false otherwise
        return file.delete();
    }


    /**
     * Results are ignored, and a failed delete does not stop the rest.
     */
    public static void deleteFilesSilently(String[] filePaths) {
        // Check if the array is null or empty, if so, return immediately
        if (filePaths == null || filePaths.length == 0) {
            return;
        }

        // Iterate through the array and delete each file
        for (String filePath : filePaths) {
            deleteFileSilently(filePath); // Reuse the single file deletion method
        }
    }


    /**
     * Static method: Converts a string to "Yi" unit
     * @param input A number as a string
     * @return A string representing the number in "Yi" unit
     */
    public static String convertBillion(String input) {
        // Handle null or empty string input
        if (isStrEmpty(input)) {
            return "0";
        }

        // Trim whitespace from input
        String trimmedInput = input.trim();
        if (trimmedInput.isEmpty()) {
            return "0";
        }

        // Divides exactly by 100,000,000 to 20 fraction digits, HALF_UP: "150000000" gives "1.5"
        // and "1" gives "0.00000001". Commas and other non-numeric text give "0".
        try {
            // Convert string to BigDecimal
            BigDecimal inputAmount = new BigDecimal(trimmedInput);

            // Create a BigDecimal for 100,000,000 (100 million)
            BigDecimal divisor = new BigDecimal("100000000");

            // Perform the division to convert to "Yi" units (高精度 20 位)
            BigDecimal result = inputAmount.divide(divisor, 20, RoundingMode.HALF_UP);

            // Return the result without unnecessary trailing zeros
            return result.stripTrailingZeros().toPlainString();


        } catch (NumberFormatException e) {
            // Handle invalid number format
            LogUntil.e("convertBillion NumberFormatException: " + e.getMessage() + " input: " + input);
            return "0";
        } catch (Exception e) {
            // Handle any other unexpected exceptions
            LogUntil.e("convertBillion Exception: " + e.getMessage() + " input: " + input);
            return "0";
        }
    }

    /**
     * 递归计算目录总大小，并收集大于指定大小的文件
     * @param dir 要扫描的目录
     * @param results 存储结果的列表
     * @param minFileSizeToTrack 只记录不小于该大小（字节）的文件
     * @return 目录总大小（字节）
     */
    private static long scanDirectory(File dir, List<FileSizeInfo> results, long minFileSizeToTrack) {
        // listFiles returns null for non-folders and on I/O errors, which count as 0. Every file
        // at or above minFileSizeToTrack is added to results, so a threshold of 0 records all
        // files.
        File[] files = dir.listFiles();
        if(files == null) {
            return 0;
        }
        long totalSize = 0;

        for (File file : files) {
            // 处理子目录（递归扫描）
            if (file.isDirectory()) {
                totalSize += scanDirectory(file, results, minFileSizeToTrack);
                continue;
            }

            // 累加文件大小
            long fileSize = file.length();
            totalSize += fileSize;

            // 只记录大于阈值的文件
            if (fileSize >= minFileSizeToTrack) {
                results.add(new FileSizeInfo(file, fileSize));
            }
        }
        return totalSize;
    }


    /**
     * Shared across calls; its grouping and decimal symbols come from the default locale when the
     * class loads.
     */
    private static final DecimalFormat SIZE_FORMAT = new DecimalFormat("#,##0.00");

    /**
     * Picks the largest 1024-based unit, so 1536 gives "1.50 KB". Sizes of 1024^5 bytes or more
     * have no unit in the array and throw.
     */
    public static String formatFileSize(long size) {
        if (size <= 0) return "0 B";
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int)(Math.log10(size)/Math.log10(1024));
        return SIZE_FORMAT.format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Pairs a file with the size read during the scan.
     */
    static class FileSizeInfo {
        File file;
        long size;

        public FileSizeInfo(File file, long size) {
            this.file = file;
            this.size = size;
        }
    }

    /**
     * Any text containing '/' passes, so "1/2" counts as a path while "20:20" does not. A drive
     * letter followed by a backslash also passes.
     */
    public static boolean isValidFilePath(String path) {
        if (TextUtils.isEmpty(path)) return false;

        // Check if it contains path separators (to filter out pure text such as "20:20")
        return path.startsWith("/") ||
                path.startsWith("file://") ||
                path.contains("/") ||
                path.matches("^[a-zA-Z]:\\\\.*"); // Compatible with Windows path
    }




    /**
     * A failed version lookup yields -1, so this is true for any stored version of 0 or more.
     */
    public static boolean getNewVersion(Context context) {
        boolean isNewVersion = false;
        if (SpManagerUitl.redSpInt(ConStantUtil.SP_SERVICE_APK_VERSION) > StringUtils.getAppVersionCode(context)) {
            isNewVersion = true;
        }
        return isNewVersion;
    }

    /**
     * Cuts at the first colon: "a:b:c" gives "a".
     */
    public static String extractBeforeColon(String input) {
        // Check if the input string is null or empty
        if (input == null || input.isEmpty()) {
            return input;
        }
        // Find the position of the colon
        int colonIndex = input.indexOf(':');
        // If the colon exists, return the characters before the colon
        if (colonIndex != -1) {
            return input.substring(0, colonIndex);
        } else {
            // If the colon is not found, return the entire string
            return input;
        }
    }


    /**
     * Double.toString keeps the shortest form, so 0.1 gives "0.1" and 1.0E10 gives "10000000000".
     * Values <= 0 give "0". NaN and infinity make BigDecimal throw NumberFormatException.
     */
    public static String formatDoubleToString(double doubleValue) {
       if(doubleValue <= 0){
           return "0";
       }
        // Convert double to BigDecimal, ensuring accurate decimal representation
        BigDecimal bigDecimal = new BigDecimal(Double.toString(doubleValue));
        // Remove trailing zeros and directly return the proper decimal form
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Safely converts a string to a double with enhanced validation.
     * Handles null, empty strings, and strings ending with a dot.
     * Attempts to parse and validate the result.
     *
     * @param value The string to be converted to a double.
     * @return The converted double value or Double.NaN if the conversion is not possible.
     */
    public static double parseValidDouble(String value) {
        // If the string is empty, return Double.NaN
        if (isStrEmpty(value)) {
            // isStrEmpty also maps "null" and "[]" to NaN.
            return Double.NaN;
        }

        // Check if the string ends with a dot
        if (value.endsWith(".")) {
            // Remove the trailing dot
            String trimmedValue = value.substring(0, value.length() - 1);

            // If the trimmed string is empty, return Double.NaN
            if (isStrEmpty(trimmedValue)) {
                // "." alone ends here, while "5." parses as 5.
                return Double.NaN;
            }

            // Try to parse the trimmed string
            try {
                return Double.parseDouble(trimmedValue);
            } catch (NumberFormatException e) {
                // Return Double.NaN if parsing fails
                return Double.NaN;
            }
        }

        // Try to parse the full string when it doesn't end with a dot
        try {
            // Double.parseDouble also accepts surrounding spaces, "NaN", "Infinity" and suffixes
            // such as "1d". NaN and infinity are mapped to NaN here.
            double parsedValue = Double.parseDouble(value);
            // Ensure the parsed value is not Double.NaN or Infinity
            return (Double.isNaN(parsedValue) || Double.isInfinite(parsedValue))
                    ? Double.NaN
                    : parsedValue;
        } catch (NumberFormatException e) {
            // Return Double.NaN if parsing fails
            return Double.NaN;
        }
    }

    /**
     * 格式化单价字符串：
     * 1. 处理空或null值，返回"0"
     * 2. 如果包含小数点，去除尾部无效零
     *
     * @param input 输入的单价字符串
     * @return 格式化后的单价字符串
     */
    public static String formatUnitPriceString(String input) {
        // 处理空或null值
        if (isStrEmpty(input)) {
            return "0";
        }

        // Only text containing a point is normalised: "1.500" gives "1.5" and "100.0" gives "100".
        // Text without a point, such as "0100", is returned as is.
        try {
            // 检查是否包含小数点
            if (input.contains(".")) {
                // 使用BigDecimal去除尾部无效零
                BigDecimal decimal = new BigDecimal(input);
                return decimal.stripTrailingZeros().toPlainString();
            }

            // 如果不包含小数点，直接返回原字符串
            return input;
        } catch (NumberFormatException e) {
            // 如果无法转换为数字，直接返回原字符串
            return input;
        }
    }


    /**
     * The result can still be non-numeric, e.g. "", "--1" or "1.2.3".
     */
    public static String cleanNumberString(String input) {
        if (isStrEmpty(input)){
            return "0";
        }
        // Clear all non numeric characters (except decimals and negative numbers)
        return input.replaceAll("[^0-9.-]", "");
    }


    /**
     * Integers only. Anything that is not a long once commas are removed, such as "1234.5", comes
     * back unchanged. Correct grouping is kept as is and wrong grouping is redone: "12,34" gives
     * "1,234".
     */
    public static String formatWithCommasIfNeeded(String numberStr) {
        if (isStrEmpty(numberStr)) {
            return "0";
        }

        // Clear the existing commas for verification and reformatting
        String cleanStr = numberStr.replaceAll(",", "");

        // Detecting the effectiveness of a number
        try {
            Long.parseLong(cleanStr);
        } catch (NumberFormatException e) {
            return numberStr; // Returns the original value in case of a non-number
        }

        // Check if formatting is appropriate
        if (isValidCommaSeparatedFormat(numberStr)) {
            return numberStr; // No need to be formatted and will be returned directly.
        }

        // Need to be formatted
        return formatNumberWithCommas(cleanStr);
    }

    // Check if the current number format conforms to the thousands separator rules
    private static boolean isValidCommaSeparatedFormat(String numberStr) {
        // 正则表达式说明：
        // ^\d{1,3} - 开头1-3位数字
        // (,\d{3})* - 零次或多次出现逗号加3位数字
        // $ - 字符串结尾
        return numberStr.matches("^\\d{1,3}(,\\d{3})*$");
    }

    // Convert long integer for thousands separator formatting (without decimals)
    private static String formatNumberWithCommas(String numberStr) {
        // A comma goes before each digit whose count of remaining digits is a multiple of three:
        // "1234567" gives "1,234,567".
        StringBuilder formatted = new StringBuilder();
        int length = numberStr.length();
        int start = numberStr.startsWith("-") ? 1 : 0;

        for (int i = 0; i < length; i++) {
            if (i > start && (length - i) % 3 == 0) {
                formatted.append(",");
            }
            formatted.append(numberStr.charAt(i));
        }

        return formatted.toString();
    }

    /**
     * Any IOException counts as in use, including a refused bind to a port below 1024. The port is
     * released at once, so the answer can change before the port is used.
     */
    public static boolean isPortInUse(int port) {
        try {
            ServerSocket serverSocket = new ServerSocket(port);
            serverSocket.close(); // 端口可用，记得关闭
            return false; // 端口未被占用
        } catch (IOException e) {
            return true; // 端口已被占用
        }
    }


    /**
     * At least two of three groups must be present: success, an error key, and data. Several error
     * keys count only once. A JSON array or invalid text gives false.
     */
    public static boolean isValidResponseStructure(String apiResponse) {
        if (isStrEmpty(apiResponse)) {
            return false;
        }

        try {
            JSONObject json = new JSONObject(apiResponse);
            int matchCount = 0;

            // 检查关键字段是否存在

            if (json.has("success")) matchCount++;
            if (json.has("errmsg") || json.has("errno") || json.has("error")) matchCount++;
            if (json.has("data")) matchCount++;

            // At least two keyword fields need to match.
            return matchCount >= 2;
        } catch (JSONException e) {
            LogUntil.e("JSON解析异常: " + e.toString());
            return false;  // Not a valid JSON format.
        }
    }


    // Judgment number is valid
    private static boolean isValidNumber(String number) {
        // Needs digits before any point and after it, so "+5", ".5", "5." and exponent forms fail.
        if (number == null || number.isEmpty()) return false;
        // Regular expression: optional minus sign, required integer digits, optional decimal part.
        return number.matches("^-?\\d+(\\.\\d+)?$");
    }

    // Determine whether the format conforms to a thousands separator.
    private static boolean hasProperFormatting(String number) {
        // ".5" counts as proper because an empty integer part is accepted. "1234" does not, since
        // four digits need a comma.
        if (number == null || number.isEmpty()) return false;

        // Separate the integer and decimal parts.
        String integerPart;
        String decimalPart;

        if (number.contains(".")) {
            String[] parts = number.split("\\.", 2);
            integerPart = parts[0];
            decimalPart = parts.length > 1 ? parts[1] : "";
        } else {
            integerPart = number;
            decimalPart = "";
        }

        // Verify the decimal part (if present, it should be only numbers)
        if (!decimalPart.matches("^\\d*$")) return false;

        // Verify the integer part (using the correct regular expression).
        return isValidCommaFormattedInteger(integerPart);
    }

    // Verify that the integer part is in the correct comma separated format.
    private static boolean isValidCommaFormattedInteger(String integer) {
        // An empty integer part or a bare minus sign is treated as correctly formatted.
        if (integer == null || integer.isEmpty()) return true;
        if (integer.startsWith("-")) {
            integer = integer.substring(1);
        }
        if (integer.isEmpty()) return true;

        // The correct format should be: 1-3 digits at the beginning, followed by a comma and three digits.
        // Regular expression: ^\d{1,3}(,\d{3})*$
        return integer.matches("^\\d{1,3}(,\\d{3})*$");
    }

    // Add a thousands separator to the integer part.
    private static String addCommasToInteger(String integer) {
        // Empty input gives "0", and anything other than digits after an optional minus is
        // returned unchanged. "-1234567" gives "-1,234,567".
        if (integer == null || integer.isEmpty()) return "0";

        boolean isNegative = integer.startsWith("-");
        String digits = isNegative ? integer.substring(1) : integer;

        // Make sure the remaining part is a pure number.
        if (!digits.matches("^\\d+$")) return integer;

        StringBuilder formatted = new StringBuilder();
        int length = digits.length();

        for (int i = 0; i < length; i++) {
            if (i > 0 && (length - i) % 3 == 0) {
                formatted.append(",");
            }
            formatted.append(digits.charAt(i));
        }

        return isNegative ? "-" + formatted : formatted.toString();
    }
    /**
     * Remove the commas and the decimal part from a numeric string
     *
     * @param value String that may contain commas
     * @return The integer part without commas
     */
    public static String toIntegerPart(String value) {
        // Drops commas, then everything from the first point on, with no rounding: "1,234.56"
        // gives "1234".
        if(isStrEmpty(value)){
            return "0";
        }
        value = value.replace(",", "");
        int dotIndex = value.indexOf('.');
        return dotIndex != -1 ? value.substring(0, dotIndex) : value;
    }

    //It is used to calculate the total size of the files under the directory.
    public static long calculateDirectorySize(File directory) {
        // A null from listFiles is skipped, so unreadable folders add 0.
        long size = 0;
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        size += calculateDirectorySize(file);
                    } else {
                        size += file.length();
                    }
                }
            }
        }
        return size;
    }

    /**
     * Hides the view when the input is empty or the formatter throws NumberFormatException;
     * otherwise shows the view with the formatted text.
     */
    public static void formatAndDisplayNumber(TextView textView, String input) {
        if(TextUtils.isEmpty(input)) {
            textView.setVisibility(View.GONE);

            return;
        }
        try {
            // Methods for determining formatting numbers
            String formattedString = StringUtils.smartFormatWithCommas(input);
           textView.setVisibility(View.VISIBLE);
            textView.setText(formattedString); // Setting txt text
        } catch (NumberFormatException e) {
            // If the string cannot be converted to a number, hide txt
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * This form hides and shows the layout instead; on failure, textView keeps its previous text.
     */
    public static void formatAndDisplayNumber(LinearLayout layout,TextView textView, String input) {
        if(TextUtils.isEmpty(input)) {
            layout.setVisibility(View.GONE);

            return;
        }
        try {
            // Methods for determining formatting numbers
            String formattedString = StringUtils.smartFormatWithCommas(input);
            layout.setVisibility(View.VISIBLE);
            textView.setText(formattedString); // Setting txt text
        } catch (NumberFormatException e) {
            // If the string cannot be converted to a number, hide txt
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as nftGroupKeyString.
     */
    public static String processGroupKeyString(String keyStr) {
        if (keyStr != null && keyStr.length() == 66 && (keyStr.startsWith("02") || keyStr.startsWith("03"))) {
            return keyStr.substring(2);
        }
        return keyStr;
    }
    /**
     * Always adds 02, so a key stripped from an 03 form does not come back in its original form.
     */
    public static String getGroupKeyString(String keyStr) {
        if(keyStr != null && keyStr.length() == 64) {
            return "02"+keyStr;
        }
        return keyStr;
    }

    /**
     * The response class used to parse and determine the UI
     * @param jsonString The returned JSON response string
     * @return Returns true if the operation is successful (success=true or payment=success and no error field), otherwise returns false
     */
    public static boolean isResponseSuccess(String jsonString) {
        // The checks run in a fixed order and the first decisive one wins: a non-empty error
        // fails, a payment of "success" passes, then success decides, then isSuccess, then data.
        // An error of JSON null reads as the text "null", which isStrEmpty treats as empty, so it
        // does not fail.
        if(isStrEmpty(jsonString)) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            // 检查error字段是否存在且不为空
            if (jsonObject.has("error") && !isStrEmpty(jsonObject.getString("error"))) {
                return false;
            }

            // 检查payment字段是否存在且等于"success"
            if (jsonObject.has("payment")) {
                // A payment value other than "success" does not fail here; the later checks still
                // decide.
                String payment = jsonObject.getString("payment");
                if ("success".equals(payment)) {
                    return true;
                }
            }

            // 额外检查success字段
            if (jsonObject.has("success")) {
                // getBoolean also accepts the strings "true" and "false". Any other value throws,
                // and the method returns false.
                return jsonObject.getBoolean("success");
            }

            // 检查 isSuccess 字段
            if (jsonObject.has("isSuccess")) {
                return jsonObject.getBoolean("isSuccess");
            }

            // 检查 data 字段是否为 null 或空
            if (jsonObject.has("data")) {
                Object dataValue = jsonObject.get("data");
                // Any data whose text is not empty passes, including JSON null (text "null"), {}
                // and []. Only an empty string value fails.
                if (dataValue != null && !dataValue.toString().isEmpty()) {
                    return true;  // data 不为空时认为成功
                }
            }

            return false;
        } catch (JSONException e) {
            // 如果解析失败，记录错误并返回false
            LogUntil.e("解析JSON响应失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * Get the error message from the response
     * @param jsonString The returned JSON response string
     * @return Returns the error field, else the errMsg field, else the input string; a default message for empty input
     */
    public static String getErrorMessage(String jsonString) {
        // A JSON null error comes back as the text "null". Input that is not JSON, or that has
        // neither key, is returned whole.
        if(isStrEmpty(jsonString)) {
            return "未知错误";
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("error")) {
                return jsonObject.getString("error");
            }
            // 尝试获取其他可能的错误信息
            if (jsonObject.has("errMsg")) {
                return jsonObject.getString("errMsg");
            }
            return jsonString;
        } catch (JSONException e) {
            return jsonString;
        }
    }

    /**
     * Cuts at the first '+': "a+b+c" gives "b+c".
     */
    public static String extractAfterPlus(String input) {
        if (input == null)
            return null;
        int plusIndex = input.indexOf('+');
        if (plusIndex != -1) {
            return input.substring(plusIndex + 1); // Return all characters after +
        }
        return input; // Returns the original string if + is not found
    }

    /**
     * An intelligent comma formatting method.
     * Automatically perform a thousands comma formatting on a valid number string
     * If it is already formatted correctly, return as is.
     * If not, perform standard thousands formatting.
     *
     * @param numberStr Number string to be formatted
     * @return Formatted string (including integer and floating-point numbers)
     */
    public static String smartFormatWithCommas(String numberStr) {
        // Accepts an optional minus, digits, and an optional fraction with digits on both sides of
        // the point. "1234.", ".5", "+5" and exponent forms come back unchanged. The fraction is
        // never grouped: "1234567.891" gives "1,234,567.891", and "12,34" is regrouped to "1,234".
        if (isStrEmpty(numberStr)) {
            return "0";
        }

        String cleanStr = numberStr.replaceAll(",", "");
        if (!isValidNumber(cleanStr)) {
            return numberStr;
        }

        // hasProperFormatting also accepts integers of up to three digits with no commas, so "123"
        // returns here untouched.
        if (hasProperFormatting(numberStr)) {
            return numberStr;
        }

        if (cleanStr.contains(".")) {
            String[] parts = cleanStr.split("\\.", 2);
            String integerPart = parts[0];
            String decimalPart = parts.length > 1 ? parts[1] : "";

            String formattedInteger = addCommasToInteger(integerPart);

            return decimalPart.isEmpty() ? formattedInteger : formattedInteger + "." + decimalPart;
        } else {
            return addCommasToInteger(cleanStr);
        }
    }


    /**
     * Splits the given string into public key and host address based on the '@' delimiter.
     *
     * @param str The input string containing public key and host address separated by '@'.
     * @return A 2-element string array where index 0 is the public key,
     *         and index 1 is the host address. Returns null if the input is invalid.
     */
    public static String[] splitPubkeyAndHost(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }

        // Splits at the first '@', so "k@h@x" gives "k" and "h@x". "@h" and "k@" give null.
        int atIndex = str.indexOf('@');
        if (atIndex <= 0 || atIndex >= str.length() - 1) {
            return null; // Invalid format, '@' not found or at the beginning/end
        }

        String pubkey = str.substring(0, atIndex);
        String host = str.substring(atIndex + 1);

        return new String[]{pubkey, host};
    }
}
