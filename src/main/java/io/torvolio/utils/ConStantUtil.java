package io.torvolio.utils;

import android.content.Context;

import io.torvolio.https.APIManager;

/**
 * App-wide constants: preference keys, intent extra keys, type and state values, request codes
 * and the texts of the node config files. Keys are plain names; their values only have to stay
 * unique and unchanged, since they name data already stored on the device.
 */
public class ConStantUtil {

    // ========== 网络环境 ==========
    /**
     * true for the main network, false for the private test chain. APIManager.getIP, the lit.conf
     * template, the lnd data folder (setPathName) and crash reporting all follow this flag.
     */
    public static final boolean isMainNet = true;
    /**
     * Only labels the API version on the wallet info screen as test or formal.
     */
    public static final boolean isTestPage = false;
    /**
     * When true, startup copies the prepared block files before opening the wallet. It stays false:
     * FileUtils.setRelace has no copy step, so its completion listener would never be called.
     */
    public static final boolean isCopyFile = false;
    /**
     * When true, the mnemonic is written to the log file at startup. Kept false so the words never
     * reach a file.
     */
    public static final boolean isWriteZJC = false;
    /**
     * true derives the device id from the NB public key through the node (nonce and device id);
     * false uses the ANDROID_ID.
     */
    public static final boolean isStartNewDeviceID = true;

    /**
     * Crash reporting app id. Reporting starts only on the main network. The id belongs to the
     * publisher's crash-report account and is not part of the source, so it stays empty here.
     */
    public static final String tengxunAppId = "";
    /**
     * Token passed with uploaded log files. It is issued by the log server operator and is not
     * part of the source, so it stays empty here.
     */
    public static final String AUTH = "";

    /**
     * Universe host (host:port) used for universe sync where no host is chosen on screen. It is
     * the same fallback SpManagerUitl.redSpHost gives for SP_HOST_IP.
     */
    public static final String HOST_IP = APIManager.TEST_HOSTNAME4;

    /**
     * Timeout in seconds for connect, read and write of the HTTP clients.
     */
    public static final int HTTP_OUTTIME = 30;

    // ========== 数字常量 ==========
    public static final int LOSE_ONE = -1;
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;

    // ========== 状态码 ==========
    public static final int CODE_100 = 100;
    public static final int CODE_200 = 200;
    public static final int CODE_300 = 300;
    public static final int CODE_400 = 400;
    /**
     * Error number the server gives when the liquidity pool does not exist yet.
     */
    public static final int CODE_721 = 721;
    /**
     * Success code of the APK version answer.
     */
    public static final int CODE_1000 = 1000;

    public static final boolean STATE_TRUE = true;
    public static final boolean STATE_FALSE = false;
    /**
     * String forms stored in WalletBean.verify.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";

    // ========== 显示 ==========
    public static final String BTC = "BTC";
    public static final String SATS = "sats";
    public static final String CURRENCY_SYMBOL = "$";
    /**
     * Unit appended to the pledge asset balance.
     */
    public static final String PHENIX = " Phinex";
    public static final String DEFAULT_BALANCE = "0";
    /**
     * Default neutrino peer mode of lit.conf; the settings screens toggle it between "connect"
     * and "addpeer".
     */
    public static final String DEFAULT_CONFIG = "connect";
    /**
     * Wallet name used when none is stored; also the name a restored wallet is saved under.
     */
    public static final String TORVOLIO_NAME = "torvolio";
    /**
     * Title of a version answer that sends the user to the website instead of a download.
     */
    public static final String TORVOLIO_UPDATA = "torvolio_updata";

    /**
     * Asset ids of the pledge asset (surname), its successor (new_surname) and the fixed reward
     * asset (SLIT_ID). They are issued on the operator's network and are not part of the source,
     * so they stay empty here; code comparing against them then finds no match.
     */
    public static final String surname = "";
    public static final String new_surname = "";
    public static final String SLIT_ID = "";

    // ========== 钱包类型 ==========
    public static final String WALLECT_CREATE = "create";
    public static final String WALLECT_IMPORT = "import";

    // ========== 资产类型(TO_RECEIPT 的值) ==========
    public static final String CHIAN_BTC = "chain_btc";
    public static final String CHIAN_TOKRN = "chain_token";
    public static final String NFT_ASSETS = "nft_assets";
    public static final String ASSETS_GROUP = "assets_group";
    public static final String CHANNEL_BTC = "channel_btc";
    public static final String CHANNEL_ASSET = "channel_asset";
    public static final String UN_CHANNEL_BTC = "un_channel_btc";
    public static final String UN_CHANNEL_ASSETS = "un_channel_assets";

    // ========== 通道记录状态(SP_CHANNEL_RDECODE_STATUS 的值) ==========
    public static final String CHANNEL_BALANCE = "channel_balance";
    public static final String CHANNEL_FREEZE = "channel_freeze";

    // ========== Intent 参数 ==========
    public static final String KEY_TOACTION = "key_toaction";
    public static final String KEY_POSTION = "key_postion";
    public static final String WALLECT_STATE = "wallect_state";
    public static final String V_TOACTION_CREATE = "v_toaction_create";
    public static final String STR1 = "str1";
    public static final String STR2 = "str2";
    public static final String STR3 = "str3";

    // ========== SharedPreferences key ==========
    public static final String ISWALLECT = "iswallect";
    public static final String CURRENT_SQL_ID = "current_sql_id";
    public static final String WALLECT_ACCOUT = "wallect_accout";
    public static final String WALLECT_ADDRESS = "wallect_address";
    public static final String CHAIN_ADDRESS = "chain_address";
    public static final String ADD_MNEMON_EDIT = "add_mnemon_edit";
    public static final String TO_RECEIPT = "to_receipt";
    public static final String TOKEN_LIST = "token_list";
    public static final String TOKEN_INPUT_LIST = "token_input_list";
    public static final String SCAN_RESULT = "scan_result";
    public static final String LNURLPAYTOLNU_QR = "lnurlpaytolnu_qr";
    public static final String TOTAL_BALANCE = "total_balance";
    public static final String CONFIRMED_BALANCE = "confirmed_balance";
    public static final String UNCONFIRMED_BALANCE = "unconfirmed_balance";
    public static final String LOCKED_BALANCE = "locked_balance";
    public static final String isFirst = "isFirst";
    public static final String isChangedPassWord = "isChangedPassWord";
    public static final String isReplaceCopyFile = "isReplaceCopyFile";
    public static final String isReplaceFile = "isReplaceFile";

    public static final String SP_ADDRESS_LIST = "sp_address_list";
    public static final String SP_ALL_FILE_STATUS = "sp_all_file_status";
    public static final String SP_ASSETS_DECIMAL = "sp_assets_decimal";
    public static final String SP_AWARD_TXID = "sp_award_txid";
    public static final String SP_AWARD_TXID_STATUS = "sp_award_txid_status";
    public static final String SP_CHANNEL_ASSET_BALANCE = "sp_channel_asset_balance";
    public static final String SP_CHANNEL_HIDE_ASSETS = "sp_channel_hide_assets";
    public static final String SP_CHANNEL_ID = "sp_channel_id";
    public static final String SP_CHANNEL_IMPORT_LIST = "sp_channel_import_list";
    public static final String SP_CHANNEL_RDECODE_STATUS = "sp_channel_rdecode_status";
    public static final String SP_CONFIG_LOCAL_OR_REMOTE = "sp_config_local_or_remote";
    public static final String SP_CONFIG_TXT = "sp_config_txt";
    public static final String SP_CURRENT_HIGHT = "sp_current_hight";
    public static final String SP_CURRENT_IP = "sp_current_ip";
    public static final String SP_DB_MOVE_STATUS = "sp_db_move_status";
    public static final String SP_DB_TAPD_REPLACE = "sp_db_tapd_replace";
    public static final String SP_DEVICE_ID = "sp_device_id";
    public static final String SP_DOWN_BACKUP_FILE_STATUS = "sp_down_backup_file_status";
    public static final String SP_FILE_TYPE = "sp_file_type";
    public static final String SP_FLOW_DELETE = "sp_flow_delete";
    public static final String SP_GROUP_KEY = "sp_group_key";
    public static final String SP_HIDE_ASSETS = "sp_hide_assets";
    public static final String SP_HOST = "sp_host";
    public static final String SP_HOST_IP = "sp_host_ip";
    public static final String SP_HOTFIX_INFO = "sp_hotfix_info";
    public static final String SP_IDENTITY_PUBKEY = "sp_identity_pubkey";
    public static final String SP_INIT_AWARD_INFO = "sp_init_award_info";
    public static final String SP_INIT_AWARD_STATUS = "sp_init_award_status";
    public static final String SP_INPUT_PASSWORD_STATUS = "sp_input_password_status";
    public static final String SP_INVICETIME = "sp_invicetime";
    public static final String SP_IS_ADD_COSTFILE = "sp_is_add_costfile";
    public static final String SP_IS_CLOSE_UPDATA = "sp_is_close_updata";
    public static final String SP_IS_DELETE_CHANNEL_DB = "sp_is_delete_channel_db";
    public static final String SP_IS_ENGLISH = "sp_is_english";
    public static final String SP_IS_INITWEBVIEW = "sp_is_initwebview";
    public static final String SP_IS_JUMP_VETSION_UPDATA = "sp_is_jump_vetsion_updata";
    public static final String SP_IS_RECOVER_STATUS = "sp_is_recover_status";
    public static final String SP_IS_RESTART_PASSWORD = "sp_is_restart_password";
    public static final String SP_LNURL_SET_ASSETS_ID = "sp_lnurl_set_assets_id";
    public static final String SP_LNURL_SET_PAYTYPE = "sp_lnurl_set_paytype";
    public static final String SP_LNURL_SET_TYPE = "sp_lnurl_set_type";
    public static final String SP_LNURL_TOKEN = "sp_lnurl_token";
    public static final String SP_LOGIN_NPUBLIC_KEY = "sp_login_npublic_key";
    public static final String SP_LOGIN_PUBLIC_KEY = "sp_login_public_key";
    public static final String SP_LOGIN_TOKEN = "sp_login_token";
    public static final String SP_NBPUBLIKEY_KEY = "sp_nbpublikey_key";
    public static final String SP_NFT_ASSETS_GROUPS = "sp_nft_assets_groups";
    public static final String SP_NFT_BALANCE_ZREO_LIST = "sp_nft_balance_zreo_list";
    public static final String SP_NFT_IMPORT_QUEST_ID = "sp_nft_import_quest_id";
    public static final String SP_PLEDGE_ID = "sp_pledge_id";
    public static final String SP_PLEDGE_NUMBER = "sp_pledge_number";
    public static final String SP_PRIVATER_KEY = "sp_privater_key";
    public static final String SP_READ_NOTIFICATION = "sp_read_notification";
    public static final String SP_REMOTE_IP = "sp_remote_ip";
    public static final String SP_REMOTE_PUBKEY = "sp_remote_pubkey";
    public static final String SP_SAVE_LINTFILECONTENT = "sp_save_lintfilecontent";
    public static final String SP_SAVE_OPENCHANNEL_HOST = "sp_save_openchannel_host";
    public static final String SP_SERVICE_APK_VERSION = "sp_service_apk_version";
    public static final String SP_SET_LANGUAGE = "sp_set_language";
    public static final String SP_TOKEN_ID = "sp_token_id";
    public static final String SP_TOKEN_NAME = "sp_token_name";
    public static final String SP_TOTAL_CHANNEL_BALANCE = "sp_total_channel_balance";
    public static final String SP_TOTAL_HIGHT = "sp_total_hight";
    public static final String SP_TRANSFER_AMOUNT = "sp_transfer_amount";
    public static final String SP_UNCHANNEL_OPEN_RECODE = "sp_unchannel_open_recode";
    public static final String SP_UNMANAGE_CHANNEL_HIDE_ASSETS = "sp_unmanage_channel_hide_assets";
    public static final String SP_UN_CHANNEL_BLANCE = "sp_un_channel_blance";
    public static final String SP_UN_CHANNE_ID = "sp_un_channe_id";
    public static final String SP_UPDATE_VERSION_INFO = "sp_update_version_info";
    public static final String SP_WALLET_NAME = "sp_wallet_name";

    // ========== 文件 ==========
    /**
     * The app's internal files folder, ending in "/" so that relative paths such as
     * ".lnd/data/..." can be appended directly.
     */
    public static final String TORVOLIO_FILE_PATH = "/data/data/io.torvolio/files/";

    public static String getPathFile() {
        return TORVOLIO_FILE_PATH;
    }

    /**
     * Network folder name that lnd and tapd use under their data and log folders, e.g.
     * ".lnd/data/chain/bitcoin/mainnet".
     */
    public static String setPathName() {
        return isMainNet ? "mainnet" : "regtest";
    }

    /**
     * Text written after "dirpath=&lt;files dir&gt;" in NewFolderBit/config.txt, so it starts on a
     * new line. It names the network folder that setPathName gives.
     */
    public static String ConfigTxt() {
        return "\r\n" +
                "network=" + setPathName() + "\r\n";
    }

    /**
     * tapd.conf of the local node: the network and the lnd connection, with the macaroon and TLS
     * files taken from lnd's own folders under the app's files directory.
     */
    public static String ConfigTapdTxt() {
        String files = FilePathUtil.getFileDir(null);
        return "network=" + setPathName() + "\r\n" +
                "debuglevel=debug\r\n" +
                "lnd.host=127.0.0.1:10009\r\n" +
                "lnd.macaroonpath=" + files + "/.lnd/data/chain/bitcoin/" + setPathName() + "/admin.macaroon\r\n" +
                "lnd.tlspath=" + files + "/.lnd/tls.cert\r\n";
    }

    /**
     * lit.conf text. When remote config is switched on and the server's config is stored, that
     * text is used as it is. Otherwise the main network takes the Config template chosen by
     * SP_FILE_TYPE ("addpeer" or "connect"), with the stored wallet name and the line saved on the
     * settings screen; the test network takes the private-chain template.
     */
    public static String CreateLitConf() {
        if (SpManagerUitl.redSpBoolean(SP_CONFIG_LOCAL_OR_REMOTE)) {
            String remoteConfig = SpManagerUitl.redSpString(SP_CONFIG_TXT);
            if (!StringUtils.isStrEmpty(remoteConfig)) {
                return remoteConfig;
            }
        }
        if (!isMainNet) {
            return Config.CreateTestPrivateConf();
        }
        String name = SpManagerUitl.redSpString(SP_WALLET_NAME, TORVOLIO_NAME);
        String url = SpManagerUitl.redSpString(SP_SAVE_LINTFILECONTENT);
        if ("addpeer".equals(SpManagerUitl.redSpFileTypeString(SP_FILE_TYPE))) {
            return Config.CreateMainAddpeerConf(url, name);
        }
        return Config.CreateMainConnectConf(url, name);
    }

    /**
     * Checks the errno of a market answer. 0 means success; any other value is shown in a toast
     * and gives false.
     */
    public static boolean errCode(Context context, int errno) {
        if (errno == ZERO) {
            return true;
        }
        if (context != null) {
            ToastUtils.showErrCustomToast(context, "errno:" + errno);
        }
        return false;
    }
}
