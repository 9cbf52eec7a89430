/*
 * Reads one group's invoice rows through AssetGroupInvoiceHelper and turns each cursor row into a
 * recodeData record. fetchGroupInvoices walks the cursor and hands each row to
 * createRecodeDataFromCursor, which copies the columns and converts pay_status with
 * getStateFromPayStatus. fetchGroupInvoiceBean then wraps the resulting list in a single DataList
 * entry. Exceptions are logged rather than thrown, so callers get a list or bean back, possibly
 * empty.
 */
package io.torvolio.db.recode;

import android.content.Context;
import android.database.Cursor;

import io.torvolio.model.bean.InvoiceRecodeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工具类：从组发票数据库表获取交易记录并转换为recodeData对象
 */
public class GroupInvoiceDataFetcher {
    
    /**
     * 获取指定组发票标识的所有交易记录
     * @param context 上下文
     * @param groupKey 组发票标识
     * @return recodeData列表，如果数据库为空或出错则返回已读取的记录（可能为空列表）
     */
    public static List<InvoiceRecodeBean.DataList.recodeData> fetchGroupInvoices(Context context, String groupKey) {
        List<InvoiceRecodeBean.DataList.recodeData> invoiceList = new ArrayList<>();
        
        // A null context or empty key skips the database entirely and yields an empty, mutable
        // list.
        if (context == null || StringUtils.isStrEmpty(groupKey)) {
            return invoiceList;
        }
        
        AssetGroupInvoiceHelper helper = new AssetGroupInvoiceHelper(context);
        Cursor cursor = null;
        
        try {
            // The query runs inside the try so the finally block can close the cursor even when
            // reading a row throws; rows read before such an exception stay in the returned list.
            cursor = helper.queryGroupInvoices(groupKey);
            
            // A null or empty cursor leaves the list empty and skips the success log.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    InvoiceRecodeBean.DataList.recodeData recode = createRecodeDataFromCursor(cursor, groupKey);
                    // Rows whose conversion threw come back as null and are dropped, so one bad
                    // row does not discard the rest.
                    if (recode != null) {
                        invoiceList.add(recode);
                    }
                }
                
                LogUntil.d("GroupInvoiceDataFetcher成功获取" + invoiceList.size() + "条发票记录，groupKey: " + groupKey);
            }
        } catch (Exception e) {
            LogUntil.e("GroupInvoiceDataFetcher获取发票记录异常", e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        
        return invoiceList;
    }
    
    /**
     * 从Cursor创建recodeData对象
     * 数据库字段映射到recodeData字段的规则：
     * - invoice_id -> invoice_address
     * - create_time -> data_time
     * - pay_status -> state
     * - groupKey -> assetId
     */
    private static InvoiceRecodeBean.DataList.recodeData createRecodeDataFromCursor(Cursor cursor, String groupKey) {
        // Each column is looked up by name and copied only when present (index -1 means absent). A
        // cursor lacking a column still yields a record, with that field left at whatever the bean
        // defaults to.
        try {
            InvoiceRecodeBean.DataList.recodeData recodeData = new InvoiceRecodeBean.DataList.recodeData();
            
            // 获取各字段索引
            int invoiceIdIndex = cursor.getColumnIndex("invoice_id");
            int createTimeIndex = cursor.getColumnIndex("create_time");
            int invoiceDataIndex = cursor.getColumnIndex("invoice_data");
            int payStatusIndex = cursor.getColumnIndex("pay_status");
            
            // 设置发票地址
            if (invoiceIdIndex != -1) {
                String invoiceId = cursor.getString(invoiceIdIndex);
                recodeData.setInvoiceAddress(invoiceId);
            }
            
            // 设置创建时间
            if (createTimeIndex != -1) {
                long createTime = cursor.getLong(createTimeIndex);
                recodeData.setDataTime(createTime);
            }
            
            // 读取发票数据（结果当前未使用）
            if (invoiceDataIndex != -1) {
                String invoiceData = cursor.getString(invoiceDataIndex);
                StringUtils.isStrEmpty(invoiceData);
            }
            
            // 设置交易状态（根据pay_status字段）
            if (payStatusIndex != -1) {
                int payStatus = cursor.getInt(payStatusIndex);
                recodeData.setState(getStateFromPayStatus(payStatus));
            } else {
                // Without a pay_status column the state falls back to the same value used for an
                // unrecognised status.
                recodeData.setState(ConStantUtil.CODE_100);
            }
            
            // 设置资产ID（使用groupKey作为标识）
            recodeData.setAssetId(groupKey);
            
            return recodeData;
            
        } catch (Exception e) {
            LogUntil.e("GroupInvoiceDataFetcher创建recodeData对象异常", e);
            return null;
        }
    }
    
    /**
     * 将支付状态转换为recodeData中的状态码
     */
    private static int getStateFromPayStatus(int payStatus) {
        // Example: pay_status 1 gives CODE_200 and 2 gives CODE_300, while 0, 3 or any other value
        // gives CODE_100.
        switch (payStatus) {
            case 1:
                return ConStantUtil.CODE_200;
            case 2:
                return ConStantUtil.CODE_300;
            default:
                return ConStantUtil.CODE_100;
        }
    }
    

    /**
     * 获取所有组发票记录并包装为InvoiceRecodeBean
     * @param context 上下文
     * @param groupKey 组发票标识
     * @return InvoiceRecodeBean对象
     */
    public static InvoiceRecodeBean fetchGroupInvoiceBean(Context context, String groupKey) {
        List<InvoiceRecodeBean.DataList.recodeData> invoiceList = fetchGroupInvoices(context, groupKey);
        
        // The empty case returns a bare new bean without calling setInOrOutDataLists, unlike the
        // populated case below.
        if (invoiceList.isEmpty()) {
            return new InvoiceRecodeBean();
        }
        
        // 包装为InvoiceRecodeBean格式
        InvoiceRecodeBean bean = new InvoiceRecodeBean();
        List<InvoiceRecodeBean.DataList> dataList = new ArrayList<>();
        
        // All records go into one DataList entry tagged with the group key, which matches the
        // assetId already set on each record.
        InvoiceRecodeBean.DataList dataListItem = new InvoiceRecodeBean.DataList();
        dataListItem.setAssetId(groupKey);
        dataListItem.setDataList(invoiceList);
        dataList.add(dataListItem);
        
        bean.setInOrOutDataLists(dataList);
        
        return bean;
    }
}
