package com.SoltaNia.SquareVideoPhotoEditor.utility;

/**
 * Hands a result back to the caller: the purchase state as a Boolean, or a picked colour.
 */
public interface ICallBack {
    void onComplete(Object object);
}
