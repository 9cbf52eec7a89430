/*
 * Stores invoices for asset groups in one SQLite table, where a row is identified by the pair of
 * group key and invoice id. The constructor checks sqlite_master and creates the table when it is
 * missing, so every method works against a table on the database handle passed in. The write
 * methods catch their own exceptions and report failure as false. saveInvoices runs repeated
 * saveInvoice calls inside a transaction of its own. The single-value readers go through
 * queryInvoice, close the cursor themselves and fall back to 0 or null when no row matches. The
 * two group queries return open cursors that the caller must close.
 */
package io.torvolio.db.recode;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import io.torvolio.utils.LogUntil;

public class AssetGroupInvoiceManager {
    private static final String TAG = "AssetGroupInvoiceManager";
    
    // 发票支付状态常量
    public static final int PAY_STATUS_UNPAID = 0;      // 未支付
    /**
     * Only PAY_STATUS_UNPAID is written by this class itself; updatePayStatus stores whatever int
     * it is given, so the table does not limit pay_status to these three values.
     */
    public static final int PAY_STATUS_PAID = 1;        // 已支付
    public static final int PAY_STATUS_FAILED = 2;      // 支付失败
    
    /**
     * The single table shared by the existence check, the CREATE statement and every query, update
     * and delete below.
     */
    private static final String TABLE_NAME = "assets_group_invoice";
    
    // 列名常量
    public static final String COLUMN_GROUP_KEY = "group_key";
    public static final String COLUMN_INVOICE_ID = "invoice_id";
    public static final String COLUMN_INVOICE_DATA = "invoice_data";
    public static final String COLUMN_PAY_STATUS = "pay_status";
    public static final String COLUMN_CREATE_TIME = "create_time";
    public static final String COLUMN_UPDATE_TIME = "update_time";
    /**
     * Autoincrement row id, never used for lookups here; rows are always found by group key
     * together with invoice id.
     */
    private static final String COLUMN_ID = "id";
    
    /**
     * Supplied by the caller; this class never opens or closes it, and saveInvoices begins and
     * ends a transaction on it.
     */
    private final SQLiteDatabase db;
    
    public AssetGroupInvoiceManager(SQLiteDatabase db) {
        this.db = db;
        // Runs on every construction, so each new manager costs one sqlite_master query; when
        // creation fails the error is only logged.
        ensureTableExists();
    }
    
    /**
     * 检查表是否存在
     * 
     * @return 如果表存在返回true，否则返回false
     */
    private boolean isTableExists() {
        Cursor cursor = db.rawQuery(
            "SELECT name FROM sqlite_master WHERE type='table' AND name=?",
            new String[]{TABLE_NAME}
        );
        // Table names are unique in sqlite_master, so the count is 0 or 1.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }
    
    /**
     * 确保表存在，不存在则创建（懒加载）
     * 在构造时调用
     */
    public void ensureTableExists() {
        // An existing table is left as it is, so the CREATE below runs only once per database.
        if (isTableExists()) {
            return;
        }
        
        try {
            // UNIQUE(group_key, invoice_id) is what makes saveInvoice's replace conflict strategy
            // overwrite an existing invoice instead of adding a second row; pay_status defaults to
            // 0, the unpaid value.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " (" +
                       COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                       COLUMN_GROUP_KEY + " TEXT NOT NULL, " +
                       COLUMN_INVOICE_ID + " TEXT NOT NULL, " +
                       COLUMN_INVOICE_DATA + " TEXT, " +
                       COLUMN_PAY_STATUS + " INTEGER DEFAULT 0, " +
                       COLUMN_CREATE_TIME + " INTEGER, " +
                       COLUMN_UPDATE_TIME + " INTEGER, " +
                       "UNIQUE(" + COLUMN_GROUP_KEY + ", " + COLUMN_INVOICE_ID + "))");
            Log.d(TAG, "Created " + TABLE_NAME + " table");
        } catch (Exception e) {
            // A creation failure is only logged; later calls on this manager then hit the missing
            // table.
            Log.e(TAG, "Error creating " + TABLE_NAME + " table", e);
        }
    }
    
    /**
     * 保存单个发票
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @param invoiceData 发票完整数据
     * @return true表示保存成功，false表示保存失败
     */
    public boolean saveInvoice(String groupKey, String invoiceId, String invoiceData) {
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_GROUP_KEY, groupKey);
            values.put(COLUMN_INVOICE_ID, invoiceId);
            values.put(COLUMN_INVOICE_DATA, invoiceData);
            // Every save resets the status to unpaid and both timestamps to now, also when it
            // replaces an existing row, so re-saving a paid invoice marks it unpaid again and its
            // earlier create time is lost.
            values.put(COLUMN_PAY_STATUS, PAY_STATUS_UNPAID);
            long currentTime = System.currentTimeMillis();
            values.put(COLUMN_CREATE_TIME, currentTime);
            values.put(COLUMN_UPDATE_TIME, currentTime);
            
            // With CONFLICT_REPLACE a row with the same group key and invoice id is deleted and a
            // new row inserted, so the replacement gets a new id. A return of -1 means the insert
            // failed.
            long result = db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            LogUntil.d(TAG + "Saved invoice: group=" + groupKey + ", invoice=" + invoiceId + ", result=" + result);
            return result != -1;
        } catch (Exception e) {
            Log.e(TAG, "Error saving invoice", e);
            return false;
        }
    }
    
    /**
     * 批量保存发票
     * 
     * @param groupKey 资产组key
     * @param invoiceIds 发票id数组
     * @param invoiceDatas 发票完整数据数组 (与invoiceIds对应)
     * @return true表示保存成功，false表示保存失败
     */
    public boolean saveInvoices(String groupKey, String[] invoiceIds, String[] invoiceDatas) {
        // Arrays must pair up one to one; for example 3 ids with 2 data strings returns false
        // before anything is written. Two empty arrays pass and the method returns true with no
        // rows saved.
        if (invoiceIds == null || invoiceDatas == null || invoiceIds.length != invoiceDatas.length) {
            return false;
        }
        
        // On Android this nests inside any transaction the caller already opened. If this inner
        // transaction ends without being marked successful, the outer transaction is also rolled
        // back.
        db.beginTransaction();
        try {
            for (int i = 0; i < invoiceIds.length; i++) {
                // Each saveInvoice call catches its own errors and reports them by its result.
                // A row that fails stops the batch, the transaction is rolled back, and the
                // method returns false.
                if (!saveInvoice(groupKey, invoiceIds[i], invoiceDatas[i])) {
                    return false;
                }
            }
            // Reached only after every pair was saved.
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Error saving invoices batch", e);
            return false;
        } finally {
            // Always runs; when setTransactionSuccessful was skipped, this rolls back every row
            // saved in this batch.
            db.endTransaction();
        }
    }
    
    /**
     * 更新发票的支付状态
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @param payStatus 支付状态
     * @return true表示更新成功，false表示更新失败
     */
    public boolean updatePayStatus(String groupKey, String invoiceId, int payStatus) {
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_PAY_STATUS, payStatus);
            values.put(COLUMN_UPDATE_TIME, System.currentTimeMillis());
            
            // The unique pair means at most one row is updated; an unknown invoice gives 0 rows
            // and the method returns false.
            int rows = db.update(TABLE_NAME, values, 
                COLUMN_GROUP_KEY + "=? AND " + COLUMN_INVOICE_ID + "=?",
                new String[]{groupKey, invoiceId});
            LogUntil.d(TAG + "Updated pay status: group=" + groupKey + ", invoice=" + invoiceId + 
                     ", status=" + payStatus + ", rows=" + rows);
            return rows > 0;
        } catch (Exception e) {
            Log.e(TAG, "Error updating pay status", e);
            return false;
        }
    }
    
    /**
     * 查询指定发票
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @return 结果集Cursor
     */
    public Cursor queryInvoice(String groupKey, String invoiceId) {
        // Selects all columns; the caller owns the returned cursor and must close it. Any
        // exception from the query propagates, unlike in the write methods.
        return db.query(TABLE_NAME, null,
            COLUMN_GROUP_KEY + "=? AND " + COLUMN_INVOICE_ID + "=?",
            new String[]{groupKey, invoiceId},
            null, null, null);
    }
    
    /**
     * 查询资产组的所有发票
     * 
     * @param groupKey 资产组key
     * @return 结果集Cursor
     */
    public Cursor queryGroupInvoices(String groupKey) {
        // Oldest first by create_time; because saveInvoice resets create_time on replace, a
        // re-saved invoice moves to the end of this list.
        return db.query(TABLE_NAME, null,
            COLUMN_GROUP_KEY + "=?",
            new String[]{groupKey},
            null, null, COLUMN_CREATE_TIME + " ASC");
    }
    
    /**
     * 查询资产组中特定支付状态的发票
     * 
     * @param groupKey 资产组key
     * @param payStatus 支付状态
     * @return 结果集Cursor
     */
    public Cursor queryGroupInvoicesByStatus(String groupKey, int payStatus) {
        // The status is bound as a string, and the INTEGER affinity of pay_status makes SQLite
        // compare it as a number, so "1" matches a stored 1.
        return db.query(TABLE_NAME, null,
            COLUMN_GROUP_KEY + "=? AND " + COLUMN_PAY_STATUS + "=?",
            new String[]{groupKey, String.valueOf(payStatus)},
            null, null, COLUMN_CREATE_TIME + " ASC");
    }
    
    /**
     * 获取资产组内发票总数
     * 
     * @param groupKey 资产组key
     * @return 发票总数
     */
    public int getInvoiceCount(String groupKey) {
        // COUNT(*) yields exactly one row, 0 for an unknown group; exceptions from the query are
        // not caught here.
        Cursor cursor = db.rawQuery(
            "SELECT COUNT(*) FROM " + TABLE_NAME + " WHERE " + COLUMN_GROUP_KEY + "=?",
            new String[]{groupKey});
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }
    
    /**
     * 删除指定的发票
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @return true表示删除成功，false表示删除失败
     */
    public boolean deleteInvoice(String groupKey, String invoiceId) {
        // Returns false when no row matched, which cannot be told apart from a caught error.
        try {
            int rows = db.delete(TABLE_NAME,
                COLUMN_GROUP_KEY + "=? AND " + COLUMN_INVOICE_ID + "=?",
                new String[]{groupKey, invoiceId});
            LogUntil.d(TAG + "Deleted invoice: group=" + groupKey + ", invoice=" + invoiceId + ", rows=" + rows);
            return rows > 0;
        } catch (Exception e) {
            Log.e(TAG, "Error deleting invoice", e);
            return false;
        }
    }
    
    /**
     * 删除整个资产组的所有发票
     * 
     * @param groupKey 资产组key
     * @return true表示删除成功，false表示删除失败
     */
    public boolean deleteGroupInvoices(String groupKey) {
        try {
            int rows = db.delete(TABLE_NAME,
                COLUMN_GROUP_KEY + "=?",
                new String[]{groupKey});
            LogUntil.d(TAG + "Deleted group invoices: group=" + groupKey + ", rows=" + rows);
            // A group that already has no invoices also gives false, even though the delete itself
            // succeeded.
            return rows > 0;
        } catch (Exception e) {
            Log.e(TAG, "Error deleting group invoices", e);
            return false;
        }
    }
    
    /**
     * 检查发票是否存在
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @return true表示发票存在，false表示不存在
     */
    public boolean hasInvoice(String groupKey, String invoiceId) {
        // Only the row count matters here, so the cursor is never moved.
        Cursor cursor = queryInvoice(groupKey, invoiceId);
        try {
            return cursor != null && cursor.getCount() > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    
    /**
     * 获取发票的创建时间
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @return 创建时间（毫秒），否则返回0
     */
    public long getInvoiceCreateTime(String groupKey, String invoiceId) {
        // Returns 0 for an invoice that does not exist.
        Cursor cursor = queryInvoice(groupKey, invoiceId);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(COLUMN_CREATE_TIME);
                if (idx != -1) {
                    return cursor.getLong(idx);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }
    
    /**
     * 获取发票的完整数据
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @return 发票完整数据，不存在返回null
     */
    public String getInvoiceData(String groupKey, String invoiceId) {
        // Returns null both for a missing invoice and for a row saved with null data.
        Cursor cursor = queryInvoice(groupKey, invoiceId);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(COLUMN_INVOICE_DATA);
                if (idx != -1) {
                    return cursor.getString(idx);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
    
    /**
     * 获取发票的支付状态
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @return 支付状态，不存在时返回0
     */
    public int getPayStatus(String groupKey, String invoiceId) {
        // A missing invoice gives 0, the same as PAY_STATUS_UNPAID, so a caller needs hasInvoice
        // to tell a missing invoice from an unpaid one.
        Cursor cursor = queryInvoice(groupKey, invoiceId);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(COLUMN_PAY_STATUS);
                if (idx != -1) {
                    return cursor.getInt(idx);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }
}
