/*
 * Wraps SharedPreferencesHelperUtil in typed read and write helpers, where each read supplies its
 * own default for a missing key, and builds small pieces of app state on top of them. Most getters
 * read a single ConStantUtil key. A few combine or interpret values: the language choice, the BTC
 * type checks, the pledge-number label and the award-recharge check. Some helpers also do side
 * work: saveDeviceID creates the device id once, through TorvolioApi or the Android ID;
 * deleteChannelDB removes a file under the app's files directory, guarded by a stored flag; and
 * setNFTImport keeps a JSON list of asset ids.
 */
package io.torvolio.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;

import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.AssetIdbean;
import io.torvolio.model.bean.PreferBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SpManagerUitl {


    public static String getBulkToken()
    {
        return SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.TOKEN_LIST,"");
    }

    public static String getInputToken() {
        return SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.TOKEN_INPUT_LIST,"");
    }

    /**
     * Clearing stores an empty string, which redAddressList reads the same as a list that was
     * never saved.
     */
    public static void clearSddressList()
    {
        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_ADDRESS_LIST,"");
    }

    public static String redAddressList()
    {
        return SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.SP_ADDRESS_LIST,"");
    }

    public static void   saveSpString(String key,String value)
    {
        SharedPreferencesHelperUtil.getInstance().putStringValue(key,value);
    }

    public static void saveSpLong(String key,long value)
    {
        SharedPreferencesHelperUtil.getInstance().putLongValue(key,value);
    }

    public static void   saveSpFloatValue(String key, float value)
    {
        SharedPreferencesHelperUtil.getInstance().putFloatValue(key,value);
    }

    public static Float redSpFloatValue(String key)
    {
        return SharedPreferencesHelperUtil.getInstance().getFloatValue(key,0f);
    }

    public static void   saveSpBoolean(String key, boolean value)
    {
        SharedPreferencesHelperUtil.getInstance().putBooleanValue(key,value);
    }

    public static boolean redSpBoolean(String key)
    {
        return SharedPreferencesHelperUtil.getInstance().getBooleanValue(key,false);
    }

    /**
     * Like redSpBoolean, but a missing key reads as true; deleteChannelDB depends on this default.
     */
    public static boolean redSpDeflutBoolean(String key)
    {
        return SharedPreferencesHelperUtil.getInstance().getBooleanValue(key,true);
    }

    public static void   saveSpInt(String key, int value)
    {
        SharedPreferencesHelperUtil.getInstance().putIntValue(key,value);
    }

    /**
     * A missing key reads as ConStantUtil.CODE_200, not 0; the two-argument overload lets the
     * caller choose the default.
     */
    public static int redSpInt(String key)
    {
        return SharedPreferencesHelperUtil.getInstance().getIntValue(key, ConStantUtil.CODE_200);
    }

    public static long redSpLong(String key,long value)
    {
        return SharedPreferencesHelperUtil.getInstance().getLongValue(key, value);
    }

    public static int redSpInt(String key,int value)
    {
        return SharedPreferencesHelperUtil.getInstance().getIntValue(key, value);
    }

    /**
     * A missing key reads as ConStantUtil.CODE_100.
     */
    public static int redSpRecoverInt(String key)
    {
        return SharedPreferencesHelperUtil.getInstance().getIntValue(key, ConStantUtil.CODE_100);
    }

    public static String redSpString(String key)
    {
        return SharedPreferencesHelperUtil.getInstance().getStringValue(key,"");
    }

    public static String redSpString(String key,String value)
    {
        return SharedPreferencesHelperUtil.getInstance().getStringValue(key,value);
    }

    /**
     * A missing key reads as "en", which getIsLanguage treats as English.
     */
    public static String redSpENString(String key)
    {
        return SharedPreferencesHelperUtil.getInstance().getStringValue(key,"en");
    }

    /**
     * A missing key reads as the string "0", not an empty string.
     */
    public static String redSpDefaultString(String key)
    {
        return SharedPreferencesHelperUtil.getInstance().getStringValue(key,"0");
    }

    public static String redSpFileTypeString(String key)
    {
        return SharedPreferencesHelperUtil.getInstance().getStringValue(key,ConStantUtil.DEFAULT_CONFIG);
    }

    /**
     * A missing key falls back to a fixed host and port string.
     */
    public static String redSpHost(String key)
    {
        return SharedPreferencesHelperUtil.getInstance().getStringValue(key,"203.0.113.10:8444");
    }

    public static  String getType()
    {
        // Reads the same key with the same default as getTokenOrBtcType, so the two always return
        // the same value.
        return SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.TO_RECEIPT, ConStantUtil.CHIAN_BTC);
    }

    public static  String getAssetId()
    {
        return redSpString(ConStantUtil.SP_TOKEN_ID);
    }

    public static  String getTokenOrBtcType()
    {
        return SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.TO_RECEIPT, ConStantUtil.CHIAN_BTC);
    }

    public static  String getLoginToken()
    {
        return redSpString(ConStantUtil.SP_LOGIN_TOKEN);
    }

    public static  String getAssetNme()
    {
        return redSpString(ConStantUtil.SP_TOKEN_NAME);
    }

    public static  String getChannelAssetsBalance()
    {
        return redSpString(ConStantUtil.SP_CHANNEL_ASSET_BALANCE);
    }


    public static  String getChannelBtcBalance()
    {
        return redSpString(ConStantUtil.SP_TOTAL_CHANNEL_BALANCE);
    }

    public static  String getCurrentHigh()
    {
        return redSpString(ConStantUtil.SP_CURRENT_HIGHT);
    }

    public static  String getTotalHigh()
    {
        return redSpString(ConStantUtil.SP_TOTAL_HIGHT);
    }

    public static  String getNPublicKey()
    {
        return redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);
    }

    public static  String getPublicKey()
    {
        return redSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY);
    }

    public static  String getChannelRecoderStatus()
    {
        return redSpString(ConStantUtil.SP_CHANNEL_RDECODE_STATUS);
    }

    public static  String getGroupKey()
    {
        return redSpString(ConStantUtil.SP_GROUP_KEY);
    }

    /**
     * The id is created only while no device id is stored, so later calls keep the first id even
     * if isNewChain changes. For a new chain, a nonce is fetched for the key and passed with it to
     * TorvolioApi.getDeviceID; otherwise the Android ID is used. The stored id is written to the
     * log file on every call.
     */
    public static void saveDeviceID(Context context, String NBpublicKey, boolean isNewChain)
    {
        LogUntil.d("NBpublicKey>"+NBpublicKey);
        if (StringUtils.isStrEmpty(redSpString(ConStantUtil.SP_DEVICE_ID)))
        {
            if (isNewChain)
            {
                String nostrs = TorvolioApi.getNonce(NBpublicKey);
                LogUntil.d("nostrs:"+nostrs);
                String deviceaID = TorvolioApi.getDeviceID(NBpublicKey, nostrs);
                LogUntil.d("getDeviceID:"+deviceaID);
                saveSpString(ConStantUtil.SP_DEVICE_ID, deviceaID);
            }
            else {
                // 检查 context 是否为空
                if (context != null) {
                    String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

                    saveSpString(ConStantUtil.SP_DEVICE_ID, androidID);
                } else {
                    // With a null context nothing is stored, so the next call tries again.
                    Log.e("TAG", "Context is null");
                }
            }
        }
        LogWriteFileUtil.writeDataToLog("是否最新状态》"+isNewChain+"  DeviceID:"+redSpString(ConStantUtil.SP_DEVICE_ID));
    }

    public static  String getDeviceID()
    {
        return redSpString(ConStantUtil.SP_DEVICE_ID);
    }

    public static  boolean getIsInputPassword()
    {
        return redSpBoolean(ConStantUtil.SP_INPUT_PASSWORD_STATUS);
    }

    public static  String getUNChannelID()
    {
        return redSpString(ConStantUtil.SP_CHANNEL_ID);
    }

    public static  String getRemote_pubkey()
    {
        return redSpString(ConStantUtil.SP_REMOTE_PUBKEY);
    }

    public static  String getIdentityPubkey()
    {
        return redSpString(ConStantUtil.SP_IDENTITY_PUBKEY);
    }

    public static  String getAwardTxId()
    {
        return redSpString(ConStantUtil.SP_AWARD_TXID);
    }

    /**
     * Returns "en" when the stored value is "en" or missing, and "zh" for any other value, so
     * callers only ever see these two codes.
     */
    public static String getIsLanguage()
    {
       String  isEnglish=SpManagerUitl.redSpENString(ConStantUtil.SP_IS_ENGLISH);

        if (isEnglish.equals("en"))
        {
          return isEnglish;
        }
        else {
          return "zh";
        }
    }

    /**
     * Sets the password-entered flag to true once; nothing here sets it back to false.
     */
    public static void saveIsInputPassword()
    {
        if (!redSpBoolean(ConStantUtil.SP_INPUT_PASSWORD_STATUS)) {
            saveSpBoolean(ConStantUtil.SP_INPUT_PASSWORD_STATUS,true);
        }
    }

    public static void deleteChannelDB(Context context) {
        // Because the flag defaults to true, the delete is only tried after the flag has been
        // stored as false. After a delete it is set to true, so that branch runs once. A missing
        // file only shows a toast and leaves the flag false, so the next call checks again.
        String channelDBPath = context.getFilesDir() + "/.lnd/data/graph/mainnet/channel.db";
        boolean isDeledted=redSpDeflutBoolean(ConStantUtil.SP_IS_DELETE_CHANNEL_DB);
        if (!isDeledted) {
            File channelDBFile = new File(channelDBPath);
            if (channelDBFile.exists()) {
                channelDBFile.delete();
                LogWriteFileUtil.writeDataToLog( "channel.db删除成功！");
                ToastUtils.initToast(context,"channel.db删除成功！");
                saveSpBoolean(ConStantUtil.SP_IS_DELETE_CHANNEL_DB,true);
            } else {
                ToastUtils.initToast(context,"未找到channel.db文件，无法处理。！");
            }
        }
    }

    /**
     * Appends one entry to the JSON list of asset ids. With no stored list, a one-item list is
     * saved even if assetid is empty. With a stored list, an empty assetid changes nothing.
     * Duplicates are kept: adding "a" twice gives two entries.
     */
    public static void setNFTImport(String assetid)
    {
        String assetids=redSpString(ConStantUtil.SP_NFT_IMPORT_QUEST_ID);
        List<AssetIdbean> assertId =new ArrayList<>();
        if (StringUtils.isStrEmpty(assetids)) {
            AssetIdbean idbean =new AssetIdbean();
            idbean.setAssetId(assetid);
            assertId.add(idbean);
            saveSpString(ConStantUtil.SP_NFT_IMPORT_QUEST_ID,new Gson().toJson(assertId));
        }
        else {
          List<AssetIdbean>  assertList = GsonUtils.jsonToList(assetids,AssetIdbean.class);
          if (!StringUtils.isStrEmpty(assetid))
          {
              AssetIdbean idbean =new AssetIdbean();
              idbean.setAssetId(assetid);
              assertList.add(idbean);
              saveSpString(ConStantUtil.SP_NFT_IMPORT_QUEST_ID,new Gson().toJson(assertList));
          }
        }
    }

    public static  boolean isUnManageBtc()
    {
        // True only when TO_RECEIPT holds UN_CHANNEL_BTC; a missing key reads as CHIAN_BTC and
        // gives false.
        if (getTokenOrBtcType().equals(ConStantUtil.UN_CHANNEL_BTC))
        {
            return true;
        }
        return false;
    }

    public static  boolean getIsLightningChannelBtc()
    {
        // Same read as getTokenOrBtcType, here compared with CHANNEL_BTC.
        String btcType=SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.TO_RECEIPT, ConStantUtil.CHIAN_BTC);
        if (btcType.equals(ConStantUtil.CHANNEL_BTC))
        {
            return true;
        }
        return false;
    }

    public static  int  getDecimal()
    {
      return redSpInt(ConStantUtil.SP_ASSETS_DECIMAL,0);
    }


    /**
     * Returns null when nothing is stored, when parsing throws, or when the parsed bean or its
     * data is null; otherwise returns the parsed data list.
     */
    public static  List<PreferBean.DataBean>   getPreferBean()
    {

        String preferBeanj = redSpString(ConStantUtil.SP_LNURL_SET_ASSETS_ID);

        if (StringUtils.isStrEmpty(preferBeanj))return null;

        try {
            PreferBean preferBean = GsonUtils.GsonToBean(preferBeanj, PreferBean.class);

            if (preferBean != null) {
                if (preferBean .getData()!=null)
                {
                   return preferBean .getData();
                }
            } else {

              return   null;
            }

        } catch (Exception e) {
           e.printStackTrace();
            return   null;

        }

        return null;
    }

    /**
     * Maps a stored count of 1 to 10 to "x_1" through "x_10". A count of 0 (also the missing-key
     * default), a negative count or one above 10 gives "x_x". After savePlefgeNumber(2) the stored
     * value is 3, so this returns "x_3".
     */
    public static  String  getPlefgeNumber()
    {
        int number = redSpInt(ConStantUtil.SP_PLEDGE_NUMBER,0);

        switch (number)
        {
            case 1:
                return "x_1";
            case 2:
                return "x_2";
            case 3:
                return "x_3";
            case 4:
                return "x_4";
            case 5:
                return "x_5";
            case 6:
                return "x_6";
            case 7:
                return "x_7";
            case 8:
                return "x_8";
            case 9:
                return "x_9";
            case 10:
                return "x_10";
            default:
                return "x_x";
           }
    }

    /**
     * Returns the raw stored count, 0 when the key is missing, and logs it.
     */
    public static  int  getPlefgeNumberName()
    {
        int number = redSpInt(ConStantUtil.SP_PLEDGE_NUMBER,0);

        LogUntil.d("getPlefgeNumberName:"+number);
        return number;

    }

    public static void  savePlefgeNumber(int number)
    {
       // Stores the argument plus one: passing 0 stores 1, which getPlefgeNumber then reports as
       // "x_1".
       saveSpInt(ConStantUtil.SP_PLEDGE_NUMBER,number+1);
    }


    public static void  clearChannelID()
    {
        saveSpString(ConStantUtil.SP_UN_CHANNE_ID,"");
    }

    /**
     * True only when an award txid is stored and its status flag is true; a missing flag reads as
     * false.
     */
    public static boolean getAwredRecharge()
    {
        if (StringUtils.isStrEmpty(SpManagerUitl.getAwardTxId())) return false;

        boolean isUpDataTxid =SpManagerUitl.redSpBoolean(ConStantUtil.SP_AWARD_TXID_STATUS);

        LogUntil.d("isUpDataTxid>"+isUpDataTxid);

        if(!isUpDataTxid)
        {
            return false;
        }

        return true;
    }
}
