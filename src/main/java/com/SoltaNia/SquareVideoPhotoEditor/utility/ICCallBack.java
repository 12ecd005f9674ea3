package com.SoltaNia.SquareVideoPhotoEditor.utility;

/**
 * Reports the position of a clicked row.
 */
public interface ICCallBack {
    void onClick(int position);
}
