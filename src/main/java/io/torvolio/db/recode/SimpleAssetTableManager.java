/*
 * Keeps one SQLite table per asset holding one row per record type, each row storing a text
 * payload and its last update time in milliseconds. saveRecordData creates the table on first use,
 * seeding empty out, in and invoice rows, then updates the row for the given type or inserts it if
 * missing. getRecordData and hasAssetTable first look the table up in sqlite_master, and
 * deleteAssetTable drops it. The manager works on whatever database it is given and never opens,
 * closes or starts transactions on it itself.
 */
package io.torvolio.db.recode;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import io.torvolio.utils.LogUntil;

/**
 * 每个资产一张表，按记录类型存储记录数据
 */
public class SimpleAssetTableManager {

    private static final String TAG = "SimpleAssetTable";
    private final SQLiteDatabase db;

    // Record type constants
    public static final String RECORD_TYPE_OUT = "out";
    public static final String RECORD_TYPE_IN = "in";
    public static final String RECORD_TYPE_INVOICE = "invoice";
    public static final String RECORD_ASSETS_GROUP_INVOICE = "assets_group_invoice";

    public SimpleAssetTableManager(SQLiteDatabase db) {
        this.db = db;
    }

    // 获取表名
    private String getTableName(String assetId) {
        // Every character outside A-Z, a-z and 0-9 becomes an underscore, so asset id "BTC-01.x"
        // maps to simple_asset_BTC_01_x. Ids that differ only in such characters share one table,
        // and a null id throws NullPointerException.
        return "simple_asset_" + assetId.replaceAll("[^a-zA-Z0-9]", "_");
    }

    // 检查表是否存在
    public boolean hasAssetTable(String assetId) {
        String tableName = getTableName(assetId);
        Cursor cursor = db.rawQuery(
            "SELECT name FROM sqlite_master WHERE type='table' AND name=?",
            new String[]{tableName}
        );
        // A table exists exactly when sqlite_master holds a table row of that name; the cursor is
        // closed before returning.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    // 创建表，初始化out、in、invoice三种类型的记录（记录数据为空）
    public void ensureTableExists(String assetId) {
        // Returning early lets every save call this unconditionally without CREATE TABLE failing
        // on an existing table.
        if (hasAssetTable(assetId)) {
            return;
        }
        
        String tableName = getTableName(assetId);
        
        // 创建表
        String createTableSQL = "CREATE TABLE " + tableName + " (" +
            "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "record_type TEXT NOT NULL UNIQUE, " +
            "record_data TEXT, " +
            "update_time INTEGER" +
            ")";
        
        // record_type is UNIQUE, so each type has at most one row, which the update-then-insert in
        // saveRecordData relies on.
        db.execSQL(createTableSQL);
        
        // 初始化三条空记录
        initRecordType(assetId, RECORD_TYPE_OUT);
        initRecordType(assetId, RECORD_TYPE_IN);
        initRecordType(assetId, RECORD_TYPE_INVOICE);
        
        Log.d(TAG, "Created table for asset: " + assetId);
    }

    // 初始化一种记录类型
    private void initRecordType(String assetId, String recordType) {
        ContentValues values = new ContentValues();
        values.put("record_type", recordType);
        values.put("record_data", "");
        values.put("update_time", System.currentTimeMillis());
        
        db.insert(getTableName(assetId), null, values);
    }

    // 保存记录数据
    public void saveRecordData(String assetId, String recordType, String recordData) {
        ensureTableExists(assetId);
        
        ContentValues values = new ContentValues();
        values.put("record_data", recordData);
        values.put("update_time", System.currentTimeMillis());
        
        String tableName = getTableName(assetId);
        // Example: saving "out" on a fresh table changes the seeded row, so updated is 1.
        // assets_group_invoice has no seed row, so its first save gets 0 and the branch below
        // inserts it.
        int updated = db.update(tableName, values, "record_type=?", new String[]{recordType});
        // 该类型没有预建记录时插入新行
        if (updated == 0) {
            // The same values object gains record_type, so the inserted row carries the data,
            // timestamp and type together.
            values.put("record_type", recordType);
            db.insert(tableName, null, values);
        }
        
        LogUntil.d("SimpleAssetTable" + "Saved data for asset: " + assetId + ", type: " + recordType);
    }

    // 获取记录数据
    public String getRecordData(String assetId, String recordType) {
        // A missing table yields an empty string without being created, so reads never create
        // tables.
        if (!hasAssetTable(assetId)) {
            return "";
        }
        
        String tableName = getTableName(assetId);
        Cursor cursor = db.query(tableName, 
            new String[]{"record_data"}, 
            "record_type=?", 
            new String[]{recordType}, 
            null, null, null);
        
        String data = "";
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // A row stored with null record_data makes getString return null, which
                    // replaces the empty-string default.
                    data = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        
        return data;
    }

    // 删除表
    public void deleteAssetTable(String assetId) {
        String tableName = getTableName(assetId);
        // IF EXISTS makes deleting an unknown asset a no-op. The name comes from getTableName, so
        // only letters, digits and underscores follow the prefix in this SQL.
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        Log.d(TAG, "Deleted table for asset: " + assetId);
    }
}
