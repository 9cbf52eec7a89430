/*
 * Static helpers that build request parameters for order, deal, pledge, proof and withdrawal
 * calls, one new HashMap per call, with every value turned into a string. Page sizes are fixed per
 * method: 20 for order and on-chain listings, 40 for deals, pledges and withdrawals. The key names
 * differ between methods ("assets_id" with "rows" against "asset_id" with "limit"), so each map
 * must go to the call that expects those keys. One method serializes a PublishOrderBean to JSON
 * with Gson instead of returning a map.
 */
package io.torvolio.model.bean;

import com.google.gson.Gson;

import io.torvolio.utils.ConStantUtil;

import java.util.HashMap;
import java.util.Map;

public class ChannelOrderUtil {
    /**
     * i selects the side: it is "buy" only when i equals ConStantUtil.ONE, and any other value,
     * including 0 or a negative number, gives "sell".
     */
    public static Map<String, String> getOrder(int i, String assetsId, String price, String number){
        Map<String, String> map = new HashMap<>();
        map.put("assets_id",assetsId);
        map.put("price", price);
        map.put("number", number);
        if (i == ConStantUtil.ONE){
            map.put("type", "buy");
        }else {
            map.put("type", "sell");
        }
        return map;
    }
    /**
     * Sets the same four values as getOrder on a PublishOrderBean and returns them as a JSON
     * string. With Gson's default settings, null fields are left out of the output.
     */
    public static String getOrderBean(int i, String assetsId, String price, String number){
        PublishOrderBean bean = new PublishOrderBean();
        bean.setAssets_id(assetsId);
        bean.setPrice(price);
        bean.setNumber(number);
        if (i == ConStantUtil.ONE){
            bean.setType("buy");
        }else {
            bean.setType("sell");
        }
        Gson gson = new Gson();
        String bodyStr = gson.toJson(bean);
        return bodyStr;
    }
    /**
     * offset is sent as text, so offset 40 becomes "40", and the page size is always "20" under
     * the key "rows".
     */
    public static Map<String, String> getBuyOrSellBean(int i,int offset, String assets_id){
        Map<String, String> map = new HashMap<>();
        map.put("offset", String.valueOf(offset));
        map.put("rows", "20");
        map.put("assets_id", assets_id);
        if (i == ConStantUtil.ONE){
            map.put("type", "buy");
        }else {
            map.put("type", "sell");
        }
        return map;

    }
    /**
     * Uses the "limit" and "asset_id" keys and does not add a buy or sell type.
     */
    public static Map<String, String> getOnChainSellBean(int i,int offset, String assets_id){
        Map<String, String> map = new HashMap<>();
        map.put("offset", String.valueOf(offset));
        map.put("limit", "20");
        map.put("asset_id", assets_id);
        return map;

    }

    /**
     * Packs the three identifiers under the key names script_key, outpoint and asset_id.
     */
    public static Map<String, String> getLastProofBean(String scriptKey, String prevOut, String assetsId){
        Map<String, String> map = new HashMap<>();
        map.put("script_key", scriptKey);
        map.put("outpoint", prevOut);
        map.put("asset_id", assetsId);
        return map;

    }
    /**
     * The state filter is sent only when befinStatus is true. For example, (true, 2, 0, id) adds
     * state "2", and (false, 2, 0, id) leaves the key out.
     */
    public static Map<String, String> getOnChainSellRecodeBean(boolean befinStatus,int i,int offset, String assets_id){
        Map<String, String> map = new HashMap<>();
        map.put("offset", String.valueOf(offset));
        map.put("limit", "20");
        map.put("asset_id", assets_id);
        if (befinStatus)
            map.put("state", String.valueOf(i));
        return map;

    }
    /**
     * Same key style as getBuyOrSellBean, but with a page size of 40 and no type.
     */
    public static Map<String, String> getMyDealBean(int offset, String assets_id){
        Map<String, String> map = new HashMap<>();
        map.put("offset", String.valueOf(offset));
        map.put("rows", "40");
        map.put("assets_id", assets_id);
        return map;

    }

    /**
     * The booleans become the text "true" or "false" through String.valueOf.
     */
    public static Map<String, String> getGroupNfts(int batch_group_id, boolean no_meta, boolean no_whitelist){
        Map<String, String> map = new HashMap<>();
        map.put("batch_group_id", String.valueOf(batch_group_id));
        map.put("no_meta", String.valueOf(no_meta));
        map.put("no_whitelist", String.valueOf(no_whitelist));
        return map;

    }

    /**
     * pid is turned into a string next to a fixed page size of 40.
     */
    public static Map<String, String> getPledgeBean(int offset, int pid){
        Map<String, String> map = new HashMap<>();
        map.put("rows", "40");
        map.put("offset", String.valueOf(offset));
        map.put("pid", String.valueOf(pid));
        return map;

    }
    /**
     * The given string is sent as it is under "find_all".
     */
    public static Map<String, String> getMyPledgeRecode(String strId){
        Map<String, String> map = new HashMap<>();
        map.put("find_all", strId);
        return map;

    }
    /**
     * Only paging values: a fixed "rows" of 40 and the given offset.
     */
    public static Map<String, String> getWhitdrawBean(int offset){
        Map<String, String> map = new HashMap<>();
        map.put("rows", "40");
        map.put("offset", String.valueOf(offset));
        return map;

    }
}
