/*
 * Holds a name string and a boolean state; a new instance starts with a null name and a false
 * state.
 */
package io.torvolio.model.entity;

public class TabBean {
    private String Name;
    private boolean state;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
