/*
 * Stand-in for Android-PickerView's wheel view, which no registry serves: the text an option shows.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
