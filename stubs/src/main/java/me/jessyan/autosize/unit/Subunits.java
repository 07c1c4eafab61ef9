/*
 * Stand-in for AutoSize, which no registry serves: only the unit this app picks.
 */
package me.jessyan.autosize.unit;

public enum Subunits {
    MM
}
