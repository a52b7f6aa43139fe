// Stand-in for Android-PickerView's wheelview: the item interface whose text the picker shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
