// Stand-in for the Tencent IM SDK (imsdk): kind of a message element.
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Custom
}
