/*
 * Declares the static entry points of a native library: many `static native` methods whose inputs
 * and outputs are strings, `long` and `double` numbers, byte arrays, `Exception` objects and
 * object types from this same package. The class holds only statics and can never be instantiated.
 * Calling any of its methods first initializes the class. Initialization touches the `go.Seq`
 * runtime and then runs the private native `_init`, so that order holds before the first native
 * call. The constants are compile-time constants that callers copy in when they compile, so
 * reading one does not run that initialization.
 */
package api;

import go.Seq;

/**
 * Being abstract stops `new Api()` even inside this class, and the private constructor stops any
 * other class from subclassing it. The class therefore exists only as a holder of static members.
 */
public abstract class Api {
    /**
     * Never called. Declaring it replaces the public no-argument constructor Java would otherwise
     * add, and no other constructor exists that a subclass outside this class could call.
     */
    private Api() {} // uninstantiable
    
    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    static {
        // Calling a static method of `Seq` forces the `Seq` class to finish its own static
        // initialization first. That setup is therefore complete before `_init` runs on the next
        // line.
        Seq.touch();
        // Runs once per class loader, during class initialization. If it throws, the JVM raises
        // `ExceptionInInitializerError` at that first use, and later attempts to use `Api` fail
        // with `NoClassDefFoundError` instead of retrying.
        _init();
    }
    
    /**
     * Private, so only the static block can reach it. Because it is native, its implementation
     * must already be linked when the static block runs; otherwise the call ends in
     * `UnsatisfiedLinkError` and class initialization fails.
     */
    private static native void _init();
    
    /**
     * A `static final` String set to a literal is a constant variable. javac copies its value into
     * every class that reads it. Reading `Api.BaseVersion` elsewhere therefore neither initializes
     * `Api` nor calls native code, and a changed value reaches those readers only when they are
     * recompiled. The same holds for every constant in this block.
     */
    public static final String BaseVersion = "v0.3.40";
    /**
     * `PrimaryVersion`, `SubVersion` and `DevVersion` hold the same digits that appear inside
     * `BaseVersion`, but each is its own literal. Nothing here builds one from the others, so
     * changing one leaves the rest as they are.
     */
    public static final String PrimaryVersion = "0";
    public static final String SubVersion = "3";
    /**
     * A primitive `long`, unlike its String neighbours. Any int or long expression can be compared
     * with it without a cast.
     */
    public static final long BaseTransactionByteSize = 170;
    public static final String DevVersion = "40";
    /**
     * These values carry scheme, host and port. The path constants that follow begin with a slash
     * and carry no host, so concatenating a base with a path, such as `BtlServerMainnet +
     * LoginUrl`, gives a full URL string.
     */
    public static final String BtlServerMainnet = "https://api.service.example:28095";
    public static final String BtlServerRegTest = "https://api.service.example:28090";
    public static final String BtlServerTestNet = "";
    /**
     * Path parts only, each starting with "/". Joining one to a base that already ends in "/"
     * would produce a double slash, since no code here trims either side.
     */
    public static final String GetDeviceIdUrl = "/getDeviceId";
    public static final String GetNonceUrl = "/getNonce";
    public static final String LoginUrl = "/login";
    public static final String RefreshUrl = "/refresh";
    /**
     * `LnuPort` is a `long`, while `LnurlRouterPort` holds the same digits as a String. Neither is
     * derived from the other, so keeping them equal means editing both.
     */
    public static final String LnuBind = "0.0.0.0";
    public static final long LnuPort = 9090;
    public static final String LnurlRouterPort = "9090";
    /**
     * These codes are `long` constants, so they can be passed to `getIntErrCodeString(long)` with
     * no cast. An int code such as 1001 widens to 1001L when compared with them.
     */
    public static final long ReqShouldBindJSON = 1001;
    public static final long GenInvoiceErr = 1002;
    public static final long InitPhoneDBErr = 1003;
    public static final long CreateOrUpdateInvoiceErr = 1005;
    /**
     * The `UniverseHost*` strings put a scheme in front of host:port, while the `UniverseSocket*`
     * strings hold the bare host:port. The socket forms are written out separately rather than cut
     * from the host strings, so the two must be kept in step by hand.
     */
    public static final String UniverseHostMainnet = "universerpc://203.0.113.10:8444";
    public static final String UniverseHostRegtest = "universerpc://203.0.113.10:8443";
    public static final String UniverseHostTestnet = "universerpc://127.0.0.1:1235";
    public static final String UniverseSocketMainnet = "203.0.113.10:8444";
    public static final String UniverseSocketRegtest = "203.0.113.10:8443";
    public static final String UploadLogFileTypeTorvolio = "torvolio";
    public static final String DateTime = "2026-1-13 14:55:56";
    
    /**
     * From here to the end of the class every member is a `public static native` method. Java sees
     * only the signature, the JVM initializes the class before the first call, and the declared
     * parameter and return types are all the Java compiler checks.
     */
    public static native boolean abandonChannel();
    /**
     * Takes a `host` String and returns a String. `listFederationServer` and
     * `listFederationServers` return Strings too, so any structured data exchanged among these
     * calls stays text on the Java side.
     */
    public static native String addFederationServer(String host);
    /**
     Add a group asset
     */
    public static native String addGroupAsset(String assetName, boolean collectible, Meta assetMetaData, long amount, String groupKey);
    /**
     * The amount is a `long` and `isAmp` a boolean, and the result is a plain String rather than a
     * typed object. Any structure inside it is for the caller to interpret.
     */
    public static native String addInvoice(long value, String memo, boolean isAmp);
    public static native String addrReceives(String assetId);
    public static native String addrReceivesOfAllNft();
    /**
     * Both this and `addressIsSpentAll` answer with a bare boolean and declare no checked
     * exception. A caller gets no detail beyond true or false through the return value.
     */
    public static native boolean addressIsSpent(String address);
    public static native boolean addressIsSpentAll(String address);
    /**
     Convert an address type string to a corresponding derivation path string.
     */
    public static native String addressTypeToDerivationPath(String addressType);
    public static native String allowFederationSyncInsertAndExport();
    /**
     * `err` is data passed in to be recorded, distinct from the checked `Exception` this method
     * itself declares. Callers must still catch or declare `Exception` around the call.
     */
    public static native void appendErrorInfo(Exception err, String fileName) throws Exception;
    /**
     * Returns void and declares `throws Exception`. The only outcomes the Java signature allows
     * are a normal return or a thrown exception.
     */
    public static native void appendFileLog(String fileName, String filePath, String content) throws Exception;
    /**
     Convert an AssetBalanceInfo object to a ListBalanceInfo object.
     */
    public static native ListBalanceInfo assetBalanceInfoToListBalanceInfo(AssetBalanceInfo assetBalanceInfo);
    public static native String assetChannelAddInvoice(String assetIdHex, long assetAmount, String peerPubkey, String memo);
    public static native String assetChannelDecodeAssetPayReq(String assetID, String payReq);
    public static native String assetChannelSendPayment(String assetID, String peerPubkey, String payReq, long timeOutSecond, String outgoingChanId, long feeLimitSat, boolean allowOverPay);
    public static native String assetIDAndTransferScriptKeyToOutpoint(String assetID, String assetScriptKey);
    /**
     Convert an AssetIdAndBalance object to an AssetIdAndBalanceSimplified object.
     */
    public static native AssetIdAndBalanceSimplified assetIdAndBalanceToAssetIdAndBalanceSimplified(AssetIdAndBalance assetIdAndBalance);
    /**
     * Several methods take one asset-id String and answer whether issuance is local, with
     * different result types. This one and `checkIfAssetIsIssuedLocally` return boolean and throw,
     * `checkAssetIssuanceIsLocal` returns a String, `isAssetLocalIssuance` and `isLocalMintAsset`
     * return boolean without declaring exceptions, and `pcCheckAssetIssuanceIsLocal` returns an
     * `IsLocalResult`. Each is a separate native symbol, so changing one does not change the
     * others.
     */
    public static native boolean assetIssuanceIsLocal(String assetId) throws Exception;
    public static native String assetKeysTransfer(String witnessStackHex);
    public static native String assetLeafKeys(String assetId, String proofType);
    public static native String assetLeaves(String assetId);
    public static native String assetLeavesTransfer(String assetId);
    /**
     Convert an AssetListInfo object to a ListAssetsResponse object.
     */
    public static native ListAssetsResponse assetListInfoToListAssetsResponse(AssetListInfo assetListInfo);
    /**
     * No parameters and a void result, so nothing it produces can reach the caller through its
     * return value.
     */
    public static native void assetRoots();
    public static native String assetUtxos(String token, String assetId);
    public static native String autoMintReserved(String token, String deviceId);
    public static native String b64DecodeToHex(String testContent);
    public static native boolean batchOpenChannel();
    public static native String batchTxidAnchorToAssetId(String assetId) throws Exception;
    public static native String batchTxidToAssetId(String txid) throws Exception;
    /**
     * Returns the height as a `long`, whereas `getBlockTipHeightByMempool` returns a String. A
     * caller comparing the two has to convert one side first, for example with `Long.parseLong`.
     */
    public static native long blockTipHeight();
    public static native String btcUtxos(String token);
    public static native void buildTestMainFile(String fileName, String filePath);
    public static native String bumpFee(String outpoint, long sat);
    public static native String burnAsset(String token, String assetId, long amount, String deviceId);
    public static native String buySOrderSign(String signedSellOrder, long feeRate);
    public static native boolean cancelBatch();
    public static native boolean changePassword(String currentPw, String newPw);
    public static native boolean channelAcceptor();
    public static native String channelBalance();
    public static native String checkAssetIssuanceIsLocal(String assetId);
    public static native String checkBackup(String token);
    /**
     * `checkDir` and `isPathExists` both declare `throws Exception`. `copyFile`, `createFile` and
     * `deleteFile` instead return a boolean and declare nothing checked.
     */
    public static native void checkDir(String filePath) throws Exception;
    public static native boolean checkIfAssetIsIssuedLocally(String assetId) throws Exception;
    public static native boolean checkIfBackupIsRequired(String assetGroupKey) throws Exception;
    public static native boolean checkMacaroonPermissions();
    public static native String closeChannel(String outpoint);
    public static native String closedChannels();
    public static native String compareScriptKey(String scriptKey, String scriptKey2);
    public static native String connectPeer(String pubkey, String host);
    public static native boolean copyFile(String from, String to);
    public static native boolean createFile(String filePath, String fileName, String fileContent);
    public static native String createSellOrderSign(String assetId, long assetAmount, long price, String anchorPoint, String internalKey);
    public static native void createTestMainFile(String fileName, String content);
    public static native void dbSetTempStoreDefault();
    public static native void dbSetTempStoreMemory();
    /**
     * `encode` and `decode` both map a String to a String. Only the native side decides whether
     * `decode(encode(s))` gives back `s`.
     */
    public static native String decode(String token);
    public static native String decodeAddr(String addr);
    public static native String decodePayReq(String payReq);
    public static native String decodeRawProof(String hexInput);
    public static native void deleteAssetRoot();
    /**
     Delete the federal server
     */
    public static native void deleteFederationServer();
    public static native boolean deleteFile(String filePath);
    public static native String deliverIssuanceProof(String fullPath);
    public static native String deliverProof(String courierAddr, String assetId, String groupKey, String scriptKey, String outpoint);
    /**
     * `nonce` returns a String and takes the same `publicKey` parameter as this method. A caller
     * can therefore pass the result of `nonce(key)` straight in as this method's second argument
     * without any conversion.
     */
    public static native String deviceID(String publicKey, String nonce) throws Exception;
    public static native String encode(String token);
    public static native String estimateFee(String targetConf, long addrToAmount);
    public static native String estimateRouteFee(String amtSat, long timeSecond);
    public static native boolean exportAllChannelBackups();
    public static native boolean exportChannelBackup();
    public static native String fairLaunchMintReserved(String token, String assetId, String encoded) throws Exception;
    /**
     * Conversions that start from a `double` return a `long`, so they can hand back only whole
     * numbers. Any fractional part is lost or rounded on the native side before it reaches Java.
     */
    public static native long feeRateBtcPerKbToSatPerB(double btcPerKb);
    public static native long feeRateBtcPerKbToSatPerKw(double btcPerKb);
    /**
     * The reverse direction returns a `double`, so a round trip such as
     * `feeRateBtcPerKbToSatPerB(feeRateSatPerBToBtcPerKb(x))` passes through floating point. The
     * Java types alone do not promise that `x` comes back unchanged.
     */
    public static native double feeRateSatPerBToBtcPerKb(long satPerB);
    public static native long feeRateSatPerBToSatPerKw(long satPerB);
    public static native double feeRateSatPerKwToBtcPerKb(long satPerKw);
    public static native long feeRateSatPerKwToSatPerB(long satPerKw);
    public static native String fetchAssetMeta(boolean assetHash, String asset);
    /**
     * Returns a typed `AssetMeta` and throws on failure. `fetchAssetMeta` just above returns a
     * String and declares no checked exception.
     */
    public static native AssetMeta fetchAssetMetaByAssetId(String assetId) throws Exception;
    public static native String finalizeBatch(long feeRateSatKw, String token, String deviceId);
    public static native String findAccount(String accountIndex);
    public static native String findAssetByAssetName(String account);
    public static native String firstUpper(String str);
    public static native String fixAsset(String outpoint);
    public static native String fixVersionDirty(String filePath, long fileMode);
    public static native String followFairLaunchAsset(String name, long amount, String memo, String assetId);
    public static native String forceCloseChannel(String outpoint);
    /**
     * `Memo` values travel both ways. `fromJsonStr` and `stringToMemo` build one from a String and
     * declare `throws Exception`, while `memoToString` turns one back into a String without
     * declaring any checked exception.
     */
    public static native Memo fromJsonStr(String jsonString) throws Exception;
    public static native void frpcConf(String name, String path) throws Exception;
    public static native void frpcConfig(String fullPath, String hostWithPort);
    public static native void frpcRun();
    /**
     * Takes a `GenInvoiceReq` object, which, being named without an import, resolves to a type in
     * package `api`, and returns a String.
     */
    public static native String genInvoice(GenInvoiceReq genInvoiceReq) throws Exception;
    /**
     * Returns a String, which is the type of the `seed` parameter of `generateKeys` and
     * `initWallet`, so its result can be passed to either directly.
     */
    public static native String genSeed();
    public static native String generateKeys(String seed);
    /**
     * The paging methods here take `numberPerPage` and `pageNumber` as `long` and return a String.
     * No bounds check or page arithmetic happens in Java; the values reach native code exactly as
     * given.
     */
    public static native String getAccountAssetBalancePage(String account, String assetID, long numberPerPage, long pageNumber);
    public static native String getAccountAssetBalancePageNumber(String token, String assetID, long numberPerPage);
    /**
     * Unlike the String-returning page-count method above, this form returns the count as a `long`
     * and declares `throws Exception`. A failure therefore has a checked path instead of being
     * folded into text.
     */
    public static native long getAccountAssetBalancePageNumberByPageSize(String account, String assetID, long numberPerPage) throws Exception;
    public static native String getAccountAssetBalanceUserHoldTotalAmount(String token, String assetID);
    public static native long getAccountAssetBalanceUserHoldTotalAmountByAssetId(String account, String assetID) throws Exception;
    public static native String getAccountAssetBalances(String token, String assetID);
    public static native String getAccountAssetTransferPageNumber(String token, String assetID, long numberPerPage);
    public static native long getAccountAssetTransferPageNumberByPageSize(String account, String assetID, long numberPerPage) throws Exception;
    public static native String getAccountAssetTransfers(String account, String assetID);
    public static native String getAccountAssetTransfersPage(String token, String assetID, long numberPerPage, long pageNumber);
    public static native String getAddrReceives(String addrQRCode);
    public static native String getAddressInfoByMempool(String address);
    public static native String getAddressTransactionsByMempool(String address);
    /**
     * This is the first of many no-argument, void methods named ...ByMempool. None can pass data
     * back through its return value, so any fetched result stays inside native code unless it
     * surfaces some other way.
     */
    public static native void getAddressTransactionsChainByMempool();
    public static native void getAddressTransactionsMempoolByMempool();
    public static native String getAddressTransferOutResult(String address);
    public static native void getAddressUTXOByMempool();
    public static native void getAddressValidationByMempool();
    public static native String getAllAccountsString();
    public static native String getAllAssetBalances();
    public static native String getAllAssetGroupBalances();
    public static native String getAllAssetList();
    public static native String getAllAssetListSimplified();
    public static native String getAllAssetListWithoutProcession();
    public static native String getAllAssetsIdSlice();
    public static native String getAllChannelsBalanceByAssetId(String assetID);
    public static native String getAllConfig();
    public static native void getAndUploadAssetBalanceHistories(String filePath) throws Exception;
    public static native String getApiVersion();
    /**
     * Returns a typed `AssetAddr` from an encoded String and a token.
     * `requestToGetAssetAddrByEncoded` has the same parameter and return types.
     */
    public static native AssetAddr getAssetAddrByEncoded(String encoded, String token) throws Exception;
    public static native String getAssetAddrs(String assetId);
    public static native String getAssetAddrsByScriptKey(String assetId, String scriptKeyHex);
    public static native String getAssetAndBtcChannelListInvoices(boolean pendingOnly, boolean indexOffset);
    public static native String getAssetBalanceBackupHash(String account) throws Exception;
    public static native String getAssetBurnTotalAmount(String assetId, String token);
    public static native long getAssetBurnTotalAmountByAssetId(String assetId, String token) throws Exception;
    public static native String getAssetChannelListInvoicesSettled(boolean peerAliasLookup, boolean pendingChanIDHex, String assetId, String chanId, long numMaxInvoices, long indexOffset);
    public static native String getAssetChannelListPayments(boolean includeIncomplete, boolean assetIDHex, String assetId, long chanId, long maxTotalFee, long maxPayments);
    public static native String getAssetHoldInfosExcludeSpentSlow(String fileName);
    public static native String getAssetHoldInfosIncludeSpentSlow(String fileName);
    public static native String getAssetHolderBalance(String assetId, String token);
    /**
     * `AssetIdAndBalance` results come from several variants: whole, limit and offset, or pageSize
     * and pageNumber. Java does not convert between these addressing styles, so each `long`
     * reaches native code exactly as the caller passes it.
     */
    public static native AssetIdAndBalance getAssetHolderBalanceByAssetBalancesInfo(String assetId, String token) throws Exception;
    public static native AssetIdAndBalance getAssetHolderBalanceByAssetBalancesInfoLimitAndOffset(String assetId, String token, long limit, long offset) throws Exception;
    public static native String getAssetHolderBalancePage(String assetId, String token, long pageSize, long pageNumber);
    public static native String getAssetHolderBalancePageNumber(String assetId, String token, long pageSize);
    public static native long getAssetHolderBalancePageNumberByPageSize(String assetId, String token, long pageSize) throws Exception;
    public static native long getAssetHolderBalanceRecordsLengthNumber(String assetId, String token) throws Exception;
    /**
     * The second parameter is named `account` here, while the neighbouring variants name it
     * `token`. Both are plain Strings, so the compiler accepts either value in that position.
     */
    public static native AssetIdAndBalance getAssetHolderBalanceWithPageSizeAndPageNumber(String assetId, String account, long pageSize, long pageNumber) throws Exception;
    public static native String getAssetHolderNumber(String assetId, String pageParams);
    public static native long getAssetHolderNumberByAssetBalancesInfo(String assetId, String pageParams) throws Exception;
    public static native String getAssetInfo(String assetId);
    public static native String getAssetInfoById(String assetId);
    public static native String getAssetInfoByIssuanceLeaf(String privateKey);
    public static native AssetLocalMintHistory getAssetLocalMintHistoryAssetId(String assetId, String token) throws Exception;
    public static native String getAssetLocks(String assetId);
    public static native String getAssetManagedUtxoPage(String token, String assetID, long numberPerPage, long pageNumber);
    public static native String getAssetManagedUtxoPageNumber(String token, String assetID, long numberPerPage);
    public static native long getAssetManagedUtxoPageNumberByPageSize(String account, String assetID, long numberPerPage) throws Exception;
    public static native String getAssetQueryMint(String assetId, String token, long amount) throws Exception;
    public static native String getAssetRates(String assetIdHex);
    public static native String getAssetRecommendUser(String assetId, String account, String port, String portHost) throws Exception;
    public static native String getAssetTransactionInfoSlow(String fileName);
    public static native String getAssetTransfer(String assetId);
    public static native String getAssetTransferByAssetIdFromServer(String assetId, String account);
    public static native String getBatchTransfers(String account);
    public static native void getBlockAuditScoreByMempool();
    public static native void getBlockAuditSummaryByMempool();
    public static native void getBlockByMempoolByMempool();
    public static native void getBlockFeeratesByMempool();
    public static native void getBlockFeesByMempool();
    public static native void getBlockHeaderByMempool();
    public static native void getBlockHeightByMempool();
    public static native String getBlockInfoByHeight(long blockHeight);
    public static native void getBlockPredictionsByMempool();
    public static native void getBlockRawByMempool();
    public static native void getBlockRewardsByMempool();
    public static native void getBlockSizesandWeightsByMempool();
    public static native void getBlockStatusByMempool();
    public static native void getBlockTimestampByMempool();
    public static native void getBlockTipHashByMempool();
    /**
     * A String height, while `blockTipHeight` returns a `long`.
     */
    public static native String getBlockTipHeightByMempool();
    public static native void getBlockTransactionIDByMempool();
    public static native void getBlockTransactionIDsByMempool();
    public static native void getBlockTransactionsByMempool();
    public static native String getBlockWrap(String accountIndex);
    /**
     * Takes a `host` String and returns `PostGetBlockchainInfoResult`, the same return type as
     * `requestToGetBlockchainInfo(host)`.
     */
    public static native PostGetBlockchainInfoResult getBlockchainInfoAndGetResponse(String host) throws Exception;
    public static native void getBlocksAuditScoresByMempool();
    public static native void getBlocksBulkByMempool();
    public static native void getBlocksByMempool();
    public static native String getBtcChannelListInvoicesSettled(boolean pendingOnly, long chanId, long numMaxInvoices, long maxTotalFee);
    public static native String getBtcListPayments(boolean includeIncomplete, long chanId, long maxTotalFee, long maxPayments);
    public static native String getBtcTransferInInfosJsonResult(String token);
    public static native String getBtcTransferOutInfosJsonResult(String token);
    public static native String getBtl2Host();
    public static native String getBtl2PubKey();
    public static native String getBtlHost();
    public static native String getBtlPubKey();
    public static native String getChanInfo(String channelId);
    public static native String getChannelByChanPoint(String chanPoint);
    public static native void getChannelByMempool();
    public static native void getChannelGeodataByMempool();
    public static native void getChannelGeodataforNodeByMempool();
    public static native String getChannelInfo(String channelPoint);
    public static native String getChannelListInfo();
    public static native String getChannelState(String channelPoint);
    public static native void getChannelsfromNodePubkeyByMempool();
    public static native void getChannelsfromTXIDByMempool();
    public static native void getChildrenPayforParentByMempool();
    /**
     * A `long` balance that throws on failure, so a zero result is an ordinary value, not an error
     * signal.
     */
    public static native long getCustodyAccountBalance(String account) throws Exception;
    public static native String getCustodyAssetsRankList(String assetId, String token, long pageIndex, long pageSize);
    public static native String getDeliverProofNeedInfo(String assetId);
    /**
     Get the needed info for delivering proof
     */
    public static native DeliverProofNeedInfo getDeliverProofNeedInfoAndGetResponse(String _address) throws Exception;
    public static native String getDifficultyAdjustmentByMempool();
    public static native void getDifficultyAdjustmentsByMempool();
    public static native String getExistPublicKey();
    /**
     * Returns an `Exception` object as a value instead of throwing it. The caller has to check it,
     * and rethrow it if wanted. `setFetchProofErr` accepts the same type.
     */
    public static native Exception getFetchProofErr();
    public static native String getGroupFirstAssetId(String token, String groupKey);
    public static native String getGroupFirstAssetIdAndGetResponse(String client, String groupKey) throws Exception;
    public static native String getGroupFirstAssetMeta(String transferInfo, String recommendUserInfo);
    public static native String getGroupFirstAssetMetaAndGetResponse(String host, String groupKey) throws Exception;
    public static native void getHashrateByMempool();
    public static native void getHistoricalNodeStatsByMempool();
    public static native void getISPNodesByMempool();
    public static native String getIdentityPubkey();
    /**
     * Returns raw bytes as a `byte[]`, not a String, so no character decoding happens on the Java
     * side.
     */
    public static native byte[] getImageByImageData(String imageData);
    public static native String getInfoOfLnd();
    public static native String getInfoOfTap();
    /**
     * Like `getFetchProofErr`, this returns an `Exception` value rather than throwing, and
     * `setInputErr` accepts one.
     */
    public static native Exception getInputErr();
    /**
     * Accepts a `long`, the same type as the code constants `ReqShouldBindJSON`, `GenInvoiceErr`,
     * `InitPhoneDBErr` and `CreateOrUpdateInvoiceErr`, so any of them can be passed directly.
     */
    public static native String getIntErrCodeString(long intErrCode);
    /**
     * Returns a `long` worked out in native code. `BaseTransactionByteSize` is a separate Java
     * constant, and nothing here connects the two values.
     */
    public static native long getIssuanceTransactionByteSize();
    public static native long getIssuanceTransactionCalculatedFee(String token) throws Exception;
    public static native String getIssuanceTransactionFee(String token, long feeRate);
    public static native String getJsonPublicKey();
    public static native String getLastProof(String assetKey, String outpoint, String scriptKey, String proofPath);
    public static native String getListBalancesSimpleInfoHash() throws Exception;
    public static native String getListBalancesSimpleInfoHashAndUpdateAssetBalanceBackup(String filePath) throws Exception;
    public static native String getListEligibleCoins(String assetId);
    public static native String getListPeers();
    public static native boolean getLitStatus();
    public static native String getLocalIssuanceTransactionFee(long feeRate);
    public static native void getMempoolBlocksFeesByMempool();
    public static native void getMempoolByMempool();
    public static native void getMempoolFullRBFTransactionsByMempool();
    public static native void getMempoolRBFTransactionsByMempool();
    public static native void getMempoolRecentByMempool();
    public static native void getMempoolTransactionIDsByMempool();
    public static native void getMiningPoolBlocksByMempool();
    public static native void getMiningPoolByMempool();
    public static native void getMiningPoolHashrateByMempool();
    public static native void getMiningPoolHashratesByMempool();
    public static native void getMiningPoolsByMempool();
    /**
     * Three `long` inputs and a `long` result, with a checked exception. `getMintTransactionFee`
     * takes a token and a fee rate and returns a String instead.
     */
    public static native long getMintTransactionCalculatedFee(String assetId, long tapAmount, long feeRate) throws Exception;
    public static native String getMintTransactionFee(String token, long feeRate);
    public static native String getNBPublicKey();
    public static native String getNPublicKey();
    public static native void getNetworkStatsByMempool();
    /**
     * The String-returning address methods each have a pc-prefixed counterpart below that returns
     * an `Addr` object and declares `throws Exception`, except `getNewAddress` itself, whose pc
     * form returns a String.
     */
    public static native String getNewAddress();
    public static native String getNewAddress_NP2WKH();
    public static native String getNewAddress_NP2WKH_Example();
    public static native String getNewAddress_P2TR();
    public static native String getNewAddress_P2TR_Example();
    public static native String getNewAddress_P2WKH();
    public static native String getNewAddress_P2WKH_Example();
    public static native String getNftTransferByAssetId(String assetId, String token);
    public static native void getNodeStatsByMempool();
    public static native void getNodeStatsPerCountryByMempool();
    public static native void getNodeStatsPerISPByMempool();
    public static native void getNodesInCountryByMempool();
    public static native void getNodesSlashChannelsByMempool();
    public static native String getNonZeroAssetBalanceInfo(String assetId);
    /**
     Obtain information about non-zero addresses
     */
    public static native String getNonZeroBalanceAddresses();
    public static native String getNowTimeStringWithHyphens();
    public static native String getOfflineListChannel();
    public static native String getOwnSet(String fileName) throws Exception;
    public static native String getPath();
    public static native String getPathByAddressType(String addressType);
    public static native String getPrivateKey() throws Exception;
    public static native String getPublicKey();
    /**
     * Takes and returns `long`. Which values relative to `max` can come back is decided on the
     * native side; Java adds no range check.
     */
    public static native long getRandomNumber(long max);
    public static native String getRate(String assetID) throws Exception;
    public static native String getRawPublicKey();
    public static native String getReceiveAddrByAssetId(String assetId) throws Exception;
    public static native void getRecommendedFeesByMempool();
    public static native void getRewardStatsByMempool();
    /**
     * Takes a URL String and returns a typed `ServerFeeRateResponse`, throwing on failure instead
     * of encoding errors into text.
     */
    public static native ServerFeeRateResponse getServerFeeRate(String url) throws Exception;
    public static native String getServerHost();
    public static native ServerQueryMintResponse getServerQueryMint(String perPage, long pageNumber, long pageSize) throws Exception;
    public static native long getServerRequestAvailablePort(String token) throws Exception;
    public static native String getSpentNftAssets();
    public static native String getState();
    public static native boolean getStateForSubscribe();
    public static native String getSubServerStatusInfo();
    public static native String getSuccessError();
    /**
     Check whether Taproot Asset Daemon is running.
     */
    public static native boolean getTapdStatus();
    public static native String getTimeNow();
    public static native String getTimeSuffixString();
    public static native long getTimestamp();
    /**
     * Takes nothing and returns a String, while `setToken` takes a String and returns void.
     * Whether they read and write the same value is settled in native code.
     */
    public static native String getToken();
    public static native void getTop100NodesByMempool();
    public static native void getTop100NodesbyConnectivityByMempool();
    public static native void getTop100NodesbyLiquidityByMempool();
    public static native void getTop100OldestNodesByMempool();
    /**
     This function can obtain Bitcoin transactions based on the transaction ID.
     */
    public static native String getTransactionByMempool(String txid);
    public static native void getTransactionHexByMempool();
    public static native void getTransactionMerkleProofByMempool();
    public static native void getTransactionMerkleblockProofByMempool();
    public static native void getTransactionOutspendByMempool();
    public static native void getTransactionOutspendsByMempool();
    public static native void getTransactionRBFHistoryByMempool();
    public static native void getTransactionRawByMempool();
    public static native void getTransactionStatusByMempool();
    public static native void getTransactionTimesByMempool();
    public static native String getTxidFromOutpoint(String outpoint) throws Exception;
    public static native String getUserAllBatchTransfers(String account);
    public static native AssetRecommend getUserAssetRecommendByAssetId(String assetId, String account) throws Exception;
    public static native String getUserOwnIssuanceHistoryInfos(String token);
    public static native String getUsernameByEncoded(String encoded, String token) throws Exception;
    public static native ValidateTokenResponse getValidateTokenResult(String token) throws Exception;
    public static native String getWalletBalance();
    /**
     * This form returns the total as a `double` and throws. `getWalletBalanceTotalValue` returns a
     * String and declares nothing checked.
     */
    public static native double getWalletBalanceCalculatedTotalValue(String token) throws Exception;
    public static native String getWalletBalanceTotalValue(String token);
    public static native boolean importProof(String params_in, String keyStr);
    /**
     * The database init methods declare `throws Exception`, except `initPhoneDBTest`, which
     * declares none.
     */
    public static native void initAddrDB() throws Exception;
    public static native void initPhoneDB() throws Exception;
    public static native void initPhoneDBTest();
    public static native void initServerDB() throws Exception;
    /**
     * Returns a boolean. `recoverWallet` returns a String, and `unlockWallet` a boolean.
     * `pcUnlockWallet` returns void with a checked exception, so its only outcomes are a normal
     * return or a throw.
     */
    public static native boolean initWallet(String password, String seed);
    public static native void insertProof();
    public static native String insertProofAndRegisterTransfer(String assetId, String signedOrder, String proof);
    public static native boolean isAssetLocalIssuance(String assetId);
    public static native boolean isHexString(String Content);
    public static native boolean isLocalMintAsset(String assetId);
    public static native boolean isPathExists(String folderPath) throws Exception;
    public static native boolean isTokenValid(String token) throws Exception;
    public static native String keySendToAssetChannel(String assetIdHex, String assetAmountHex, String pubkeyHex, String chanId);
    public static native String keySendToBtcChannel(String amount, String pubkey, String chanId);
    /**
     * Returns `byte[]` and declares `throws Exception`. `getLastProof` returns a String.
     */
    public static native byte[] lastProofFromStr(String hexStr) throws Exception;
    public static native String listAccounts();
    public static native String listAddresses();
    public static native String listAndPostToSetAssetTransfers(String filePath, String token);
    /**
     List assets held by the node
     */
    public static native String listAssets(boolean withWitness, boolean includeSpent, boolean includeLeased);
    public static native String listAssetsAll();
    /**
     Balance of all assets held by the node
     */
    public static native String listBalances();
    public static native String listBalancesByGroupKey();
    public static native String listBatches();
    public static native void listBatchesAndPostToSetAssetLocalMintHistories(String filePath, String token) throws Exception;
    public static native String listChannels();
    public static native String listFederationServer();
    public static native String listFederationServers();
    public static native String listGroups();
    public static native String listInvoices();
    public static native String listLeases();
    public static native String listNftAssets();
    public static native String listNftGroups();
    public static native String listNonGroupNftAssets();
    public static native String listNormalBalances();
    public static native String listNormalBalances2();
    public static native String listPendingSwaps();
    public static native String listPermissions();
    /**
     List assets held by the node (simplified version)
     */
    public static native String listSimpleAssets(boolean withWitness, boolean includeSpent, boolean includeLeased);
    public static native String listSwaps();
    public static native String listSweeps();
    public static native String listUnspent();
    public static native String listUtxos(boolean isSet);
    public static native void listUtxosAndPostToSetAssetManagedUtxos(String accountIndex, String token) throws Exception;
    /**
     * The stop methods without a prefix return a boolean. `pcLitdStopDaemon` and `pcLndStopDaemon`
     * return void and declare `throws Exception`.
     */
    public static native boolean litdStopDaemon();
    public static native String lndGetInfo(String addr);
    /**
     * Typed counterpart of `lndGetInfo(addr)`: it takes a `host` String and returns
     * `GetInfoResponse`, while `pcLndGetInfo()` takes nothing and returns a different type,
     * `GetInfoResp`.
     */
    public static native GetInfoResponse lndGetInfoAndGetResponse(String host) throws Exception;
    public static native boolean lndStopDaemon();
    public static native String lndSyncToChain();
    public static native String lnurlAssetChannelSendPayment(String payReq, String assetID, String assetAmountHex, long feeLimitSat, long feeLimitTAsset, long timeOutSecond, boolean allowOverPay);
    public static native String lnurlGetAvailPort();
    public static native String lnurlGetNewUUID();
    public static native String lnurlRequest(String lnurl, String lnurlEncode, String userInfo, String fileName);
    public static native String lnurlRequestInvoice(String lnurl, long kind, String assetId, long amount, String userInfo, String fileName);
    public static native void lnurlRunFrpc();
    public static native String lnurlRunFrpcConf(String addrPort, String serverAddrPort);
    public static native void lnurlRunRouter();
    public static native void lnurlRunRouterWithoutGo();
    public static native String lnurlSendPaymentV2(String payReq, long feeLimitSat, long feeLimitTAsset, long timeOutSecond, boolean allowOverPay);
    /**
     * `logError` takes an `Exception` as data and declares no checked exception, so it can be
     * called from a catch block without any nested try.
     */
    public static native void logError(String where, Exception err);
    public static native void logInfo(String message);
    public static native String login(String account, String password) throws Exception;
    public static native String lookupInvoice(String rHashHex);
    public static native void main111();
    public static native String memoToString(Memo memoProto);
    public static native String mergeUTXO(long feeRate);
    /**
     * `meta` is a `Meta`, the type `newMeta(String)` returns, so a caller can build one with
     * `newMeta` and pass it here or to `addGroupAsset`. `amount` and `decimalDisplay` are `long`,
     * and the result is a String.
     */
    public static native String mintAsset(String name, boolean collectible, Meta meta, long amount, long decimalDisplay, boolean newGroup);
    public static native void multiverseRoot();
    public static native String newAddr(String assetId, long amount, String token, String deviceId);
    public static native String newAddrAndGetResponseEncoded(String host, long assetValue, String assetID, String pubKey) throws Exception;
    public static native String newGroupAddr(String groupKey, long amount, String token, String deviceId);
    /**
     generate a new asset meta data
     @param content: data
     @return Meta
     */
    public static native Meta newMeta(String content);
    /**
     * Returns a `PriceOracleClient` object built from an address String, throwing if it cannot be
     * made.
     */
    public static native PriceOracleClient newPriceOracleClient(String addr) throws Exception;
    public static native String newSession(String assetID) throws Exception;
    public static native String nextAddr();
    public static native String nextInternalKey(long feeRate);
    public static native String nextScriptKey(long feeRate);
    /**
     * Returns a String from a public key and declares `throws Exception`, as do `deviceID`,
     * `login` and `refresh`.
     */
    public static native String nonce(String publicKey) throws Exception;
    public static native String openAssetChannel(String assetId, String peerPubkey, String host, long assetAmount, long feeRate, long pushAssetNumber, long pushSatAmount);
    public static native String openBtcChannel(String pubkeyHex, String host, long amtSat, long feeRate, long pushSat, String closeAddress);
    public static native String openChannelSync(String pubkeyHex, long amtSat);
    public static native String outpointToAddress(String jsonResponse);
    public static native AssetTransactionInfo outpointToTransactionInfo(String params_in);
    /**
     * `PendingBatch` comes back from `pcAddGroupAsset`, `pcMintAsset` and `pcFinalizeBatch`. Their
     * unprefixed counterparts `addGroupAsset`, `mintAsset` and `finalizeBatch` return a String.
     */
    public static native PendingBatch pcAddGroupAsset(String name, boolean isFormer, String groupKey, String mintAssetId, String metaHash, long acljson, String rawMetaHex) throws Exception;
    public static native Session pcAddSession() throws Exception;
    public static native void pcAllowFederationSyncInsertAndExport() throws Exception;
    public static native PcAssetChannelDecodeAssetPayResp pcAssetChannelDecodeAssetPayReq(String payReq, String assetID) throws Exception;
    public static native void pcCancelBatch() throws Exception;
    public static native IsLocalResult pcCheckAssetIssuanceIsLocal(String assetID) throws Exception;
    public static native String pcCloseChannel(String fundingTxidOrIdentityPub) throws Exception;
    public static native String pcConnectPeer(String accountIndex, String txid) throws Exception;
    public static native String pcCreateWallet(String password) throws Exception;
    /**
     * Returns a typed `QueriedAddr`, the same type as `pcNewAddr`. `decodeAddr` returns a String.
     */
    public static native QueriedAddr pcDecodeAddr(String addr) throws Exception;
    public static native PcDecodePayReqResp pcDecodePayReq(String payReq) throws Exception;
    public static native String pcDeliverProof(String assetId, String scriptKey, String outpoint, String proofFileName, String proofFilePath) throws Exception;
    public static native PendingBatch pcFinalizeBatch(long addrToAmount, String seed, String proof) throws Exception;
    public static native String pcForceCloseChannel(String txid) throws Exception;
    public static native String pcGenerateKeys(String name) throws Exception;
    /**
     * The pc balance methods return typed objects, `PcChannelAllBalance` here and
     * `PcAllBtcChannelBalance` for `pcSumAllBtcChannelBalances`. Their unprefixed counterparts
     * return Strings.
     */
    public static native PcChannelAllBalance pcGetAllChannelsBalanceByAssetId(String assetId) throws Exception;
    public static native double pcGetAssetRates(String totalAssets) throws Exception;
    public static native PcGetChannelsInfoResp pcGetChannelListInfo() throws Exception;
    public static native String pcGetChannelState(String fileName) throws Exception;
    public static native String pcGetIdentityPubkey() throws Exception;
    public static native long pcGetIssuanceTransactionFee(String assetId, long amount) throws Exception;
    public static native String pcGetNBPublicKey() throws Exception;
    public static native String pcGetNPublicKey() throws Exception;
    public static native String pcGetNewAddress() throws Exception;
    public static native Addr pcGetNewAddress_NP2WKH() throws Exception;
    public static native Addr pcGetNewAddress_NP2WKH_Example() throws Exception;
    public static native Addr pcGetNewAddress_P2TR() throws Exception;
    public static native Addr pcGetNewAddress_P2TR_Example() throws Exception;
    public static native Addr pcGetNewAddress_P2WKH() throws Exception;
    public static native Addr pcGetNewAddress_P2WKH_Example() throws Exception;
    public static native OfflineListChannelResp pcGetOfflineListChannel() throws Exception;
    public static native String pcGetPublicKey() throws Exception;
    /**
     * Returns `TransactionsSimplified`, the same type that
     * `transactionsResponseToTransactionsSimplified` produces from a `TransactionsResponse`.
     */
    public static native TransactionsSimplified pcGetTransactionByMempool(String txid) throws Exception;
    public static native WalletBalanceResponse pcGetWalletBalance() throws Exception;
    public static native double pcGetWalletBalanceTotalValue(String amount) throws Exception;
    public static native String pcInsertProofAndRegisterTransfer(String proof, String transfer, String addr) throws Exception;
    public static native void pcLitdStopDaemon() throws Exception;
    public static native GetInfoResp pcLndGetInfo() throws Exception;
    public static native void pcLndStopDaemon() throws Exception;
    public static native long pcLnurlGetAvailPort() throws Exception;
    public static native String pcLnurlRequest(String accountIndex, String lnurlEncode, String userInfo, String fileName) throws Exception;
    public static native String pcLnurlRequestInvoice(String accountIndex, long satAmount, String lnurlEncode, long timeOutSecond, String userInfo, String fileName) throws Exception;
    public static native void pcLnurlRunFrpc() throws Exception;
    public static native void pcLnurlRunFrpcConf(String addrPort, String authToken) throws Exception;
    /**
     * Unlike the pc methods around it, declares no checked exception; `pcStartLitd` is the same.
     */
    public static native void pcLnurlStopFrpc();
    public static native String pcMemoToString(PcMemo memo) throws Exception;
    public static native String pcMergeUTXO(long amtSat) throws Exception;
    public static native PendingBatch pcMintAsset(String name, boolean isGroup, String groupKey, String metaHash, String rawMetaHex, long amount, long decimalDisplay, boolean groupAnchor) throws Exception;
    public static native QueriedAddr pcNewAddr(String assetIDHex, long amountHex, String scriptKeyHex, String InternalPubKeyHex) throws Exception;
    public static native String pcOpenAssetChannel(String pubkeyHex, String peerPubkey, String localFundingAmount, long assetPort, long baseFeeMsat, long inboundFeeRatePPM, long timeLockDelta) throws Exception;
    public static native String pcOpenBtcChannel(String testParams, String file, long assetPort, long baseFeeMsat, long inboundFeeRatePPM, String prePayReq) throws Exception;
    public static native String pcPublishSOrderTx(String psbt) throws Exception;
    public static native Addr pcQueryDbAddr(String addr) throws Exception;
    public static native ListAssetAmountInfo pcQueryListAssetsByAssetId(String assetIDHex) throws Exception;
    public static native Jstr pcReadProof(String assetIdHex, String outpoint, String scriptKey, String proofFileName) throws Exception;
    public static native void pcReceiveProof(String proof, String assetIdHex, String outpoint, String scriptKey, String proofFileName) throws Exception;
    public static native void pcRemoveAddr(String addr) throws Exception;
    public static native String pcRestoreWallet(String accountIndex, String password) throws Exception;
    public static native void pcRevokeAllSessions() throws Exception;
    public static native void pcRevokeSession(String id) throws Exception;
    public static native String pcSendAssets(String ipAddr, long port, String password, String accountIndex) throws Exception;
    public static native String pcSendCoins(String addr, long amount, long timeoutSecond, boolean memo) throws Exception;
    public static native void pcStartLitd();
    public static native void pcStoreAddr(String addr, String asset, long amount, String scriptKeyHex, String internalPubKeyHex, boolean status) throws Exception;
    /**
     * `PcMemo` is a separate type from `Memo`. This method builds one from a String, and
     * `pcMemoToString` turns it back into one; both declare `throws Exception`.
     */
    public static native PcMemo pcStringToMemo(String memoString) throws Exception;
    public static native PcAllBtcChannelBalance pcSumAllBtcChannelBalances() throws Exception;
    public static native void pcUnlockWallet(String password) throws Exception;
    /**
     * The pc upload methods that follow all return void and declare `throws Exception`, so a
     * caller learns of success only by the call returning normally.
     */
    public static native void pcUpdateAllAddressesByGNZBA() throws Exception;
    public static native void pcUploadAddrReceives(String username, String password) throws Exception;
    public static native void pcUploadAssetBalanceHistories(String accountIndex) throws Exception;
    public static native void pcUploadAssetBalanceInfo(String accountIndex, String assetId) throws Exception;
    public static native void pcUploadAssetListInfo(String accountIndex, String assetId) throws Exception;
    public static native void pcUploadAssetLocalMintHistory(String accountIndex, String assetId) throws Exception;
    public static native void pcUploadAssetManagedUtxos(String accountIndex, String assetId) throws Exception;
    public static native void pcUploadAssetTransfer(String accountIndex, String assetId) throws Exception;
    public static native void pcUploadBtcListUnspentUtxos(String accountIndex) throws Exception;
    public static native void pcUploadWalletBalance(String accountIndex, String assetId) throws Exception;
    public static native String pendingChannels();
    /**
     * The post... methods return a String, a `long`, `AssetIdAndBalance`, `JsonResult` or void
     * depending on the variant, and most but not all declare `throws Exception`.
     */
    public static native String postPhoneToAddInvoice(String accountIndex, String token);
    public static native boolean postServerRequestIsPortListening(String port) throws Exception;
    public static native String postServerToPayByPhoneAddInvoice(String assetKey, long amount, String assetValue, long timeOut, String customType, String UserData);
    public static native String postServerToRequestInvoice(String accountIndex, long satAmount, String lnurlEncode, long timeOutSecond, String userInfo, String fileName) throws Exception;
    public static native String postServerToRequestLnurl(String accountIndex, String lnurlEncode, String userInfo, String fileName) throws Exception;
    public static native String postServerToUploadUserInfo(String userName, String userPhone, String userEmail, String userAvatar);
    /**
     * `MintReservedRequest`, like the other ...Request types below, is named without an import and
     * so resolves to package `api`.
     */
    public static native String postToFairLaunchMintReserved(String token, MintReservedRequest request) throws Exception;
    public static native long postToGetAccountAssetBalancePageNumberByPageSize(String assetId, String account, long pageSize) throws Exception;
    public static native long postToGetAccountAssetTransferPageNumberByPageSize(String assetId, String account, long pageSize) throws Exception;
    public static native AssetIdAndBalance postToGetAssetHolderBalanceLimitAndOffsetByAssetBalancesInfo(String assetId, String token, long limit, long offset) throws Exception;
    public static native long postToGetAssetHolderBalancePageNumberByPageSize(String assetId, String token, long pageSize) throws Exception;
    public static native long postToGetAssetManagedUtxoPageNumberByPageSize(String token, String assetId, long pageSize) throws Exception;
    public static native String postToGetAssetTransfer(String assetId);
    public static native String postToGetAssetTransferByAssetId(String assetId, String account);
    public static native long postToGetCustodyAccountBalance(String asset) throws Exception;
    /**
     * Returns void, while the other postToSet... methods nearby return a `JsonResult`.
     */
    public static native void postToSetAssetAddr(String token, AssetAddrSetRequest request) throws Exception;
    public static native JsonResult postToSetAssetBurn(String token, AssetBurnSetRequest request) throws Exception;
    public static native void postToSetAssetLock(String fieldList, AssetLockSetRequest fieldMap) throws Exception;
    public static native JsonResult postToSetAssetRecommendByAssetId(String token, AssetRecommendSetRequest request) throws Exception;
    public static native JsonResult postToSetFollowFairLaunchInfo(String token, FairLaunchFollowSetRequest request) throws Exception;
    public static native JsonResult postToSetGroupFirstAssetMeta(String token, AssetGroupSetRequest request) throws Exception;
    public static native JsonResult postToSetNftTransfer(String token, NftTransferSetRequest request) throws Exception;
    /**
     * Takes a bare asset-id String instead of a request object, unlike
     * `postToSetFollowFairLaunchInfo`.
     */
    public static native JsonResult postToSetUnfollowFairLaunchInfo(String token, String assetId) throws Exception;
    public static native String postToUpdateAssetBalanceBackup(String value, String key) throws Exception;
    /**
     * No input and a void result, so nothing to post can be supplied through this signature.
     */
    public static native void postTransactionByMempool();
    public static native boolean proveAssetOwnership(String assetId, String scriptKey);
    public static native String publishSOrderTx(String signedOrder);
    public static native String pushProof(String rawProof, String assetId, String scriptKey, String outpoint);
    public static native String queryAddrs(String assetId);
    public static native String queryAddrsByGroupKey(String groupKey);
    public static native String queryAllAddr();
    public static native String queryAllNftByGroup(String groupKey);
    public static native String queryAssetIdByBatchTxid(String txid);
    public static native String queryAssetProofs(String assetId);
    public static native String queryAssetRoots(String assetId);
    public static native String queryAssetStats(String transferReceiverAmt);
    public static native String queryAssetTransfers(String token, String assetId);
    public static native String queryAssetTransfersByAssetIdFromServer(String assetId, String token);
    public static native String queryAssetTransfersOfAllNft(String fileName);
    public static native String queryDbAddr(String receiverAddr);
    public static native void queryEvents();
    public static native void queryFederationSyncConfig();
    public static native String queryGroupKeyTrans(String groupKey);
    public static native String queryIsFairLaunchFollowed(String assetId, String account);
    /**
     Determine whether the port is listening
     */
    public static native boolean queryIsPortListening(String port);
    public static native String queryListAssetsByAssetId(String assetId);
    /**
     * Takes a universe host String as its first argument. The `UniverseHost*` constants are
     * Strings of that form, so one can be passed here directly.
     */
    public static native String queryProof(String universeHost, String assetId, String outpoint, String scriptKey);
    public static native String queryProofToGetAssetId(String payload, String assetNumber, String actualNumber) throws Exception;
    public static native String reChange(String publicKey, String deviceId) throws Exception;
    public static native String readFile(String folderPath);
    public static native String readProof(String assetId, String groupKey, String scriptKey, String outpoint);
    public static native String receiveProof(String courierAddr, String assetId, String groupKey, String scriptKey, String outpoint);
    public static native String recoverWallet(String password, String mnemonic);
    public static native String refresh(String account, String password) throws Exception;
    public static native String removeAddr(String receiverAddr);
    public static native boolean removeUTXOLease();
    public static native boolean requestPostServerIsPortListening(String scriptKeyHex);
    public static native long requestServerGetPortAvailable(String scriptKeyHex);
    public static native long requestToGetAccountAssetBalanceUserHoldTotalAmountByAssetId(String token, String assetId) throws Exception;
    /**
     * Same parameter and return types as `getAssetAddrByEncoded`.
     */
    public static native AssetAddr requestToGetAssetAddrByEncoded(String encoded, String token) throws Exception;
    public static native String requestToGetAssetBalanceBackupHash(String payReq) throws Exception;
    public static native long requestToGetAssetBurnTotalAmountByAssetId(String token, String assetId) throws Exception;
    public static native AssetIdAndBalance requestToGetAssetHolderBalanceByAssetBalancesInfo(String token, String assetId) throws Exception;
    public static native long requestToGetAssetHolderBalanceRecordsLengthByAssetBalancesInfo(String token, String assetId) throws Exception;
    public static native long requestToGetAssetHolderNumberByAssetBalancesInfo(String token, String assetId) throws Exception;
    public static native AssetLocalMintHistory requestToGetAssetLocalMintHistoryAssetId(String token, String assetId) throws Exception;
    public static native GetAssetTransferResponse requestToGetAssetTransferAndGetResponse(String host) throws Exception;
    public static native GetAssetTransferResponse requestToGetAssetTransferByAssetIdAndGetResponse(String host, String assetId) throws Exception;
    public static native PostGetBlockchainInfoResult requestToGetBlockchainInfo(String host) throws Exception;
    public static native String requestToGetGroupFirstAssetId(String client, String groupKey) throws Exception;
    public static native String requestToGetGroupFirstAssetMeta(String transferInfo, String recommendUserInfo) throws Exception;
    /**
     * Both fee requests take the second argument as a `long` and return a `long` with a checked
     * exception.
     */
    public static native long requestToGetIssuanceTransactionFee(String client, long groupKey) throws Exception;
    public static native long requestToGetMintTransactionFee(String client, long groupKey) throws Exception;
    public static native AssetRecommend requestToGetUserAssetRecommendByAssetId(String assetId, String token) throws Exception;
    public static native boolean requestToQueryIsFairLaunchFollowed(String assetId, String token) throws Exception;
    public static native boolean restoreChannelBackups();
    /**
     * `place` is a `long`. Java does no check on it, so a negative or very large value reaches
     * native code as given.
     */
    public static native double roundToDecimalPlace(double number, long place);
    public static native void routerForKeyService();
    public static native void routerRunOnPhone();
    public static native void routerRunOnServer();
    public static native void runFileServerRouter();
    /**
     * `satPerVbyte` is a `long`, so only whole rates can be passed.
     */
    public static native String sendAllCoins(String addr, long satPerVbyte);
    public static native String sendAssets(String jsonAddrs, long feeRate, String token, String deviceId);
    /**
     * `sweepAll` is a boolean flag beside a fixed `amount`. Java does not check how the two
     * interact; both are forwarded as given.
     */
    public static native String sendCoins(String addr, long amount, long feeRate, boolean sweepAll);
    /**
     * Both this and `sendPostRequest` take a `byte[]` body and throw. This one returns a String,
     * while `sendPostRequest` returns `byte[]`, so its reply bytes are not decoded on the Java
     * side.
     */
    public static native String sendGetReq(String accountSettlementID, String graphID, byte[] data) throws Exception;
    public static native String sendMany(String outputs, long satPerVbyte);
    public static native String sendPaymentSync(String payReq);
    public static native String sendPaymentSync0amt(String payReq, long amt);
    public static native String sendPaymentV2(String payReq, long feeLimitSat, long amtMsat, String outgoingChanId, boolean allowOverPay);
    public static native byte[] sendPostRequest(String accountSettlementID, String graphID, byte[] data) throws Exception;
    public static native void setAssetRecommendByAssetId(String assetId, String amount, String graphID, long packetID, String payloadID, long assetIDID, String payload) throws Exception;
    /**
     * The four `set...Host` and `set...PubKey` setters return void and declare no checked
     * exception, so a caller cannot tell from the signature whether the value was accepted.
     */
    public static native void setBtl2Host(String btl2Host);
    public static native void setBtl2PubKey(String btl2Pubkey);
    public static native void setBtlHost(String btlHost);
    public static native void setBtlPubKey(String btlPubkey);
    /**
     * Takes two booleans and returns a String, while `queryFederationSyncConfig` takes nothing and
     * returns void.
     */
    public static native String setFederationSyncConfig(boolean syncAllAssets, boolean syncAllProof);
    public static native void setFetchProofErr(Exception err);
    public static native JsonResult setGroupFirstAssetMetaAndGetResponse(String host, String filePath, String fileName, String fileType, String fileSize) throws Exception;
    public static native void setInputErr(Exception err);
    public static native JsonResult setNftTransferAndGetResponse(String host, String payload, String assetId, long packetID, String amount, String transferRequestID, String eligibleCoins, String name, String filePath) throws Exception;
    public static native void setNftTransferWithoutInfo(String invoice, String amount, String eligibleCoins, long eligibleCoinsID, String filePath, String fileName, String submitURL) throws Exception;
    /**
     * Declares `throws Exception`, while `getPath` takes nothing and declares none.
     */
    public static native void setPath(String path, String id) throws Exception;
    public static native void setSuccessError(String err);
    /**
     set Access Token
     */
    public static native void setToken(String validToken);
    public static native String signMess(String message);
    /**
     * Both inputs are hex-named Strings, and the method throws on failure. `signMess` takes one
     * String and declares nothing checked.
     */
    public static native String signSchnorr(String privateHex, String tapHash) throws Exception;
    public static native boolean signVirtualPsbt(String virtualPsbt);
    public static native void startLitd();
    public static native String storeAddr(String name, String address, long balance, String derivationPath, String addressType, boolean isInternal);
    public static native String storeAddrAndGetResponse(String host, String earlyMempool, long accountTxID, String currentMempool, String blockInfo, boolean reqBody) throws Exception;
    public static native Memo stringToMemo(String memoString) throws Exception;
    public static native String subServerStatus();
    public static native boolean subscribeChannelBackups();
    public static native boolean subscribeChannelEvents();
    public static native boolean subscribeChannelGraph();
    public static native String sumAllBtcChannelBalances();
    /**
     * Amounts and slippage are passed as Strings, not numbers, so any parsing or range check
     * happens on the native side.
     */
    public static native String swapExactReceiveInChannel(String fromAssetId, String amountIn, String toAssetId, String amountOut, String slippage, String token);
    public static native String swapExactSendInChannel(String fromAssetId, String amountIn, String toAssetId, String amountOut, String slippage, String token);
    public static native String syncAllAssetByList();
    public static native String syncAllAssetsByAssetBalance();
    public static native void syncAssetAll(String assetId);
    public static native String syncAssetIssuance(String assetId);
    public static native String syncAssetTransfer(String assetId);
    public static native String syncUniverse(String host, String assetIDs);
    public static native String syncUniverse2(String host, String batchSize);
    public static native String syncUniverseAsset(String host, String assetIDs);
    public static native String syncUniverseByGroup(String host, String groupKey);
    public static native String syncUniverseFullNoSlice();
    public static native String syncUniverseFullSpecified(String addr, String assetID, String groupKeys);
    public static native boolean tapStopDaemon();
    /**
     * `toBTC` returns a `double` and `toSat` a `long`, so `toSat(toBTC(x))` passes through
     * floating point. The Java types do not guarantee that `x` returns unchanged.
     */
    public static native double toBTC(long value);
    public static native String toCamelWord(String str, boolean firstUpper, boolean withSpace);
    public static native String toLowerWords(String str);
    public static native String toLowerWordsWithHyphens(String str);
    public static native long toSat(double value);
    public static native String trackPaymentV2(String paymentHash);
    public static native String transactionAndIndexToAddress(String rawTxHex, String vout);
    public static native long transactionAndIndexToValue(String txid, String val);
    /**
     * Converts one typed response object into another without declaring any checked exception.
     */
    public static native TransactionsSimplified transactionsResponseToTransactionsSimplified(TransactionsResponse transactionsResponse);
    public static native String txHashConversion(String txid);
    /**
     * Takes a `byte[]` hash, while `txHashConversion` and `txHashStringReverse` take Strings.
     */
    public static native String txHashEncodeToString(byte[] txHash);
    public static native String txHashStringReverse(String txHashStr);
    public static native String unfollowFairLaunchAsset(String assetId, String token);
    public static native String universeInfo();
    public static native void universeStats();
    public static native boolean unlockWallet(String password);
    public static native String updateAllAddressesByGNZBA();
    /**
     * Returns a String and declares `throws Exception`, while `uploadAssetBalanceBackupHash`
     * returns a String without it.
     */
    public static native String updateAssetBalanceBackupHash(String account, String hash) throws Exception;
    public static native boolean updateChannelPolicy();
    public static native String uploadAddrReceives(String token, String deviceId);
    public static native String uploadAssetAddr(String filePath, AssetAddrSetRequest request);
    public static native String uploadAssetBalanceBackupHash(String token);
    public static native String uploadAssetBalanceHistories(String token);
    public static native String uploadAssetBalanceInfo(String token, String deviceId);
    /**
     * Void with a checked exception, while most other `upload...` methods return a String and
     * declare nothing checked.
     */
    public static native void uploadAssetBurn(String assetID, String note, long time, String amount) throws Exception;
    public static native String uploadAssetListInfo(String token, String deviceId);
    public static native String uploadAssetListProcessedInfo(String v, String k);
    public static native String uploadAssetLocalMintHistory(String token, String deviceId);
    public static native String uploadAssetLock(String filePath, AssetLockSetRequest request);
    public static native String uploadAssetManagedUtxos(String token, String deviceId);
    public static native String uploadAssetTransfer(String token, String deviceId);
    public static native String uploadBigFile(String filePath, String fileName, String message, String token);
    public static native String uploadBtcListUnspentUtxos(String token);
    public static native String uploadListBalancesProcessedInfo(String filePath, String token);
    public static native String uploadListBalancesProcessedInfoFromListAsset(String filePath, String token);
    public static native String uploadLogFile(String filePath, String account, String message, String auth, String config);
    /**
     * `time` is a `long`, and the from and to addresses are Strings. The method returns void and
     * throws on failure.
     */
    public static native void uploadNftTransfer(String filePath, String token, String assetId, String txid, long time, String fromAddress, String toAddress) throws Exception;
    public static native boolean verifyAssetOwnership(String proof);
    public static native boolean verifyChanBackup();
    /**
     * `port`, `tag` and `initialSequence` are `long`. `writeConfig` below also returns a boolean
     * rather than throwing.
     */
    public static native void writeConf(String userName, String pw, long port, String cipher, String salt, String authTag, long tag, long initialSequence, String peerAddr) throws Exception;
    public static native boolean writeConfig(String accountIndex, String addr, long accountSettlementID, String txid, String token, String network, long v1, long v2);
    public static native void writeConfigFrpcRunTest();
    /**
     * Void with a checked exception, so a caller cannot see from the return value whether the
     * content was written.
     */
    public static native void writeToFile(String filePath, String content) throws Exception;
    
}
