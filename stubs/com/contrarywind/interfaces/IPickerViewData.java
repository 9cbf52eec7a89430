// Stand-in for com.contrarywind.interfaces.IPickerViewData of Android-PickerView's wheel (no
// registry serves it): an item that gives the text a picker wheel shows for it. Other items show
// their toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
