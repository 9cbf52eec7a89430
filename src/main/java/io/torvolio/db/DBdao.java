package io.torvolio.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.torvolio.model.bean.DBTokenInfoBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes the wallet table of DBOpenHelper. Writes without an id go to the current
 * wallet, the row whose id is stored under ConStantUtil.CURRENT_SQL_ID (1 when unset). Only the
 * non-null fields of a WalletBean are written, so a bean with one field set changes that column
 * alone. SQL errors, such as a locked database, reach the caller.
 */
public class DBdao {
    private final DBOpenHelper dbOpenHelper;
    private final Gson gson = new Gson();

    /**
     * context is not kept; the database comes from dbOpenHelper.
     */
    public DBdao(Context context, DBOpenHelper dbOpenHelper) {
        this.dbOpenHelper = dbOpenHelper;
    }

    /**
     * Inserts a new wallet and marks the app as having one (ConStantUtil.ISWALLECT). Returns the
     * new row id, or -1 when the insert failed.
     */
    public long save(WalletBean bean) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        long id = db.insert(DBOpenHelper.TABLE_WALLET, null, toValues(bean));
        if (id != -1) {
            SharedPreferencesHelperUtil.getInstance().putBooleanValue(ConStantUtil.ISWALLECT, true);
        }
        LogUntil.d("DBdao save id:" + id);
        return id;
    }

    /**
     * All wallets in id order when id is null, otherwise the wallet with that id. The list is
     * empty, never null, when nothing matches.
     */
    public List<WalletBean> select(Number id) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        Cursor cursor;
        if (id == null) {
            cursor = db.query(DBOpenHelper.TABLE_WALLET, null, null, null, null, null,
                    DBOpenHelper.COLUMN_ID + " ASC");
        } else {
            cursor = db.query(DBOpenHelper.TABLE_WALLET, null, DBOpenHelper.COLUMN_ID + "=?",
                    new String[]{String.valueOf(id.longValue())}, null, null, null);
        }
        List<WalletBean> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * All wallets, same as select(null).
     */
    public List<WalletBean> getSelectWallectData() {
        return select(null);
    }

    /**
     * Writes the non-null fields of bean to the wallet with bean.id, or to the current wallet
     * when bean.id is null.
     */
    public void updateDB(WalletBean bean) {
        ContentValues values = toValues(bean);
        if (values.size() == 0) {
            return;
        }
        long id = bean.id != null ? bean.id : currentWalletId();
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        db.update(DBOpenHelper.TABLE_WALLET, values, DBOpenHelper.COLUMN_ID + "=?",
                new String[]{String.valueOf(id)});
    }

    /**
     * Writes the non-null fields of bean, empty strings included, to every wallet row; e.g. a bean
     * with only channelTab = "" empties channelTab everywhere.
     */
    public void clearWallet(WalletBean bean) {
        ContentValues values = toValues(bean);
        if (values.size() == 0) {
            return;
        }
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        db.update(DBOpenHelper.TABLE_WALLET, values, null, null);
    }

    /**
     * Stores the wallet's on-chain address (btcKey) and amount text (btcAmount) in the row with
     * the given id.
     */
    public void updateWallectDetailById(String btcKey, String btcAmount, long id) {
        ContentValues values = new ContentValues();
        values.put("btcKey", btcKey);
        values.put("btcAmount", btcAmount);
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        db.update(DBOpenHelper.TABLE_WALLET, values, DBOpenHelper.COLUMN_ID + "=?",
                new String[]{String.valueOf(id)});
    }

    /**
     * Replaces the current wallet's NFT list with list.
     */
    public void saveNftInfo(List<AssetGenesisBean> list) {
        WalletBean bean = new WalletBean();
        bean.nftList = gson.toJson(list);
        updateDB(bean);
    }

    /**
     * Stores the invoice record JSON of the current wallet.
     */
    public void saveTokenInvoiceInfo(String invoiceJson) {
        WalletBean bean = new WalletBean();
        bean.invioceRecord = invoiceJson;
        updateDB(bean);
    }

    /**
     * Adds the asset to the DBTokenInfoBean list held in the given column (e.g. "tokenInfo") of
     * the current wallet. An entry with the same asset id is replaced in place; otherwise the new
     * entry goes to the end. isFull tells whether the asset's info is complete (it has a point).
     */
    public void saveTokenInfo(String column, AssetGenesisBean asset, String tokenId, boolean isFull) {
        if (!Arrays.asList(DBOpenHelper.WALLET_COLUMNS).contains(column)) {
            LogUntil.e("saveTokenInfo unknown column: " + column);
            return;
        }
        DBTokenInfoBean info = new DBTokenInfoBean();
        info.setAssetId(tokenId);
        info.setName(asset.getName());
        info.setMeta(asset.getMeta_hash());
        info.setAssetType(asset.getAsset_type());
        info.setAmount(asset.getAmount());
        info.setPoint(asset.getPoint());
        info.setGroupKey(asset.getGroup_key());
        info.setAssetIsGroup(!StringUtils.isStrEmpty(asset.getGroup_key()));
        info.setDecimal(asset.getDecimal());
        info.setCreateTime(parseLong(asset.getCreate_time()));
        info.setFull(isFull);

        List<DBTokenInfoBean> list = readTokenInfoList(readCurrentColumn(column));
        boolean replaced = false;
        for (int i = 0; i < list.size(); i++) {
            if (tokenId != null && tokenId.equals(list.get(i).getAssetId())) {
                list.set(i, info);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            list.add(info);
        }
        ContentValues values = new ContentValues();
        values.put(column, gson.toJson(list));
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        db.update(DBOpenHelper.TABLE_WALLET, values, DBOpenHelper.COLUMN_ID + "=?",
                new String[]{String.valueOf(currentWalletId())});
    }

    /**
     * Completes the entry at index of the current wallet's tokenInfo list with its creation time
     * and point. An index outside the list changes nothing.
     */
    public void saveTokenFullInfo(int index, boolean isFull, long createTime, String point) {
        List<DBTokenInfoBean> list = readTokenInfoList(readCurrentColumn("tokenInfo"));
        if (index < 0 || index >= list.size()) {
            LogUntil.e("saveTokenFullInfo index out of range: " + index);
            return;
        }
        DBTokenInfoBean info = list.get(index);
        info.setFull(isFull);
        info.setCreateTime(createTime);
        info.setPoint(point);
        WalletBean bean = new WalletBean();
        bean.tokenInfo = gson.toJson(list);
        updateDB(bean);
    }

    /**
     * Adds a channel point to the current wallet's channelTab list, as {channel_point, assetsId}
     * with the asset id held in SpManagerUitl. A point already listed is not added again. When
     * channelTab holds something other than a JSON list it is left as it is.
     */
    public void setChannelTab(String channelPoint) {
        if (StringUtils.isStrEmpty(channelPoint)) {
            return;
        }
        String stored = readCurrentColumn("channelTab");
        JsonArray array;
        if (StringUtils.isStrEmpty(stored)) {
            array = new JsonArray();
        } else {
            JsonElement element;
            try {
                element = new JsonParser().parse(stored);
            } catch (Exception e) {
                LogUntil.e("setChannelTab unreadable channelTab: " + e.getMessage());
                return;
            }
            if (!element.isJsonArray()) {
                LogUntil.d("setChannelTab: channelTab is not a list, left unchanged");
                return;
            }
            array = element.getAsJsonArray();
        }
        for (JsonElement item : array) {
            if (item.isJsonObject() && item.getAsJsonObject().has("channel_point")
                    && channelPoint.equals(item.getAsJsonObject().get("channel_point").getAsString())) {
                return;
            }
        }
        JsonObject tab = new JsonObject();
        tab.addProperty("channel_point", channelPoint);
        tab.addProperty("assetsId", SpManagerUitl.getAssetId());
        array.add(tab);
        WalletBean bean = new WalletBean();
        bean.channelTab = array.toString();
        updateDB(bean);
    }

    private long currentWalletId() {
        return SharedPreferencesHelperUtil.getInstance().getLongValue(ConStantUtil.CURRENT_SQL_ID, 1L);
    }

    /**
     * The value of one known column in the current wallet row, or null when there is no such row.
     */
    private String readCurrentColumn(String column) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        Cursor cursor = db.query(DBOpenHelper.TABLE_WALLET, new String[]{column},
                DBOpenHelper.COLUMN_ID + "=?", new String[]{String.valueOf(currentWalletId())},
                null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    private List<DBTokenInfoBean> readTokenInfoList(String json) {
        if (StringUtils.isStrEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            return GsonUtils.jsonToList(json, DBTokenInfoBean.class);
        } catch (Exception e) {
            LogUntil.e("tokenInfo unreadable, starting a new list: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    private static long parseLong(String value) {
        if (StringUtils.isStrEmpty(value)) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static ContentValues toValues(WalletBean bean) {
        ContentValues values = new ContentValues();
        putIfSet(values, "name", bean.name);
        putIfSet(values, "password", bean.password);
        putIfSet(values, "txt", bean.txt);
        putIfSet(values, "collect", bean.collect);
        putIfSet(values, "createDate", bean.createDate);
        putIfSet(values, "show", bean.show);
        putIfSet(values, "btcKey", bean.btcKey);
        putIfSet(values, "btcAmount", bean.btcAmount);
        putIfSet(values, "verify", bean.verify);
        putIfSet(values, "createType", bean.createType);
        putIfSet(values, "createinvoice", bean.createinvoice);
        putIfSet(values, "btclist", bean.btclist);
        putIfSet(values, "outOrInRecord", bean.outOrInRecord);
        putIfSet(values, "invioceRecord", bean.invioceRecord);
        putIfSet(values, "btcmainlist", bean.btcmainlist);
        putIfSet(values, "btclnrulddress", bean.btclnrulddress);
        putIfSet(values, "tokenInfo", bean.tokenInfo);
        putIfSet(values, "tokenList", bean.tokenList);
        putIfSet(values, "nftList", bean.nftList);
        putIfSet(values, "channelList", bean.channelList);
        putIfSet(values, "btcOutRecode", bean.btcOutRecode);
        putIfSet(values, "btcInRecode", bean.btcInRecode);
        putIfSet(values, "tokenOutRecode", bean.tokenOutRecode);
        putIfSet(values, "tokenInRecode", bean.tokenInRecode);
        putIfSet(values, "channelOutRecode", bean.channelOutRecode);
        putIfSet(values, "channelInRecode", bean.channelInRecode);
        putIfSet(values, "channelTab", bean.channelTab);
        putIfSet(values, "channelTabInvoiceList", bean.channelTabInvoiceList);
        putIfSet(values, "unManageChannelAssets", bean.unManageChannelAssets);
        putIfSet(values, "unManageChannelBtcInvoiceList", bean.unManageChannelBtcInvoiceList);
        putIfSet(values, "awardAssetsList", bean.awardAssetsList);
        return values;
    }

    private static void putIfSet(ContentValues values, String column, String value) {
        if (value != null) {
            values.put(column, value);
        }
    }

    private static WalletBean fromCursor(Cursor cursor) {
        WalletBean bean = new WalletBean();
        bean.id = cursor.getLong(cursor.getColumnIndexOrThrow(DBOpenHelper.COLUMN_ID));
        bean.name = text(cursor, "name");
        bean.password = text(cursor, "password");
        bean.txt = text(cursor, "txt");
        bean.collect = text(cursor, "collect");
        bean.createDate = text(cursor, "createDate");
        bean.show = text(cursor, "show");
        bean.btcKey = text(cursor, "btcKey");
        bean.btcAmount = text(cursor, "btcAmount");
        bean.verify = text(cursor, "verify");
        bean.createType = text(cursor, "createType");
        bean.createinvoice = text(cursor, "createinvoice");
        bean.btclist = text(cursor, "btclist");
        bean.outOrInRecord = text(cursor, "outOrInRecord");
        bean.invioceRecord = text(cursor, "invioceRecord");
        bean.btcmainlist = text(cursor, "btcmainlist");
        bean.btclnrulddress = text(cursor, "btclnrulddress");
        bean.tokenInfo = text(cursor, "tokenInfo");
        bean.tokenList = text(cursor, "tokenList");
        bean.nftList = text(cursor, "nftList");
        bean.channelList = text(cursor, "channelList");
        bean.btcOutRecode = text(cursor, "btcOutRecode");
        bean.btcInRecode = text(cursor, "btcInRecode");
        bean.tokenOutRecode = text(cursor, "tokenOutRecode");
        bean.tokenInRecode = text(cursor, "tokenInRecode");
        bean.channelOutRecode = text(cursor, "channelOutRecode");
        bean.channelInRecode = text(cursor, "channelInRecode");
        bean.channelTab = text(cursor, "channelTab");
        bean.channelTabInvoiceList = text(cursor, "channelTabInvoiceList");
        bean.unManageChannelAssets = text(cursor, "unManageChannelAssets");
        bean.unManageChannelBtcInvoiceList = text(cursor, "unManageChannelBtcInvoiceList");
        bean.awardAssetsList = text(cursor, "awardAssetsList");
        return bean;
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }
}
