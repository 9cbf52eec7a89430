/*
 * Keeps record logs per asset in SQLite, with one table per asset name and one row per record
 * type. Each row's record_data column holds the text of a JSON array. A table is created on first
 * use by addRecord or updateRecords, and creation seeds the out, in and invoice rows with "[]".
 * addRecord reads the stored array, appends by splicing text and writes it back inside one
 * transaction. getRecords returns the stored text, or "[]" when there is no table or no row.
 * updateRecords overwrites the array with whatever text the caller passes.
 */
package io.torvolio.db.recode;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DynamicTableManager {
    private static final String TAG = "DynamicTableManager";
    
    // 记录类型常量
    public static final String RECORD_TYPE_OUT = "out";
    /**
     * These three types are the only rows seeded when a table is created; other type names have no
     * row to read or update.
     */
    public static final String RECORD_TYPE_IN = "in";
    public static final String RECORD_TYPE_INVOICE = "invoice";
    
    // 列名常量
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_RECORD_TYPE = "record_type";
    public static final String COLUMN_RECORD_DATA = "record_data";
    public static final String COLUMN_CREATE_TIME = "create_time";
    public static final String COLUMN_UPDATE_TIME = "update_time";
    
    private final SQLiteDatabase db;
    private final Context context;
    
    public DynamicTableManager(Context context, SQLiteDatabase db) {
        this.context = context;
        this.db = db;
    }

    private String getTableName(String assetName) {

        // Replaces every character outside ASCII letters and digits with an underscore, so
        // "BTC-LN" gives asset_records_BTC_LN; "a-b" and "a_b" therefore share one table.
        return "asset_records_" + assetName.replaceAll("[^a-zA-Z0-9]", "_");
    }

    /**
     * 检查表是否存在
     */
    public boolean isTableExists(String assetName) {
        String tableName = getTableName(assetName);
        Cursor cursor = db.rawQuery(
            "SELECT name FROM sqlite_master WHERE type='table' AND name=?",
            new String[]{tableName}
        );
        // The count is 0 or 1, since table names are unique.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }
    
    /**
     * 创建资产记录表
     */
    public void createAssetTable(String assetName) {
        if (isTableExists(assetName)) {
            return; // 表已存在
        }
        
        String tableName = getTableName(assetName);
        // UNIQUE(record_type) ON CONFLICT REPLACE keeps at most one row per type; inserting the
        // same type again replaces the existing row.
        String createTableSQL = "CREATE TABLE " + tableName + " (" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_RECORD_TYPE + " TEXT NOT NULL, " +
                COLUMN_RECORD_DATA + " TEXT NOT NULL, " +
                COLUMN_CREATE_TIME + " INTEGER, " +
                COLUMN_UPDATE_TIME + " INTEGER, " +
                "UNIQUE(" + COLUMN_RECORD_TYPE + ") ON CONFLICT REPLACE" +
                ")";
        
        try {
            // If this throws, the seed rows below are not inserted and the error is only logged.
            db.execSQL(createTableSQL);
            Log.d(TAG, "Created table for asset: " + assetName);
            
            // 初始化三个记录类型
            initRecordType(assetName, RECORD_TYPE_OUT);
            initRecordType(assetName, RECORD_TYPE_IN);
            initRecordType(assetName, RECORD_TYPE_INVOICE);
            
        } catch (Exception e) {
            Log.e(TAG, "Error creating table for asset: " + assetName, e);
        }
    }
    
    /**
     * 初始化记录类型
     */
    private void initRecordType(String assetName, String recordType) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_RECORD_TYPE, recordType);
        values.put(COLUMN_RECORD_DATA, "[]"); // 空JSON数组
        long currentTime = System.currentTimeMillis();
        values.put(COLUMN_CREATE_TIME, currentTime);
        values.put(COLUMN_UPDATE_TIME, currentTime);
        
        // insert returns -1 on failure instead of throwing, and the result is ignored here.
        db.insert(getTableName(assetName), null, values);
    }
    
    /**
     * 添加记录 - 直接追加到现有JSON数组
     */
    public void addRecord(String assetName, String recordType, String recordDataJson) {
        // Creates the table and its seed rows on first use, so a record can be added for a new
        // asset without a separate setup call.
        if (!isTableExists(assetName)) {
            createAssetTable(assetName);
        }
        
        String tableName = getTableName(assetName);
        
        // 开启事务
        db.beginTransaction();
        // The read and the write-back happen in one transaction, so the row is not changed between
        // the two on this connection.
        try {
            Cursor cursor = db.query(tableName, new String[]{COLUMN_RECORD_DATA}, COLUMN_RECORD_TYPE + "=?",
                    new String[]{recordType}, null, null, null);
            // Stays "[]" when the type has no row; the update below then matches nothing, so the
            // record is not stored.
            String existingArray = "[]";
            if (cursor != null && cursor.moveToFirst()) {
                existingArray = cursor.getString(0);
            }
            if (cursor != null) {
                cursor.close();
            }

            String mergedArray = mergeJsonArray(existingArray, recordDataJson);
            ContentValues values = new ContentValues();
            values.put(COLUMN_RECORD_DATA, mergedArray);
            values.put(COLUMN_UPDATE_TIME, System.currentTimeMillis());
            db.update(tableName, values, COLUMN_RECORD_TYPE + "=?", new String[]{recordType});
            
            db.setTransactionSuccessful();
            Log.d(TAG, "Added record to asset: " + assetName + ", type: " + recordType);
        } finally {
            db.endTransaction();
        }
    }
    

    private String mergeJsonArray(String existingArray, String newRecord) {
        // Null or blank stored text is treated as an empty array.
        if (existingArray == null || existingArray.trim().isEmpty()) {
            existingArray = "[]";
        }
        
        try {
            // 移除最后一个']'，非空数组时添加逗号，再添加新记录和']'
            String trimmed = existingArray.substring(0, existingArray.length() - 1);
            String separator = existingArray.length() > 2 ? "," : "";
            return trimmed + separator + newRecord + "]";
            
        } catch (Exception e) {
            Log.e(TAG, "Error merging JSON arrays", e);
            // 出错时创建新的数组
            return "[" + newRecord + "]";
        }
    }
    
    /**
     * 获取指定类型的记录
     */
    public String getRecords(String assetName, String recordType) {
        // Reading never creates a table; an unknown asset simply yields "[]".
        if (!isTableExists(assetName)) {
            return "[]";
        }
        
        String tableName = getTableName(assetName);
        Cursor cursor = db.query(
            tableName,
            new String[]{COLUMN_RECORD_DATA},
            COLUMN_RECORD_TYPE + "=?",
            new String[]{recordType},
            null, null, null
        );
        
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return "[]";
    }
    
    /**
     * 更新记录 - 直接接收已处理好的JSON数组
     */
    public void updateRecords(String assetName, String recordType, String newArrayJson) {
        // Creates the table if needed, then writes newArrayJson as it is, without a transaction or
        // any check of its content; an unseeded type matches no row and nothing is written.
        if (!isTableExists(assetName)) {
            createAssetTable(assetName);
        }
        
        String tableName = getTableName(assetName);
        ContentValues values = new ContentValues();
        values.put(COLUMN_RECORD_DATA, newArrayJson);
        values.put(COLUMN_UPDATE_TIME, System.currentTimeMillis());
        
        db.update(tableName, values, COLUMN_RECORD_TYPE + "=?", new String[]{recordType});
    }
    


    /**
     * 删除资产表（谨慎使用）
     */
    public void deleteAssetTable(String assetName) {
        String tableName = getTableName(assetName);
        // Dropping the table removes all three type rows; the next addRecord or updateRecords
        // recreates the table with fresh "[]" arrays.
        if (isTableExists(assetName)) {
            db.execSQL("DROP TABLE IF EXISTS " + tableName);
            Log.d(TAG, "Deleted table for asset: " + assetName);
        }
    }

}
