/*
 * Java proxy for a Go key/value pair made of a trait type and a value, both strings. The data
 * lives on the Go side behind the refnum handle, and every getter and setter is a native call on
 * it. The constructors register the handle with Seq, and incRefnum raises the Go reference count
 * when the handle is handed out.
 */
package api;

import go.Seq;

import java.util.Arrays;

public final class Attribute implements Seq.Proxy {
    private final int refnum;

    // Makes sure the Go bindings are set up before any native call.
    static {
        Api.touch();
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Attribute(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public Attribute() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Two attributes are equal when both strings match, treating null as equal only to null; which
     * Go object each proxy wraps is not considered.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof Attribute) {
            Attribute attribute = (Attribute) o;
            String traitType = getTraitType();
            String traitType1 = attribute.getTraitType();
            if (traitType == null) {
                if (traitType1 != null) {
                    return false;
                }
            } else if (!traitType.equals(traitType1)) {
                return false;
            }
            String value = getValue();
            String value1 = attribute.getValue();
            if (value == null) {
                if (value1 != null) {
                    return false;
                }
            } else if (!value.equals(value1)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both strings null the result is 31*(31*1+0)+0 = 961, the same as for any other
        // attribute whose two fields are null.
        return Arrays.hashCode(new Object[]{getTraitType(), getValue()});
    }

    @Override
    public String toString() {
        // A trait type of "color" with value "red" prints as
        // Attribute{TraitType:color,Value:red,}.
        StringBuilder builder = new StringBuilder("Attribute{TraitType:");
        builder.append(getTraitType()).append(",Value:");
        builder.append(getValue()).append(",}");
        return builder.toString();
    }

    private static native int __New();

    public final native String getTraitType();

    public final native String getValue();

    public final native void setTraitType(String v);

    public final native void setValue(String v);
}
