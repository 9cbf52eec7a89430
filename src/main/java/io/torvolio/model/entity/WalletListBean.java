/*
 * Holds one wallet row: a name, a key and an amount as strings, plus an int type, each with a
 * getter and a setter. The name field is also public, so code can read or write it without going
 * through the accessors.
 */
package io.torvolio.model.entity;

public class WalletListBean {

    public String WallectName;
    private String  WallectKey;
    private String WallectAmount;
    private int Type;

    public String getWallectName() {
        return WallectName;
    }

    public void setWallectName(String wallectName) {
        WallectName = wallectName;
    }

    public String getWallectKey() {
        return WallectKey;
    }

    public void setWallectKey(String wallectKey) {
        WallectKey = wallectKey;
    }

    public String getWallectAmount() {
        return WallectAmount;
    }

    public void setWallectAmount(String wallectAmount) {
        WallectAmount = wallectAmount;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }


}
