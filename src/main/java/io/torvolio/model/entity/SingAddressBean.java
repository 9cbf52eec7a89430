/*
 * Pairs an address string with a long sum, reachable both as public fields and through accessors
 * whose sum methods are named getSum and setSum. Equality and hashing use both fields together.
 */
package io.torvolio.model.entity;

import java.util.Objects;

public class SingAddressBean {
    public String address;
    public long btcSum;

    public SingAddressBean(String address, long btcSum) {
        this.address = address;
        this.btcSum = btcSum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getSum() {
        return btcSum;
    }

    public void setSum(long btcSum) {
        this.btcSum = btcSum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SingAddressBean that = (SingAddressBean) o;
        // Two instances match only when both the sum and the address agree, and Objects.equals
        // treats two null addresses as equal.
        return btcSum == that.btcSum &&
                Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        // The fields are public and mutable, so changing one after the instance is stored in a
        // HashSet or used as a HashMap key changes its hash and the entry can no longer be found.
        return Objects.hash(address, btcSum);
    }
}
