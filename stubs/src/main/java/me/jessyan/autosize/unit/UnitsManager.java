/*
 * Stand-in for AutoSize, which no registry serves: the unit settings are accepted and not used;
 * only the members this app calls.
 */
package me.jessyan.autosize.unit;

public class UnitsManager {

    public UnitsManager setSupportDP(boolean supportDP) {
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits subunits) {
        return this;
    }
}
