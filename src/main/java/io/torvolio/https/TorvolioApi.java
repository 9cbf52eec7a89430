/*
 * Exposes the native wallet binding in api.Api to the rest of the app through static methods. Most
 * of them forward their arguments straight to one Api call and return its string, boolean, byte
 * array or Memo result unchanged. Several add context the caller does not pass: the login token,
 * read from SpManagerUitl on each call, and the device's Android ID, taken from the WallectApp
 * context. The class keeps no fields, so any state lives behind Api and in stored preferences. Six
 * wrappers catch exceptions and return a fallback of an empty string, null or false instead; the
 * rest let exceptions from the binding reach the caller.
 */
package io.torvolio.https;

import api.Api;
import api.Memo;
import api.Meta;

import io.torvolio.WallectApp;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

/**
 * All members are static and there are no fields, so every call goes straight through to the
 * binding and no per-instance state is kept.
 */
public class TorvolioApi {
    public static void StarLnd() {
    }

    public static void StartTapRoot() {
    }

    /**
     * The seed string is returned exactly as the binding produces it, with no check for null or
     * empty.
     */
    public static String GenSeed() {
        return Api.genSeed();
    }

    /**
     * Both strings are passed through unvalidated, and the boolean result is the binding's own
     * success flag.
     */
    public static boolean InitWallet(String password,String seed){
        return Api.initWallet(password,seed);
    }

    public static boolean TapStopDaemon(){
        return Api.tapStopDaemon();
    }

    public static boolean LndStopDaemon(){
        return Api.lndStopDaemon();
    }

    /**
     * No retry or caching happens here, so each call reaches the binding afresh with the given
     * password.
     */
    public static boolean UnlockWallet(String password){
        return Api.unlockWallet(password);
    }

    public static String FinalizeBatch(long feeRate,String deviceId){
        // The login token is added here, so callers supply only the fee rate and device id.
        return Api.finalizeBatch(feeRate, SpManagerUitl.getLoginToken(),deviceId);
    }

    /**
     * Fills in the fixed arguments of mintAsset: nft and isGroup are both false. It also reorders
     * the last two values, so the wrapper's (decimalDisplay, amount) reaches the binding as
     * (amount, decimalDisplay). For example, MintAsset("A", meta, 2, 1000) calls mintAsset("A",
     * false, meta, 1000, 2, false).
     */
    public static String MintAsset(String name,Meta meta,int decimalDisplay,long amount){
        return Api.mintAsset(name,false,meta,amount,decimalDisplay,false);
    }

    /**
     * Uses the same mintAsset binding as MintAsset, but takes nft and isGroup from the caller and
     * always passes 0 in the decimal-display position. The int amt is widened into the slot where
     * MintAsset passes a long.
     */
    public static String MintAssetNft(String name,boolean nft,Meta meta,int amt,boolean isGroup){
        return Api.mintAsset(name,nft,meta,amt,0,isGroup);
    }

    /**
     * The three flags are forwarded in the order given, and the binding decides what the returned
     * string contains.
     */
    public static String ListAssets(boolean withID, boolean withMeta, boolean includeSpent){
        return Api.listAssets(withID,withMeta,includeSpent);
    }

    public static boolean ChangePassword(String currentPassword,String newPassword){
        return Api.changePassword(currentPassword,newPassword);
    }

    /**
     * The value is a boxed Long and is handed on as is, without a null check in this wrapper.
     */
    public static String OpenChannelSync(String pubKeyUser,Long value){
        return Api.openChannelSync(pubKeyUser,value);
    }

    public static String GetChanInfo(String chanId){
        return Api.getChanInfo(chanId);
    }

    public static String AddInvoice(long value,String memo,boolean isAmp){
        return Api.addInvoice(value,memo,isAmp);
    }

    public static String DecodePayReq(String payReq){
        return Api.decodePayReq(payReq);
    }

    public static String SendPaymentSync(String payReq){
        return Api.sendPaymentSync(payReq);
    }

    /**
     * Unlike SendPaymentSync, this wrapper also forwards an explicit amount alongside the payment
     * request.
     */
    public static String SendPaymentSync0amt(String payReq,long Amt){
        return Api.sendPaymentSync0amt(payReq,Amt);
    }

    public static String TrackPaymentV2(String hash){
        return Api.trackPaymentV2(hash);
    }

    public static String getNewAddress(){
        return Api.getNewAddress();
    }

    public static String getInfoOfLnd(){
        return Api.getInfoOfLnd();
    }

    public static boolean getTapdStatus() {
        return Api.getTapdStatus();
    }

    public static String ChannelBalance(){
        return Api.channelBalance();
    }

    public static void LnurlPay(String address, String amount){

    }

    /**
     * This method and the two that follow each call a different address binding and take no
     * arguments. The address type is fixed by which wrapper is called.
     */
    public static String GetNewAddress_P2TR(){
        return Api.getNewAddress_P2TR();
    }

    public static String GetNewAddress_P2WKH(){
        return Api.getNewAddress_P2WKH();
    }

    public static String GetNewAddress_NP2WKH(){
        return Api.getNewAddress_NP2WKH();
    }

    /**
     * All six values, including the isInternal flag, are forwarded in order to storeAddr, with no
     * token or device id added.
     */
    public static String StoreAddr(String name,String address,long balance,String derivationPath,String addressType,boolean isInternal){
        return Api.storeAddr(name,address,balance,derivationPath,addressType,isInternal);
    }

    public static String UpdateAllAddressesByGNZBA() {
        return Api.updateAllAddressesByGNZBA();
    }

    public static String QueryAllAddr(){
        return Api.queryAllAddr();
    }

    public static String Listbalances(){
        return Api.listBalances();
    }

    public static String ListNormalBalances()   {
        return Api.listNormalBalances();
    }

    public static String ListNormalBalances2() {
        return Api.listNormalBalances2();
    }

    public static String GetAssetInfo(String assetId) {
        return Api.getAssetInfo(assetId);
    }

    public static String SyncUniverse(String host,String assetID){
        return Api.syncUniverse(host,assetID);
    }

    public static String GetPathByAddressType(String addressType){
        return Api.getPathByAddressType(addressType);
    }

    /**
     * Delegates to b64DecodeToHex, so the caller gets that binding's string output rather than
     * decoded bytes.
     */
    public static String Base64Decode(String data){
        return Api.b64DecodeToHex(data);
    }

    public static String GetAddressTransactionsByMempool(String address){
        return Api.getAddressTransactionsByMempool(address);
    }

    /**
     * Unlike FinalizeBatch, this wrapper takes the token as an argument instead of reading the
     * stored login token.
     */
    public static String SendAssets(String jsonAddrs, long feeRate, String token, String deviceId) {
        return Api.sendAssets(jsonAddrs, feeRate,token,deviceId);
    }
    /**
     * The destinations arrive as a single string and the fee rate as a boxed Long, both passed
     * through unparsed.
     */
    public static String SendMany(String toMap, Long feeRate){
        return Api.sendMany(toMap, feeRate);
    }

    public static String AddrReceives(String assetId){
        return Api.addrReceives(assetId);
    }

    public static String QueryAssetTransfers(String token,String assetId){
        return Api.queryAssetTransfers(token,assetId);
    }

    /**
     * This wrapper and getPublicKey below call the same Api.getPublicKey() and return identical
     * results.
     */
    public static String GetPublicKey(){
        return Api.getPublicKey();
    }
    public static String getNPublicKey() {
        return Api.getNPublicKey();
    }

    public static String getPublicKey(){
        return Api.getPublicKey();
    }

    /**
     * Any exception from the binding is logged through LogUntil.e and turned into an empty string.
     * An empty result can therefore mean either a failure or an empty key.
     */
    public static String GetPrivateKey(){
        try {
            return Api.getPrivateKey();
        } catch (Exception e) {
            LogUntil.e(e.toString());
            return "";
        }
    }

    public static String GenerateKeys(String mnemonic){
        return Api.generateKeys(mnemonic);
    }

    public static String GetUserOwnIssuanceHistoryInfos(String token){
        return Api.getUserOwnIssuanceHistoryInfos(token);
    }

    /**
     * The token comes from the caller here, whereas GetMintTransactionFee below reads it from
     * SpManagerUitl.
     */
    public static String GetIssuanceTransactionFee(String token, int feeRate){
        return Api.getIssuanceTransactionFee(token,feeRate);
    }

    /**
     * The stored login token is placed first, ahead of the caller's int amount.
     */
    public static String GetMintTransactionFee(int amount){
        return Api.getMintTransactionFee(SpManagerUitl.getLoginToken(),amount);
    }

    public static byte[] GetImageByImageData(String imageData){
        return Api.getImageByImageData(imageData);
    }

    /**
     * The token and device id both come from the caller, and the int amount is forwarded
     * unchanged.
     */
    public static String BurnAsset(String token,String assetId,int amount,String deviceId){
        return Api.burnAsset(token,assetId,amount,deviceId);
    }

    public static long FeeRateSatPerBToSatPerKw(int feeRate){
        return Api.feeRateSatPerBToSatPerKw(feeRate);
    }

    public static String CheckAssetIssuanceIsLocal(String assetId){
        return Api.checkAssetIssuanceIsLocal(assetId);
    }

    public static  String GetLocalIssuanceTransactionFee(long feeRate){
        return Api.getLocalIssuanceTransactionFee(feeRate);
    }

    public static String GetBtcTransferOutInfosJsonResult(String token){
        return Api.getBtcTransferOutInfosJsonResult(token);
    }

    /**
     * Like MintAssetNft, this forwards a collectible flag, Meta and int amount, but it also passes
     * an existing group key.
     */
    public static  String AddGroupAsset(String assetName,boolean collectible, Meta meta ,int amt,  String group_key){
        return Api.addGroupAsset(assetName,collectible,meta,amt,group_key);
    }

    public static  String listNftAssets(){
        return Api.listNftAssets();
    }

    public static String GetBatchTransfers(String assetId) {
        return Api.getBatchTransfers(assetId);
    }

    public static String AssetUtxos(String token,String assetId){
        return Api.assetUtxos(token,assetId);
    }

    public static String BtcUtxos(String token){
        return Api.btcUtxos(token);
    }

    /**
     * Takes the same proof locator as ReceiveProof (asset id, group key, script key and outpoint)
     * plus a courier address. All five strings are forwarded in order.
     */
    public static String DeliverProof(String courierAddr, String assetId, String groupKey, String scriptKey, String outpoint){
        return Api.deliverProof(courierAddr,assetId,groupKey,scriptKey,outpoint);
    }

    public static String ReceiveProof(String courierAddr, String assetId, String groupKey, String scriptKey, String outpoint){
        return Api.receiveProof(courierAddr,assetId,groupKey,scriptKey,outpoint);
    }

    public static String GetTransactionByMempool(String txid){
        return Api.getTransactionByMempool(txid);
    }

    /**
     * Uses the same four-part locator as DeliverProof and ReceiveProof, without a courier address.
     */
    public static String ReadProof(String assetId, String groupKey, String scriptKey, String outpoint){
        return Api.readProof(assetId, groupKey, scriptKey, outpoint);
    }

    public static String UploadAssetBalanceInfo(String token,String deviceId){
        return  Api.uploadAssetBalanceInfo(token,deviceId);
    }

    public static String GetBtcTransferInInfosJsonResult(String token) {
        return Api.getBtcTransferInInfosJsonResult(token);
    }
    public static String QueryAssetProofs(String assetId) {
        return Api.queryAssetProofs(assetId);
    }
    public static String getetAssetHolderBalancePage(String assetId, int pageIndex, int pageSize) {
        // The asset id comes first, followed by the token, then pageIndex and pageSize in the
        // order the caller gave them.
        return Api.getAssetHolderBalancePage(assetId, SpManagerUitl.getLoginToken(), pageIndex, pageSize);
    }

    /**
     * The third argument is always 1, and the caller cannot change it. The wrappers at 338, 346
     * and 353 follow the same pattern.
     */
    public static String GetAssetHolderBalancePageNumber(String assetId){
        return Api.getAssetHolderBalancePageNumber(assetId,SpManagerUitl.getLoginToken(),1) ;
    }

    public static String GetAssetHolderBalance(String assetId){
        return Api.getAssetHolderBalance(assetId,SpManagerUitl.getLoginToken()) ;
    }

    /**
     * The wrapper takes (token, assetId) but forwards (assetId, token). Keep this order in step if
     * either signature changes.
     */
    public static String QueryAssetTransfersByAssetIdFromServer(String token,String assetId){
        return Api.queryAssetTransfersByAssetIdFromServer(assetId,token) ;
    }

    public static String BumpFee(String outputIndex,long newFeeRate){
        return Api.bumpFee(outputIndex,newFeeRate) ;
    }

    public static String GetAssetBurnTotalAmount(String assetId, String token) {
        return Api.getAssetBurnTotalAmount(assetId, token);
    }

    public static String GetAssetHolderNumber(String assetId,String groupKey){
        return Api.getAssetHolderNumber(assetId,groupKey) ;
    }

    public static String QueryAllNFTByGroup(String groupKey) {
        return Api.queryAllNftByGroup(groupKey);
    }

    public static String RecoverWallet(String passwrod, String mnemonic) {
        return Api.recoverWallet(passwrod, mnemonic);
    }

    /**
     * Takes no arguments. The stored login token is the only input.
     */
    public static String GetWalletBalanceTotalValue(){
        return Api.getWalletBalanceTotalValue(SpManagerUitl.getLoginToken()) ;
    }

    public static String GetAccountAssetBalances(String uuid){
        return Api.getAccountAssetBalances(SpManagerUitl.getLoginToken(),uuid);
    }

    /**
     * The wrapper's own parameters are pageSize then pageIndex, but it forwards pageIndex then
     * pageSize after the token. For example, getCustodyAssetsRankList("x", 20, 1) sends pageIndex
     * 1 and pageSize 20.
     */
    public static String getCustodyAssetsRankList(String  assetId , int pageSize , int pageIndex){
        return Api.getCustodyAssetsRankList( assetId ,SpManagerUitl.getLoginToken(), pageIndex,  pageSize) ;
    }

    public static String GetAccountAssetBalancePageNumber(String assetId){
        return Api.getAccountAssetBalancePageNumber(SpManagerUitl.getLoginToken(),assetId,1) ;
    }

    /**
     * The stored token is placed first, followed by assetId, pageIndex and pageSize in the
     * caller's order.
     */
    public static String GetAccountAssetTransfersPage(String assetId,int pageIndex,int pageSize){
        return Api.getAccountAssetTransfersPage(SpManagerUitl.getLoginToken(),assetId,pageIndex,pageSize);
    }

    public static String GetAccountAssetTransferPageNumber(String assetId){
        return Api.getAccountAssetTransferPageNumber(SpManagerUitl.getLoginToken(),assetId,1) ;
    }

    /**
     * Follows the same token-first layout as GetAccountAssetTransfersPage.
     */
    public static String GetAssetManagedUtxoPage(String assetId,int pageIndex,int pageSize){
        return Api.getAssetManagedUtxoPage(SpManagerUitl.getLoginToken(),assetId,pageIndex,pageSize);
    }
      public static String GetAssetManagedUtxoPageNumber(String assetId){
        return Api.getAssetManagedUtxoPageNumber(SpManagerUitl.getLoginToken(),assetId,1) ;
    }

    public static String MergeUTXO(long feeRate){
        return Api.mergeUTXO(feeRate);
    }

    public static String ListNftGroups(){
        return Api.listNftGroups();
    }

    public static String ListNonGroupNftAssets() {
        return Api.listNonGroupNftAssets();
    }

    /**
     * The stored token is placed before the group key.
     */
    public static String GetGroupFirstAssetId(String groupKey){
        return Api.getGroupFirstAssetId(SpManagerUitl.getLoginToken(),groupKey) ;
    }

    public static  String GetDeliverProofNeedInfo(String assetId){
        return Api.getDeliverProofNeedInfo( assetId);
    }

    /**
     * Here the token goes after the asset id, the opposite of GetGroupFirstAssetId's layout.
     */
    public static String GetNftTransferByAssetId(String assetId){
        return Api.getNftTransferByAssetId(assetId,SpManagerUitl.getLoginToken()) ;
    }

    public static String GetSpentNftAssets(){
        return Api.getSpentNftAssets();
    }

    /**
     * Reads the private key from preferences under ConStantUtil.SP_PRIVATER_KEY and passes it as
     * the first argument, with data second. On any exception it logs and returns null, unlike
     * GetPrivateKey, which returns an empty string.
     */
    public static String SchnorrSign(String data){
        try {
           return Api.signSchnorr(SpManagerUitl.redSpString(ConStantUtil.SP_PRIVATER_KEY),data);
        } catch (Exception e) {
            LogUntil.e("SchnorrSign",e);
        }
        return null ;
    }

    public static String SyncUniverseByGroup(String universeHost, String groupKey){
        return Api.syncUniverseByGroup(universeHost,groupKey) ;
    }

    /**
     * Sends a fixed 1 as the second argument, then the stored login token and the device's Android
     * ID. The caller supplies only the asset id.
     */
    public static String NewAddr(String assetId){
        return Api.newAddr(assetId,1,SpManagerUitl.getLoginToken(), StringUtils.getAndroidID(WallectApp.getContext()));
    }

    public static String GetAccountAssetBalanceUserHoldTotalAmount(String uuid){
        return Api.getAccountAssetBalanceUserHoldTotalAmount(SpManagerUitl.getLoginToken(),uuid) ;
    }

    /**
     * Only model equal to 1 selects the in-memory temp store. Any other value, such as 0, 2 or -1,
     * falls to the default branch.
     */
    public static void SetTempStore(int model){
        if (model==1){
            Api.dbSetTempStoreMemory();
        }else {
            Api.dbSetTempStoreDefault();
        }
    }

    public static boolean CancelBatch(){
        return Api.cancelBatch();
    }

    public static String LndGetInfo() {
        return Api.lndGetInfo(SpManagerUitl.getLoginToken());
    }

    public static String UploadAssetListInfo(){
        // Adds both the stored token and the Android ID, so the caller passes nothing.
        return  Api.uploadAssetListInfo(SpManagerUitl.getLoginToken(), StringUtils.getAndroidID(WallectApp.getContext()));
    }

    /**
     * On any exception it logs under the tag "getNonce" and returns an empty string, so callers
     * must treat "" as a failed request.
     */
    public static String getNonce(String publicKey){
        try {
            return Api.nonce(publicKey);
        } catch (Exception e) {
            LogUntil.e("getNonce",e);
        }
        return "" ;
    }

    /**
     * Takes the same publicKey as getNonce plus a nonce. Failures are logged and come back as an
     * empty string.
     */
    public static String getDeviceID(String publicKey, String nonce){
        try {
            return Api.deviceID(publicKey, nonce);
        } catch (Exception e) {
            LogUntil.e("getDeviceID",e);
        }
        return "" ;
    }

    /**
     * cbClass是回调的java对象的名称写法
     * func是回调的方法名称
     * */
    public static String UploadBigFile(String fileData, String fileName,String cbClass,String func){
        // The callback target is named by plain strings, so renaming that Java class or method is
        // not caught by the compiler.
        return Api.uploadBigFile(fileData,fileName,cbClass,func);
    }


    /**
     * This method and the next two take no arguments and pass only the stored login token.
     */
    public static  String UploadAssetBalanceBackupHash(){
        return Api.uploadAssetBalanceBackupHash(SpManagerUitl.getLoginToken());
    }

    public static String CheckBackup(){
        return Api.checkBackup(SpManagerUitl.getLoginToken());
    }

    public static String UploadAssetBalanceHistories(){
        return Api.uploadAssetBalanceHistories(SpManagerUitl.getLoginToken());
    }

    /**
     * Any exception, including one thrown while reading the token, yields false. A failed check
     * therefore looks the same as an invalid token.
     */
    public static boolean IsTokenValid(){
        try {
            return Api.isTokenValid(SpManagerUitl.getLoginToken());
        }catch (Exception e){
            return false;
        }
    }

    //获取待处理交换
    public static String ListPendingSwaps(){
        return Api.listPendingSwaps();
    }

    /**
     * The wrapper's name differs from the binding's, but the pubkey and address are forwarded to
     * connectPeer in order.
     */
    public static String ChannelConnectPeer(String pubKeyUser,String address){
        return Api.connectPeer(pubKeyUser,address) ;
    }

    public static String OpenAssetChannel(String assetId,String pubKeyUser,String host, long assetAmount,long feeRate,long pushAssetNumber,long expiryTime){
        // The asset id, pubkey and host are strings, while the amounts, fee rate and expiry are longs.
        return Api.openAssetChannel(assetId,pubKeyUser,host,assetAmount,feeRate,pushAssetNumber,expiryTime) ;
   }

    /**
     * The channel point string is passed through unparsed.
     */
    public static String getChannelState(String channelPoint){
        return Api.getChannelState(channelPoint) ;
    }

    /**
     *
     * @param assetId 资产头
     * @param amount 金额
     * @param memo 商品名称
     * @param peerPubkey 对端节点公钥
     */

    public static String AssetChannelAddInvoice(String assetId, long amount , String memo, String peerPubkey ){
        // The wrapper takes memo before peerPubkey, but forwards peerPubkey ahead of memo. Keep
        // this swap if either signature changes.
        return Api.assetChannelAddInvoice(assetId,amount,peerPubkey,memo) ;
    }

    /**
     *
     * @param assetId 资产ID
     * @param payReq 支付凭证
     */
    public static String AssetChannelDecodeAssetPayReq(String assetId,String payReq){
        // Both strings are forwarded in the order given.
        return Api.assetChannelDecodeAssetPayReq(assetId,payReq) ;
    }

    public static String AssetChannelSendPayment(String assetId, String peerPubkey, String payReq, String outgoingChanId, int feeLimitSat , boolean allowOverPay){
        // A fixed 60 is inserted between payReq and outgoingChanId, and callers cannot override it.
        return Api.assetChannelSendPayment(assetId,peerPubkey,payReq,60,outgoingChanId,feeLimitSat,allowOverPay);
    }

    /**
     * The argument goes to getChannelByChanPoint exactly as passed.
     */
    public static String GetChannelByChanPoint(String channel){
        return Api.getChannelByChanPoint(channel);
    }

    public static String QueryListAssetsByAssetId(String assetId){
        return Api.queryListAssetsByAssetId(assetId);
    }

    public static String GetAllChannelsBalanceByAssetId(String assetId){
        return Api.getAllChannelsBalanceByAssetId(assetId) ;
    }

    /**
     * CloseChannel and ForceCloseChannel below take the same single string and differ only in
     * which binding they call.
     */
    public static String CloseChannel(String channel){
        return Api.closeChannel(channel) ;
    }

    public  static  String ForceCloseChannel(String channel){
        return Api.forceCloseChannel(channel);
    }

    public static String GetSubServerStatusInfo(){
        return Api.getSubServerStatusInfo();
    }

    public static String lndSyncToChain(){
        return Api.lndSyncToChain() ;
    }

    //获取当前节点的发票列表
    public static String GetAssetOrBtcChannelListInvoices(boolean isBtcAndAsset,boolean pendingOnly,boolean reversed){
        // The result comes from getAssetAndBtcChannelListInvoices, which receives pendingOnly and
        // reversed in that order.
        return Api.getAssetAndBtcChannelListInvoices( pendingOnly,reversed) ;
    }
    //获取交易列表
    public static String GetAssetChannelListPayments(boolean includeIncomplete,boolean indexOffset, String assetId, long chanId,int first,int last){
        // Pagination values pass through unchanged, and assetId stays a string.
        return Api.getAssetChannelListPayments(includeIncomplete,indexOffset, assetId, chanId,first,last);
    }
    public static String OpenBtcChannel(String nodeKey,String host,long localSat,long feeRate,long pushSat,String closeAddress){
        // Arguments are forwarded in the given order, with pushSat as a long.
        return Api.openBtcChannel(nodeKey,host,localSat,feeRate,pushSat,closeAddress) ;
    }
    public static String GetAssetChannelListInvoicesSettled(boolean pendingOnly,boolean indexOffset ,String assetId , String chanId,int first,int last){
        // chanId is a string here but a long in GetAssetChannelListPayments. Convert it at
        // the call site.
        return Api.getAssetChannelListInvoicesSettled(pendingOnly,indexOffset,assetId,chanId,first,last);
    }
    /**
     * The channel point is forwarded unchanged, as in getChannelState.
     */
    public static String GetChannelInfo(String channelPoint){
        return Api.getChannelInfo(channelPoint);
    }

    //SendPaymentV2 发送支付
    public static String SendPaymentV2(String payReq,long feeLimitSat,long amtMsat,String outgoingChanId,boolean allowOverPay){
        // Arguments are forwarded in the given order.
        return Api.sendPaymentV2(payReq,feeLimitSat,amtMsat,outgoingChanId,allowOverPay);
    }
    //sumAllBtcChannelBalances 获取Btc渠道上面的Btc数值
    public static String SumAllBtcChannelBalances(){
        // Takes no arguments and returns the binding's string as is.
        return Api.sumAllBtcChannelBalances();
    }
    //获取Btc当前的发票
    public static String GetBtcChannelListInvoicesSettled(boolean reversed,long chanId,int last,int first){
        // The argument order is reversed, chanId, last, then first, and it must match the
        // binding exactly.
        return Api.getBtcChannelListInvoicesSettled(reversed,chanId,last,first);
    }

    /**
     * Uses the same reversed, chanId, last, first order as GetBtcChannelListInvoicesSettled. Here
     * last comes before first.
     */
    public static String GetBtcListPayments(boolean reversed,long chanId,int last,int first){
        return Api.getBtcListPayments(reversed,chanId,last,first);
    }

    /**
     * No exception handling here, unlike its counterpart StringToMemo.
     */
    public static String MemoToString(Memo memo) {
        return  Api.memoToString(memo) ;
    }

    /**
     * An exception's message is written to the log file through LogWriteFileUtil instead of
     * LogUntil, and null is returned. Callers must null-check the Memo.
     */
    public static Memo StringToMemo(String memo){
        try {
            return Api.stringToMemo(memo);
        }catch (Exception e){
            LogWriteFileUtil.writeDataToLog("MemoToString:"+e.getMessage());
        }
        return null;
    }

    /**
     * The file path and int mode are forwarded as given.
     */
    public static String FixVersionDirty(String filePath,int fileMode){
        return Api.fixVersionDirty(filePath,fileMode);
    }

    public static String GetChannelListInfo(){
        return Api.getChannelListInfo() ;
    }

    public static String GetOfflineListChannel(){
        return Api.getOfflineListChannel() ;
    }

    public static String ListChannels(){
        return Api.listChannels() ;
    }

    //设置Token
    public static void SetToken(String token){
        // Passes the token into the binding. The wrappers that inject a token still read it from
        // SpManagerUitl, not from this value.
        Api.setToken(token);
    }

    public static void LnurlRunRouter(){
        Api.lnurlRunRouter();
    }

    public static void LnurlRunRouterWithoutGo(){
        Api.lnurlRunRouterWithoutGo();
    }

    //获取网关端口
    public static String LnurlGetAvailPort(){
        return Api.lnurlGetAvailPort();
    }

    //获取新的UUID
    public static String LnurlGetNewUUID(){
        return Api.lnurlGetNewUUID();
    }

    /**
     * The port is a string, the same type LnurlGetAvailPort returns.
     */
    public static void LnurlRunFrpcConf(String name , String port){
        Api.lnurlRunFrpcConf(name,port);
    }

    public static void LnurlRunFrpc(){
        Api.lnurlRunFrpc();
    }

    /**
     * All four strings, including the method and side values, are forwarded without checks.
     */
    public static String LnurlRequest(String url,String method,String side,String addr){
        return Api.lnurlRequest(url,method,side,addr);
    }

    public static String LnurlRequestInvoice(String url,int kind , String assetId , long amount , String userInfo, String type){
        // The kind is an int and amount is a long, forwarded in the order given.
        return Api.lnurlRequestInvoice(url,kind,assetId,amount,userInfo,type);
    }

    public static String GetListEligibleCoins(String assetId){
        return Api.getListEligibleCoins(assetId);
    }

    /**
     * The amount is a string here, not a long as in most other wrappers, so any numeric parsing
     * happens inside the binding.
     */
    public static String KeySendToAssetChannel(String assetId,String amount,String pubkey,String chanId){
        return Api.keySendToAssetChannel(assetId,amount,pubkey,chanId);
    }

    /**
     * Same as KeySendToAssetChannel without the asset id, and the amount is again a string.
     */
    public static String KeySendToBtcChannel(String amount,String pubkey,String chanId){
        return Api.keySendToBtcChannel(amount,pubkey,chanId);
    }

    public static String CreateSellOrderSign(String assetIDRaw, long minAssetAmt, long askPrice, String anchorPoint, String internalKey){
        // Amounts and price are longs, while anchorPoint and internalKey are strings.
        return Api.createSellOrderSign(assetIDRaw,minAssetAmt,askPrice,anchorPoint,internalKey);
    }

    public static String BuySOrderSign(String orderJsonStr,long feeRate){
        // The order is taken as a JSON string, and feeRate is a long.
        return Api.buySOrderSign(orderJsonStr,feeRate);
    }

    /**
     * The signed transaction string is passed through unchanged.
     */
    public static String PublishSOrderTx(String signedOrderTx){
        return Api.publishSOrderTx(signedOrderTx);
    }

    public static String AllowFederationSyncInsertAndExport(){
        return Api.allowFederationSyncInsertAndExport();
    }

    /**
     * The three strings are forwarded in order: asset id, signed order, proof.
     */
    public static String InsertProofAndRegisterTransfer(String assetId,String signedOrder,String proof){
        return Api.insertProofAndRegisterTransfer(assetId,signedOrder,proof);
    }

    /**
     * The amounts and slippage are strings, and the token comes from the caller instead of
     * SpManagerUitl.
     */
    public static String SwapExactSendInChannel(String fromAssetId,String amountIn,String toAssetId,String amountOut,String slippage,String token){
        return Api.swapExactSendInChannel(fromAssetId,amountIn,toAssetId,amountOut,slippage,token);
    }

    /**
     * Uses the same six-string layout as SwapExactSendInChannel.
     */
    public static String SwapExactReceiveInChannel(String fromAssetId,String amountIn,String toAssetId,String amountOut,String slippage,String token){
        return Api.swapExactReceiveInChannel(fromAssetId,amountIn,toAssetId,amountOut,slippage,token);
    }

    public static String SyncUniverseAsset(String host,String assetId){
        return Api.syncUniverseAsset(host,assetId);
    }

    /**
     *
     * @param rawProofFile 原始证明文件
     * @param assetID  16进制哈希字节码
     * @param scriptKey 16进制蓝图Key的字节码
     * @param outPoint 交易输出点
     */
    public static String PushProof(String rawProofFile,String assetID,String scriptKey,String outPoint){
        // The parameters are forwarded in the order rawProofFile, assetID, scriptKey, outPoint.
        // Note that scriptKey comes before outPoint here.
        return Api.pushProof(rawProofFile, assetID,scriptKey,outPoint) ;
    }

    /**
     *
     * @param universeHost Universe 主机地址
     * @param assetId 16进制哈希字节码
     * @param outpoint 交易输出点
     * @param scriptKey 16进制蓝图Key的字节码
     */
    public static String QueryProof(String universeHost,String assetId,String outpoint,String scriptKey){
        // Unlike PushProof, this takes outpoint before scriptKey. Keep that difference in mind
        // when passing values between the two.
        return Api.queryProof(universeHost, assetId, outpoint,scriptKey);
    }

    public static String QueryGroupKeyTrans(String groupKey) {
        return Api.queryGroupKeyTrans(groupKey);
    }

    /**
     * Logs the group key and amount through LogUntil.d before the call. It then adds the stored
     * token and Android ID but, unlike NewAddr, no fixed 1.
     */
    public static String NewGroupAddr(String groupKey,long amount){
        LogUntil.d("groupKey->"+groupKey+" ->amt:"+amount);
        return Api.newGroupAddr(groupKey,amount,SpManagerUitl.getLoginToken(), StringUtils.getAndroidID(WallectApp.getContext()));
    }

    /**
     * The single string id is forwarded unchanged to queryAddrsByGroupKey.
     */
    public static String QueryAddrsByGroupKey(String id) {
        return Api.queryAddrsByGroupKey(id);
    }
}
