/*
 * Maps an effect number from 0 to 17 to one InstaFilter effect and keeps the latest instance of
 * each in a static array. getFilter builds a new filter for the number on every call, stores it in
 * that slot and returns the slot. destroyFilters releases each stored filter and empties its slot.
 * Only the static methods are reachable, because the constructor is private.
 */
package com.SoltaNia.SquareVideoPhotoEditor.model;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import org.insta.IF1977Filter;
import org.insta.IFAmaroFilter;
import org.insta.IFBrannanFilter;
import org.insta.IFEarlybirdFilter;
import org.insta.IFHefeFilter;
import org.insta.IFHudsonFilter;
import org.insta.IFInkwellFilter;
import org.insta.IFLomofiFilter;
import org.insta.IFLordKelvinFilter;
import org.insta.IFNashvilleFilter;
import org.insta.IFNormalFilter;
import org.insta.IFRiseFilter;
import org.insta.IFSierraFilter;
import org.insta.IFSutroFilter;
import org.insta.IFToasterFilter;
import org.insta.IFValenciaFilter;
import org.insta.IFWaldenFilter;
import org.insta.IFXproIIFilter;
import org.insta.InstaFilter;

/**
 * For getting different instagram like filter effects by number; each call creates a new instance in a shared array
 */

public class FilterHelper extends GPUImageFilter {
	/**
	 * Created by the first getFilter call and never resized; the index equals the effect number.
	 */
	private static InstaFilter[]filters;
	private static final int FILTER_NUM = 18;

	private FilterHelper() {}

	/**
	 * Get effect by a number
	 * @param context Context
	 * @param num number of effect
	 */
	public static InstaFilter getFilter(Context context,int num){

		if(filters == null)
			filters = new InstaFilter[FILTER_NUM];

		// A num outside 0..17 matches no case, and the return below then throws
		// ArrayIndexOutOfBoundsException.
		switch (num) {
			case 0:
				// If construction throws, the error is swallowed and the slot keeps its previous
				// value, which is null if that effect was never built, so callers can receive
				// null.
				try {
					filters[num] = new IFNormalFilter(context);
				} catch (Throwable tr) {
				}
				break;
			case 1:
				try {
					filters[num] = new IFAmaroFilter(context);
				} catch (Throwable tr) {

				}
				break;
			case 2:
				try {
					filters[num] = new IFRiseFilter(context);
				} catch (Throwable tr) {

				}
				break;
			case 3:
				try {
					filters[num] = new IFHudsonFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 4:
				try {
					filters[num] = new IFXproIIFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 5:
				try {
					filters[num] = new IFSierraFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 6:
				try {
					filters[num] = new IFLomofiFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 7:
				try {
					filters[num] = new IFEarlybirdFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 8:
				try {
					filters[num] = new IFSutroFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 9:
				try {
					filters[num] = new IFToasterFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 10:
				try {
					filters[num] = new IFBrannanFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 11:
				try {
					filters[num] = new IFInkwellFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 12:
				try {
					filters[num] = new IFWaldenFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 13:
				try {
					filters[num] = new IFHefeFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 14:
				try {
					filters[num] = new IFValenciaFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 15:
				try {
					filters[num] = new IFNashvilleFilter(context);
				} catch (Throwable tr) {

				}

				break;
			case 16:
				try {
					filters[num] = new IF1977Filter(context);
				} catch (Throwable tr) {

				}

				break;
			case 17:
				try {
					filters[num] = new IFLordKelvinFilter(context);
				} catch (Throwable tr) {

				}

				break;
			}

		// Returns whatever the slot holds after the switch, which is not always an object created
		// in this call.
		return filters[num];

	}

	/**
	 * To destroy all effects
	 */
	public static void destroyFilters(){
		// Nothing to release before the first getFilter call.
		if(filters == null)
			return;
		for(int i=0;i<filters.length;i++){
			try {
				if(filters[i]!=null) {
					filters[i].destroy();
					// Clearing the slot makes a later getFilter build a fresh filter, and the
					// array itself is kept. If destroy throws, the error is ignored, that slot
					// keeps its reference, and the loop goes on.
					filters[i] = null;
				}
			}catch (Throwable tr){}
		}
	}

}
