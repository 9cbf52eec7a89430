package io.torvolio.db.recode;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import io.torvolio.db.DBOpenHelper;

/**
 * Asset group invoice helper utility class
 * 提供统一的发票数据库操作接口，处理数据库事务和错误
 */
public class AssetGroupInvoiceHelper {
    private static final String TAG = "AssetGroupInvoiceHelper";

    /**
     * 发票信息类，用于查询结果
     */
    public static class InvoiceInfo {
        public String groupKey;
        public String invoiceId;
        public String invoiceData;
        public int payStatus;
        public long createTime;
        public long updateTime;
    }

    /**
     * Every public method is synchronized on this instance, so calls through the same helper run
     * one at a time.
     */
    private final DBOpenHelper dbHelper;

    /**
     * 构造函数
     * 
     * @param context 应用上下文
     */
    public AssetGroupInvoiceHelper(Context context) {
        this.dbHelper = DBOpenHelper.getInstance(context);
    }

    /**
     * 保存单个发票
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @param invoiceData 发票完整数据
     * @return true表示保存成功，false表示保存失败
     */
    public synchronized boolean saveInvoice(String groupKey, String invoiceId, String invoiceData) {
        // A new manager is built on each call. Its constructor may create the table, and here that
        // happens inside the write transaction.
        return isTrue(executeDbOperation(db -> {
            AssetGroupInvoiceManager manager = new AssetGroupInvoiceManager(db);
            return manager.saveInvoice(groupKey, invoiceId, invoiceData);
        }));
    }

    /**
     * 批量保存发票
     * 
     * @param groupKey 资产组key
     * @param invoiceIds 发票id数组
     * @param invoiceDatas 发票完整数据数组 (与invoiceIds对应)
     * @return true表示保存成功，false表示保存失败
     */
    public synchronized boolean saveInvoices(String groupKey, String[] invoiceIds, String[] invoiceDatas) {
        // The manager opens its own transaction, which nests inside the one opened by
        // executeDbOperation. Nothing is committed until the outer transaction ends successfully.
        return isTrue(executeDbOperation(db -> {
            AssetGroupInvoiceManager manager = new AssetGroupInvoiceManager(db);
            return manager.saveInvoices(groupKey, invoiceIds, invoiceDatas);
        }));
    }

    /**
     * 更新发票的支付状态
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @param payStatus 支付状态
     * @return true表示更新成功，false表示更新失败
     */
    public synchronized boolean updatePayStatus(String groupKey, String invoiceId, int payStatus) {
        return isTrue(executeDbOperation(db -> {
            AssetGroupInvoiceManager manager = new AssetGroupInvoiceManager(db);
            return manager.updatePayStatus(groupKey, invoiceId, payStatus);
        }));
    }

    /**
     * 查询指定发票信息
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @return 发票信息对象，如果未找到则返回null
     */
    public synchronized InvoiceInfo queryInvoice(String groupKey, String invoiceId) {
        // The cursor is closed before returning, so the returned InvoiceInfo holds copied values.
        // Only the first row is read; the UNIQUE(group_key, invoice_id) constraint allows at most
        // one.
        return queryDb(db -> {
            AssetGroupInvoiceManager manager = new AssetGroupInvoiceManager(db);
            Cursor cursor = null;
            try {
                cursor = manager.queryInvoice(groupKey, invoiceId);
                // An empty result, with no first row, gives null rather than an empty InvoiceInfo.
                if (cursor != null && cursor.moveToFirst()) {
                    return cursorToInvoiceInfo(cursor);
                }
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }

    /**
     * 查询资产组下的所有发票
     * 
     * @param groupKey 资产组key
     * @return 结果集Cursor，包含所有发票数据
     */
    public synchronized Cursor queryGroupInvoices(String groupKey) {
        // Rows come back ordered by create_time ascending. The cursor goes to the caller, who has
        // to close it.
        return queryDb(db -> {
            AssetGroupInvoiceManager manager = new AssetGroupInvoiceManager(db);
            return manager.queryGroupInvoices(groupKey);
        });
    }

    /**
     * 获取发票的创建时间戳
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @return 发票创建时间戳（毫秒），如果未找到则返回0
     */
    public synchronized long getInvoiceCreateTime(String groupKey, String invoiceId) {
        // Returns 0 when no row matches the pair.
        return longOrZero(queryDb(db -> {
            AssetGroupInvoiceManager manager = new AssetGroupInvoiceManager(db);
            return manager.getInvoiceCreateTime(groupKey, invoiceId);
        }));
    }

    /**
     * 获取发票的完整数据
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @return 发票完整数据字符串，如果未找到则返回null
     */
    public synchronized String getInvoiceData(String groupKey, String invoiceId) {
        return queryDb(db -> {
            AssetGroupInvoiceManager manager = new AssetGroupInvoiceManager(db);
            return manager.getInvoiceData(groupKey, invoiceId);
        });
    }

    /**
     * 获取发票的支付状态
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @return 发票支付状态，如果未找到则返回0
     */
    public synchronized int getPayStatus(String groupKey, String invoiceId) {
        return intOrZero(queryDb(db -> {
            AssetGroupInvoiceManager manager = new AssetGroupInvoiceManager(db);
            return manager.getPayStatus(groupKey, invoiceId);
        }));
    }

    /**
     * 删除指定的发票
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @return true表示删除成功，false表示删除失败
     */
    public synchronized boolean deleteInvoice(String groupKey, String invoiceId) {
        return isTrue(executeDbOperation(db -> {
            AssetGroupInvoiceManager manager = new AssetGroupInvoiceManager(db);
            return manager.deleteInvoice(groupKey, invoiceId);
        }));
    }

    /**
     * 删除资产组下的所有发票
     * 
     * @param groupKey 资产组key
     * @return true表示删除成功，false表示删除失败
     */
    public synchronized boolean deleteGroupInvoices(String groupKey) {
        return isTrue(executeDbOperation(db -> {
            AssetGroupInvoiceManager manager = new AssetGroupInvoiceManager(db);
            return manager.deleteGroupInvoices(groupKey);
        }));
    }

    /**
     * 检查发票是否存在
     * 
     * @param groupKey 资产组key
     * @param invoiceId 发票id
     * @return 如果发票存在则返回true，否则返回false
     */
    public synchronized boolean hasInvoice(String groupKey, String invoiceId) {
        return isTrue(queryDb(db -> {
            AssetGroupInvoiceManager manager = new AssetGroupInvoiceManager(db);
            return manager.hasInvoice(groupKey, invoiceId);
        }));
    }

    /**
     * 获取资产组的发票数量
     * 
     * @param groupKey 资产组key
     * @return 该资产组的发票总数
     */
    public synchronized int getInvoiceCount(String groupKey) {
        return intOrZero(queryDb(db -> {
            AssetGroupInvoiceManager manager = new AssetGroupInvoiceManager(db);
            return manager.getInvoiceCount(groupKey);
        }));
    }

    /**
     * 数据库操作函数式接口
     */
    private interface DbOperation<T> {
        T execute(SQLiteDatabase db);
    }

    /**
     * 在事务中执行数据库操作
     * 
     * @param operation 数据库操作函数
     * @return 操作执行结果
     */
    private <T> T executeDbOperation(DbOperation<T> operation) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDb();
            db.beginTransaction();
            T result = operation.execute(db);
            // The transaction is marked successful even when the operation returns false. Manager
            // methods catch their own errors and return false, so any partial writes they made are
            // still committed, except a failed saveInvoices batch, whose own nested transaction
            // rolls back the whole transaction.
            db.setTransactionSuccessful();
            return result;
        } catch (Exception e) {
            Log.e(TAG, "executeDbOperation failed", e);
            return null;
        } finally {
            if (db != null) {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 执行只读查询操作
     * 
     * @param operation 查询操作函数
     * @return 查询执行结果
     */
    private <T> T queryDb(DbOperation<T> operation) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDb();
            return operation.execute(db);
        } catch (Exception e) {
            Log.e(TAG, "queryDb failed", e);
            return null;
        }
    }

    private static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    private static int intOrZero(Integer value) {
        return value != null ? value : 0;
    }

    private static long longOrZero(Long value) {
        return value != null ? value : 0L;
    }

    /**
     * 从Cursor中转换为InvoiceInfo对象
     * 
     * @param cursor 数据库查询结果Cursor
     * @return InvoiceInfo对象
     */
    private InvoiceInfo cursorToInvoiceInfo(Cursor cursor) {
        InvoiceInfo info = new InvoiceInfo();
        int groupKeyIndex = cursor.getColumnIndex(AssetGroupInvoiceManager.COLUMN_GROUP_KEY);
        int invoiceIdIndex = cursor.getColumnIndex(AssetGroupInvoiceManager.COLUMN_INVOICE_ID);
        int invoiceDataIndex = cursor.getColumnIndex(AssetGroupInvoiceManager.COLUMN_INVOICE_DATA);
        int payStatusIndex = cursor.getColumnIndex(AssetGroupInvoiceManager.COLUMN_PAY_STATUS);
        int createTimeIndex = cursor.getColumnIndex(AssetGroupInvoiceManager.COLUMN_CREATE_TIME);
        int updateTimeIndex = cursor.getColumnIndex(AssetGroupInvoiceManager.COLUMN_UPDATE_TIME);

        if (groupKeyIndex != -1) {
            info.groupKey = cursor.getString(groupKeyIndex);
        }
        if (invoiceIdIndex != -1) {
            info.invoiceId = cursor.getString(invoiceIdIndex);
        }
        if (invoiceDataIndex != -1) {
            info.invoiceData = cursor.getString(invoiceDataIndex);
        }
        if (payStatusIndex != -1) {
            info.payStatus = cursor.getInt(payStatusIndex);
        }
        if (createTimeIndex != -1) {
            info.createTime = cursor.getLong(createTimeIndex);
        }
        if (updateTimeIndex != -1) {
            info.updateTime = cursor.getLong(updateTimeIndex);
        }
        return info;
    }
}
