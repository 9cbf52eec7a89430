/*
 * Builds the HTTP endpoint URLs the app uses, as static String fields and small static methods
 * that join a base host to a path and, for some endpoints, to values supplied by the caller or
 * read from SpManagerUitl. When the torvolio.server system property is set, every host wrapped in
 * host() is replaced by it, and getIP() picks the main-net or test-net base from
 * ConStantUtil.isMainNet. Static fields are evaluated once, in textual order, when the class
 * initializes, so they keep the flag and property values of that moment; each method rebuilds its
 * URL on every call. No request is sent here: callers take the strings and make the calls
 * themselves.
 */
package io.torvolio.https;

import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;

/**
 * Holds only static members and no instance state, so callers read fields and call methods on the
 * class directly.
 */
public class APIManager {
    // 本地服务器（系统属性 torvolio.server，运行与测试时设置）：设置后替代下面所有主机
    static final String SERVER = System.getProperty("torvolio.server");
    static String host(String url) { return SERVER != null ? SERVER : url; }
    // 测试外网ip
    public static String TestIP = host("https://api.btc.wallethost.example:28090");
    //  正式外网ip
    public static String IP = host("https://api.btc.wallethost.example:28095");
    /**
     * OTHER_IP has no main/test split, so every field and method built on it addresses the same
     * host whatever ConStantUtil.isMainNet holds.
     */
    public static String OTHER_IP = host("https://api.nostr.wallethost.example");
    /**
     * Goes through host() like the API bases, so down_apk also follows SERVER when it is set.
     */
    public static String DOWNAPK_IP = host("https://203.0.113.10:82");
    //测试域名
    public static String TEST_HOSTNAME1 = "203.0.113.20:10029";
    public static String TEST_HOSTNAME4 = "203.0.113.10:8444";
    //测试ping ip
    public static String PING_TEST_IP = SERVER != null ? java.net.URI.create(SERVER).getHost() : "203.0.113.10";
    //正式ping ip
    public static String PING_MAIN_IP = SERVER != null ? java.net.URI.create(SERVER).getHost() : "203.0.113.10";

    /**
     * Built through host(), but nothing in this class appends a path to it.
     */
    public static String KLINE_HOST = host("http://kline.wallethost.example");
    public static String NOSTR = host("http://client.wallethost.example") + "?language=en";

    public static String getNOSTR() {
        // SpManagerUitl.getIsLanguage() is read on every call, so a language change shows up in
        // the next URL this returns.
        return host("https://client.wallethost.example") + "?language=" + SpManagerUitl.getIsLanguage() + "&type=android";
    }

    //隐私政策
    public static String parvice = "https://homepage.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96";
    //用户协议
    public static String user_agreement = "https://homepage.example/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE";

    /**
     * Must stay below OTHER_IP, because Java rejects reading a static field by its simple name in
     * an initializer placed before that field's declaration.
     */
    public static String testUrl = OTHER_IP + "/test";
    //商城
    public static String MALL_URL = host("https://shop.wallethost.example");

    /**
     * Chooses the base from ConStantUtil.isMainNet at the moment of the call. The endpoint fields
     * below call it only once, during class initialization, so they keep whichever base was chosen
     * then. Among the getIP()-based endpoints, only the methods further down follow a later change
     * of the flag.
     */
    public static String getIP() {
        if (ConStantUtil.isMainNet) {
            // IP is also read directly by getRemoteIP(), which skips this choice.
            return IP;
        } else {
            return TestIP;
        }
    }

    //查询用户自己发行定向增发
    public static String tokenIssue = getIP() + "/GetUserOwnIssuanceHistoryInfos";
    //申请开信道
    public static String openCheannel = getIP() + "/custodyAccount/invoice/apply";
    //信道开通记录
    public static String openCheannelList = getIP() + "/custodyAccount/invoice/queryinvoice";
    //获取用户的信道余额
    public static String openCheannelBalance = getIP() + "/custodyAccount/invoice/querybalance";
    //配置资产信息
    public static String tokenIssue_set = getIP() + "/v1/fair_launch/set";
    //查询发行费用
    public static String tokenIssue_rate = getIP() + "/v1/fee/query/rate";
    //发行资产定向增发
    public static String tokenCast_mint = getIP() + "/v1/fair_launch/mint";
    //查询发行资产定向增发是否可以购买
    public static String tokenCast_rate = getIP() + "/v1/fair_launch/query/mint";
    //查询参与记录资产定向增发
    public static String tokenCast_recode = getIP() + "/v1/fair_launch/query/own_mint";

    //查询所有发行的代币
    public static String tokenAllRecode = getIP() + "/v1/fair_launch/query/all";

    //查询资产发行状态或者信息~
    public static String queryIdInfo = getIP() + "/v1/fair_launch/query/asset/";
    //查询加强版资产信息
    public static String queryIdInfo_V2 = getIP() + "/v1/fair_launch/query/asset/plus_info/";

    //查询对应代币定向增发记录
    public static String queryIssueCastRecode = getIP() + "/v1/fair_launch/query/issued";
    //发票支付 信道转账
    public static String channelTransferReq = getIP() + "/custodyAccount/invoice/pay";
    //获取mint保留费用
    public static String mint_reserved = getIP() + "/v1/fair_launch/mint_reserved";
    //查询信道支付
    public static String querypayment = getIP() + "/custodyAccount/invoice/querypayment";
    //推荐费用
    public static String recommended = getIP() + "/v1/fee/query/recommended";

    //检查APK是否最新版本
    public static String getVersion = OTHER_IP + "/android/pkg/latest";
    //安卓APK下载
    public static String down_apk = DOWNAPK_IP + "/getLatestVersion";
    //资产证明文件下载
    public static String down_certificate_file = getIP() + "/proof/download/";
    //资产证明备份文件下载
    public static String down_ZIP_file = getIP() + "/snapshot/download";

    //上传用户的资产快照
    public static String up_btc_balance = getIP() + "/btc_balance/set";
    //获取代币的信息
    public static String getTokenInfo = getIP() + "/proof/sync_info";
    //公告
    public static String notice = OTHER_IP + "/notice";
    //广告轮播
    public static String bannel = OTHER_IP + "/banner";
    //汇率
    public static String conversion = OTHER_IP + "/realtime/one_price";
    //下载资产的备份文件
    public static String down_backups_zip = OTHER_IP + "/taproot_assets/digital_assets/";
    //上传资产的备份文件
    public static String up_backups_zip = OTHER_IP + "/taproot_assets/digital_assets/";
    //PAGE页已关注的参加
    public static String followed = getIP() + "/v1/fair_launch/query/followed";
    //page页 热门
    public static String hot = getIP() + "/v1/fair_launch/query/hot";
    //issued   已完成
    public static String issued = getIP() + "/v1/fair_launch/query/issued";
    //not_started 未开始
    public static String not_started = getIP() + "/v1/fair_launch/query/not_started";
    //closed 已关闭
    public static String closed = getIP() + "/v1/fair_launch/query/closed";
    //绑定用户
    public static String bind_user = OTHER_IP + "/d/user/bind";
    //获取用户的邀请码
    public static String user_code = "" + OTHER_IP + "/the/invite/code?pubkey=";
    //上级码点
    public static String user_superiors = "" + OTHER_IP + "/inviter/code?pubkey=";

    //查询某邀请码点入个数
    public static String user_accessNumber = OTHER_IP + "/stat/invite/children?pubkey=";
    //上级公钥
    public static String user_uppublic_key = OTHER_IP + "/link/npubkey/pubkey";

    //获取资产信道的余额
    public static String get_channelAsset = getIP() + "/custodyAccount/Asset/queryassets";
    //资产地址申请
    public static String channelAssetAddress = getIP() + "/custodyAccount/Asset/apply";
    //信道解码
    public static String deCode_channelAsset = getIP() + "/custodyAccount/Asset/decodeaddr";
    //信道地址APPLY列表
    public static String getchannelAssetList = getIP() + "/custodyAccount/Asset/queryaddress";
    //信道地址转账
    public static String channelAssetSend = getIP() + "/custodyAccount/Asset/send";
    //信道进出查询
    public static String channelOutAndIn = getIP() + "/custodyAccount/Asset/querypayments";
    //查询交易费用
    public static String handing_fee = OTHER_IP + "/assets_market/publish_order/handing_fee";
    //查询NFT所有组
    public static String query_allGourpsKey = getIP() + "/nft_presale/query/group_key";
    //最新发行的NFT
    public static String query_allNft = getIP() + "/nft_presale/get/launched";

    //购买NFT
    public static String buy_nft = getIP() + "/nft_presale/buy";
    //挂单
    public static String publish_order = OTHER_IP + "/assets_market/publish_order";
    //我的交易
    public static String my_deal = OTHER_IP + "/assets_market/transaction/me";
    //我的挂单成交记录
    public static String my_deal_succes = OTHER_IP + "/assets_market/order/forget";
    //购买挂单信道资产
    public static String buy_sell = OTHER_IP + "/assets_market/order";
    //我的挂单记录(查询)
    public static String my_pendingOrder = OTHER_IP + "/assets_market/order/me";
    //查询 信道比特币或者资产余额
    public static String channel_assets_or_btc_balance = getIP() + "/custodyAccount/balance";
    //查询NFT组
    public static String nft_group = getIP() + "/nft_presale/get/batch_group_id";
    //获取验证码
    public static String getIMG = OTHER_IP + "/checkcode";
    //冻结查询
    public static String channel_freeze = getIP() + "/custodyAccount/locked/querypayments";
    //获取所有的配置信息
    public static String getCongig = getIP() + "/confs/get/dynamic";
    //获取用户的金额
    public static String channel_balance = getIP() + "/custodyAccount/getAssetBalanceList";
    //nostr 接口 转账
    public static String channel_nostr_tansfer = getIP() + "/custodyAccount/Asset/sendToUserAsset";
    //sats转账
    public static String channel_BTC_nostr_tansfer = getIP() + "/custodyAccount/invoice/payUserBtc";
    //获取资产图片
    public static String getAssetIMG = getIP() + "/asset_meta/image/query";


    //添加流动性
    public static String add_liquidity = getIP() + "/pool/sync/add_liquidity";
    //swap 精确输入兑换
    public static String swap_btc_to_asset_url = getIP() + "/pool/sync/swap_exact_token_for_token_no_path";
    //swap 精确输出兑换
    public static String swap_assets_to_btc_url = getIP() + "/pool/sync/swap_token_for_exact_token_no_path";

    //换算 查询输出
    public static String swap_btc_to_asset_url_2 = getIP() + "/pool/calc/swap_exact_token_for_token_no_path";


    //换算 查询输出----》输入
    public static String swap_assets_to_btc_url_2 = getIP() + "/pool/calc/swap_token_for_exact_token_no_path";

    //删除流动性
    public static String delete_liquidity = getIP() + "/pool/sync/remove_liquidity";
    //提取收益
    public static String withdrawal_incentive = getIP() + "/pool/sync/withdraw_award";


    //推荐手续费
    public static String Recommended_Fees = host("https://mempool.space") + "/api/v1/fees/recommended";

    // OKX基础
    public static String okx_url = OTHER_IP + "/okx/android";

    //消息同步
    public static String notification_MSG = OTHER_IP + "/notification";


    //获取所有的主节点
    public static String getopenChannel_host = getIP() + "/asset_channel_node/get/list";
    //开信道发送service到设备
    public static String post_service_to_device = getIP() + "/channels/fund_channel";
    //获取信道ID列表
    public static String post_getChannel_list = getIP() + "/channels/chanlist/chan_ids";


    //根据用户的NOSTR公钥获取大其邀请码是否注册
    public static String is_relation_code(String pbukey) {
        // The key is inserted verbatim between path segments with no URL encoding, so a value
        // containing / or ? would change the path or start a query.
        return OTHER_IP + "/invite/" + pbukey + "/status";

    }

    //获取所有的nft group key
    public static String getGroupkeyQuery(String groupKey, boolean no_meta) {
        // no_meta is rendered by string concatenation as true or false; groupKey goes in
        // unencoded, so it must already be URL-safe.
        return getIP() + "/nft_presale/get/group_key?group_key=" + groupKey + "&no_meta=" + no_meta;
    }

    //获取用户的购买记录
    public static String getNftBuyRecode(boolean no_meta) {
        return getIP() + "/nft_presale/get/user_bought?no_meta=" + no_meta;
    }

    //挂单 购买
    public static String buy_order(String offer_id) {
        // offer_id becomes a single path segment; cancel_order builds the /cancel form the same
        // way.
        return OTHER_IP + "/assets_market/order/" + offer_id + "/subscription";
    }

    //撤销挂单
    public static String cancel_order(String offer_id) {
        return OTHER_IP + "/assets_market/order/" + offer_id + "/cancel";
    }

    //按状态获取NFT组的所有发行数据
    public static String getNftGroup(int state) {
        // state is written in decimal, so getNftGroup(2) ends in ?state=2.
        return getIP() + "/nft_presale/query/batch_group?state=" + state;
    }

    //根据资产ID获取 资产挂单中的个数
    public static String getAssetsStatistics(String asset_id) {
        // asset_id goes in as a path segment before /stat, unencoded.
        return OTHER_IP + "/assets_market/" + asset_id + "/stat";
    }

    //获取挂单列表
    public static String getMarketAssetList() {
        return OTHER_IP + "/assets_market/assets/list";
    }

    //交易中的名称
    public static String getAssetName() {
        // Takes no arguments, but still calls getIP() on each call, so it follows the current
        // network flag, unlike the fields above.
        return getIP() + "/asset_info/get_name/slice";
    }

    //验证节点是否开启--密钥是否一致
    public static String getAccessVerification() {
        return OTHER_IP + "/account/active_info";
    }
    //SWAP询价
    public static String getQuoteUrl(String token_a, String token_b, String amount_a) {
        // All three values are appended unencoded in the given order, so (sat, X, 100) gives
        // ?token_a=sat&token_b=X&amount_a=100.
        return getIP() + "/pool/calc/quote?token_a=" + token_a + "&token_b=" + token_b + "&amount_a=" + amount_a;

    }

    //SWAP询价(sats-->资产)
    public static String getBtcQuoteUrl(String token_a, String token_b, String amount_a) {
        // Unlike getQuoteUrl, this sends token_b as token_a and fixes token_b to sat, so the
        // token_a argument never appears in the URL: (sat, X, 100) gives
        // ?token_a=X&token_b=sat&amount_a=100.
        return getIP() + "/pool/calc/quote?token_a=" + token_b + "&token_b=" + "sat" + "&amount_a=" + amount_a;

    }

    //池子信息
    public static String poolInfo(String tokenId) {
        // A pool is addressed as sat paired with tokenId, with sat in the token_a slot;
        // getShareBalance, burnliquidity, getFlowRecords and getMyswapRecords keep the same order.
        return getIP() + "/pool/query/pool_info?token_a=sat&token_b=" + tokenId;
    }

    //流动性资产占比记录
    public static String getFlowRecords(String tokenId, int page, int size, boolean state) {
        // state decides whether the records are narrowed to the current user. True appends
        // username from SpManagerUitl.getNPublicKey(), read at call time. page is passed unchanged
        // as offset, so page 2 with size 20 ends in &limit=20&offset=2.
        if (state) {
            return getIP() + "/pool/query/share_records?token_a=sat&token_b=" + tokenId + "&limit=" + size + "&offset=" + page + "&username=" + SpManagerUitl.getNPublicKey();
        } else {
            return getIP() + "/pool/query/share_records?token_a=sat&token_b=" + tokenId + "&limit=" + size + "&offset=" + page;

        }


    }

    //所有资产占比记录

    public static String getFlowAllRecords(int page, int limit) {
        // Follows the same paging as getFlowRecords: page goes into offset as given and limit into
        // limit, with no user filter.
        return getIP() + "/pool/query/all_share_records?&limit=" + limit + "&offset=" + page;

    }

    //所有资产流动性记录（新）

    public static String getFlowAllTotalRecords(int page, int limit) {
        return getIP() + "/pool/query/liquidity_and_award_records?&limit=" + limit + "&offset=" + page;

    }

    /**
     * state sets the direction when the input amount is known. True puts sat in and tokenId out,
     * false the reverse; for example (true, abc, 10) gives
     * token_in=sat&token_out=abc&amount_in=10.
     */
    public static String getAomuntOut(boolean state, String tokenId, String token_num) {
        if (state) {
            //输出
            return getIP() + "/pool/calc/amount_out?token_in=sat&token_out=" + tokenId + "&amount_in=" + token_num;
        } else {
            return getIP() + "/pool/calc/amount_out?token_in=" + tokenId + "&token_out=sat&amount_in=" + token_num;
        }
    }

    /**
     * Same direction rule as getAomuntOut, with true putting sat as token_in, but token_NUM is
     * sent as amount_out, so (false, abc, 10) gives token_in=abc&token_out=sat&amount_out=10.
     */
    public static String getAomuntIn(boolean state, String tokenId, String token_NUM) {
        if (state) {
            return getIP() + "/pool/calc/amount_in?token_in=sat&token_out=" + tokenId + "&amount_out=" + token_NUM;
        } else {
            return getIP() + "/pool/calc/amount_in?token_in=" + tokenId + "&token_out=sat&amount_out=" + token_NUM;
        }
    }

    //查询用户对应池子流动性余额
    public static String getShareBalance(String tokenId) {
        return getIP() + "/pool/query/share_balance?token_a=sat&token_b=" + tokenId;
    }

    //根据流动性数量计算出sats与资产的数量
    public static String burnliquidity(String tokenId, String liquidity) {
        // liquidity is sent as the caller's string, so its number format is decided by the caller.
        return getIP() + "/pool/calc/burn_liquidity?token_a=sat&token_b=" + tokenId + "&liquidity=" + liquidity;
    }

    //获取所有的Swap收益记录
    public static String getSwapRecode(int page, int limit) {
        // The three award and swap record methods here share the page-as-offset convention and
        // carry no username.
        return getIP() + "/pool/query/all_swap_records?&limit=" + limit + "&offset=" + page;
    }

    //提取流动性收益记录
    public static String getEarningsBalanceRecode(int page, int limit) {
        return getIP() + "/pool/query/withdraw_award_records?&limit=" + limit + "&offset=" + page;
    }

    //流动性回报记录
    public static String getRewardrecode(int page, int limit) {
        return getIP() + "/pool/query/lp_award_records?&limit=" + limit + "&offset=" + page;
    }


    //获取用户的swap交易记录
    public static String getMyswapRecords(String tokenId, int page, int limit) {
        // Always scoped to the current user through getNPublicKey(); unlike getFlowRecords, this
        // method has no unscoped form.
        return getIP() + "/pool/query/swap_records?token_a=sat&token_b=" + tokenId + "&limit=" + limit + "&offset=" + page + "&username=" + SpManagerUitl.getNPublicKey();
    }

    //根据交易ID查询交易 的信息
    public static String getMempool(String txid) {
        // Wrapped in host() like Recommended_Fees, so with SERVER set the transaction lookup goes
        // to the local server with the same /api/tx/ path.
        return host("https://mempool.space") + "/api/tx/" + txid;
    }

    //质押产品列表
    public static String getPledgeProduct(String number) {
        // The stake number is a path segment supplied by the caller here and in the other log and
        // fee methods.
        return OTHER_IP + "/stake/" + number + "/product";
    }

    //我参与的质押记录 我的质押
    public static String getMyPledgeProduct(String number) {
        return OTHER_IP + "/stake/" + number + "/log/me";
    }

    //全部质押的记录 所有质押
    public static String pledge_all_record(String number) {
        return OTHER_IP + "/stake/" + number + "/log/all";
    }

    //质押
    public static String buyPledge(String id) {
        // Buy, redeem and withdraw read the stake number from SpManagerUitl.getPlefgeNumber() at
        // call time instead of taking it as an argument, so that stored value must be set before
        // these are called.
        return OTHER_IP + "/stake/" + SpManagerUitl.getPlefgeNumber() + "/" + id + "/buy";
    }

    //赎回
    public static String redemptionPledge(String id) {
        return OTHER_IP + "/stake/" + SpManagerUitl.getPlefgeNumber() + "/redeem/" + id;
    }

    //操作的记录
    public static String controlsl_record(String number) {
        return OTHER_IP + "/stake/" + number + "/op/log";
    }

    //提取收益
    public static String withdraw(String id) {
        return OTHER_IP + "/stake/" + SpManagerUitl.getPlefgeNumber() + "/withdraw/" + id;

    }

    //提取收益记录
    public static String withdraw_record(String number) {
        // Uses the caller's number, not the stored one that withdraw(id) uses, so the two can
        // address different stakes.
        return OTHER_IP + "/stake/" + number + "/withdraw/log";

    }

    //获取手续费
    public static String ohanding_fee(String number) {
        return OTHER_IP + "/stake/" + number + "/withdraw/handing_fee";

    }
    //消息同步
    public static String notification(String id){
        // Uses the same prefix as notification_MSG, with the id appended as one more path segment.
        return OTHER_IP+"/notification/"+id;
    }

    //开信道范围
    public static String unChannelRadius(String s) {
        // s is appended as the last path segment with no separator or encoding check.
        return getIP() + "/channels/get/open_channel_range/" + s;
    }

    //开信道费用
    public static String getUnChannelFree(String s) {
        return getIP() + "/channels/get/open_channel_fee/" + s;
    }

    //获取可用的信道节点
    public static String getPeerKey() {
        return getIP() + "/custodyAccount/Asset/getavailablechannelpeers";
    }

    //申请资产发票
    public static String createChannelInvoice() {
        return getIP() + "/custodyAccount/Asset/applyInvoice";
    }

    //解码资产发票
    public static String DecodeChannelInvoice() {
        return getIP() + "/custodyAccount/Asset/decodeassetinvoice";
    }

    /**
     * The ptns methods share one prefix and differ only in the final segment; all take no
     * arguments.
     */
    public static String CheckReceiveAsset() {
        return getIP() + "/custodyAccount/Asset/ptns/CheckReceiveAsset";
    }

    public static String SetReceiveAsset() {
        return getIP() + "/custodyAccount/Asset/ptns/SetReceiveAsset";
    }

    public static String GetCharacter() {
        return getIP() + "/custodyAccount/Asset/ptns/GetCharacter";
    }

    public static String SetCharacter() {
        return getIP() + "/custodyAccount/Asset/ptns/SetCharacter";
    }

    public static String GetReceiveAssetSort() {
        return getIP() + "/custodyAccount/Asset/ptns/GetReceiveAssetSort";
    }

    public static String UpdateReceiveAssetSort() {
        return getIP() + "/custodyAccount/Asset/ptns/UpdateReceiveAssetSort";
    }

    //上传店铺图片
    public static String upImgToSevice() {
        return getIP() + "/custodyAccount/store/UploadingStoreImage";
    }

    //申请新店铺
    public static String registrarUrl() {
        return getIP() + "/custodyAccount/store/ApplyNewStore";
    }

    //新店铺申请记录
    public static String getRegistrarRecode() {
        return getIP() + "/custodyAccount/store/ListNewStoreProposes";
    }

    public static String getOrderInfo() {
        return getIP() + "/custodyAccount/store/GetOrderInfo";
    }

    public static String applyReview() {
        return getIP() + "/custodyAccount/store/ApplyReview";
    }

    public static String listApplyReviewProposes() {
        return getIP() + "/custodyAccount/store/ListApplyReviewProposes";
    }

    //链上卖单
    public static String createSellOrder() {
        return getIP() + "/psbt/tl_swap/sell_order/create";
    }

    public static String createBuyOrder() {
        // Returns the same URL as buyOnChainSellOrder().
        return getIP() + "/psbt/tl_swap/sell_order/buy";
    }

    public static String geAvailable() {
        return getIP() + "/psbt/tl_swap/sell_order/query/available";
    }

    public static String getOnChainSellRecode() {
        return getIP() + "/psbt/tl_swap/sell_order/query/self_create";
    }

    public static String getOnChainBuyRecode() {
        return getIP() + "/psbt/tl_swap/sell_order/query/self_bought";
    }

    public static String buyOnChainSellOrder() {
        return getIP() + "/psbt/tl_swap/sell_order/buy";
    }

    public static String buyOnChainAlreadyBuy() {
        return getIP() + "/psbt/tl_swap/sell_order/query/bought";
    }

    public static String publishOnChainSellOrder() {
        return getIP() + "/psbt/tl_swap/sell_order/publish";
    }

    public static String get_last_proof() {
        return getIP() + "/proof/get_last_proof";
    }

    //链上BTC充值
    public static String getRechargeBtcOnChainAddress() {
        return getIP() + "/custodyAccount/getRechargeBtcOnChainAddress";
    }

    public static String sendRechargeBtcOnchain() {
        return getIP() + "/custodyAccount/rechargeBtcOnchain";
    }

    //链上BTC提现
    public static String withdrawBtcOnchain() {
        return getIP() + "/custodyAccount/withdrawBtcOnchain";
    }

    public static String decodeinvoiceBtc() {
        return getIP() + "/custodyAccount/invoice/decodeinvoice";
    }

    public static String queryassetinvoice() {
        return getIP() + "/custodyAccount/Asset/queryassetinvoice";
    }

    public static String imported() {
        return getIP() + "/psbt/tl_swap/sell_order/imported";
    }


    // -------热更新------
    public static String getHotFixInfo() {
        // The trailing 1 is a fixed path segment, not a parameter.
        return getIP() + "/hotfix/latest/1";
    }

    public static String addHotFixInfo() {
        return getIP() + "/hotfix/add";
    }

    public static String getHotFixInfoEdit() {
        // The braces in {num} are returned literally; this method does no substitution.
        return getIP() + "/hotfix/latest/{num}";
    }


    // fw获取奖励
    public static String getAwardInfo() {
        return getIP() + "/fwIncentive/getInfo";
    }

    //注册奖励
    public static String getAwardRegister() {
        return getIP() + "/fwIncentive/register";
    }

    //上传奖励的txid
    public static String upDataTxid() {
        return getIP() + "/fwIncentive/pushTxInfo";
    }

    //绑定奖励的npubkey
    public static String bingAwardNpubkey() {
        return getIP() + "/fwNpubkey/setNpubkey";
    }

    //获取lnurl ID
    public static String getLnurlID() {
        // The LNURL methods use a host separate from IP, OTHER_IP and TestIP, but it still passes
        // through host(), so SERVER overrides it.
        return host("https://203.0.113.30:9080") + "/api/v1/lnurl-t/query/prefer";
    }

    //LNURL登录
    public static String getLnurlLogin() {
        return host("https://203.0.113.30:9080") + "/api/v1/user/login";
    }

    //远程IP获取
    public static String getRemoteIP() {
        // Reads IP instead of calling getIP(), so on test net it still addresses the main-net base
        // unless SERVER is set.
        return IP + "/ip";
    }


    //官网
    public static String getWebsite() {
        // Not passed through host(), so SERVER never changes this address, and the same holds for
        // the two policy links near the top.
        return "https://homepage.example";
    }

    //取消链上交易
    public static String onChainOrderCancel() {
        return getIP() + "/psbt/tl_swap/sell_order/cancel";
    }


    //lnurl设置默认ID
    public static String setLnurlID() {
        // Same host as getLnurlID and getLnurlLogin; only the path differs.
        return host("https://203.0.113.30:9080") + "/api/v1/lnurl-t/update/set_prefer";
    }
}
