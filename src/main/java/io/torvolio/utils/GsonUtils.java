/*
 * Converts between JSON text and Java objects with one shared Gson instance, and reads single
 * top-level fields (success, data, code and error keys) from response strings with org.json,
 * mostly returning a fallback value instead of throwing when parsing fails. hasField2 decodes a
 * balance response, re-serializes its data part and writes total, locked, confirmed and
 * unconfirmed balances through SharedPreferencesHelperUtil. Within it the "default" amounts are
 * stored first and "imported" amounts are then added onto them, so that order matters. Two getters
 * decode cached JSON read through SpManagerUitl and return null when nothing is stored.
 */
package io.torvolio.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.torvolio.model.bean.ChannelInAndOutBean;
import io.torvolio.model.bean.GetChannelListInfo;
import io.torvolio.model.bean.NftBalanceZeroBean;
import io.torvolio.model.entity.AddMnemonBean;
import io.torvolio.model.entity.AmountBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {

    /**
     * Only assigned by this initializer, so the gson != null checks below always pass.
     */
    private static Gson gson = new Gson();

    private GsonUtils() {

    }


    /**
     * T is unchecked against type, so a mismatch shows up as ClassCastException at the caller;
     * malformed JSON makes Gson throw, which is not caught here.
     */
    public static  <T> T GsonToBean(String gsonString, Type type) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, type);
        }
        return t;
    }


    /**
     * A null object yields null here rather than Gson's "null" text.
     */
    public static String objectToJson(Object obj) {
        String gsonString = null;
        if (gson != null&&obj!=null) {
            gsonString = gson.toJson(obj);
        }
        return gsonString;
    }

    /**
     * Builds a fresh default Gson, which decodes the same way as the shared one.
     */
    public static ChannelInAndOutBean fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, ChannelInAndOutBean.class);
    }

    public static String listTojson(List<AddMnemonBean> list) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(list);
        }
        return gsonString;
    }

    /**
     * Accepts a list of any element type; HostManager stores its host list through this method.
     */
    public static String saveListTojson(List<?> list) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(list);
        }
        return gsonString;
    }

    /**
     * Each array element is decoded with clazz on its own, so items come back as T rather than
     * generic maps, e.g. "[{..},{..}]" gives a two-item list; input that is not a JSON array makes
     * getAsJsonArray throw.
     */
    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        Gson gson = new Gson();
        List<T> list=new ArrayList<>();
        JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : jsonArray) {
            T item=gson.fromJson(element, clazz);
            list.add(item);
        }
        return list;
    }

    /**
     * Checks top-level keys only; any exception while parsing, malformed input included, is
     * printed and reported as false.
     */
    public static boolean hasField(String jsonStr, String field) {
        boolean exists = false;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            exists = jsonObject.has(field);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exists;
    }

    public static void hasField2(String s)  {
        // If the data part is missing or not an object, the re-serialized text cannot be parsed as
        // an object and the method ends in a RuntimeException.
        AmountBean amountBean= GsonToBean(s,AmountBean.class);
        String jsonStr ="";

          JSONObject jsonObject = null;
        try {
            // Data is turned back into JSON text so org.json can test which keys are present.
            jsonStr = new Gson().toJson(amountBean.getData());

            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Without total_balance nothing is written, so every stored balance keeps its value from
        // an earlier call.
        if (!jsonObject.has("total_balance")){
            return;
        }

        try {
            SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.TOTAL_BALANCE,jsonObject.getString("total_balance"));
            if (jsonObject.has("locked_balance")){
                // Locked balance falls back to "0" when absent, so an old locked value is not
                // kept.
                SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.LOCKED_BALANCE,jsonObject.getString("locked_balance"));
            }else {
                SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.LOCKED_BALANCE,"0");
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        if (jsonObject.has("account_balance")){
            try {
                String content = jsonObject.getString("account_balance");
                // account_balance holds a nested object; it is read as text and parsed again into
                // its own JSONObject, and the same is done for default and imported below.
                JSONObject jsonObject1 = new JSONObject(content);
                if (jsonObject1.has("default")){
                    String content1 = jsonObject1.getString("default");
                    JSONObject jsonObject2 = new JSONObject(content1);
                    // hasField parses content1 again; it answers the same top-level question as
                    // jsonObject2.has would.
                    if (hasField(content1,"confirmed_balance")){
                        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.CONFIRMED_BALANCE,jsonObject2.getString("confirmed_balance"));
                    }else {
                        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.CONFIRMED_BALANCE,"0");
                    }if (hasField(content1,"unconfirmed_balance")){
                        LogUntil.d("待确认>>"+jsonObject2.getString("unconfirmed_balance"));
                        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.UNCONFIRMED_BALANCE,jsonObject2.getString("unconfirmed_balance"));
                        LogUntil.d("待确认存储后>>"+SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.UNCONFIRMED_BALANCE,"0"));
                    }else {
                        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.UNCONFIRMED_BALANCE,"0");
                    }
                }

                // imported balances are added to the stored default balances
                if (jsonObject1.has("imported")){
                    String content1 = jsonObject1.getString("imported");
                    JSONObject jsonObject2 = new JSONObject(content1);
                    if (hasField(content1,"confirmed_balance")){


                        // When account_balance has no default entry, this sum starts from whatever
                        // confirmed value an earlier call stored, or "0" if none.
                        String oldCongirmed= SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.CONFIRMED_BALANCE,"0");
                        int oldCongirmedInt = Integer.parseInt(oldCongirmed);
                        // Both values go through Integer.parseInt, e.g. stored "1500" plus
                        // imported "250" stores "1750"; decimal text or numbers beyond int range
                        // throw NumberFormatException, and a sum past the int maximum wraps
                        // around.
                        int newCongirmedInt = Integer.parseInt(jsonObject2.getString("confirmed_balance"));
                        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.CONFIRMED_BALANCE,String.valueOf(oldCongirmedInt+ newCongirmedInt));
                    }
                    if (hasField(content1,"unconfirmed_balance")){
                        String unCongirmedStr= SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.UNCONFIRMED_BALANCE,"0");
                        String unCongirmed =jsonObject2.getString("unconfirmed_balance");
                        int unCongirmedInt = Integer.parseInt(unCongirmedStr)+Integer.parseInt(unCongirmed);
                        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.UNCONFIRMED_BALANCE,String.valueOf(unCongirmedInt));

                    }else if (!jsonObject1.has("default")) {
                        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.UNCONFIRMED_BALANCE,"0");

                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


        }



    }



    /**
     * 判断JSON对象中是否存在指定的键值对
     *
     * @param jsonObject JSON对象
     * @param keyPath    键路径
     * @return 键值对是否存在
     */
    public static boolean fieldExists(JSONObject jsonObject, String... keyPath) {
        // Walks the path one key at a time; optJSONObject gives null for a non-object value, so
        // {"a":{"b":1}} passes for ("a","b") but fails for ("a","b","c"). An empty path returns
        // true.
        JSONObject currentObject = jsonObject;
        for (String key : keyPath) {
            if (currentObject != null && currentObject.has(key)) {
                try {
                    currentObject = currentObject.optJSONObject(key);
                } catch (Exception e) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike hasField, malformed JSON here ends in a RuntimeException rather than false.
     */
    public static boolean JsonKey(String jsonStr, String key) {
        boolean exists = false;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        exists = fieldExists(jsonObject, key);
        LogUntil.d("exists>>"+exists);
        return exists;
    }


    public static  String getOutermostError(String jsonString) {
        // Fixed fallback message returned when parsing fails or there is no error key.
        String error = "解析事失败";
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("error")) {
                error = jsonObject.getString("error");
            } else {
                System.err.println("JSON中未找到'error'键");
            }
        } catch (JSONException e) {
            System.err.println("解析JSON字符串时发生错误: " + e.getMessage());
        }
        return error;
    }

    public static  boolean getOutermostCode(String jsonString) {
        boolean   error = false;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("success")) {
                error = jsonObject.getBoolean("success");
            } else {
                System.err.println("JSON中未找到'success'键");
            }
        } catch (JSONException e) {
            System.err.println("解析JSON字符串时发生错误: " + e.getMessage());
        }
        // The string is parsed a second time through getOutermosData, and false is returned
        // whenever StringUtils.isStrEmpty judges that data text empty, whatever success said.
        if (StringUtils.isStrEmpty(getOutermosData(jsonString))){
            return false;
        }
        return error;
    }

    public static  String getOutermosData(String jsonString) {
        // Stays null when the data key is missing or the text is not a JSON object.
        String   error = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("data")) {
                error = jsonObject.getString("data");
            } else {
                System.err.println("JSON中未找到'data'键");
            }
        } catch (JSONException e) {
            System.err.println("解析JSON字符串时发生错误: " + e.getMessage());
        }
        return error;
    }

    public static <T> List<T> removeDuplicates(List<T> list) {
        // Order is not kept and duplicates are judged by equals and hashCode, e.g. [b, a, b] gives
        // two items in hash order.
        Set<T> set = new HashSet<>(list);
        return new ArrayList<>(set);
    }

    public static boolean getIsSuccess(String result){
        boolean success=false;
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A missing or non-boolean success key throws and is reported as false.
            success = jsonObject.getBoolean("success");
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return success;
    }
    public static String getData(String result){
       String data="";
        try {
            JSONObject jsonObject = new JSONObject(result);
            data  = jsonObject.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return data;
    }

    public static boolean getBoolData(String result){
        boolean data= false;
        try {
            JSONObject jsonObject = new JSONObject(result);
            data  = jsonObject.getBoolean("data");
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return data;
    }

    public static String getCode(String result){
        String data="";
        try {
            JSONObject jsonObject = new JSONObject(result);
            data  = jsonObject.getString("code");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return data;
    }

    /**
     * A missing or non-integer code gives -1, which cannot be told apart from a response whose
     * code really is -1.
     */
    public static int getCodeNumber(String result){
        int data=-1;
        try {
            JSONObject jsonObject = new JSONObject(result);
            data  = jsonObject.getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
            return -1;
        }
        return data;
    }



    public static String getError(String result){
        String msg="";
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only top-level keys select a branch. If none of them is present, getString
            // throws and "" is returned.
            if (jsonObject.has("errmsg")) {
                msg = jsonObject.getString("errmsg");
            }else if (jsonObject.has("error")) {
                msg = jsonObject.getString("error");
            } else {
                msg = jsonObject.getString("errno");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return msg;
    }

    public static String getErrMsg(String result){
        String msg="";
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Same key order as getError: errmsg, then error, then errno.
            if (jsonObject.has("errmsg")) {
                msg = jsonObject.getString("errmsg");
            }else if (jsonObject.has("error")) {
                msg = jsonObject.getString("error");
            } else {
                msg = jsonObject.getString("errno");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return msg;
    }

    public static int getErrNum(String result){
        // 10000 is returned when errno is missing, not an integer, or the text fails to parse.
        int errNom=10000;
        try {
            JSONObject jsonObject = new JSONObject(result);
            errNom = jsonObject.getInt("errno");
        } catch (JSONException e) {
            e.printStackTrace();
            return 10000;
        }
        return errNom;
    }

    /**
     * 获取零余额
     */
    public static NftBalanceZeroBean getNftBalanceZeroBean() {
        String spString = SpManagerUitl.redSpString(ConStantUtil.SP_NFT_BALANCE_ZREO_LIST);
        // No stored value means null, so callers must check before use; stored text is decoded
        // with GsonToBean.
        if (StringUtils.isStrEmpty(spString)) {
            return null;
        } else {
            return GsonToBean(spString, NftBalanceZeroBean.class);
        }
    }

    /**
     * Same pattern as getNftBalanceZeroBean, reading the value stored under
     * SP_UNCHANNEL_OPEN_RECODE.
     */
    public static GetChannelListInfo getGetChannelListInfoBean() {
        String spString = SpManagerUitl.redSpString(ConStantUtil.SP_UNCHANNEL_OPEN_RECODE);
        if (StringUtils.isStrEmpty(spString)) {
            return null;
        } else {
            return GsonToBean(spString, GetChannelListInfo.class);
        }
    }

}
