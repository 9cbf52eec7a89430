package io.torvolio.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.torvolio.db.recode.SimpleAssetRecordHelper;
import io.torvolio.utils.LogUntil;

import java.util.HashSet;
import java.util.Set;

/**
 * Opens the wallet database "walletDB". Its wallet table has one row per wallet, with one column
 * per field of WalletBean. The record helpers in db/recode create their own tables in the same
 * file when they first need them.
 */
public class DBOpenHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "walletDB";
    public static final int DB_VERSION = 18;
    public static final String TABLE_WALLET = "wallet";
    public static final String COLUMN_ID = "id";

    /**
     * Every column of the wallet table except id, in the order of the WalletBean fields. All hold
     * text.
     */
    public static final String[] WALLET_COLUMNS = {
            "name", "password", "txt", "collect", "createDate", "show", "btcKey", "btcAmount",
            "verify", "createType", "createinvoice", "btclist", "outOrInRecord", "invioceRecord",
            "btcmainlist", "btclnrulddress", "tokenInfo", "tokenList", "nftList", "channelList",
            "btcOutRecode", "btcInRecode", "tokenOutRecode", "tokenInRecode", "channelOutRecode",
            "channelInRecode", "channelTab", "channelTabInvoiceList", "unManageChannelAssets",
            "unManageChannelBtcInvoiceList", "awardAssetsList"
    };

    private static volatile DBOpenHelper instance;
    private final Context context;
    private SimpleAssetRecordHelper simpleAssetHelper;

    public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Shared helper on "walletDB" for the record helpers, which are used from many screens; one
     * per application.
     */
    public static DBOpenHelper getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            synchronized (DBOpenHelper.class) {
                if (instance == null || instance.context != context.getApplicationContext()) {
                    instance = new DBOpenHelper(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createWalletTableSql());
    }

    /**
     * Older versions had fewer wallet columns. The missing ones are added, so stored wallets are
     * kept.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUntil.d("walletDB upgrade " + oldVersion + " -> " + newVersion);
        if (!hasTable(db, TABLE_WALLET)) {
            db.execSQL(createWalletTableSql());
            return;
        }
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + TABLE_WALLET + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        for (String column : WALLET_COLUMNS) {
            if (!existing.contains(column)) {
                db.execSQL("ALTER TABLE " + TABLE_WALLET + " ADD COLUMN " + column + " TEXT");
            }
        }
    }

    private static String createWalletTableSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + TABLE_WALLET + " (" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : WALLET_COLUMNS) {
            sql.append(", ").append(column).append(" TEXT");
        }
        return sql.append(")").toString();
    }

    private static boolean hasTable(SQLiteDatabase db, String table) {
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{table});
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    public SQLiteDatabase getWritableDb() {
        return getWritableDatabase();
    }

    public SQLiteDatabase getReadableDb() {
        return getReadableDatabase();
    }

    public void closeDb() {
        close();
    }

    /**
     * Per-asset record tables, kept in the same database file.
     */
    public synchronized SimpleAssetRecordHelper getSimpleAssetHelper() {
        if (simpleAssetHelper == null) {
            simpleAssetHelper = new SimpleAssetRecordHelper(context);
        }
        return simpleAssetHelper;
    }
}
