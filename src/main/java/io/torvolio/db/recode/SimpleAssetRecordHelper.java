/*
 * Persists and reads per-asset record strings by taking a database from DBOpenHelper and handing
 * it to a fresh SimpleAssetTableManager on each call. Writes go through executeDbOperation, which
 * wraps the work in a transaction. Reads go through queryDb, which uses the readable database
 * without one. Both log exceptions and swallow them, so a failed save is silent and a failed read
 * returns null. Public methods are synchronized on the helper instance, so calls through one
 * instance run one at a time, but separate instances do not lock each other.
 */
package io.torvolio.db.recode;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import io.torvolio.db.DBOpenHelper;

/**
 * Simplified asset records helper - each asset has its own table
 */
public class SimpleAssetRecordHelper {
    private static final String TAG = "AssetRecordHelper";
    /**
     * Supplies the writable and readable databases for every call; each manager built per call
     * holds only the database it is given.
     */
    private final DBOpenHelper dbHelper;

    public SimpleAssetRecordHelper(Context context) {
        this.dbHelper = DBOpenHelper.getInstance(context);
    }

    /**
     * Save outgoing records for asset
     */
    public synchronized void saveOutRecords(String assetId, String recordData) {
        // The save runs inside one transaction, so the table creation, seed rows and update done
        // by saveRecordData commit together or not at all.
        executeDbOperation(db -> {
            SimpleAssetTableManager tableManager = new SimpleAssetTableManager(db);
            tableManager.saveRecordData(assetId, SimpleAssetTableManager.RECORD_TYPE_OUT, recordData);
            Log.d(TAG, "Saved out records for asset: " + assetId);
        });
    }

    /**
     * Save incoming records for asset
     */
    public synchronized void saveInRecords(String assetId, String recordData) {
        executeDbOperation(db -> {
            SimpleAssetTableManager tableManager = new SimpleAssetTableManager(db);
            tableManager.saveRecordData(assetId, SimpleAssetTableManager.RECORD_TYPE_IN, recordData);
            Log.d(TAG, "Saved in records for asset: " + assetId);
        });
    }

    /**
     * Save invoice records for asset
     */
    public synchronized void saveInvoiceRecords(String assetId, String recordData) {
        executeDbOperation(db -> {
            SimpleAssetTableManager tableManager = new SimpleAssetTableManager(db);
            tableManager.saveRecordData(assetId, SimpleAssetTableManager.RECORD_TYPE_INVOICE, recordData);
            Log.d(TAG, "Saved invoice records for asset: " + assetId);
        });
    }

    /**
     * Get outgoing records for asset
     */
    public synchronized String getOutRecords(String assetId) {
        // The empty-string fallback covers a stored null. queryDb returns null when the query
        // throws, however, so this method can still return null.
        return queryDb(db -> {
            SimpleAssetTableManager tableManager = new SimpleAssetTableManager(db);
            String result = tableManager.getRecordData(assetId, SimpleAssetTableManager.RECORD_TYPE_OUT);
            Log.d(TAG, "Retrieved out records for asset: " + assetId);
            return result != null ? result : "";
        });
    }

    /**
     * Get incoming records for asset
     */
    public synchronized String getInRecords(String assetId) {
        return queryDb(db -> {
            SimpleAssetTableManager tableManager = new SimpleAssetTableManager(db);
            String result = tableManager.getRecordData(assetId, SimpleAssetTableManager.RECORD_TYPE_IN);
            Log.d(TAG, "Retrieved in records for asset: " + assetId);
            return result != null ? result : "";
        });
    }

    /**
     * Get invoice records for asset
     */
    public synchronized String getInvoiceRecords(String assetId) {
        return queryDb(db -> {
            SimpleAssetTableManager tableManager = new SimpleAssetTableManager(db);
            String result = tableManager.getRecordData(assetId, SimpleAssetTableManager.RECORD_TYPE_INVOICE);
            Log.d(TAG, "Retrieved invoice records for asset: " + assetId);
            return result != null ? result : "";
        });
    }

    /**
     * Check if asset table exists
     */
    public synchronized boolean hasAsset(String assetId) {
        // queryDb yields null on failure; the check below turns that into false rather than
        // unboxing null.
        Boolean exists = queryDb(db -> {
            SimpleAssetTableManager tableManager = new SimpleAssetTableManager(db);
            return tableManager.hasAssetTable(assetId);
        });
        return exists != null && exists;
    }

    /**
     * Delete asset records
     */
    public synchronized void deleteAsset(String assetId) {
        executeDbOperation(db -> {
            SimpleAssetTableManager tableManager = new SimpleAssetTableManager(db);
            tableManager.deleteAssetTable(assetId);
            Log.d(TAG, "Deleted all records for asset: " + assetId);
        });
    }

    /**
     * Close database connection
     */
    public synchronized void close() {
        dbHelper.closeDb();
        Log.d(TAG, "Database helper closed");
    }

    /**
     * The transaction is marked successful only if execute returns normally. endTransaction in the
     * finally block then commits, or rolls back when an exception skipped that mark. If
     * getWritableDb itself throws, db stays null and there is nothing to end.
     */
    private void executeDbOperation(DbOperation operation) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDb();
            db.beginTransaction();
            operation.execute(db);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(TAG, "Database operation failed", e);
        } finally {
            if (db != null) {
                try {
                    // This is wrapped separately so that an error while ending the transaction is
                    // logged instead of escaping the finally block.
                    db.endTransaction();
                } catch (Exception e) {
                    Log.e(TAG, "Error ending transaction", e);
                }
            }
        }
    }

    /**
     * No transaction is opened here. Any exception, including one from getReadableDb, is logged
     * and turned into a null result.
     */
    private <T> T queryDb(DbQuery<T> query) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDb();
            return query.execute(db);
        } catch (Exception e) {
            Log.e(TAG, "Database query failed", e);
            return null;
        }
    }

    /**
     * These are the lambda targets for writes and reads. DbQuery's type parameter lets the one
     * helper serve both String and Boolean queries.
     */
    private interface DbOperation {
        void execute(SQLiteDatabase db);
    }

    private interface DbQuery<T> {
        T execute(SQLiteDatabase db);
    }

    /**
     * Save assets group invoice records
     */
    public synchronized void saveAssetsGroupInvoice(String groupKey, String recordData) {
        // The group key is passed where an asset id goes, so group records live in their own table
        // named from the key. They use a record type that ensureTableExists does not pre-seed.
        executeDbOperation(db -> {
            SimpleAssetTableManager tableManager = new SimpleAssetTableManager(db);
            tableManager.saveRecordData(groupKey, SimpleAssetTableManager.RECORD_ASSETS_GROUP_INVOICE, recordData);
            Log.d(TAG, "Saved assets group invoice records for group: " + groupKey);
        });
    }

    /**
     * Get assets group invoice records
     */
    public synchronized String getAssetsGroupInvoiceRecords(String groupKey) {
        return queryDb(db -> {
            SimpleAssetTableManager tableManager = new SimpleAssetTableManager(db);
            String result = tableManager.getRecordData(groupKey, SimpleAssetTableManager.RECORD_ASSETS_GROUP_INVOICE);
            Log.d(TAG, "Retrieved assets group invoice records for group: " + groupKey);
            return result != null ? result : "";
        });
    }
}
