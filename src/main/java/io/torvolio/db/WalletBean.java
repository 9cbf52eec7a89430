/*
 * Holds one wallet's data as public, mutable String fields plus a Long id, with no validation or
 * behaviour beyond a no-argument constructor and toString. Callers read and assign the fields
 * directly. No field is initialised, so every one starts as null. toString is the only method that
 * reads all of them.
 */
package io.torvolio.db;

public class WalletBean {

    /**
     * Boxed Long rather than long, so it stays null until assigned and toString prints id=null
     * instead of failing.
     */
    public Long id;
    public String name;
    public String password;
    public String txt;


    public String collect;
    public String createDate;
    public String show;
    public String btcKey;
    public String btcAmount;
    public String verify;
    public String createType;
    public String createinvoice;
    public String btclist;
    public String outOrInRecord;
    public String invioceRecord;
    public String btcmainlist;

    public String btclnrulddress;

    public String tokenInfo;
    public String tokenList;
    public String nftList;
    public String channelList;
    //记录流水的字段
    public String btcOutRecode;
    /**
     * Like its neighbours, this is a plain String with no format enforced here; whatever text a
     * caller assigns is kept and printed as is.
     */
    public String btcInRecode;
    public String tokenOutRecode;
    public String tokenInRecode;
    public String channelOutRecode;
    public String channelInRecode;
    //标签列表
    public String channelTab;
    //铸币发票列表
    public String channelTabInvoiceList;
    //未映射的资产和账单
    public String unManageChannelAssets;
    /**
     * Nothing in this class links this field to unManageChannelAssets above; each field is
     * assigned separately.
     */
    public String unManageChannelBtcInvoiceList;
    public String awardAssetsList;


    /**
     * Leaves every field null; there is no constructor that takes values.
     */
    public WalletBean() {
    }

    @Override
    public String toString() {
        // Builds the text by plain string concatenation in field declaration order, so an unset
        // field shows as the word null and the method never throws on an empty bean.
        return "WalletBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", sex='" + password + '\'' +
                ", age=" + txt +
                ", clazz='" + collect + '\'' +
                ", createDate='" + createDate + '\'' +
                ", show='" + show + '\'' +
                ", btcKey='" + btcKey + '\'' +
                ", show='" + btcAmount + '\'' +
                ", btcAmount='" + verify + '\'' +
                ", verify='" + createType + '\'' +
                ", createType='" + createinvoice + '\'' +
                ", btclist='" + btclist + '\'' +
                ", outOrInRecord='" + outOrInRecord + '\'' +
                ", invioceRecord='" + invioceRecord + '\'' +
                ", btcmainlist='" + btcmainlist + '\'' +
                ", btclnrulddress='" + btclnrulddress + '\'' +
                ", tokenInfo='" + tokenInfo + '\'' +
                ", tokenList='" + tokenList + '\'' +
                ", nftList='" + nftList + '\'' +
                ", channelList='" + channelList + '\'' +
                ", btcOutRecode='" + btcOutRecode + '\'' +
                ", btcInRecode='" + btcInRecode + '\'' +
                ", tokenOutRecode='" + tokenOutRecode + '\'' +
                ", tokenInRecode='" + tokenInRecode + '\'' +
                ", channelOutRecode='" + channelOutRecode + '\'' +
                ", channelInRecode='" + channelInRecode + '\'' +
                ", channelTab='" + channelTab + '\'' +
                ", channelTabInvoiceList='" + channelTabInvoiceList + '\'' +
                ", unManageChannelAssets='" + unManageChannelAssets + '\'' +
                ", unManageChannelBtcInvoiceList='" + unManageChannelBtcInvoiceList + '\'' +
                ", awardAssetsList='" + awardAssetsList + '\'' +
                '}';
    }
}
